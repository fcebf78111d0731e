/*
 * Binds the debug screen, which shows an information text, a radio group with test and production
 * radio buttons, a text view for each environment's URL, and a confirm button. inflate creates the
 * debug_activity layout and passes its root to bind. bind looks up the seven children one after
 * another and nests each check inside the previous one, then hands all of them to the private
 * constructor. The first absent child ends construction with a NullPointerException that names its
 * id, and the root must be a LinearLayout for the final cast to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * DebugActivityBinding
 * 调试模式绑定视图
 */
public final class DebugActivityBinding implements ViewBinding {
    /**
     * 环境切换组
     */
    @NonNull
    public final RadioGroup envRadioGroup;
    /**
     * 测试环境选择按钮
     */
    @NonNull
    public final RadioButton testRadioButton;
    /**
     * 正式环境选择按钮
     */
    @NonNull
    public final RadioButton productRadioButton;
    /**
     * 测试环境链接
     */
    @NonNull
    public final TextView tvTestUrl;
    /**
     * 正式环境链接
     */
    @NonNull
    public final TextView tvProductUrl;
    /**
     * 确定按钮
     */
    @NonNull
    public final Button okButton;
    /**
     * 信息展示
     */
    @NonNull
    public final TextView debugHttpSetTv;
    @NonNull
    private final LinearLayout rootView;

    /**
     * The parameters come in the order bind looks the views up, which differs from the field
     * declaration order; infoTv fills debugHttpSetTv and infoRadioGroup fills envRadioGroup.
     */
    private DebugActivityBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView infoTv,
                                 @NonNull RadioGroup infoRadioGroup,
                                 @NonNull Button okButton,
                                 @NonNull RadioButton productRadioButton,
                                 @NonNull RadioButton testRadioButton,
                                 @NonNull TextView tvProductUrl,
                                 @NonNull TextView tvTestUrl) {
        this.rootView = rootView;
        this.debugHttpSetTv = infoTv;
        this.envRadioGroup = infoRadioGroup;
        this.okButton = okButton;
        this.productRadioButton = productRadioButton;
        this.testRadioButton = testRadioButton;
        this.tvProductUrl = tvProductUrl;
        this.tvTestUrl = tvTestUrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching by hand below means a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.debug_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DebugActivityBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the lookup fails
        int id;
        missingId:
        {
            // Lookups run in id order debug_http_set_tv, env_radio_group, ok_button,
            // product_radio_button, test_radio_button, tv_product_url, tv_test_url; when several
            // views are missing, only the first in this order is named.
            TextView infoTv = rootView.findViewById(R.id.debug_http_set_tv);
            if (infoTv != null) {
                id = R.id.env_radio_group;
                RadioGroup infoRadioGroup = rootView.findViewById(R.id.env_radio_group);
                if (infoRadioGroup != null) {
                    id = R.id.ok_button;
                    Button okButton = rootView.findViewById(R.id.ok_button);
                    if (okButton != null) {
                        // Example: if ok_button is found but product_radio_button is not, id holds
                        // product_radio_button when control falls out of the nested ifs to the
                        // break, so the message names that view.
                        id = R.id.product_radio_button;
                        RadioButton productRadioButton = rootView.findViewById(R.id.product_radio_button);
                        if (productRadioButton != null) {
                            id = R.id.test_radio_button;
                            RadioButton testRadioButton = rootView.findViewById(R.id.test_radio_button);
                            if (testRadioButton != null) {
                                id = R.id.tv_product_url;
                                // findViewById searches the whole subtree of the root, so these
                                // views are found whether or not they sit inside the radio group.
                                TextView tvProductUrl = rootView.findViewById(R.id.tv_product_url);
                                if (tvProductUrl != null) {
                                    id = R.id.tv_test_url;
                                    TextView tvTestUrl = rootView.findViewById(R.id.tv_test_url);
                                    if (tvTestUrl != null) {
                                        return new DebugActivityBinding((LinearLayout) rootView,
                                                infoTv, infoRadioGroup, okButton, productRadioButton,
                                                testRadioButton, tvProductUrl, tvTestUrl);
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failure after the first lookup lands here with id already set, and the break
                // skips the fallback assignment for debug_http_set_tv.
                break missingId;
            }
            id = R.id.debug_http_set_tv;
        }
        // The id is converted to its resource name only on failure, so a successful bind never
        // performs that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
