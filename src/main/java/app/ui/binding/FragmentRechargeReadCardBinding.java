/*
 * Wraps the recharge read card fragment layout, a LinearLayout root with an included recharge
 * state image block, an image view and two tip text views. bind resolves these in order. It
 * converts the include root into a RechargeStateImageItemBinding before checking the other views,
 * so the included block's views are reached through that nested binding. The inflate methods
 * inflate fragment_recharge_read_card and delegate to bind.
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
 * File Description: view binding for the recharge read card fragment layout
 */
public final class FragmentRechargeReadCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding built from the include root found by id include_recharge_state_image. Callers
     * go through it to reach the views inside the included layout.
     */
    @NonNull
    public final RechargeStateImageItemBinding includeRechargeStateImage;

    @NonNull
    public final ImageView ivStickCard;

    @NonNull
    public final TextView tvWriteCardTips;

    @NonNull
    public final TextView tvWriteFailedTips;

    private FragmentRechargeReadCardBinding(@NonNull LinearLayout rootView, @NonNull RechargeStateImageItemBinding includeRechargeStateImage, @NonNull ImageView ivStickCard, @NonNull TextView tvWriteCardTips, @NonNull TextView tvWriteFailedTips) {
        this.rootView = rootView;
        this.includeRechargeStateImage = includeRechargeStateImage;
        this.ivStickCard = ivStickCard;
        this.tvWriteCardTips = tvWriteCardTips;
        this.tvWriteFailedTips = tvWriteFailedTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRechargeReadCardBinding bind(@NonNull View view) {
        int id;
        View includeRechargeStateImage = view.findViewById(R.id.include_recharge_state_image);
        if (includeRechargeStateImage != null) {
            // Runs before iv_stick_card and the tip views are looked up, so an exception from this
            // call surfaces before any missing-view error for those later ids.
            RechargeStateImageItemBinding binding = RechargeStateImageItemBinding.bind(includeRechargeStateImage);
            ImageView ivStickCard = view.findViewById(R.id.iv_stick_card);
            if (ivStickCard != null) {
                TextView tvWriteCardTips = view.findViewById(R.id.tv_write_card_tips);
                if (tvWriteCardTips != null) {
                    TextView tvWriteFailedTips = view.findViewById(R.id.tv_write_failed_tips);
                    if (tvWriteFailedTips != null) {
                        // Built only after all four lookups succeed; the root is cast to
                        // LinearLayout at this point.
                        return new FragmentRechargeReadCardBinding((LinearLayout) view, binding, ivStickCard, tvWriteCardTips, tvWriteFailedTips);
                    } else {
                        id = R.id.tv_write_failed_tips;
                    }
                } else {
                    id = R.id.tv_write_card_tips;
                }
            } else {
                id = R.id.iv_stick_card;
            }
        } else {
            id = R.id.include_recharge_state_image;
        }
        // id holds the first id that was not found, for example tv_write_card_tips when the
        // include and the image view exist but that text view does not.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentRechargeReadCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRechargeReadCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout parameters here. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_recharge_read_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
