/*
 * Wraps the base_activity layout, whose root FrameLayout doubles as the fragment container, so
 * callers get one typed handle for both. The inflate overloads build the view tree and hand it to
 * bind, which casts the root and stores it in both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

import java.util.Objects;

public final class BaseActivityBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainerActivity;

    private BaseActivityBinding(@NonNull FrameLayout rootView,
                                @NonNull FrameLayout fragmentContainerActivity) {
        this.rootView = rootView;
        this.fragmentContainerActivity = fragmentContainerActivity;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false, so the parent only supplies layout params; attaching is done
        // by hand below, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.base_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseActivityBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView; the cast after it
        // throws ClassCastException if the root is not a FrameLayout.
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout frameLayout = (FrameLayout) rootView;

        return new BaseActivityBinding((FrameLayout) rootView, frameLayout);
    }
}
