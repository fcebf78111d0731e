/*
 * Wraps the list_test layout, a LinearLayout root holding one RecyclerView. It offers the same
 * bind and inflate entry points as the other bindings, with a single required-view check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * File Description: view binding for the test recycler view layout
 */
public final class ListTestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlView;

    private ListTestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlView) {
        this.rootView = rootView;
        this.rlView = rlView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListTestBinding bind(@NonNull View view) {
        RecyclerView rlView = view.findViewById(R.id.rl_view);
        // With only one required child there is no chain. A null result throws immediately, with
        // getResourceName giving the full name of rl_view for the message.
        if (rlView == null) {
            String missingId = view.getResources().getResourceName(R.id.rl_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast to LinearLayout happens after the lookup, so a wrong root type throws
        // ClassCastException rather than the missing-view error.
        return new ListTestBinding((LinearLayout) view, rlView);
    }

    @NonNull
    public static ListTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
