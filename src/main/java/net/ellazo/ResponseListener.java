/*
 * Listener called when a request starts and when its typed response arrives.
 */
package net.ellazo;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

/**
 * 请求开始与返回结果的监听
 */
public interface ResponseListener<M extends BaseHttpModel> {
  void onStart();

  void onResponse(M response);
}
