/*
 * Callback for raw-text responses; errors become onFailure with a fixed server-error message, and
 * dispatchHtml forwards straight to onSuccess.
 */
package net.ellazo;

/**
 * 返回的html回调
 */
public abstract class StringCallback {
  public abstract void onSuccess(String html);

  public abstract void onFailure(String msg);

  public void onError(Throwable throwable) {//错误信息
    onFailure("服务器错误");
  }

  public void dispatchHtml(String html) {
    onSuccess(html);
  }
}
