/*
 * Binds fragment_year_check_form_step_one, a LinearLayout root holding an ImageView
 * (iv_stick_card) and TextViews with ids tv_card_number, tv_title and tv_write_card_tips. inflate
 * creates the tree, attaches it to the parent only when asked, and passes it to bind. bind looks
 * the four views up in that order and either returns a holder exposing them or throws a
 * NullPointerException naming the first missing id.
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
 * 年检表单第一步页面
 */
public final class YearCheckFormStepOneBinding implements ViewBinding {

    @NonNull
    public final TextView cardNumberText;
    /**
     * Filled from iv_stick_card; each field is set from the constructor parameter whose name
     * follows its layout id.
     */
    @NonNull
    public final ImageView stickCardImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView writeCardTipsText;
    @NonNull
    private final LinearLayout rootView;

    /**
     * The parameters are ordered image first, then the three text views, which differs from the
     * field declaration order; callers must follow this order.
     */
    private YearCheckFormStepOneBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivStickCard,
            @NonNull TextView tvCardNumber,
            @NonNull TextView tvTitle,
            @NonNull TextView tvWriteCardTips) {
        this.rootView = rootView;
        this.stickCardImage = ivStickCard;
        this.cardNumberText = tvCardNumber;
        this.titleText = tvTitle;
        this.writeCardTipsText = tvWriteCardTips;
    }

    @NonNull
    public static YearCheckFormStepOneBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup order decides the reported id: with iv_stick_card present but
            // tv_card_number and tv_title absent, the message names tv_card_number.
            ImageView ivStickCard = rootView.findViewById(R.id.iv_stick_card);
            if (ivStickCard != null) {
                TextView tvCardNumber = rootView.findViewById(R.id.tv_card_number);
                if (tvCardNumber != null) {
                    TextView tvTitle = rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        TextView tvWriteCardTips = rootView.findViewById(R.id.tv_write_card_tips);
                        if (tvWriteCardTips != null) {
                            // The root is cast only after all four views are found, so a
                            // non-LinearLayout root throws ClassCastException instead of the
                            // missing-view error.
                            return new YearCheckFormStepOneBinding((LinearLayout) rootView, ivStickCard,
                                    tvCardNumber, tvTitle, tvWriteCardTips);
                        }
                        id = R.id.tv_write_card_tips;
                        // Each break exits the block with the id just set; without the breaks the
                        // outer assignments would overwrite it and always report iv_stick_card.
                        break missingId;
                    }
                    id = R.id.tv_title;
                    break missingId;
                }
                id = R.id.tv_card_number;
                break missingId;
            }
            id = R.id.iv_stick_card;
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static YearCheckFormStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearCheckFormStepOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is added to the parent below only when attachToParent is true, so parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_year_check_form_step_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
