/*
 * Wraps the inflated notice dialog layout and keeps direct references to its confirm text view and
 * its notice-list text view, so callers reach them without repeating lookups. Both inflate methods
 * end in bind, and a caller that already has an inflated root can call bind directly. bind
 * resolves every child before it builds the object, so an instance never holds a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * ApplyCardNoticeDialogBinding
 * 申请卡注意事项绑定对象
 */
public final class ApplyCardNoticeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * 确定
     */
    @NonNull
    public final TextView tvConfirm;
    /**
     * 注意事项列表
     */
    @NonNull
    public final TextView tvNoticeList;

    private ApplyCardNoticeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNotice,
                                         @NonNull TextView tvNoticeList) {
        this.rootView = rootView;
        // The confirm view arrives through the parameter named tvNotice, which bind fills from the
        // tv_confirm id.
        this.tvConfirm = tvNotice;
        this.tvNoticeList = tvNoticeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ApplyCardNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the result is detached, and the inflater has no parent from which to
        // build layout params for the layout's root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyCardNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching and then adds the root by hand, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_apply_card_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyCardNoticeDialogBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the lookup fails
        int id;
        missingId:
        {
            TextView tvNotice = rootView.findViewById(R.id.tv_confirm);
            if (tvNotice != null) {
                // id is set before each lookup so that a break reports the view being looked up;
                // if tv_confirm exists but tv_notice_list does not, the break skips the assignment
                // below and the message names tv_notice_list.
                id = R.id.tv_notice_list;
                TextView tvNoticeList = rootView.findViewById(R.id.tv_notice_list);
                if (tvNoticeList != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // LinearLayout.
                    return new ApplyCardNoticeDialogBinding((LinearLayout) rootView, tvNotice,
                            tvNoticeList);
                }
                break missingId;
            }
            // Reached only when the very first lookup fails.
            id = R.id.tv_confirm;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
