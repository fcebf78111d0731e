/*
 * Binds activity_year_check, a LinearLayout root holding a FrameLayout
 * (fragment_container_activity) and two included views, layout_waiting_view and
 * title_base_activity. bind checks the container, then the waiting view, then the title, wrapping
 * each included view with its own binding class. It returns a holder with the container and the
 * two nested bindings, or throws a NullPointerException naming the first missing id. inflate
 * creates the tree, attaches it only on request, and passes it to bind.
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

/**
 * 年检页面
 */
public final class YearCheckBinding implements ViewBinding {

    /**
     * Filled from fragment_container_activity; the field name drops the last part of that id.
     */
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Nested binding built by WaitingViewBinding.bind from the included view; its children are
     * accessed through it.
     */
    @NonNull
    public final WaitingViewBinding layoutWaitingView;
    @NonNull
    public final TitleDefaultBinding titleBaseActivity;
    @NonNull
    private final LinearLayout rootView;

    private YearCheckBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainerActivity,
            @NonNull WaitingViewBinding layoutWaitingView,
            @NonNull TitleDefaultBinding titleBaseActivity) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainerActivity;
        this.layoutWaitingView = layoutWaitingView;
        this.titleBaseActivity = titleBaseActivity;
    }

    @NonNull
    public static YearCheckBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            FrameLayout fragmentContainerActivity = rootView
                    .findViewById(R.id.fragment_container_activity);
            if (fragmentContainerActivity != null) {
                View layoutWaitingView = rootView.findViewById(R.id.layout_waiting_view);
                if (layoutWaitingView != null) {
                    // The waiting view is bound before title_base_activity is looked up, so its
                    // nested bind runs even when the title view turns out to be missing.
                    WaitingViewBinding binding_layoutWaitingView = WaitingViewBinding
                            .bind(layoutWaitingView);
                    View titleBaseActivity = rootView.findViewById(R.id.title_base_activity);
                    if (titleBaseActivity != null) {
                        TitleDefaultBinding binding_titleBaseActivity = TitleDefaultBinding
                                .bind(titleBaseActivity);
                        return new YearCheckBinding((LinearLayout) rootView,
                                fragmentContainerActivity, binding_layoutWaitingView,
                                binding_titleBaseActivity);
                    }
                    // Set when the container and waiting view exist but the title does not; the
                    // else branches keep each id from being overwritten.
                    id = R.id.title_base_activity;
                } else {
                    id = R.id.layout_waiting_view;
                }
            } else {
                id = R.id.fragment_container_activity;
            }
        }
        // getResourceName gives the package:type/entry form of the recorded id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static YearCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with the parent used for layout params; attachToParent true adds it
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_year_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
