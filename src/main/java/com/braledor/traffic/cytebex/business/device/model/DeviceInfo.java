/*
 * Declares an HTTP model type parameterized with String, adding no members of its own.
 */
package com.braledor.traffic.cytebex.business.device.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

public class DeviceInfo extends BaseHttpModel<String> {

}
