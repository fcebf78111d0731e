/*
 * Handles the card-tapping step of a recharge. The screen reads card id, state and recharge id
 * from its arguments and renders one of two layouts: state 0 asks the user to tap the card, any
 * other state is a card write. Card tags from the host go to the presenter together with those
 * three values. showWriteFailed turns the failure tip into an underlined link to the recharge
 * detail screen. The tap-card image replays a slide-and-fade animation on resume and whenever the
 * page becomes visible. The fragment also registers itself with a RechargeSelectActivity host.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeDetailActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.business.pay.view.RechargeStateImageView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.pay.manage.RechargeCardPresenter;
import app.ui.base.BaseMvpFragment;
import app.util.FormatUtils;

public class RechargeReadCardFragment extends BaseMvpFragment<RechargeCardPresenter> {
    @BindView(R.id.include_recharge_state_image)
    public RechargeStateImageView mRechargeStateImageView;
    @BindView(R.id.tv_write_failed_tips)
    public TextView mWriteFailedTips;
    @BindView(R.id.tv_write_card_tips)
    public TextView mWriteCardTips;
    @BindView(R.id.iv_stick_card)
    public ImageView mImageView;

    /**
     * Initially from the arguments, then replaced by showWriteFailed. It is sent to the presenter
     * on each card read and to the detail screen on a tip click.
     */
    private int rechargeId;
    private String cardId;
    /**
     * 0 selects the tap-card (read) layout; every other value selects the write layout.
     */
    private int currentState;
    private RechargeSelectActivity selectActivity;
    /**
     * Receives the tag that writeCard gets while the presenter does not exist yet.
     */
    private Parcelable pendingTag;
    private AnimationSet animationSet;

    /**
     * The image moves from 300 px below its place up to it while fading from 0.1 to full opacity.
     * Both parts run for 2000 ms and share one interpolator (the true flag).
     */
    private void initAnimation() {
        final TranslateAnimation ta = new TranslateAnimation(0.0F, 0.0F, 300F, 0F);//设置方向
        AlphaAnimation aa = new AlphaAnimation(0.1F, 1.0F);
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(ta);
        animationSet.addAnimation(aa);
        animationSet.setDuration(2000);
    }

    /**
     * A null bundle keeps the previous values. Missing keys read as null or 0, so a bundle without
     * "current_state" yields the tap-card state.
     */
    private void readArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        cardId = bundle.getString("card_id");
        currentState = bundle.getInt("current_state");
        rechargeId = bundle.getInt("recharge_id");
    }

    /**
     * With state 0, only the tap tip shows and the state image is set to 0. Otherwise the state
     * image is set to 2. With no card id, the second tip shows the write-card hint. With a card
     * id, the formatted number goes in the first tip and a supplement hint goes in the second.
     */
    private void updateViews() {
        if (currentState == 0) {
            mWriteFailedTips.setVisibility(View.GONE);
            mWriteCardTips.setVisibility(View.VISIBLE);
            mWriteCardTips.setText(R.string.recharge_nfc_stick_card_tips);
            mRechargeStateImageView.setRechargeState(0);
        } else {
            // 当前状态为写卡，需要在tip位置显示卡号
            if (TextUtils.isEmpty(cardId)) {
                mWriteCardTips.setVisibility(View.GONE);
                mWriteFailedTips.setVisibility(View.VISIBLE);
                mWriteFailedTips.setText(R.string.recharge_nfc_write_card_tips);
            } else {
                mWriteCardTips.setVisibility(View.VISIBLE);
                mWriteCardTips.setText(FormatUtils.getStringFormatted(
                        R.string.recharge_card_number, FormatUtils.formatCardNumber(cardId)));
                mWriteFailedTips.setVisibility(View.VISIBLE);
                mWriteFailedTips.setText(R.string.recharge_nfc_supplement_card_tips);
                // Clears the underline that showWriteFailed may have set. Disabling the view also
                // stops taps on it from opening the detail screen.
                mWriteFailedTips.getPaint().setFlags(0);
                mWriteFailedTips.setEnabled(false);
            }
            mRechargeStateImageView.setRechargeState(2);
        }
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        if (getActivity() != null && getActivity() instanceof RechargeSelectActivity) {
            ((RechargeSelectActivity) getActivity()).onFragmentAttached(this);
        }
        // Runs before the state check below, so currentState already holds the argument value.
        refreshFromArguments(getArguments());
        // Unfinished orders are checked only when the screen opens in the tap-card state.
        if (currentState == 0) {
            presenter.checkUnfinishedOrder();
        }
        initAnimation();
    }

    @Override
    public RechargeCardPresenter createPresenter() {
        return new RechargeCardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_read_card;
    }

    /**
     * Until the presenter exists, the tag is cached and nothing else happens. Once it exists, the
     * presenter gets the current state, card id and recharge id alongside the tag.
     */
    public void writeCard(Parcelable cardTag, int cardType, Bundle bundle) {
        if (presenter == null) {
            // presenter尚未创建时，临时缓存卡片
            pendingTag = cardTag;
            return;
        }
        presenter.onCardRead(cardTag, currentState, cardId, rechargeId);
    }

    /**
     * Public so the host can switch this fragment to a new state or card and redraw it without
     * recreating it.
     */
    public void refreshFromArguments(Bundle bundle) {
        readArguments(bundle);
        updateViews();
    }

    /**
     * Does nothing for a zero or negative amount. rechargedAmounts is in cents, so e.g. 1000
     * becomes "1000" and is formatted by formatCentsText. The underline and enabled state make the
     * tip act as a link.
     */
    public void showWriteFailed(String cardNumber, int rechargedAmounts, int rechargeId) {// 充值失败
        if (rechargedAmounts <= 0) {
            return;
        }
        // The stored id must match this failure so a tap on the tip opens the right detail record.
        this.rechargeId = rechargeId;// 刷新充值ID，如果重新写卡，需要传递
        mWriteFailedTips.setVisibility(View.VISIBLE);
        mWriteFailedTips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mWriteFailedTips.setEnabled(true);
        mWriteFailedTips.setText(FormatUtils.getStringFormatted(R.string.recharge_write_failed_info,
                cardNumber, FormatUtils.formatCentsText(String.valueOf(rechargedAmounts))));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the slide-in every time the fragment resumes.
        mImageView.startAnimation(animationSet);
    }

    /**
     * Opens the detail screen for the current rechargeId, which may have been updated by
     * showWriteFailed.
     */
    @OnClick(R.id.tv_write_failed_tips)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_write_failed_tips:
                RechargeDetailActivity.start(view.getContext(), rechargeId);
                break;
            default:
                break;
        }
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("refund_notify")
            }
    )
    public void refundNotify(String orderId) {
        // A refund changes what is unfinished, so the check is repeated regardless of the current
        // state.
        presenter.checkUnfinishedOrder();
    }

    /**
     * This can be called before the views are bound, which is why the image is null-checked after
     * the host registration.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null) {
                if (getActivity() instanceof RechargeSelectActivity) {
                    ((RechargeSelectActivity) getActivity()).onFragmentAttached(this);
                }
            }
        }
        if (mImageView == null) return;
        // Hiding first and then showing restarts the animation from its start each time the page
        // becomes visible. A page that is not visible stays hidden.
        mImageView.setVisibility(View.INVISIBLE);
        if (isVisibleToUser) {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.startAnimation(animationSet);
        }
    }
}
