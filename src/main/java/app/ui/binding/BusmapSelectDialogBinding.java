/*
 * Binds the bus map select dialog layout, whose root is a RelativeLayout, exposing a TagFlowLayout
 * and two text views. inflate creates the root and passes it to bind. bind looks up tfl,
 * tv_bus_station and tv_distance in that order and fails with the name of the first one that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.flowlayout.TagFlowLayout;

public final class BusmapSelectDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView busStation;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * The parameters follow the lookup order in bind, not the field declaration order; the
   * assignments go by name, so the field order does not matter.
   */
  private BusmapSelectDialogBinding(@NonNull RelativeLayout rootView, @NonNull TagFlowLayout tfl,
      @NonNull TextView tvBusStation, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tagFlowLayout = tfl;
    this.busStation = tvBusStation;
    this.distance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusmapSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusmapSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_busmap_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusmapSelectDialogBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so after a break it names the missing view; if tfl is absent,
    // neither text view is searched for.
    missingId: {
      id = R.id.tfl;
      TagFlowLayout tfl = rootView.findViewById(R.id.tfl);
      if (tfl == null) {
        break missingId;
      }

      id = R.id.tv_bus_station;
      TextView busStation = rootView.findViewById(R.id.tv_bus_station);
      if (busStation == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distance = rootView.findViewById(R.id.tv_distance);
      if (distance == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BusmapSelectDialogBinding((RelativeLayout) rootView, tfl, busStation, distance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
