/*
 * Binds notification messages to a list: every row, whatever its view type, uses the same inflated
 * item layout and a newly built item holder.
 */
package app.message.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.braledor.traffic.cytebex.business.message.model.NotifyMessageModel;
import com.braledor.traffic.cytebex.business.message.view.NotifyMessageItemLayout;

import app.message.fragment.NotifyMessageFragment;
import app.cytebex.traffic.core.business.message.presenter.NotifyMessageItemHolder;
import app.ui.adapter2.BaseListAdapter;
import ui.mvp.base.BaseViewRenderer;

/**
 * 通知消息
 */

public class NotifyMessageAdapter extends BaseListAdapter<NotifyMessageModel> {

    private NotifyMessageFragment fragment;

    /**
     * The fragment is kept so that each item holder created below receives the same fragment
     * reference.
     */
    public NotifyMessageAdapter(NotifyMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseViewRenderer<?, NotifyMessageModel> createPresenter(int viewType) {
        return new NotifyMessageItemHolder(fragment);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return NotifyMessageItemLayout.inflate(parent);
    }
}
