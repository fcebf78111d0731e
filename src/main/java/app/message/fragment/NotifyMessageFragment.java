/*
 * Shows the locally cached notification messages in a pull-to-refresh list and falls back to an
 * empty view when none are stored. The cache is the source of truth: refreshList reloads it at
 * startup, after a confirmed clear, and whenever a receiveServerMsg bus event arrives. clearAll
 * also wipes the cache and announces the clear on the bus.
 */
package app.message.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.model.NotifyMessageModel;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.message.adapter.NotifyMessageAdapter;
import app.common2.RxBusProvider;
import app.ui.base.BaseMvpFragment;
import app.util.DialogFactory;
import app.util2.UserCache;

import java.util.List;

public class NotifyMessageFragment extends BaseMvpFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notify_message;
    }

    private SwipePullDownRefresh refreshLayout;

    private List<NotifyMessageModel> messages;

    private NotifyMessageAdapter adapter;


    private TextView emptyView;

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {

        adapter = new NotifyMessageAdapter(this);
        emptyView = rootView.findViewById(R.id.empty_view);
        refreshLayout = rootView.findViewById(R.id.notify_message_list);
        refreshLayout.setMode(SwipePullDownRefresh.MODE_REFRESH_ONLY);

        // emptyView and the adapter must already be set here, because refreshList uses both.
        refreshList();
        refreshLayout.setAdapter(adapter);


    }

    public void clearAll() {

        DialogFactory.newGrayFragmentDialog(this, R.string.action_clear_all_msg, new CommonDialog.OnDialogActionListener() {
            @Override
            public void onCancel(CommonDialog dialog) {
                dialog.dismissDialog();
            }

            @Override
            public void onConfirm(CommonDialog dialog) {
                // The list is emptied in place and the adapter notified because refreshList skips
                // setItems when the cache comes back empty.
                messages.clear();
                UserCache.clearNotifyMessages();
                // Tells other bus subscribers that the messages were cleared; the payload is
                // empty.
                RxBusProvider.getBus().post("clearMsg", "");
                adapter.notifyDataSetChanged();
                refreshList();
                dialog.dismissDialog();
            }
        });
    }

    public void refreshList() {
        messages = UserCache.getNotifyMessages();
        // A null or empty cache only shows the empty view; no setItems call is made in that case.
        if (messages == null || messages.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.setItems(messages);
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = @Tag("receiveServerMsg"))
    public void receiveRepayResult(NotifyMessageModel messageModel) {
        // An event with a null message, or one arriving while the fragment has no Activity, is
        // ignored; otherwise the message itself is unused and the cache is simply reloaded.
        if (messageModel != null) {
            if (getActivity() != null) {
                refreshList();
            }
        }
    }
}
