/*
 * Recharge screen for the electronic citizen card. It shows the card number held in UserCache,
 * asks the presenter to load card info, and offers two pay channels, WeChat and UnionPay. The
 * recharge button sends the chosen amount in cents down a path picked by the selected list index.
 * It sets RechargeSelectActivity.defaultTabIndex to 0, so only this fragment handles the next
 * wechat_pay_success event. Card info is reloaded after a WeChat payment, a card write event, or a
 * successful result in onActivityResult, and the page registers with RechargeSelectActivity when
 * it becomes visible.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.business.pay.view.PayManageChannelItemLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargeAmountsLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargePayChannelListLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.pay.manage.RechargeCardPresenter;
import app.ui.base.BaseMvpFragment;
import app.util.FormatUtils;
import app.util2.UserCache;

import java.util.ArrayList;
import java.util.List;

public class RechargeElectronicsCitizenCardFragment extends BaseMvpFragment<RechargeCardPresenter> {

    @BindView(R.id.tv_amounts)
    public TextView mAmounts;
    @BindView(R.id.include_electronics_amounts_layout)
    public RechargeAmountsLayout mAmountsLayout;
    @BindView(R.id.ll_pay_model)
    public RechargePayChannelListLayout mListLayout;
    @BindView(R.id.recharge_card_number)
    public PayManageChannelItemLayout mItemLayout;
    @BindView(R.id.tv_card_number)
    public TextView mCardNumber;
    @BindView(R.id.tv_card_balance)
    public TextView mCardBalance;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_electronics_citizen_card;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // The card number is taken from UserCache at once, while the balance is left to the
        // presenter's loadCardInfo request.
        presenter.loadCardInfo();

        String cardId = UserCache.getCardId();
        cardId = FormatUtils.formatCardNumber(cardId);
        mCardNumber.setText(cardId);

        mItemLayout.getChannel().setText(R.string.pay_way);

        // Only two channels, in this order. onViewClicked picks the action by index, so reordering
        // this list changes which payment path runs.
        List<RechargePayChannelListLayout.PayChannelInfo> data = new ArrayList<>();
        RechargePayChannelListLayout.PayChannelInfo wechatPay = new RechargePayChannelListLayout.PayChannelInfo();
        wechatPay.setPayChannelIcon(R.drawable.wechat);
        wechatPay.setPayChannelName(FormatUtils.getString2(R.string.pay_manage_wechat_pay));
        wechatPay.setSelected(true);
        data.add(wechatPay);

        RechargePayChannelListLayout.PayChannelInfo unionPay = new RechargePayChannelListLayout.PayChannelInfo();
        unionPay.setPayChannelIcon(R.mipmap.ic_unionpay);
        unionPay.setPayChannelName(FormatUtils.getString2(R.string.pay_manage_union_pay));
        unionPay.setAdditionalIcon(R.mipmap.ic_quickpass);
        unionPay.setAdditionalTitle(FormatUtils.getString2(R.string.pay_manage_quick_pass));
        unionPay.setDiscountInfo(UserCache.getDiscountInfo("20005"));
        unionPay.setSelected(false);
        data.add(unionPay);

        mListLayout.setPayChannelInfo(data);
    }

    @Override
    public RechargeCardPresenter createPresenter() {
        return new RechargeCardPresenter();
    }

    public void showCardBalance(String balance) {
        // The balance string goes into the recharge_cny template as given, with no cents
        // formatting here.
        mCardBalance.setText(FormatUtils.getStringFormatted(R.string.recharge_cny, balance));
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("wechat_pay_success")
            }
    )
    public void wechatPaySuccess(String message) {
        // Reacts only when the last recharge was started from this fragment, which set
        // defaultTabIndex to 0; otherwise the card fragment handles the event.
        if (RechargeSelectActivity.defaultTabIndex != 0) return;

        // The order detail is opened first, and then the card balance is refreshed.
        presenter.openRechargeDetail();
        presenter.loadCardInfo();
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("write_card_success_notify")
            }
    )
    public void writeCardSuccessNotify(String message) {
        presenter.loadCardInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no extras, or with no "pay_result" value, are ignored.
        if (data == null || data.getExtras() == null) {
            return;
        }
        // 获取返回的支付结果
        String msg = data.getExtras().getString("pay_result");
        if (msg == null) {
            return;
        }

        // The comparison ignores case. Only success reloads card info, and values other than
        // success, fail and cancel show nothing.
        if (msg.equalsIgnoreCase("success")) {
            // 重新加载一下
            presenter.loadCardInfo();
            // 提示一下吧
            Toast.makeText(getContext(), "充值成功", Toast.LENGTH_SHORT).show();
        } else if (msg.equalsIgnoreCase("fail")) {
            Toast.makeText(getContext(), "充值失败", Toast.LENGTH_SHORT).show();
        } else if (msg.equalsIgnoreCase("cancel")) {
            // 取消操作
            Toast.makeText(getContext(), "充值取消", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btn_recharge)
    public void onViewClicked() {
        // Example: a picker value of 20 yields 2000.
        int amounts = mAmountsLayout.getCurrentAmounts() * 100; // 单位 分
        int currentIndex = mListLayout.getSelectedIndex();
        // Index 0 starts WeChat with channel code 1, passing "0" where the card fragment passes
        // "1". Index 1 goes through startCardRecharge instead of startRecharge. Any other index
        // sends nothing, yet defaultTabIndex is still set below.
        if (currentIndex == 0) {
            // 微信支付
            presenter.startRecharge(amounts, "0", 1);
        } else if (currentIndex == 1) {
            // 银联
            presenter.startCardRecharge(amounts);
        }
        // Routes the next wechat_pay_success event to this fragment rather than the card fragment.
        RechargeSelectActivity.defaultTabIndex = 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When this page becomes visible while attached, it registers itself with
        // RechargeSelectActivity; other host activities are skipped.
        if (isVisibleToUser && getActivity() != null) {
            if (getActivity() instanceof RechargeSelectActivity) {
                ((RechargeSelectActivity) getActivity()).onFragmentAttached(this);
            }
        }
    }
}
