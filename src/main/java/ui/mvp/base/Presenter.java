package ui.mvp.base;

/**
 * 定义通用的Presenter行为
 *
 * @param <V> View的接口类型
 */
public interface Presenter<V extends MvpView> {
  /**
   * Presenter、View分离操作：绑定
   */
  void attachView(V mvpView);
  /**
   * Presenter、View分离操作：解绑
   */
  void detachView();

  /**
   * 判断Presenter、View是否绑定
   *
   * @return boolean true为绑定
   */
  boolean isAttached();
}
