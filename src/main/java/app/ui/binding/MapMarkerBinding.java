/*
 * Binds the map_marker layout, a LinearLayout holding one ImageView and one TextView, to typed
 * fields. inflate builds the tree and passes the root to bind, which looks up iv_marker and then
 * tv_marker and throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class MapMarkerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMarker;

    @NonNull
    public final TextView tvMarker;

    private MapMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarker,
                             @NonNull TextView tvMarker) {
        this.rootView = rootView;
        this.ivMarker = ivMarker;
        this.tvMarker = tvMarker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, which keeps the inflater from adding the root; attachToParent adds it
        // by hand and then needs a non-null parent.
        View root = inflater.inflate(R.layout.map_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapMarkerBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so after a break it names the failing view; with
        // iv_marker present and tv_marker absent, the message names tv_marker.
        int id;
        missingId:
        {
            id = R.id.iv_marker;
            ImageView ivMarker = rootView.findViewById(id);
            if (ivMarker == null) {
                break missingId;
            }

            id = R.id.tv_marker;
            TextView tvMarker = rootView.findViewById(id);
            if (tvMarker == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found.
            return new MapMarkerBinding((LinearLayout) rootView, ivMarker, tvMarker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
