/*
 * Renders one pay channel row in the manage list and turns taps into presenter calls. The
 * channel's state code decides what the row shows. States 0 and 1 show a checkbox, which is
 * checked and locked for 0. States 2, 3 and 4 show a status label that opens, adds or cancels the
 * channel. The last rendered view and model are kept in fields and the handlers read the channel
 * from them, while each render captures the state for its own listeners.
 */
package app.pay.manage;

import android.annotation.TargetApi;
import android.view.View;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.PayModeDetailActivity;
import com.braledor.traffic.cytebex.business.pay.model.PayChannelModel;
import com.braledor.traffic.cytebex.business.pay.view.PayManageModeItemLayout;

import app.common.AppContext;
import app.util2.UserCache;
import ui.mvp.base.BaseViewRenderer;

public class PayModeItemBinder extends BaseViewRenderer<PayManageModeItemLayout, PayChannelModel> {
    private PayManageModeItemLayout itemView;
    private PayChannelModel channel;
    /**
     * Optional. While it is null, checkbox taps do nothing, and the default account call is not
     * made either.
     */
    private OnChannelSelectedListener listener;

    private PayChannelPresenter presenter;

    public interface OnChannelSelectedListener {
        void onChannelSelected(String channelName);
    }

    public PayModeItemBinder(PayChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @TargetApi(17)
    public void render(PayManageModeItemLayout view, PayChannelModel data) {
        if (view == null || data == null) {
            return;
        }
        // Both fields are overwritten on each non-null render, so they hold the row drawn last.
        channel = data;
        itemView = view;
        final int state = data.getState();
        bindClickListeners(state);
        view.getPayMode().setText(data.getName());
        // States 0 and 1 show the checkbox in place of the status label. State 0 is checked and
        // not clickable, so only a state 1 row can be tapped to become the default. State values
        // outside 0 to 4 leave both views as they were.
        if (state == 0 || state == 1) {
            view.getPayStatus().setVisibility(View.GONE);
            view.getCheckBox().setVisibility(View.VISIBLE);
            view.getCheckBox().setChecked(state == 0);
            view.getCheckBox().setClickable(!(state == 0));
        } else if (state == 2) {
            view.getPayStatus().setVisibility(View.VISIBLE);
            view.getCheckBox().setVisibility(View.GONE);
            view.getPayStatus().setText(R.string.pay_manage_open);
        } else if (state == 3) {
            view.getPayStatus().setVisibility(View.VISIBLE);
            view.getCheckBox().setVisibility(View.GONE);
            view.getPayStatus().setText(R.string.pay_manage_add);
        } else if (state == 4) {
            view.getPayStatus().setVisibility(View.VISIBLE);
            view.getCheckBox().setVisibility(View.GONE);
            view.getPayStatus().setText(R.string.cancel);
        }
        // A row whose name contains the localized wechat string gets the wechat icon. Every other
        // row, a null name included, gets the union pay icon, the quick pass addition text and the
        // discount info cached under a fixed key.
        if (data.getName() != null && data.getName().contains(AppContext.getAppContext().getString(R.string.wechat))) {
            view.getPayMode().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.wechat, 0, 0, 0);
        } else {
            view.getPayMode().setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_unionpay, 0, 0, 0);
            view.getAddition().setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_quickpass, 0, 0, 0);
            view.getAddition().setText(R.string.pay_manage_quick_pass);
            view.getDiscountInfo().setText(UserCache.getDiscountInfo("20005"));
        }
    }

    private void bindClickListeners(int state) {
        itemView.getCheckBox().setOnClickListener(this::onCheckBoxClicked);
        itemView.getPayStatus().setOnClickListener(v -> onPayStatusClicked(state, v));
        itemView.setOnClickListener(v -> onItemClicked(state, v));
    }

    private void onCheckBoxClicked(View v) {
        if (listener != null) {
            listener.onChannelSelected(channel.getName());
            presenter.setDefaultAccount(channel.getId());
        }
    }

    /**
     * State 2 calls openChannel with openType 0 for the web view signing page, state 3 with
     * openType 1 for the H5 page, and state 4 unbinds the account by the channel's id.
     */
    private void onPayStatusClicked(int state, View v) {
        if (channel.getState() == 2) {
            presenter.openChannel(channel.getId(), 0);
        } else if (channel.getState() == 3) {
            presenter.openChannel(channel.getId(), 1);
        } else if (state == 4) {
            presenter.unbindAccount(channel.getId());
        }
    }

    /**
     * Only rows that show a checkbox (state 0 or 1) open the detail screen; taps on other rows are
     * ignored.
     */
    private void onItemClicked(int state, View v) {
        if (state == 0 || state == 1) {
            PayModeDetailActivity.start(v.getContext(), channel.getId());
        }
    }

    public void setListener(OnChannelSelectedListener listener) {
        this.listener = listener;
    }
}
