/*
 * Wraps the item_bus_tag layout, whose root is itself the tag TextView, so tvTag and getRoot
 * return the same object. bind does no id lookup and cannot report a missing view; it only rejects
 * a null root and casts it.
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

public final class ItemBusTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTag;

    private ItemBusTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bus_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusTagBinding bind(@NonNull View rootView) {
        // With no lookups there is no missing-id path, so this explicit check is the only guard. A
        // null root throws an exception whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the tag view itself. A root that is not a TextView throws ClassCastException
        // here.
        TextView tvTag = (TextView) rootView;

        return new ItemBusTagBinding((TextView) rootView, tvTag);
    }
}
