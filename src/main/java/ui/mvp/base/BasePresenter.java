/*
 * Tracks the view a presenter is attached to, plus a public model field that subclasses set
 * themselves. attachView stores the view both in attachedView and in a WeakReference, and
 * detachView clears both; isAttached checks only attachedView.
 */
package ui.mvp.base;

import java.lang.ref.WeakReference;

/**
 * 基础Presenter，实现attachView、detachView方法。
 *
 * @param <V> View层
 * @param <M> Model层
 */
public abstract class BasePresenter<V extends MvpView, M extends PresenterModel> implements Presenter<V> {
  /*
   * 当前绑定的View，解绑后为null
   */
  public V attachedView;

  private WeakReference<V> viewRef;

  public M model;

  @Override public boolean isAttached() {
    return attachedView != null;
  }

  @Override public void attachView(V attachedView) {
    viewRef = new WeakReference<V>(attachedView);
    // attachedView is a strong reference, so the view stays reachable until detachView runs.
    this.attachedView = viewRef.get();
  }

  @Override public void detachView() {
    if (viewRef != null) {
      viewRef.clear();
      viewRef = null;
    }
    attachedView = null;
  }

  public M getModel() {
    return model;
  }

  public V getView() {
    return attachedView;
  }
}
