/*
 * Wraps the recharge record list fragment layout, a FrameLayout root with a SwipePullDownRefresh
 * list and a tvNoData text view, both resolved once in bind. The two inflate methods inflate
 * fragment_recharge_record_list and pass its root to bind.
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
 * File Description: view binding for the recharge record list fragment layout
 */
public final class FragmentRechargeRecordListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as SwipePullDownRefresh, so the view with id recharge_record_list must be of that
     * type, or bind throws ClassCastException at the lookup.
     */
    @NonNull
    public final SwipePullDownRefresh rechargeRecordList;

    @NonNull
    public final TextView tvNoData;

    private FragmentRechargeRecordListBinding(@NonNull FrameLayout rootView, @NonNull SwipePullDownRefresh rechargeRecordList, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.rechargeRecordList = rechargeRecordList;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * recharge_record_list is checked before tv_no_data, so if both are absent only
     * recharge_record_list appears in the error.
     */
    @NonNull
    public static FragmentRechargeRecordListBinding bind(@NonNull View view) {
        int id;
        SwipePullDownRefresh rechargeRecordList = view.findViewById(R.id.recharge_record_list);
        if (rechargeRecordList != null) {
            TextView tvNoData = view.findViewById(R.id.tv_no_data);
            if (tvNoData != null) {
                return new FragmentRechargeRecordListBinding((FrameLayout) view, rechargeRecordList, tvNoData);
            } else {
                id = R.id.tv_no_data;
            }
        } else {
            id = R.id.recharge_record_list;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentRechargeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRechargeRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps attachment out of the inflater. The root is added to parent below only when
        // attachToParent is true, and parent must be non-null then.
        View root = inflater.inflate(R.layout.fragment_recharge_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
