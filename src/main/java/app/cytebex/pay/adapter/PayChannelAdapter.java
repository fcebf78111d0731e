/*
 * Shows pay channel entries as two row kinds: entries whose type is 0 get the channel layout and
 * binder, and all others get the mode layout and a mode binder built on the shared presenter.
 * getItemViewType, createItemView and createPresenter must keep the same 0/1 mapping, and
 * selections from any mode binder are forwarded to the single registered listener.
 */
package app.cytebex.pay.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.braledor.traffic.cytebex.business.pay.model.PayChannelModel;
import com.braledor.traffic.cytebex.business.pay.view.PayManageChannelItemLayout;
import com.braledor.traffic.cytebex.business.pay.view.PayManageModeItemLayout;

import app.pay.manage.PayChannelItemBinder;
import app.pay.manage.PayChannelPresenter;
import app.pay.manage.PayModeItemBinder;

import app.ui.adapter2.BaseListAdapter;

import ui.mvp.base.BaseViewRenderer;

import java.util.List;

public class PayChannelAdapter extends BaseListAdapter<PayChannelModel> {

    private List<PayChannelModel> channels;
    private PayChannelPresenter presenter;
    private ModeChangeListener listener;

    public PayChannelAdapter(List<PayChannelModel> data, PayChannelPresenter presenter) {
        this.channels = data;
        this.presenter = presenter;
    }

    /**
     * A selection is dropped when no listener is set.
     */
    private void dispatchSelection(String selectedPayChannel) {
        if (listener != null) listener.onModeChanged(selectedPayChannel);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public BaseViewRenderer createPresenter(int viewType) {
        if (viewType == 0) {
            return new PayChannelItemBinder();
        } else {
            PayModeItemBinder binder = new PayModeItemBinder(presenter);
            // Going through dispatchSelection reads the listener at selection time, so a listener
            // set after rows are built still receives the event.
            binder.setListener(selectedPayChannel -> dispatchSelection(selectedPayChannel));
            return binder;
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return PayManageChannelItemLayout.inflate(parent);
        } else {
            return PayManageModeItemLayout.inflate(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry of type 0 gives kind 0, while types 1 or 3 both give 1; with a null
        // list every position gives 1 without indexing.
        return channels == null ? 1 : (channels.get(position).getType() == 0 ? 0 : 1);
    }

    public void setListener(ModeChangeListener listener) {
        this.listener = listener;
    }

    public interface ModeChangeListener {
        void onModeChanged(String selectedPayChannel);
    }
}
