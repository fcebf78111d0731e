/*
 * Gives typed access to the device-management layout. It exposes change and delete buttons, an
 * info section with an IMEI text, and an empty-state section with its text. inflate builds the
 * layout and hands its root to bind. bind looks up all six children and throws before construction
 * if any is absent, so every public field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * View binding wrapper for {@code fragment_device_management.xml}.
 */
public final class DeviceManagementBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so binding a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeDevice;

  @NonNull
  public final Button btnDeleteDevice;

  @NonNull
  public final LinearLayout layoutDeviceInfo;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvImei;

  private DeviceManagementBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangeDevice,
      @NonNull Button btnDeleteDevice, @NonNull LinearLayout layoutDeviceInfo,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView tvEmpty, @NonNull TextView tvImei) {
    this.rootView = rootView;
    this.btnChangeDevice = btnChangeDevice;
    this.btnDeleteDevice = btnDeleteDevice;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutEmpty = layoutEmpty;
    this.tvEmpty = tvEmpty;
    this.tvImei = tvImei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagementBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out with id still set to that view's id, which skips the constructor.
    // Because lookups run top to bottom, if layout_empty and tv_imei are both missing, only
    // layout_empty is named.
    missingId: {
      // btn_change_device is also looked up by FragmentChangeDeviceBinding, so changing this id
      // affects both bindings.
      id = R.id.btn_change_device;
      Button btnChangeDevice = rootView.findViewById(id);
      if (btnChangeDevice == null) {
        break missingId;
      }

      id = R.id.btn_delete_device;
      Button btnDeleteDevice = rootView.findViewById(id);
      if (btnDeleteDevice == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      LinearLayout layoutDeviceInfo = rootView.findViewById(id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = rootView.findViewById(id);
      if (tvImei == null) {
        break missingId;
      }

      // Reached only after all six views were found.
      return new DeviceManagementBinding((LinearLayout) rootView, btnChangeDevice, btnDeleteDevice,
          layoutDeviceInfo, layoutEmpty, tvEmpty, tvImei);
    }
    // The full resource name, of the form package:id/tv_imei, is appended to the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
