/*
 * Gives typed access to the fragment_riding_record_detail layout, which holds seven included
 * sections and three text views. The seven sections all share the same item layout binding.
 * inflate builds the tree and passes the root to bind. For each included section, bind finds the
 * include's root view by id and immediately wraps it with RidingRecordDetailItemBinding.bind. It
 * then looks up the three text views and passes everything to the private constructor. The first
 * id not found ends the lookup with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class RidingRecordDetailBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as the LinearLayout the root was cast to in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the seven include fields is a nested binding for one included section rather than a
     * plain view, so callers reach the section's children through it.
     */
    @NonNull
    public final RidingRecordDetailItemBinding includeDiscountAmounts;

    @NonNull
    public final RidingRecordDetailItemBinding includeOrderAmounts;

    @NonNull
    public final RidingRecordDetailItemBinding includeOrderData;

    @NonNull
    public final RidingRecordDetailItemBinding includeOrderNumber;

    @NonNull
    public final RidingRecordDetailItemBinding includePayModel;

    @NonNull
    public final RidingRecordDetailItemBinding includeTransactionInfo;

    @NonNull
    public final RidingRecordDetailItemBinding includeTransactionType;

    @NonNull
    public final TextView tvPayAgain;

    @NonNull
    public final TextView tvTransactionAmount;

    @NonNull
    public final TextView tvTransactionState;

    /**
     * Seven consecutive parameters share the RidingRecordDetailItemBinding type, so the argument
     * order in bind's constructor call is the only thing that pairs each section with its field.
     */
    private RidingRecordDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RidingRecordDetailItemBinding includeDiscountAmounts,
            @NonNull RidingRecordDetailItemBinding includeOrderAmounts,
            @NonNull RidingRecordDetailItemBinding includeOrderData,
            @NonNull RidingRecordDetailItemBinding includeOrderNumber,
            @NonNull RidingRecordDetailItemBinding includePayModel,
            @NonNull RidingRecordDetailItemBinding includeTransactionInfo,
            @NonNull RidingRecordDetailItemBinding includeTransactionType,
            @NonNull TextView tvPayAgain, @NonNull TextView tvTransactionAmount,
            @NonNull TextView tvTransactionState) {
        this.rootView = rootView;
        this.includeDiscountAmounts = includeDiscountAmounts;
        this.includeOrderAmounts = includeOrderAmounts;
        this.includeOrderData = includeOrderData;
        this.includeOrderNumber = includeOrderNumber;
        this.includePayModel = includePayModel;
        this.includeTransactionInfo = includeTransactionInfo;
        this.includeTransactionType = includeTransactionType;
        this.tvPayAgain = tvPayAgain;
        this.tvTransactionAmount = tvTransactionAmount;
        this.tvTransactionState = tvTransactionState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RidingRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RidingRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the view detached while parent still supplies layout parameters; the addView
        // below attaches it, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_riding_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RidingRecordDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that was
            // not found.
            id = R.id.include_discount_amounts;
            // Included sections are fetched as plain View with no cast, because only their own
            // binding knows the root type of the item layout.
            View includeDiscountAmounts = rootView.findViewById(id);
            if (includeDiscountAmounts == null) {
                break missingId;
            }
            // The child binding is built as soon as its view is found, before the next id is
            // checked. Any exception raised inside the child's bind therefore surfaces before the
            // later sections and text views are looked up.
            RidingRecordDetailItemBinding binding_includeDiscountAmounts = RidingRecordDetailItemBinding
                    .bind(includeDiscountAmounts);

            id = R.id.include_order_amounts;
            View includeOrderAmounts = rootView.findViewById(id);
            if (includeOrderAmounts == null) {
                break missingId;
            }
            RidingRecordDetailItemBinding binding_includeOrderAmounts = RidingRecordDetailItemBinding
                    .bind(includeOrderAmounts);

            id = R.id.include_order_data;
            View includeOrderData = rootView.findViewById(id);
            if (includeOrderData == null) {
                break missingId;
            }
            RidingRecordDetailItemBinding binding_includeOrderData = RidingRecordDetailItemBinding
                    .bind(includeOrderData);

            id = R.id.include_order_number;
            View includeOrderNumber = rootView.findViewById(id);
            if (includeOrderNumber == null) {
                break missingId;
            }
            RidingRecordDetailItemBinding binding_includeOrderNumber = RidingRecordDetailItemBinding
                    .bind(includeOrderNumber);

            id = R.id.include_pay_model;
            View includePayModel = rootView.findViewById(id);
            if (includePayModel == null) {
                break missingId;
            }
            RidingRecordDetailItemBinding binding_includePayModel = RidingRecordDetailItemBinding
                    .bind(includePayModel);

            id = R.id.include_transaction_info;
            View includeTransactionInfo = rootView.findViewById(id);
            if (includeTransactionInfo == null) {
                break missingId;
            }
            RidingRecordDetailItemBinding binding_includeTransactionInfo = RidingRecordDetailItemBinding
                    .bind(includeTransactionInfo);

            id = R.id.include_transaction_type;
            View includeTransactionType = rootView.findViewById(id);
            if (includeTransactionType == null) {
                break missingId;
            }
            RidingRecordDetailItemBinding binding_includeTransactionType = RidingRecordDetailItemBinding
                    .bind(includeTransactionType);

            // The three TextView lookups come after all seven sections. If a section and
            // tv_pay_again are both missing, the error names the section.
            id = R.id.tv_pay_again;
            TextView tvPayAgain = (TextView) rootView.findViewById(id);
            if (tvPayAgain == null) {
                break missingId;
            }

            id = R.id.tv_transaction_amount;
            TextView tvTransactionAmount = (TextView) rootView.findViewById(id);
            if (tvTransactionAmount == null) {
                break missingId;
            }

            id = R.id.tv_transaction_state;
            TextView tvTransactionState = (TextView) rootView.findViewById(id);
            if (tvTransactionState == null) {
                break missingId;
            }

            // The root cast means binding a view that is not a LinearLayout throws
            // ClassCastException even after every lookup succeeds.
            return new RidingRecordDetailBinding((LinearLayout) rootView,
                    binding_includeDiscountAmounts, binding_includeOrderAmounts,
                    binding_includeOrderData, binding_includeOrderNumber, binding_includePayModel,
                    binding_includeTransactionInfo, binding_includeTransactionType, tvPayAgain,
                    tvTransactionAmount, tvTransactionState);
        }
        // getResourceName converts the failing numeric id into its package:type/entry form, such
        // as ...:id/include_pay_model, which goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
