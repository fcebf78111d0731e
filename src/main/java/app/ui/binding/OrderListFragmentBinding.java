/*
 * Binds the order list fragment: a FrameLayout root holding a RecyclerView, a SwipeRefreshLayout,
 * a more-items text view and a no-data text view. inflate creates the fragment_order_list layout
 * and hands it to bind, which checks recycler_view, swipe_refresh_layout, tv_more and tv_no_data
 * in that order. The binding is built only when all four are present, and the first missing one is
 * reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * OrderListFragmentBinding
 * 订单绑定对象
 */

public final class OrderListFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * The list view, held separately from the refresh layout even though the layout may nest it
     * inside that layout.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvNoData;

    /**
     * The parameter order (recycler, refresh layout, more, no data) differs from the field
     * declaration order, and bind passes its arguments to match this constructor.
     */
    private OrderListFragmentBinding(@NonNull FrameLayout rootView,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                     @NonNull TextView tvMore,
                                     @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvMore = tvMore;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true would fail at the addView call that follows.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderListFragmentBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the lookup fails
        int id;
        missingId:
        {
            // Each call searches the root's whole subtree, so a view nested inside the refresh
            // layout is still found directly from the root.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.swipe_refresh_layout;
                SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
                if (swipeRefreshLayout != null) {
                    // Example: with the recycler and refresh layout present but tv_more absent, id
                    // becomes tv_more here, the inner check fails, and the break reports tv_more.
                    id = R.id.tv_more;
                    TextView tvMore = rootView.findViewById(R.id.tv_more);
                    if (tvMore != null) {
                        id = R.id.tv_no_data;
                        TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
                        if (tvNoData != null) {
                            return new OrderListFragmentBinding((FrameLayout) rootView, recyclerView,
                                    swipeRefreshLayout, tvMore, tvNoData);
                        }
                    }
                }
                // Failures after the first lookup arrive here with id set, and the break skips the
                // recycler_view fallback below.
                break missingId;
            }
            id = R.id.recycler_view;
        }
        // The message carries the resolved resource name rather than the raw integer id, so the
        // failing view can be identified from the log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
