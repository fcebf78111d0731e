/*
 * Holds typed references to the notify_message_item layout: a NotifyMessageItemLayout root with
 * three image views and seven text views for one message row. The text views cover the title and
 * the transaction type, amount, info, status and time, plus a delayed-charge label; the image
 * views hold a type icon, a read flag and a delayed-charge marker. bind resolves all ten ids in a
 * fixed order and throws naming the first one absent; only when every lookup succeeds does it
 * build the instance around the cast root. Because each inflate overload binds straight after
 * inflating, a layout that lacks one of these ids fails at inflate, not later when the field is
 * used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.view.NotifyMessageItemLayout;

/**
 * @description 通知消息Item的视图绑定
 */
public final class NotifyMessageItemBinding implements ViewBinding {
    /**
     * Typed as the custom layout class, so getRoot gives callers that class's own methods without
     * a cast.
     */
    @NonNull
    private final NotifyMessageItemLayout rootView;

    @NonNull
    public final ImageView ivDelayedCharge;

    @NonNull
    public final ImageView ivReadFlag;

    @NonNull
    public final ImageView ivTypeIcon;

    @NonNull
    public final TextView tvDelayedCharge;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTransAmount;

    @NonNull
    public final TextView tvTransInfo;

    @NonNull
    public final TextView tvTransStatus;

    @NonNull
    public final TextView tvTransTime;

    @NonNull
    public final TextView tvTransType;

    private NotifyMessageItemBinding(@NonNull NotifyMessageItemLayout rootView,
            @NonNull ImageView ivDelayedCharge, @NonNull ImageView ivReadFlag,
            @NonNull ImageView ivTypeIcon, @NonNull TextView tvDelayedCharge,
            @NonNull TextView tvTitle, @NonNull TextView tvTransAmount,
            @NonNull TextView tvTransInfo, @NonNull TextView tvTransStatus,
            @NonNull TextView tvTransTime, @NonNull TextView tvTransType) {
        this.rootView = rootView;
        this.ivDelayedCharge = ivDelayedCharge;
        this.ivReadFlag = ivReadFlag;
        this.ivTypeIcon = ivTypeIcon;
        this.tvDelayedCharge = tvDelayedCharge;
        this.tvTitle = tvTitle;
        this.tvTransAmount = tvTransAmount;
        this.tvTransInfo = tvTransInfo;
        this.tvTransStatus = tvTransStatus;
        this.tvTransTime = tvTransTime;
        this.tvTransType = tvTransType;
    }

    @Override
    @NonNull
    public NotifyMessageItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params during inflation. The manual addView below runs only
        // when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.notify_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyMessageItemBinding bind(@NonNull View rootView) {
        // On a missing view, id names the view that was not found.
        int id;
        // Lookups run in the order below. When several ids are missing, the exception names only
        // the earliest; for example, with both iv_read_flag and tv_title absent, iv_read_flag is
        // reported.
        missingId: {
            id = R.id.iv_delayed_charge;
            ImageView ivDelayedCharge = (ImageView) rootView.findViewById(id);
            if (ivDelayedCharge == null) {
                break missingId;
            }

            id = R.id.iv_read_flag;
            ImageView ivReadFlag = (ImageView) rootView.findViewById(id);
            if (ivReadFlag == null) {
                break missingId;
            }

            id = R.id.iv_type_icon;
            ImageView ivTypeIcon = (ImageView) rootView.findViewById(id);
            if (ivTypeIcon == null) {
                break missingId;
            }

            id = R.id.tv_delayed_charge;
            TextView tvDelayedCharge = (TextView) rootView.findViewById(id);
            if (tvDelayedCharge == null) {
                break missingId;
            }

            // fragment_login also uses the tv_title id, but findViewById searches only within this
            // root's subtree, so the two do not clash.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_trans_amount;
            TextView tvTransAmount = (TextView) rootView.findViewById(id);
            if (tvTransAmount == null) {
                break missingId;
            }

            id = R.id.tv_trans_info;
            TextView tvTransInfo = (TextView) rootView.findViewById(id);
            if (tvTransInfo == null) {
                break missingId;
            }

            id = R.id.tv_trans_status;
            TextView tvTransStatus = (TextView) rootView.findViewById(id);
            if (tvTransStatus == null) {
                break missingId;
            }

            id = R.id.tv_trans_time;
            TextView tvTransTime = (TextView) rootView.findViewById(id);
            if (tvTransTime == null) {
                break missingId;
            }

            id = R.id.tv_trans_type;
            TextView tvTransType = (TextView) rootView.findViewById(id);
            if (tvTransType == null) {
                break missingId;
            }

            // The constructor takes three ImageViews and then seven TextViews. Several share a
            // type, so argument order alone keeps each field bound to its intended view.
            return new NotifyMessageItemBinding((NotifyMessageItemLayout) rootView, ivDelayedCharge,
                    ivReadFlag, ivTypeIcon, tvDelayedCharge, tvTitle, tvTransAmount, tvTransInfo,
                    tvTransStatus, tvTransTime, tvTransType);
        }
        // Reached only through a break. The message carries the resource name of the id left in
        // id, for example tv_trans_status when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
