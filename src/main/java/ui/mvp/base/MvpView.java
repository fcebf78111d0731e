package ui.mvp.base;

import android.content.Context;

/**
 * Mvp中View的顶级接口
 */
public interface MvpView {
  /**
   * 显示进度条
   */
  void showLoading();

  /**
   * 隐藏进度条
   */
  void hideLoading();

  /**
   * 显示toast消息
   */
  void showToast(String msg);

  /**
   * 显示标准提示信息
   */
  void showMessage(String msg);

  /**
   * 预留，mvp中的view，让其能随时有取到context的功能。
   */
  Context getContext();

  /**
   * 预留，mvp中的view，随时能更新view的状态。
   */
  void showState(int stateCode);

  /**
   * 随时修改请求码
   */
  void setRequestCode(int code);
}
