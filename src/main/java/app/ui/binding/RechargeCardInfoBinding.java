/*
 * Binds the recharge card panel, whose root is the RechargeCardInfoLayout view and whose children
 * are a card icon, an amount text, a balance text, a card name text and a card number text.
 * inflate creates the recharge_card_info_layout layout and passes its root to bind. bind checks
 * the five children in the order iv_card, tv_amounts, tv_balance, tv_card, tv_card_number. It
 * constructs the binding only after every check passes. The first missing id produces a
 * NullPointerException with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.RechargeCardInfoLayout;

/**
 * RechargeCardInfoBinding
 * 充值板块卡片视图
 */
public final class RechargeCardInfoBinding implements ViewBinding {
    /**
     * Stored with the custom layout type so getRoot can return it without a cast at the call site.
     */
    @NonNull
    private final RechargeCardInfoLayout rootView;
    /**
     * 卡片图标
     */
    @NonNull
    public final ImageView ivCard;

    /**
     * 卡片的充值金额
     */
    @NonNull
    public final TextView tvAmounts;

    /**
     * 卡片的余额
     */
    @NonNull
    public final TextView tvBalance;

    /**
     * 卡片名称
     */
    @NonNull
    public final TextView tvCard;
    /**
     * 卡号
     */
    @NonNull
    public final TextView tvCardNumber;

    /**
     * The parameters follow the same order as the bind lookups, so each argument lines up with the
     * id it came from.
     */
    private RechargeCardInfoBinding(@NonNull RechargeCardInfoLayout rootView,
                                    @NonNull ImageView ivCard, @NonNull TextView tvAmounts,
                                    @NonNull TextView tvBalance, @NonNull TextView tvCard,
                                    @NonNull TextView tvCardNumber) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.tvAmounts = tvAmounts;
        this.tvBalance = tvBalance;
        this.tvCard = tvCard;
        this.tvCardNumber = tvCardNumber;
    }

    @Override
    @NonNull
    public RechargeCardInfoLayout getRoot() {
        // Returns the same root object that bind received, cast once to the custom layout type.
        return this.rootView;
    }

    @NonNull
    public static RechargeCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeCardInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout must have a RechargeCardInfoLayout as its root, or the cast inside bind
        // fails.
        View root = inflater.inflate(R.layout.recharge_card_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeCardInfoBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the lookup fails
        int id;
        missingId:
        {
            // ivCard is the only check without an id assignment before it; its failure sets id at
            // the end of the block instead.
            ImageView ivCard = rootView.findViewById(R.id.iv_card);
            if (ivCard != null) {
                id = R.id.tv_amounts;
                TextView tvAmounts = rootView.findViewById(R.id.tv_amounts);
                if (tvAmounts != null) {
                    id = R.id.tv_balance;
                    TextView tvBalance = rootView.findViewById(R.id.tv_balance);
                    if (tvBalance != null) {
                        // Example: if tv_amounts and tv_balance are found but tv_card is not, id
                        // holds tv_card when the nested ifs fall through to the break, and that id
                        // appears in the message.
                        id = R.id.tv_card;
                        TextView tvCard = rootView.findViewById(R.id.tv_card);
                        if (tvCard != null) {
                            id = R.id.tv_card_number;
                            TextView tvCardNumber = rootView.findViewById(R.id.tv_card_number);
                            if (tvCardNumber != null) {
                                // ClassCastException is thrown here, after all five lookups
                                // succeed, if the root is some other view type.
                                return new RechargeCardInfoBinding((RechargeCardInfoLayout) rootView,
                                        ivCard, tvAmounts, tvBalance, tvCard, tvCardNumber);
                            }
                        }
                    }
                }
                // Reached with id already naming whichever of the last four lookups failed.
                break missingId;
            }
            // Only a missing iv_card reaches this assignment.
            id = R.id.iv_card;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
