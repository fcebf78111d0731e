/*
 * Binds HelpActivity's three text rows and title bar, and routes clicks from the manual, feedback,
 * contact_service and online_business views to the activity's onClick. Each clickable view is kept
 * in a field so unbind can detach its listener. unbind also nulls the activity's fields and may be
 * called only once.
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
import com.braledor.traffic.cytebex.common.base.view.DefaultTitleLayout;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Held only so unbind can remove the listeners; the activity itself has no field for the
   * online_business view.
   */
  private View manualView;
  private View feedbackView;
  private View contactServiceView;
  private View onlineBusinessView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, then castView checks the type; the message
    // names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.manual, "field 'manual' and method 'onClick'");
    target.manual = Utils.castView(view, R.id.manual, "field 'manual'", TextView.class);
    manualView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts one
    // activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onClick'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", TextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'contactService' and method 'onClick'");
    target.contactService = Utils.castView(view, R.id.contact_service, "field 'contactService'", TextView.class);
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_base_activity, "field 'mTitleLayout'", DefaultTitleLayout.class);
    // This row is bound for clicks only, so there is no cast and no field assignment on the
    // activity.
    view = Utils.findRequiredView(source, R.id.online_business, "method 'onClick'");
    onlineBusinessView = view;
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
    HelpActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manual = null;
    target.feedback = null;
    target.contactService = null;
    target.mTitleLayout = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    manualView.setOnClickListener(null);
    manualView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
    onlineBusinessView.setOnClickListener(null);
    onlineBusinessView = null;
  }
}
