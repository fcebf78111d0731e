/*
 * Binds MainActivity's pager and three tab views and sends taps on the tabs to the activity's
 * onClick. The tab views are also kept here so unbind can remove their listeners after nulling the
 * activity's fields; a second unbind throws.
 */
package com.braledor.traffic.cytebex.business.account.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;

import com.braledor.traffic.cytebex.common.base.view.CommonViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View mainTabView;
  private View mineTabView;
  private View transTabView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching the decor view covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The pager is bound without a click listener, so only the tabs need a view field here.
    target.mMainPager = Utils.findRequiredViewAsType(source, R.id.main_pager_new, "field 'mMainPager'", CommonViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_main, "field 'mMainTab' and method 'onClick'");
    target.mMainTab = Utils.castView(view, R.id.tab_main, "field 'mMainTab'", TextView.class);
    mainTabView = view;
    // Debounced, so a quick double tap on a tab triggers selectTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mine, "field 'mMineTab' and method 'onClick'");
    target.mMineTab = Utils.castView(view, R.id.tab_mine, "field 'mMineTab'", TextView.class);
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_trans, "field 'mTransTab' and method 'onClick'");
    target.mTransTab = Utils.castView(view, R.id.tab_trans, "field 'mTransTab'", TextView.class);
    transTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target before clearing marks the binding as used, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainPager = null;
    target.mMainTab = null;
    target.mMineTab = null;
    target.mTransTab = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    mainTabView.setOnClickListener(null);
    mainTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
    transTabView.setOnClickListener(null);
    transTabView = null;
  }
}
