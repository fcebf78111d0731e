/*
 * Holds a typed reference to the single tv_channel text view inside the
 * pay_manage_channel_item_view layout, whose root is a PayManageChannelItemLayout. inflate creates
 * the layout, and bind looks up that one id, throwing with its resource name if it is absent. On
 * success, bind casts the root to the custom class and returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.PayManageChannelItemLayout;

public final class PayManageChannelItemBinding implements ViewBinding {
    @NonNull
    private final PayManageChannelItemLayout rootView;

    @NonNull
    public final TextView tvChannel;

    private PayManageChannelItemBinding(@NonNull PayManageChannelItemLayout rootView,
            @NonNull TextView tvChannel) {
        this.rootView = rootView;
        this.tvChannel = tvChannel;
    }

    @Override
    @NonNull
    public PayManageChannelItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayManageChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayManageChannelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only. The view is added to parent below when attachToParent
        // is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.pay_manage_channel_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayManageChannelItemBinding bind(@NonNull View rootView) {
        // On a missing view, id names the view that was not found.
        int id;
        // There is only one lookup here, so tv_channel is the only id that can reach the exception
        // below.
        missingId: {
            id = R.id.tv_channel;
            TextView tvChannel = (TextView) rootView.findViewById(id);
            if (tvChannel == null) {
                break missingId;
            }

            // The root cast expects a PayManageChannelItemLayout. Any other root class throws
            // ClassCastException here rather than the missing-view error.
            return new PayManageChannelItemBinding((PayManageChannelItemLayout) rootView,
                    tvChannel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
