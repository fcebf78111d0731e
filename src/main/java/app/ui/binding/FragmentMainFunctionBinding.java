/*
 * Holds typed references to the eleven TextViews of the fragment_main_function_1 layout under its
 * LinearLayout root, so callers reach every entry without their own lookups. The inflate overloads
 * create the view tree and pass it to bind, and bind may also be given a tree built elsewhere.
 * bind checks the views one by one in constructor order, and the first one absent from the tree
 * stops it with an exception naming that ID. A returned binding therefore has all eleven
 * references set.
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

public final class FragmentMainFunctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first two fields keep their view IDs as names; the rest drop the tv_ prefix of their
     * IDs, so applyCard holds the view with ID tv_apply_card.
     */
    @NonNull
    public final TextView busMap;
    @NonNull
    public final TextView meituan;
    @NonNull
    public final TextView applyCard;
    @NonNull
    public final TextView cardRecharge;
    @NonNull
    public final TextView living;
    @NonNull
    public final TextView maoyan;
    @NonNull
    public final TextView notice;
    @NonNull
    public final TextView replaceCard;
    @NonNull
    public final TextView shop;
    @NonNull
    public final TextView travelCityUnionCard;
    @NonNull
    public final TextView yearCheck;

    /**
     * Parameters arrive in the order bind looks views up. Since all are TextView, swapping two
     * arguments would still compile and bind the wrong views, so keep this order in step with the
     * field assignments below.
     */
    private FragmentMainFunctionBinding(@NonNull LinearLayout rootView, @NonNull TextView busMap, @NonNull TextView meituan,
                                        @NonNull TextView tvApplyCard, @NonNull TextView tvCardRecharge, @NonNull TextView tvLiving,
                                        @NonNull TextView tvMaoyan, @NonNull TextView tvNotice, @NonNull TextView tvReplaceCard,
                                        @NonNull TextView tvShop, @NonNull TextView tvTravelCityUnionCard,
                                        @NonNull TextView tvYearCheck) {
        this.rootView = rootView;
        this.busMap = busMap;
        this.meituan = meituan;
        this.applyCard = tvApplyCard;
        this.cardRecharge = tvCardRecharge;
        this.living = tvLiving;
        this.maoyan = tvMaoyan;
        this.notice = tvNotice;
        this.replaceCard = tvReplaceCard;
        this.shop = tvShop;
        this.travelCityUnionCard = tvTravelCityUnionCard;
        this.yearCheck = tvYearCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent only supplies layout parameters here. With attachToParent false the root
        // stays detached and the caller adds it; with true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.fragment_main_function_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainFunctionBinding bind(@NonNull View rootView) {
        // Tracks the ID of the first missing view for the exception message.
        int id;
        // Each id assignment comes before its lookup. If busMap and meituan are found but
        // tv_apply_card is not, id still holds R.id.tv_apply_card when the block is left, and that
        // name ends up in the message.
        missingId:
        {
            id = R.id.busMap;
            // findViewById searches rootView and all its descendants, so these views may sit at
            // any depth under the root.
            TextView busMap = rootView.findViewById(R.id.busMap);
            if (busMap != null) {
                id = R.id.meituan;
                TextView meituan = rootView.findViewById(R.id.meituan);
                if (meituan != null) {
                    id = R.id.tv_apply_card;
                    TextView tvApplyCard = rootView.findViewById(R.id.tv_apply_card);
                    if (tvApplyCard != null) {
                        id = R.id.tv_card_recharge;
                        TextView tvCardRecharge = rootView.findViewById(R.id.tv_card_recharge);
                        if (tvCardRecharge != null) {
                            id = R.id.tv_living;
                            TextView tvLiving = rootView.findViewById(R.id.tv_living);
                            if (tvLiving != null) {
                                id = R.id.tv_maoyan;
                                TextView tvMaoyan = rootView.findViewById(R.id.tv_maoyan);
                                if (tvMaoyan != null) {
                                    id = R.id.tv_notice;
                                    TextView tvNotice = rootView.findViewById(R.id.tv_notice);
                                    if (tvNotice != null) {
                                        id = R.id.tv_replace_card;
                                        TextView tvReplaceCard = rootView.findViewById(R.id.tv_replace_card);
                                        if (tvReplaceCard != null) {
                                            id = R.id.tv_shop;
                                            TextView tvShop = rootView.findViewById(R.id.tv_shop);
                                            if (tvShop != null) {
                                                id = R.id.tv_travel_city_union_card;
                                                TextView tvTravelCityUnionCard = rootView.findViewById(R.id.tv_travel_city_union_card);
                                                if (tvTravelCityUnionCard != null) {
                                                    id = R.id.tv_year_check;
                                                    TextView tvYearCheck = rootView.findViewById(R.id.tv_year_check);
                                                    if (tvYearCheck != null) {
                                                        // Reached only after all eleven lookups succeeded;
                                                        // the cast needs the root to be a LinearLayout or it
                                                        // throws ClassCastException.
                                                        return new FragmentMainFunctionBinding((LinearLayout) rootView, busMap,
                                                                meituan, tvApplyCard, tvCardRecharge, tvLiving, tvMaoyan,
                                                                tvNotice, tvReplaceCard, tvShop, tvTravelCityUnionCard,
                                                                tvYearCheck);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null lookup falls through the nested ifs to here, leaving the labelled block
            // without a return.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so code
        // that catches this failure must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
