/*
 * Wraps the transit dialog layout, a LinearLayout root with a title text view named tittleTip and
 * a ListView, resolving both children once in bind. The inflate methods inflate dialog_transit and
 * then delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * File Description: view binding for the transit dialog layout
 */
public final class DialogTransitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tittleTip;

    @NonNull
    public final ListView transitList;

    private DialogTransitBinding(@NonNull LinearLayout rootView, @NonNull TextView tittleTip,
                                  @NonNull ListView transitList) {
        this.rootView = rootView;
        this.tittleTip = tittleTip;
        this.transitList = transitList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up tittle_tip first and transitList second. Only the first missing one is reported, so
     * when both are absent the message names tittle_tip.
     */
    @NonNull
    public static DialogTransitBinding bind(@NonNull View view) {
        int id;
        TextView tittleTip = view.findViewById(R.id.tittle_tip);
        if (tittleTip != null) {
            ListView transitList = view.findViewById(R.id.transitList);
            if (transitList != null) {
                return new DialogTransitBinding((LinearLayout) view, tittleTip, transitList);
            }
            // Reached when tittle_tip was found but transitList was not. The if above returns
            // early in the success case, so no else branch is needed here.
            id = R.id.transitList;
        } else {
            id = R.id.tittle_tip;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogTransitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTransitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, parent only supplies layout parameters during inflation. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_transit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
