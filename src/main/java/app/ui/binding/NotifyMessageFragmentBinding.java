/*
 * Binds the message list fragment layout, whose root is a FrameLayout holding a pull-down refresh
 * list and a no-data text view. inflate creates the fragment_notify_message layout and passes its
 * root to bind. bind finds the list first and the empty-state text second, and it builds the
 * binding only when both exist. Otherwise it throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

/**
 * NotifyMessageFragmentBinding
 * 消息列表
 */
public final class NotifyMessageFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * 消息
     */
    @NonNull
    public final SwipePullDownRefresh notifyMessageList;

    /**
     * The empty-state text view; this binding only exposes it, and its visibility is set
     * elsewhere.
     */
    @NonNull
    public final TextView tvNoData;

    private NotifyMessageFragmentBinding(@NonNull FrameLayout rootView,
                                         @NonNull SwipePullDownRefresh notifyMessageList,
                                         @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.notifyMessageList = notifyMessageList;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Typed as FrameLayout, so callers get the concrete root without a cast.
        return this.rootView;
    }

    @NonNull
    public static NotifyMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params at this point; attaching happens in the next step,
        // and only when requested.
        View root = inflater.inflate(R.layout.fragment_notify_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyMessageFragmentBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the lookup fails
        int id;
        missingId:
        {
            SwipePullDownRefresh notifyMessageList = rootView.findViewById(R.id.notify_message_list);
            if (notifyMessageList != null) {
                // Set before the lookup so that a missing tv_no_data is the id reported by the
                // break below.
                id = R.id.tv_no_data;
                TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
                if (tvNoData != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // FrameLayout.
                    return new NotifyMessageFragmentBinding((FrameLayout) rootView,
                            notifyMessageList, tvNoData);
                }
                break missingId;
            }
            // Reached only if notify_message_list is absent; the tv_no_data lookup never runs in
            // that case.
            id = R.id.notify_message_list;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
