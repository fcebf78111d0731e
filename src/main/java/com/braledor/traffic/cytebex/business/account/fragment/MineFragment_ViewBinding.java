/*
 * Binds the views of a MineFragment layout into the fragment's fields and sends clicks on fifteen
 * of them to the fragment's single onViewClicked handler. The constructor looks up each view by
 * resource id in the given root. It casts the view when a field needs it and keeps a private
 * reference to every clickable view. Later, unbind uses those references to detach the listeners
 * and clears the fourteen fragment fields. The calls are paired: construct once for each inflated
 * view and unbind once when that view is discarded.
 */
package com.braledor.traffic.cytebex.business.account.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. Once it is null, the binding counts as released.
   */
  private MineFragment target;

  /**
   * Clickable views are kept here, apart from the target's fields, because five of them have no
   * field on the target and unbind still needs them to remove their listeners.
   */
  private View viewBindCard;

  private View viewTransRecord;

  private View viewRechargeRecord;

  private View viewPayMode;

  private View viewSet;

  private View viewHelp;

  private View viewAboutUs;

  private View viewBalance;

  private View viewPrivacy;

  private View viewECitizenCard;

  private View viewCardTransactionRecord;

  private View viewApplyCard;

  private View viewReplaceCard;

  private View viewYearCheckApply;

  private View viewApplyOrderSearch;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // One lookup into the shared local serves both the field cast and the listener registration
    // that follows.
    view = Utils.findRequiredView(source, R.id.iv_bind_card, "field 'mBindCard' and method 'onViewClicked'");
    // castView checks that the view really is an ImageView, so a layout mismatch fails here
    // instead of leaving a field of the wrong type.
    target.mBindCard = Utils.castView(view, R.id.iv_bind_card, "field 'mBindCard'", ImageView.class);
    viewBindCard = view;
    // Every listener forwards to the same onViewClicked, so the fragment must tell the sources
    // apart by the clicked view's id. DebouncingOnClickListener filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call. They get no listener and no private
    // reference, so unbind only has to null their fields.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'mUserStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_trans_record, "field 'mTvTransRecord' and method 'onViewClicked'");
    target.mTvTransRecord = Utils.castView(view, R.id.tv_trans_record, "field 'mTvTransRecord'", TextView.class);
    viewTransRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_record, "field 'mTvRechargeRecord' and method 'onViewClicked'");
    target.mTvRechargeRecord = Utils.castView(view, R.id.tv_recharge_record, "field 'mTvRechargeRecord'", TextView.class);
    viewRechargeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_mode, "field 'mTvPayMode' and method 'onViewClicked'");
    target.mTvPayMode = Utils.castView(view, R.id.tv_pay_mode, "field 'mTvPayMode'", TextView.class);
    viewPayMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'mTvSet' and method 'onViewClicked'");
    target.mTvSet = Utils.castView(view, R.id.tv_set, "field 'mTvSet'", TextView.class);
    viewSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'mTvHelp' and method 'onViewClicked'");
    target.mTvHelp = Utils.castView(view, R.id.tv_help, "field 'mTvHelp'", TextView.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'mTvAboutUs' and method 'onViewClicked'");
    target.mTvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'mTvAboutUs'", TextView.class);
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card number is display-only, but the balance view next to it is clickable and goes
    // through the two-step path.
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'mBalance' and method 'onViewClicked'");
    target.mBalance = Utils.castView(view, R.id.tv_balance, "field 'mBalance'", TextView.class);
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is cast to LinearLayout, so the element with this id in the layout XML must be
    // of that type.
    target.mMineLayout = Utils.findRequiredViewAsType(source, R.id.ll_mine_layout, "field 'mMineLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'mTvPrivacy' and method 'onViewClicked'");
    target.mTvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'mTvPrivacy'", TextView.class);
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_citizen_card, "field 'mECitizenCard' and method 'onViewClicked'");
    target.mECitizenCard = Utils.castView(view, R.id.tv_e_citizen_card, "field 'mECitizenCard'", TextView.class);
    viewECitizenCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only. Nothing is assigned on the target, so the
    // private field is the only reference unbind can use to reach them.
    view = Utils.findRequiredView(source, R.id.tv_card_transaction_record, "method 'onViewClicked'");
    viewCardTransactionRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_card, "method 'onViewClicked'");
    viewApplyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replace_card, "method 'onViewClicked'");
    viewReplaceCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_check_apply, "method 'onViewClicked'");
    viewYearCheckApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_order_search, "method 'onViewClicked'");
    viewApplyOrderSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // unbind call therefore hits the null check and throws instead of running twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to views from a layout that may be
    // thrown away. Any later use shows up as null instead of touching stale views.
    target.mBindCard = null;
    target.mTvUserName = null;
    target.mUserStatus = null;
    target.mTvTransRecord = null;
    target.mTvRechargeRecord = null;
    target.mTvPayMode = null;
    target.mTvSet = null;
    target.mTvHelp = null;
    target.mTvAboutUs = null;
    target.mCardNumber = null;
    target.mBalance = null;
    target.mMineLayout = null;
    target.mTvPrivacy = null;
    target.mECitizenCard = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the target, so a view that outlived the binding would otherwise still call into the
    // fragment.
    viewBindCard.setOnClickListener(null);
    viewBindCard = null;
    viewTransRecord.setOnClickListener(null);
    viewTransRecord = null;
    viewRechargeRecord.setOnClickListener(null);
    viewRechargeRecord = null;
    viewPayMode.setOnClickListener(null);
    viewPayMode = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewECitizenCard.setOnClickListener(null);
    viewECitizenCard = null;
    // The five click-only views are released the same way, even though they never had fields on
    // the target.
    viewCardTransactionRecord.setOnClickListener(null);
    viewCardTransactionRecord = null;
    viewApplyCard.setOnClickListener(null);
    viewApplyCard = null;
    viewReplaceCard.setOnClickListener(null);
    viewReplaceCard = null;
    viewYearCheckApply.setOnClickListener(null);
    viewYearCheckApply = null;
    viewApplyOrderSearch.setOnClickListener(null);
    viewApplyOrderSearch = null;
  }
}
