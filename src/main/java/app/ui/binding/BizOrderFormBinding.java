/*
 * Holds the order form screen's layout root, its pull-down refresh view and a nested binding for
 * the included title bar. Both inflate methods end in bind, which looks up the refresh view first
 * and the title bar view second. It then wraps the title bar view with TitleDefaultBinding.bind. A
 * missing child stops construction with a NullPointerException that names the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

/**
 * BizOrderFormBinding
 * 订单表单页面绑定对象
 */
public final class BizOrderFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SwipePullDownRefresh refreshList;
    /**
     * A nested binding object rather than a view; its own fields hold the title bar's children.
     */
    @NonNull
    public final TitleDefaultBinding titleBar;

    private BizOrderFormBinding(@NonNull LinearLayout rootView, @NonNull SwipePullDownRefresh list,
                                @NonNull TitleDefaultBinding titleBaseActivity) {
        this.rootView = rootView;
        this.refreshList = list;
        this.titleBar = titleBaseActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BizOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BizOrderFormBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root without
        // attaching it; the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_biz_order_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BizOrderFormBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the lookup fails
        int id;
        missingId:
        {
            SwipePullDownRefresh list = rootView.findViewById(R.id.refresh_list);
            if (list != null) {
                id = R.id.title_base_activity;
                View titleBaseActivity = rootView.findViewById(R.id.title_base_activity);
                if (titleBaseActivity != null) {
                    // No try surrounds this call, so any exception from TitleDefaultBinding.bind
                    // leaves this method unchanged.
                    TitleDefaultBinding binding_titleBaseActivity = TitleDefaultBinding.bind(titleBaseActivity);
                    return new BizOrderFormBinding((LinearLayout) rootView, list,
                            binding_titleBaseActivity);
                }
                // Reached only when refresh_list exists and title_base_activity does not, so id
                // already names the title bar.
                break missingId;
            }
            id = R.id.refresh_list;
        }
        // getResourceName turns the integer id into its full resource name for the message, in the
        // form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
