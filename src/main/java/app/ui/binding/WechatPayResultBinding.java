/*
 * Binds the pay result layout, a FrameLayout root with one included view whose id is
 * include_tips_confirm. bind finds that view and hands it to TipsConfirmBinding.bind, keeping the
 * returned nested binding alongside the root. If the included view is absent, a
 * NullPointerException names its id. inflate creates the tree, optionally attaches it, and
 * delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * 微信支付结果页面
 */
public final class WechatPayResultBinding implements ViewBinding {

    /**
     * Nested binding for the included view; that view's children are reached through this object
     * rather than through fields here.
     */
    @NonNull
    public final TipsConfirmBinding includeTipsConfirm;
    @NonNull
    private final FrameLayout rootView;

    private WechatPayResultBinding(@NonNull FrameLayout rootView,
            @NonNull TipsConfirmBinding includeTipsConfirm) {
        this.rootView = rootView;
        this.includeTipsConfirm = includeTipsConfirm;
    }

    @NonNull
    public static WechatPayResultBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            View includeTipsConfirm = rootView.findViewById(R.id.include_tips_confirm);
            if (includeTipsConfirm != null) {
                // This method checks only that include_tips_confirm exists; whatever checks the
                // included view's children get is left to TipsConfirmBinding.bind.
                TipsConfirmBinding binding_includeTipsConfirm = TipsConfirmBinding
                        .bind(includeTipsConfirm);
                return new WechatPayResultBinding((FrameLayout) rootView,
                        binding_includeTipsConfirm);
            }
            id = R.id.include_tips_confirm;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resolved name of include_tips_confirm, the only id this bind
        // can report.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WechatPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WechatPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true the root is added to it
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wechat_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
