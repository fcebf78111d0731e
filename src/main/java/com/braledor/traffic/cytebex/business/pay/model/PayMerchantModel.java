/*
 * Describes a merchant by contract, id and name. As in PayChannelModel, the base class type
 * argument makes the response payload a list of this same class, and the setters let entries be
 * built in code.
 */
package com.braledor.traffic.cytebex.business.pay.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.util.List;

public class PayMerchantModel extends BaseHttpModel<List<PayMerchantModel>>{

    private String contract ;
    private int id;
    private String name;

    public String getContract() {
        return contract;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
