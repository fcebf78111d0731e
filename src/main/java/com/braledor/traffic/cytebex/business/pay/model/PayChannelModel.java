/*
 * Describes one payment channel by id, name, state and type. The base class type argument makes
 * the response payload a list of objects of this same class, and the setters let entries be built
 * in code.
 */
package com.braledor.traffic.cytebex.business.pay.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.util.List;

public class PayChannelModel extends BaseHttpModel<List<PayChannelModel>> {

    /**
     * Integer constants with values 0 through 4; nothing in this class compares against them.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;

    private int id;
    private String name;
    private int state;
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }
}
