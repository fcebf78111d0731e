/*
 * Binds transaction_record_item_layout, whose TransactionRecordItemLayout root holds four
 * TextViews with ids tv_description, tv_transaction_amounts, tv_transaction_data and
 * tv_transaction_image. inflate creates the tree, attaches it to the parent only on request, and
 * passes it to bind. bind looks up the four views in that order and either returns a holder
 * exposing them or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.card.view.TransactionRecordItemLayout;

/**
 * 卡交易记录
 */
public final class TransactionRecordItemBinding implements ViewBinding {

    /**
     * Each public field takes the view from the constructor parameter in the same position, whose
     * name follows the layout id rather than the field name.
     */
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView transactionAmountsText;
    @NonNull
    public final TextView transactionDataText;
    @NonNull
    public final TextView transactionImageText;
    /**
     * The view given to bind, cast to TransactionRecordItemLayout only after all four text views
     * are found; returned by getRoot.
     */
    @NonNull
    private final TransactionRecordItemLayout rootView;

    private TransactionRecordItemBinding(@NonNull TransactionRecordItemLayout rootView,
            @NonNull TextView tvDescription,
            @NonNull TextView tvTransactionAmounts,
            @NonNull TextView tvTransactionData,
            @NonNull TextView tvTransactionImage) {
        this.rootView = rootView;
        this.descriptionText = tvDescription;
        this.transactionAmountsText = tvTransactionAmounts;
        this.transactionDataText = tvTransactionData;
        this.transactionImageText = tvTransactionImage;
    }

    @NonNull
    public static TransactionRecordItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order decides which id is reported: if tv_transaction_amounts and
            // tv_transaction_image are both absent, the message names tv_transaction_amounts.
            TextView tvDescription = rootView.findViewById(R.id.tv_description);
            if (tvDescription != null) {
                TextView tvTransactionAmounts = rootView.findViewById(R.id.tv_transaction_amounts);
                if (tvTransactionAmounts != null) {
                    TextView tvTransactionData = rootView.findViewById(R.id.tv_transaction_data);
                    if (tvTransactionData != null) {
                        TextView tvTransactionImage = rootView
                                .findViewById(R.id.tv_transaction_image);
                        if (tvTransactionImage != null) {
                            return new TransactionRecordItemBinding(
                                    (TransactionRecordItemLayout) rootView,
                                    tvDescription, tvTransactionAmounts, tvTransactionData,
                                    tvTransactionImage);
                        }
                        id = R.id.tv_transaction_image;
                        // The break keeps this id; falling through would let the outer assignments
                        // overwrite it, ending with tv_description in every failure.
                        break missingId;
                    }
                    id = R.id.tv_transaction_data;
                    break missingId;
                }
                id = R.id.tv_transaction_amounts;
                break missingId;
            }
            id = R.id.tv_description;
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        // getResourceName turns the id into a package:type/entry string that is appended to the
        // fixed message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since the root is added to it
        // below instead of by the inflater.
        View root = inflater.inflate(R.layout.transaction_record_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TransactionRecordItemLayout getRoot() {
        return rootView;
    }

}
