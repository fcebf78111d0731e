/*
 * Response model whose payload is a plain String, with no fields of its own.
 */
package com.braledor.traffic.cytebex.business.account.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

public class MeituanAdModel extends BaseHttpModel<String>{
}
