/*
 * Shows the user's account page: balance, bind-card icon, status text, card number and a set of
 * entry points that open other activities. It reads its data from UserCache during initViews and
 * again whenever the RxBus tags user_state_change_notify or citizen_state_change_notify post a
 * string. A click is only handled while the network is connected, and each id opens its own
 * screen. When the fragment becomes visible and the static visibleLoadState is still 0, it sets
 * that state to 1 and may show a dialog asking the user to bind a card. Both static fields are
 * shared across all instances.
 */
package com.braledor.traffic.cytebex.business.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.AboutActivity;
import com.braledor.traffic.cytebex.business.account.activity.BindCardActivity;
import com.braledor.traffic.cytebex.business.account.activity.HelpActivity;
import com.braledor.traffic.cytebex.business.account.activity.SettingActivity;
import com.braledor.traffic.cytebex.business.card.activity.TransactionRecordQueryActivity;
import com.braledor.traffic.cytebex.business.message.activity.RidingRecordActivity;
import com.braledor.traffic.cytebex.business.online.orderform.OrderFormActivity;
import com.braledor.traffic.cytebex.business.online.orderform.model.OrderType;
import com.braledor.traffic.cytebex.business.online.ordersearch.OrderSearchActivity;
import com.braledor.traffic.cytebex.business.online.yearcheckform.YearCheckFormActivity;
import com.braledor.traffic.cytebex.business.pay.activity.PaySelectEmptyActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeRecordActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.business.travel.activity.ECitizenCardActivity;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;
import com.braledor.traffic.cytebex.common.webview.H5Activity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.util2.UserCache;
import app.ui.base.BaseMvpFragment;
import app.util.DialogFactory;
import app.util.FormatUtils;
import app.util.ToastHelper;
import app.common2.util.NetworkUtils;

public class MineFragment extends BaseMvpFragment {

  /**
   * Set to true only by the recharge-record click in onViewClicked. Nothing in this class resets
   * it, so it stays true for the process.
   */
  public static boolean hasOpenedRechargeRecord = false; //是否点击了充值记录
  /**
   * Values are 0 and 1. initViews sets it to 0, and the first visible hint afterwards sets it to 1
   * and checks for the bind-card dialog, so the dialog check runs at most once per view creation.
   * Because the field is static, one instance's reset affects every instance.
   */
  public static int visibleLoadState = 0;

