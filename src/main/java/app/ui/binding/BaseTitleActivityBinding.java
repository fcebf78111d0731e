/*
 * Wraps the base_title_activity layout, a LinearLayout root holding a fragment container frame and
 * two included sub-layouts, in one object with typed references. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * view to bind. bind looks up each child by ID in a fixed order and builds the nested bindings for
 * the included views, so a missing view fails at once instead of later at first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class BaseTitleActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Binding for the included view with ID layout_waiting_view, built by WaitingViewBinding.bind
     * over that subtree, so its own lookups run during this class's bind.
     */
    @NonNull
    public final WaitingViewBinding waitingView;
    @NonNull
    public final TitleDefaultBinding titleBase;

    private BaseTitleActivityBinding(@NonNull LinearLayout rootView,
                                     @NonNull FrameLayout fragmentContainerActivity,
                                     @NonNull WaitingViewBinding layoutWaitingView,
                                     @NonNull TitleDefaultBinding titleBaseActivity) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainerActivity;
        this.waitingView = layoutWaitingView;
        this.titleBase = titleBaseActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseTitleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseTitleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // False is passed even when attaching, so the parent only serves to create the root's
        // layout parameters and the attach happens on the next line. When attachToParent is true,
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.base_title_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseTitleActivityBinding bind(@NonNull View rootView) {
        // Tracks the ID of the first missing view for the exception message.
        int id;
        // id is set just before each lookup, so when a lookup returns null it still names that
        // view; leaving the labelled block skips the return and reaches the throw.
        missingId:
        {
            id = R.id.fragment_container_activity;
            FrameLayout fragmentContainerActivity = rootView.findViewById(R.id.fragment_container_activity);
            if (fragmentContainerActivity != null) {
                id = R.id.layout_waiting_view;
                View layoutWaitingView = rootView.findViewById(R.id.layout_waiting_view);
                if (layoutWaitingView != null) {
                    WaitingViewBinding binding_layoutWaitingView = WaitingViewBinding.bind(layoutWaitingView);
                    id = R.id.title_base_activity;
                    View titleBaseActivity = rootView.findViewById(R.id.title_base_activity);
                    if (titleBaseActivity != null) {
                        TitleDefaultBinding binding_titleBaseActivity = TitleDefaultBinding.bind(titleBaseActivity);
                        // The cast requires the given root to be a LinearLayout; any other view
                        // type throws ClassCastException here, even after every child was found.
                        return new BaseTitleActivityBinding((LinearLayout) rootView, fragmentContainerActivity,
                                binding_layoutWaitingView, binding_titleBaseActivity);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // ends in something like id/layout_waiting_view when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
