/*
 * Binds the device-change screen: two buttons, the IMEI input field and a nested title bar
 * binding, all resolved from one inflated root. inflate creates the layout and hands it to bind,
 * which checks btn_add_device, btn_scan, et_imei and title_base_activity in that order. When all
 * four exist, the constructor stores them, and the title bar is wrapped through
 * TitleDefaultBinding.bind. The first absent id in that order ends construction with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * ChangeDeviceBinding
 * 切換設備綁定對象
 */

public final class ChangeDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * 添加设备
     */
    @NonNull
    public final Button btnAddDevice;
    /**
     * imei输入框
     */
    @NonNull
    public final EditText etImei;
    /**
     * 点击扫描按钮
     */
    @NonNull
    public final Button btnScan;
    @NonNull
    public final TitleDefaultBinding titleBar;

    /**
     * The parameter order (add, scan, IMEI, title) differs from the field declaration order, and
     * bind passes its arguments in this constructor order.
     */
    private ChangeDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnaddDevice,
                                @NonNull Button btnscan, @NonNull EditText etimei,
                                @NonNull TitleDefaultBinding titleBaseActivity) {
        this.rootView = rootView;
        this.btnAddDevice = btnaddDevice;
        this.btnScan = btnscan;
        this.etImei = etimei;
        this.titleBar = titleBaseActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChangeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_device, parent, false);
        // parent must be non-null when attachToParent is true, because the root is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeDeviceBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the lookup fails
        int id;
        missingId:
        {
            Button btnaddDevice = rootView.findViewById(R.id.btn_add_device);
            if (btnaddDevice != null) {
                // Only the first missing view in lookup order is reported, even when several are
                // absent.
                id = R.id.btn_scan;
                Button btnscan = rootView.findViewById(R.id.btn_scan);
                if (btnscan != null) {
                    // Example: if btn_scan is found and et_imei is not, id was set here, the inner
                    // ifs fall through to the break, and the message names et_imei.
                    id = R.id.et_imei;
                    EditText etimei = rootView.findViewById(R.id.et_imei);
                    if (etimei != null) {
                        id = R.id.title_base_activity;
                        View titleBaseActivity = rootView.findViewById(R.id.title_base_activity);
                        if (titleBaseActivity != null) {
                            TitleDefaultBinding binding_titleBaseActivity = TitleDefaultBinding.bind(titleBaseActivity);
                            return new ChangeDeviceBinding((LinearLayout) rootView, btnaddDevice,
                                    btnscan, etimei, binding_titleBaseActivity);
                        }
                    }
                }
                // Each failure after the first lookup arrives here with id already pointing at the
                // failed view, and the break skips the fallback assignment below.
                break missingId;
            }
            // Only a failed btn_add_device lookup reaches this assignment.
            id = R.id.btn_add_device;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
