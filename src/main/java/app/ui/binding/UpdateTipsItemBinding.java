/*
 * Binds one feature-tip row: a LinearLayout root holding a single tips text view. inflate creates
 * the item_update_tips layout and passes its root to bind. bind checks the one child and either
 * builds the binding or throws a NullPointerException naming tv_tips.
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

/**
 * UpdateTipsItemBinding
 * 新功能內容展示視圖
 */
public final class UpdateTipsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTips;

    /**
     * Stores the two views exactly as bind found them.
     */
    private UpdateTipsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UpdateTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateTipsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the root is attached below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_update_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateTipsItemBinding bind(@NonNull View rootView) {
        // With only one child there is no labeled block; the failing id is always tv_tips, so it
        // is resolved directly.
        TextView tvTips = rootView.findViewById(R.id.tv_tips);
        if (tvTips == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_tips);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the row's root is not a LinearLayout.
        return new UpdateTipsItemBinding((LinearLayout) rootView, tvTips);
    }
}
