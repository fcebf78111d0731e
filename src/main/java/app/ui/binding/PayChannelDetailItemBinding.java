/*
 * Holds typed references to the pay_channel_detail_item_layout views: a PayChannelDetailItemLayout
 * root and two text views, one for a description and one for its info. bind looks up tv_describe
 * and then tv_info, throwing with the resource name of the first one missing. Otherwise it casts
 * the root to the custom class and returns the binding.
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
import com.braledor.traffic.cytebex.business.pay.view.PayChannelDetailItemLayout;

/**
 * @description 支付渠道详情中的每一个Item
 */
public final class PayChannelDetailItemBinding implements ViewBinding {
    /**
     * Root typed as the custom layout class, so callers of getRoot can use its own methods
     * directly.
     */
    @NonNull
    private final PayChannelDetailItemLayout rootView;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvInfo;

    private PayChannelDetailItemBinding(@NonNull PayChannelDetailItemLayout rootView,
            @NonNull TextView tvDescribe, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.tvDescribe = tvDescribe;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public PayChannelDetailItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayChannelDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayChannelDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below and only when
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.pay_channel_detail_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayChannelDetailItemBinding bind(@NonNull View rootView) {
        // On a missing view, id names the view that was not found.
        int id;
        // Both lookups set id first, so a break leaves id naming the missing view. For example, if
        // only tv_info is absent, tv_describe was found and R.id.tv_info is reported.
        missingId: {
            id = R.id.tv_describe;
            TextView tvDescribe = (TextView) rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = (TextView) rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of any other class throws
            // ClassCastException instead of the missing-view message.
            return new PayChannelDetailItemBinding((PayChannelDetailItemLayout) rootView,
                    tvDescribe, tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
