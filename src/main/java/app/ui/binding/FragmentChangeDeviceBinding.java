/*
 * Binds the change-device layout. It exposes add, change and scan buttons, an EditText for a new
 * IMEI, and a section showing the original IMEI. inflate creates the views and delegates to bind.
 * bind resolves all six children in a fixed order and either returns a complete binding or throws,
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * View binding wrapper for {@code fragment_change_device.xml}.
 */
public final class FragmentChangeDeviceBinding implements ViewBinding {
  /**
   * The root passed to bind and cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final Button btnChangeDevice;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final EditText etNewImei;

  @NonNull
  public final LinearLayout layoutOriginImei;

  @NonNull
  public final TextView tvOriginImei;

  /**
   * Private. bind is its only caller and has already checked each argument for null.
   */
  private FragmentChangeDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddDevice,
      @NonNull Button btnChangeDevice, @NonNull Button btnScan, @NonNull EditText etNewImei,
      @NonNull LinearLayout layoutOriginImei, @NonNull TextView tvOriginImei) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnChangeDevice = btnChangeDevice;
    this.btnScan = btnScan;
    this.etNewImei = etNewImei;
    this.layoutOriginImei = layoutOriginImei;
    this.tvOriginImei = tvOriginImei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root layout params for that
    // container. The explicit addView then attaches it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeDeviceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return to the exception, with id holding the lookup that failed. For
    // example, a layout lacking both btn_scan and et_new_imei reports only btn_scan.
    missingId: {
      id = R.id.btn_add_device;
      Button btnAddDevice = rootView.findViewById(id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btn_change_device;
      Button btnChangeDevice = rootView.findViewById(id);
      if (btnChangeDevice == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.et_new_imei;
      // The result is cast to EditText at assignment, so a view with this id of another class
      // fails with a ClassCastException.
      EditText etNewImei = rootView.findViewById(id);
      if (etNewImei == null) {
        break missingId;
      }

      id = R.id.layout_origin_imei;
      LinearLayout layoutOriginImei = rootView.findViewById(id);
      if (layoutOriginImei == null) {
        break missingId;
      }

      id = R.id.tv_origin_imei;
      TextView tvOriginImei = rootView.findViewById(id);
      if (tvOriginImei == null) {
        break missingId;
      }

      return new FragmentChangeDeviceBinding((LinearLayout) rootView, btnAddDevice, btnChangeDevice,
          btnScan, etNewImei, layoutOriginImei, tvOriginImei);
    }
    // Looks up the package:id/name form of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
