/*
 * Shows a scanned card's number, balance and transaction records, all read from the fragment
 * arguments, and hands the recharge action to RechargeCardPresenter. initViews fills the card info
 * and the record list. It then wires the button to submitRecharge, which passes the card tag and
 * card info to the presenter's unfinished-order handling. A "write_card_success_notify" bus event
 * stores the new formatted balance in cardNumber and shows it. A later recharge tap copies that
 * value into the card info before it reaches the presenter.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.nfc.CardInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeCardRecordModel;
import com.braledor.traffic.cytebex.business.pay.view.RechargeCardInfoLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargeStateImageView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.nfc.apdu.CardUtils;
import app.cytebex.pay.adapter.RechargeCardRecordAdapter;
import app.pay.manage.RechargeCardPresenter;
import app.ui.adapter2.BaseListAdapter;
import app.ui.base.BaseMvpFragment;
import app.util.FormatUtils;

import java.util.List;

/**
 * 充值模块信息界面
 */
public class RechargeInfoFragment extends BaseMvpFragment<RechargeCardPresenter> {
    @BindView(R.id.include_recharge_state_image)
    public RechargeStateImageView mStateImageView;
    @BindView(R.id.include_recharge_card_info)
    public RechargeCardInfoLayout mRechargeCardInfo;
    @BindView(R.id.btn_recharge)
    public Button mBtnRecharge;
    @BindView(R.id.tv_no_data)
    public TextView mNoData;
    @BindView(R.id.lv_record)
    public ListView mLvRecord;
    /**
     * Despite its name, holds the formatted balance text from the last write-card success event;
     * it stays null until such an event arrives.
     */
    private String cardNumber;

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // Without arguments both cardInfo and cardTag stay null. The card info layout is then left
        // untouched, and the presenter later receives nulls.
        Bundle bundle = getArguments();
        CardInfoModel cardInfo = null;
        Parcelable cardTag = null;
        if (bundle != null) {
            cardInfo = (CardInfoModel) bundle.getSerializable("card_info");
            cardTag = bundle.getParcelable("card_tag");
        }
        if (cardInfo != null) {
            mRechargeCardInfo.setBalance(cardInfo.getBalance());
            mRechargeCardInfo.setCardNumber(cardInfo.getCardNumber());
        }

        // The no-data label is shown for both a null and an empty result.
        List<RechargeCardRecordModel> records = CardUtils.parseRecords(cardTag);
        if (records == null || records.size() == 0) {
            mNoData.setVisibility(View.VISIBLE);
        } else {
            mNoData.setVisibility(View.GONE);
        }
        // Called even for a null or empty list, so the ListView always gets an adapter.
        showRecords(records);


        // The click lambda can only capture effectively final locals, hence these copies of the
        // reassigned variables.
        CardInfoModel finalCardInfo = cardInfo;
        Parcelable finalCardTag = cardTag;
        mBtnRecharge.setOnClickListener(v -> {
            submitRecharge(finalCardInfo, finalCardTag, v);
        });
    }

    /**
     * If a write succeeded since the screen opened, the card info's balance is first replaced with
     * that newer formatted text. The presenter then sees the post-write balance. Otherwise it sees
     * the balance from the arguments.
     */
    private void submitRecharge(CardInfoModel finalCardInfo, Parcelable finalCardTag, View v) {
        if (!TextUtils.isEmpty(cardNumber)) {
            if (finalCardInfo != null) {
                finalCardInfo.setBalance(cardNumber);
            }
        }
        presenter.handleUnfinishedOrder(finalCardTag, finalCardInfo);
    }

    @Override
    public RechargeCardPresenter createPresenter() {
        return new RechargeCardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_info;
    }

    public void setButtonEnabled(boolean enabled) {
        mBtnRecharge.setEnabled(enabled);
    }

    /**
     * Each call builds a fresh adapter and replaces the previous one; records are not merged.
     */
    public void showRecords(List<RechargeCardRecordModel> model) {//充值记录
        BaseListAdapter<RechargeCardRecordModel> adapter = new RechargeCardRecordAdapter();
        adapter.setItems(model);
        mLvRecord.setAdapter(adapter);
    }

    /**
     * Runs on the main thread so it may touch views. It reacts only to posts under exactly this
     * tag.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("write_card_success_notify")
            }
    )
    public void writeCardSuccessNotify(String currentBalance) {
        // currentBalance is a cents value as text, and formatCentsText turns it into display text.
        // The result is both shown now and kept for submitRecharge.
        cardNumber = FormatUtils.formatCentsText(currentBalance);
        mRechargeCardInfo.setBalance(cardNumber);
    }

}
