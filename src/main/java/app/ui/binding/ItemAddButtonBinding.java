/*
 * Holds typed references to the item_add_button layout, a LinearLayout root holding one text view
 * used as the action. bind looks up only btnAction by id. layoutAction is not looked up; it is the
 * root itself, so layoutAction and getRoot return the same object.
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

public final class ItemAddButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final LinearLayout layoutAction;

    private ItemAddButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
            @NonNull LinearLayout layoutAction) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.layoutAction = layoutAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. The view is added below only when attachToParent
        // is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_add_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddButtonBinding bind(@NonNull View rootView) {
        // On a missing view, id names the view that was not found.
        int id;
        // The block holds a single lookup, so btnAction is the only id the exception below can
        // report.
        missingId: {
            id = R.id.btnAction;
            TextView btnAction = (TextView) rootView.findViewById(id);
            if (btnAction == null) {
                break missingId;
            }

            // This is a cast of the root, not a lookup, so it can never trigger the missing-id
            // path. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout layoutAction = (LinearLayout) rootView;

            return new ItemAddButtonBinding((LinearLayout) rootView, btnAction, layoutAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
