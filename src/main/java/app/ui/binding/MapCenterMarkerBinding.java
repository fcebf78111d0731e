/*
 * Binds the map center marker layout, a LinearLayout holding a marker image and a marker label.
 * Callers get it either through inflate, which delegates to bind, or through bind on an existing
 * root.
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

/**
 * View binding wrapper for {@code map_center_marker.xml}.
 */
public final class MapCenterMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvMarker;

  private MapCenterMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarker,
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
  public static MapCenterMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and no container layout params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCenterMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_center_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCenterMarkerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // iv_marker is checked before tv_marker, so if both are absent the message names iv_marker.
    missingId: {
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

      // The root is cast to LinearLayout here. A root of another type throws a ClassCastException
      // rather than the missing-view error.
      return new MapCenterMarkerBinding((LinearLayout) rootView, ivMarker, tvMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