  @BindView(R.id.tv_user_status)
  public TextView mUserStatus;
  @BindView(R.id.ll_mine_layout)
  public LinearLayout mMineLayout;
  @BindView(R.id.tv_balance)
  public TextView mBalance;
  @BindView(R.id.tv_pay_mode)
  public TextView mTvPayMode;
  @BindView(R.id.tv_trans_record)
  public TextView mTvTransRecord;
  @BindView(R.id.tv_recharge_record)
  public TextView mTvRechargeRecord;
  @BindView(R.id.tv_e_citizen_card)
  public TextView mECitizenCard;
  @BindView(R.id.tv_set)
  public TextView mTvSet;
  @BindView(R.id.tv_about_us)
  public TextView mTvAboutUs;
  @BindView(R.id.tv_help)
  public TextView mTvHelp;
  @BindView(R.id.tv_privacy)
  public TextView mTvPrivacy;
  @BindView(R.id.tv_user_name)
  public TextView mTvUserName;
  @BindView(R.id.tv_card_number)
  public TextView mCardNumber;
  @BindView(R.id.iv_bind_card)
  public ImageView mBindCard;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mine;
  }

  /**
   * Runs with views already bound. It fills the bind icon and balance straight from the cache, and
   * the status, name and card number wait for a user_state_change_notify event.
   */
  @Override
  public void initViews(View root, Bundle bundle) {
    // 更新绑卡图标
    updateBindCardImage();
    // The balance is stored in cents and shown through FormatUtils.formatCentsText.
    mBalance.setText(FormatUtils.formatCentsText(UserCache.getBalance()));
    // Resetting here allows setUserVisibleHint to check for the bind-card dialog again the next
    // time the fragment is shown.
    visibleLoadState = 0;
  }

  private void updateBindCardImage() {
    String cardId = UserCache.getCardId();
    // A card id counts as bound only when it is exactly 19 characters long. A null, empty, or 18-
    // or 20-character id shows the rebinding icon.
    if (TextUtils.isEmpty(cardId) || cardId.length() != 19) {
      mBindCard.setImageResource(R.drawable.rebinding);
    } else {
      mBindCard.setImageResource(R.drawable.user_state_bind);
    }
  }

  /**
   * 用户状态
   */
  public void updateUserStatus(String status) {
    int stringId;
    // Switching on a String throws NullPointerException if status is null, so callers must pass a
    // non-null value.
    switch (status) {
      case "1":
        stringId = R.string.state_normal;
        break;
      case "2":
        stringId = R.string.state_limit_today;
        break;
      case "3":
        stringId = R.string.state_grey_list;
        break;
      case "4":
        stringId = R.string.state_black_list;
        break;
      case "5":
        stringId = R.string.state_write_off;
        break;
      // Any value outside "1" to "5", for example "0", "6" or "", falls through to state_limit and
      // not to an error.
      default:
        stringId = R.string.state_limit;
        break;
    }
    mUserStatus.setText(stringId);
  }

  @OnClick({R.id.iv_bind_card, R.id.tv_trans_record, R.id.tv_pay_mode, R.id.tv_balance,
      R.id.tv_card_transaction_record, R.id.tv_recharge_record, R.id.tv_help, R.id.tv_set, R.id.tv_about_us,
      R.id.tv_replace_card, R.id.tv_apply_card, R.id.tv_apply_order_search, R.id.tv_privacy, R.id.tv_e_citizen_card, R.id.tv_year_check_apply})
  public void onViewClicked(View view) {
    // Checked before the switch, so with no connection even screens that need no network, such as
    // settings or about, show the invalid-network toast instead.
    if (!NetworkUtils.isConnected(getActivity())) {
      ToastHelper.showShortToast(getString(R.string.invalid_network));
      return;
    }
    switch (view.getId()) {
      case R.id.iv_bind_card:
        BindCardActivity.Companion.start(view.getContext());
        break;
      case R.id.tv_trans_record:   //行程记录
        RidingRecordActivity.launch(view.getContext());
        break;
      case R.id.tv_pay_mode:   //付款方式
        PaySelectEmptyActivity.start(view.getContext());
        break;
      case R.id.tv_balance:     // 账户充值
        // Opens the recharge selector with item 1 passed through to RechargeSelectActivity.
        RechargeSelectActivity.startWithItem(view.getContext(), 1);
        break;
      case R.id.tv_card_transaction_record:     // 交易记录
        TransactionRecordQueryActivity.start(view.getContext());
        break;
      case R.id.tv_recharge_record:     // 充值记录
        RechargeRecordActivity.start(view.getContext());
        // The flag is set after the activity is started. It records only the click, not whether
        // the activity actually showed.
        hasOpenedRechargeRecord = true;
        break;
      case R.id.tv_e_citizen_card:    // 电子市民卡
        ECitizenCardActivity.Companion.start(view.getContext());
        break;
      case R.id.tv_help:    // 帮助中心
        HelpActivity.launch(view.getContext());
        break;
      case R.id.tv_set:     //设置
        SettingActivity.Companion.start(view.getContext());
        break;
      case R.id.tv_about_us:    // 关于我们
        AboutActivity.start(view.getContext());
        break;
      case R.id.tv_replace_card: //替换卡
        OrderFormActivity.Companion.launch(view.getContext(), OrderType.REPLACE_CARD);
        break;
      case R.id.tv_apply_order_search:  //工单查询
        OrderSearchActivity.Companion.start(view.getContext());
        break;
      case R.id.tv_apply_card:  //申请卡
        OrderFormActivity.Companion.launch(view.getContext(), OrderType.APPLY_CARD);
        break;
      case R.id.tv_year_check_apply:  // 年审申请
        YearCheckFormActivity.Companion.start(view.getContext());
        break;
      // Opens a fixed privacy statement page in the in-app H5Activity.
      case R.id.tv_privacy:
        H5Activity.start(view.getContext(), "http://www.transitcard.example/download/privacyStatement.html");
        break;
      default:
        break;
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Returns early when the fragment is hidden or the check has already run since the last
    // initViews. Only the first visible call after a reset gets past this point.
    if (!isVisibleToUser || visibleLoadState != 0) {
      return;
    }
    // Set before the dialog is shown, so a repeated visible hint cannot queue a second dialog.
    visibleLoadState = 1;
    showUnboundCardDialog();
  }

  private void showUnboundCardDialog() {
    String cardId = UserCache.getCardId();
    // The dialog appears only when the stored card id is not a bound 19-character id.
    if (TextUtils.isEmpty(cardId) || cardId.length() != 19) {
      // Assumes getActivity() is a BaseActivity. The cast throws ClassCastException if the host is
      // any other activity type.
      DialogFactory.newCancelableDialog((BaseActivity) getActivity(), true,
          "您还未绑定市民卡，请绑定市民卡。", new CommonDialog.OnDialogActionListener() {
            @Override
            public void onCancel(CommonDialog dialog) {
              dialog.dismissDialog();
            }

            @Override
            public void onConfirm(CommonDialog dialog) {
              // The dialog is dismissed before its context is read. The null check then stops a
              // card-binding screen from opening with no context.
              dialog.dismissDialog();
              Context context = dialog.getContext();
              if (context == null) {
                return;
              }
              BindCardActivity.Companion.start(context);
            }
          });
    }
  }

  /**
   * Delivered on the main thread, so the view updates here run on the UI thread. The posted string
   * is the status code passed to updateUserStatus.
   */
  @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("user_state_change_notify")})
  public void userStateChange(String userState) {
    mTvUserName.setText(UserCache.getPhone());
    String cardCode = UserCache.getCardId();
    // The card number is shown only for 19-character ids; any other length clears the text.
    if (!TextUtils.isEmpty(cardCode) && cardCode.length() == 19) {
      mCardNumber.setText(FormatUtils.getStringFormatted(R.string.recharge_card_number, cardCode));
    } else {
      mCardNumber.setText(null);
    }
    updateUserStatus(userState);
    // The balance is refreshed from the cache on each state event, so a recharge reflected in
    // UserCache shows up without rebuilding the view.
    mBalance.setText(FormatUtils.formatCentsText(UserCache.getBalance()));
  }

  /**
   * Delivered on the main thread. The payload is matched only by its suffix, so "bind_success" and
   * "success" both trigger a refresh.
   */
  @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("citizen_state_change_notify")})
  public void bindCardChange(String changeState) {
    // Only payloads ending with "success" refresh the bind icon; all other payloads are ignored.
    if (changeState.endsWith("success")) {
      updateBindCardImage();
    }
  }
}
