/*
 * Abstract renderer that draws a model into an Android View, with a public state code starting at
 * 0.
 */
package ui.mvp.base;

import android.view.View;

public abstract class BaseViewRenderer<V extends View, M> {
  /**
   * 渲染状态码
   */
  public int stateCode = 0;

  /**
   * 实现具体的渲染方式
   */
  public abstract void render(V view, M model);
}
