/*
 * Binds the fragment_card_transaction_record_list layout, whose LinearLayout root holds a
 * SwipePullDownRefresh, a search EditText and Button, TextViews for search start and end time, a
 * result LinearLayout and a data tip TextView. inflate creates the tree, attaches it to the parent
 * only on request, and hands it to bind. bind looks up the seven children in a fixed order and
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 * The holder keeps the views in final fields, so they always refer to the tree they were bound
 * from.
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
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

/**
 * 交易历史
 */
public final class CardTransactionRecordListBinding implements ViewBinding {

    @NonNull
    public final SwipePullDownRefresh cardTransactionRecordList;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final TextView searchEndTime;
    @NonNull
    public final LinearLayout searchResult;
    @NonNull
    public final TextView searchStartTime;
    /**
     * Filled from the view with id tv_data_tip; the constructor parameter keeps that id's name
     * while the field uses a different one.
     */
    @NonNull
    public final TextView tipDataText;
    /**
     * The same object that was passed to bind, cast to LinearLayout; exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    private CardTransactionRecordListBinding(@NonNull LinearLayout rootView,
            @NonNull SwipePullDownRefresh cardTransactionRecordList,
            @NonNull Button searchButton,
            @NonNull EditText searchEditText,
            @NonNull TextView searchEndTime,
            @NonNull LinearLayout searchResult,
            @NonNull TextView searchStartTime,
            @NonNull TextView tvDataTip) {
        this.rootView = rootView;
        this.cardTransactionRecordList = cardTransactionRecordList;
        this.searchButton = searchButton;
        this.searchEditText = searchEditText;
        this.searchEndTime = searchEndTime;
        this.searchResult = searchResult;
        this.searchStartTime = searchStartTime;
        this.tipDataText = tvDataTip;
    }

    @NonNull
    public static CardTransactionRecordListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup record its id in the else branches and fall
        // through to the shared throw after the block, while every successful path returns from
        // inside it.
        missingId:
        {
            // The lookups run in this order, so when several views are missing only the first is
            // reported: if both search_button and tv_data_tip are absent, the message names
            // search_button.
            SwipePullDownRefresh cardTransactionRecordList = rootView
                    .findViewById(R.id.card_transaction_record_list);
            if (cardTransactionRecordList != null) {
                Button searchButton = rootView.findViewById(R.id.search_button);
                if (searchButton != null) {
                    EditText searchEditText = rootView.findViewById(R.id.search_edit_text);
                    if (searchEditText != null) {
                        TextView searchEndTime = rootView.findViewById(R.id.search_end_time);
                        if (searchEndTime != null) {
                            LinearLayout searchResult = rootView.findViewById(R.id.search_result);
                            if (searchResult != null) {
                                TextView searchStartTime = rootView.findViewById(R.id.search_start_time);
                                if (searchStartTime != null) {
                                    TextView tvDataTip = rootView.findViewById(R.id.tv_data_tip);
                                    if (tvDataTip != null) {
                                        // The root is cast only after all seven lookups succeed,
                                        // so a root that is not a LinearLayout throws
                                        // ClassCastException rather than the missing-view error.
                                        return new CardTransactionRecordListBinding(
                                                (LinearLayout) rootView, cardTransactionRecordList,
                                                searchButton, searchEditText, searchEndTime, searchResult,
                                                searchStartTime, tvDataTip);
                                    }
                                    id = R.id.tv_data_tip;
                                } else {
                                    id = R.id.search_start_time;
                                }
                            } else {
                                id = R.id.search_result;
                            }
                        } else {
                            id = R.id.search_end_time;
                        }
                    } else {
                        id = R.id.search_edit_text;
                    }
                } else {
                    id = R.id.search_button;
                }
            } else {
                id = R.id.card_transaction_record_list;
            }
        }
        // Turns the recorded id into a package:type/entry name, e.g. one ending in
        // id/search_result, which is appended to the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardTransactionRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTransactionRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params during inflation; when attachToParent is true
        // it is added by hand below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_card_transaction_record_list, parent, false);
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
