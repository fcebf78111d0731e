/*
 * Wraps the test_heard_list_item layout, whose root is a TestHeardListItemView holding one text
 * view found in bind. inflate produces that root and delegates to bind.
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
import com.braledor.traffic.cytebex.common.sample.view.TestHeardListItemView;

/**
 * File Description: TestHeardListItemView Binding
 */
public final class TestHeardListItemBinding implements ViewBinding {

    /**
     * Typed as TestHeardListItemView, so bind only accepts a root of that class and getRoot
     * returns it without a further cast.
     */
    @NonNull
    private final TestHeardListItemView rootView;

    @NonNull
    public final TextView tvTitle;

    private TestHeardListItemBinding(@NonNull TestHeardListItemView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TestHeardListItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static TestHeardListItemBinding bind(@NonNull View view) {
        // The id is written as a numeric literal instead of an R.id constant, so the lookup
        // matches only while the resource table gives the expected view this exact value. The same
        // literal is reused below for the error name.
        TextView tvTitle = view.findViewById(2131231500);
        if (tvTitle == null) {
            String missingId = view.getResources().getResourceName(2131231500);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens after the lookup, so a root of another class fails with
        // ClassCastException instead of the missing-view message.
        return new TestHeardListItemBinding((TestHeardListItemView) view, tvTitle);
    }

    @NonNull
    public static TestHeardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestHeardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Follows the same pattern as the other bindings: parent supplies layout parameters only,
        // and a true attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.test_heard_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
