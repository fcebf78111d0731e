/*
 * Binds one row of the item_e_citizen_card_record layout: a LinearLayout root with four TextViews
 * for a record's title and its transaction amount, status and time. inflate builds the row and
 * hands it to bind. bind checks the four IDs in that order and throws naming the first missing
 * one, so a returned binding has no null field.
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

public final class ItemCitizenCardRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names drop the tv_ and tv_transaction_ prefixes of their IDs, so amount holds
     * tv_transaction_amount.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;

    private ItemCitizenCardRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
                                         @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionStatus,
                                         @NonNull TextView tvTransactionTime) {
        this.rootView = rootView;
        this.title = tvTitle;
        this.amount = tvTransactionAmount;
        this.status = tvTransactionStatus;
        this.time = tvTransactionTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCitizenCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCitizenCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only supplies layout parameters. With attachToParent false the root stays
        // detached and the caller adds it; with true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_e_citizen_card_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCitizenCardRecordBinding bind(@NonNull View rootView) {
        // Tracks the ID of the first missing view for the exception message.
        int id;
        // id keeps the ID of the lookup in progress. If tv_transaction_status is the first absent
        // view, the message names it even though title and amount were found.
        missingId:
        {
            id = R.id.tv_title;
            TextView title = rootView.findViewById(R.id.tv_title);
            if (title != null) {
                id = R.id.tv_transaction_amount;
                TextView amount = rootView.findViewById(R.id.tv_transaction_amount);
                if (amount != null) {
                    id = R.id.tv_transaction_status;
                    TextView status = rootView.findViewById(R.id.tv_transaction_status);
                    if (status != null) {
                        id = R.id.tv_transaction_time;
                        TextView time = rootView.findViewById(R.id.tv_transaction_time);
                        if (time != null) {
                            // The cast requires a LinearLayout root, and it runs only after all
                            // four views were found.
                            return new ItemCitizenCardRecordBinding((LinearLayout) rootView, title, amount, status,
                                    time);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
