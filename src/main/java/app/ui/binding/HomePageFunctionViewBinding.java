/*
 * Binds the home_page_function_view layout to twenty-six typed child views under a LinearLayout
 * root, so callers reach them as fields instead of repeated findViewById calls. Either inflate
 * overload builds the tree and passes its root to bind, and bind can also be used on a root
 * inflated elsewhere. bind looks each child up in a fixed order and builds the instance only when
 * every one is found; otherwise it throws, naming the first missing id. The object holds only
 * final references and does no work beyond this lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.banner.Banner;
import com.google.android.material.tabs.TabLayout;

public final class HomePageFunctionViewBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
     * so any other root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView busMap;

    /**
     * Both notify LinearLayouts are required; llNotifyLayout is looked up before llNotifyView,
     * which matters only for which id is named when both are missing.
     */
    @NonNull
    public final LinearLayout llNotifyLayout;

    @NonNull
    public final LinearLayout llNotifyView;

    /**
     * The ViewPager2 and the TabLayout below are stored as independent references; this class does
     * nothing to connect them.
     */
    @NonNull
    public final ViewPager2 mainFunctionPager;

    @NonNull
    public final TabLayout mainFunctionPagerIndicator;

    @NonNull
    public final TextView meituan;

    @NonNull
    public final RelativeLayout rlHomeBg;

    /**
     * rlOneNotify and rlTwoNotify each match a parallel set of three TextViews (bus info, notify
     * time, order state) with One or Two in their names, so the two sets have the same shape.
     */
    @NonNull
    public final RelativeLayout rlOneNotify;

    @NonNull
    public final RelativeLayout rlTwoNotify;

    /**
     * Banner is a custom view type; findViewById's generic result is cast on assignment in bind,
     * so a view of another type under this id throws ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final Banner scanToTakeBus;

    @NonNull
    public final TextView tvApplyCard;

    @NonNull
    public final TextView tvCampus;

    @NonNull
    public final TextView tvCardRecharge;

    @NonNull
    public final TextView tvLiving;

    @NonNull
    public final TextView tvMaoyan;

    @NonNull
    public final TextView tvNoNotify;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvOneBusInfo;

    @NonNull
    public final TextView tvOneNotifyTime;

    @NonNull
    public final TextView tvOneOrderState;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvTravelCityUnionCard;

    @NonNull
    public final TextView tvTwoBusInfo;

    @NonNull
    public final TextView tvTwoNotifyTime;

    @NonNull
    public final TextView tvTwoOrderState;

    @NonNull
    public final TextView tvUsageHelp;

    /**
     * Private, so instances come only from bind, which has checked every argument for null; the
     * parameter order must match the call in bind, because most arguments share the TextView type
     * and a swap would still compile.
     */
    private HomePageFunctionViewBinding(@NonNull LinearLayout rootView, @NonNull TextView busMap,
                                        @NonNull LinearLayout llNotifyLayout,
                                        @NonNull LinearLayout llNotifyView,
                                        @NonNull ViewPager2 mainFunctionPager,
                                        @NonNull TabLayout mainFunctionPagerIndicator,
                                        @NonNull TextView meituan, @NonNull RelativeLayout rlHomeBg,
                                        @NonNull RelativeLayout rlOneNotify,
                                        @NonNull RelativeLayout rlTwoNotify,
                                        @NonNull Banner scanToTakeBus,
                                        @NonNull TextView tvApplyCard, @NonNull TextView tvCampus,
                                        @NonNull TextView tvCardRecharge,
                                        @NonNull TextView tvLiving, @NonNull TextView tvMaoyan,
                                        @NonNull TextView tvNoNotify, @NonNull TextView tvNotice,
                                        @NonNull TextView tvOneBusInfo,
                                        @NonNull TextView tvOneNotifyTime,
                                        @NonNull TextView tvOneOrderState, @NonNull TextView tvShop,
                                        @NonNull TextView tvTravelCityUnionCard,
                                        @NonNull TextView tvTwoBusInfo,
                                        @NonNull TextView tvTwoNotifyTime,
                                        @NonNull TextView tvTwoOrderState,
                                        @NonNull TextView tvUsageHelp) {
        this.rootView = rootView;
        this.busMap = busMap;
        this.llNotifyLayout = llNotifyLayout;
        this.llNotifyView = llNotifyView;
        this.mainFunctionPager = mainFunctionPager;
        this.mainFunctionPagerIndicator = mainFunctionPagerIndicator;
        this.meituan = meituan;
        this.rlHomeBg = rlHomeBg;
        this.rlOneNotify = rlOneNotify;
        this.rlTwoNotify = rlTwoNotify;
        this.scanToTakeBus = scanToTakeBus;
        this.tvApplyCard = tvApplyCard;
        this.tvCampus = tvCampus;
        this.tvCardRecharge = tvCardRecharge;
        this.tvLiving = tvLiving;
        this.tvMaoyan = tvMaoyan;
        this.tvNoNotify = tvNoNotify;
        this.tvNotice = tvNotice;
        this.tvOneBusInfo = tvOneBusInfo;
        this.tvOneNotifyTime = tvOneNotifyTime;
        this.tvOneOrderState = tvOneOrderState;
        this.tvShop = tvShop;
        this.tvTravelCityUnionCard = tvTravelCityUnionCard;
        this.tvTwoBusInfo = tvTwoBusInfo;
        this.tvTwoNotifyTime = tvTwoNotifyTime;
        this.tvTwoOrderState = tvTwoOrderState;
        this.tvUsageHelp = tvUsageHelp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePageFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the inflater only uses parent to build layout params; the view is
        // added by hand below, which requires parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.home_page_function_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView, so when a child is missing bind still throws, but the root
        // is already inside parent by then.
        return bind(root);
    }

    @NonNull
    public static HomePageFunctionViewBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup so that after a break it still holds the id that
        // failed; the labelled block lets each check exit to one shared error path instead of
        // nesting ifs.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first null, so if both busMap and
            // tv_usage_help were missing, only busMap would be named.
            id = R.id.busMap;
            TextView busMap = rootView.findViewById(id);
            if (busMap == null) {
                break missingId;
            }

            id = R.id.ll_notify_layout;
            LinearLayout llNotifyLayout = rootView.findViewById(id);
            if (llNotifyLayout == null) {
                break missingId;
            }

            id = R.id.ll_notify_view;
            LinearLayout llNotifyView = rootView.findViewById(id);
            if (llNotifyView == null) {
                break missingId;
            }

            id = R.id.main_function_pager;
            ViewPager2 mainFunctionPager = rootView.findViewById(id);
            if (mainFunctionPager == null) {
                break missingId;
            }

            id = R.id.main_function_pager_indicator;
            TabLayout mainFunctionPagerIndicator = rootView.findViewById(id);
            if (mainFunctionPagerIndicator == null) {
                break missingId;
            }

            id = R.id.meituan;
            TextView meituan = rootView.findViewById(id);
            if (meituan == null) {
                break missingId;
            }

            id = R.id.rl_home_bg;
            RelativeLayout rlHomeBg = rootView.findViewById(id);
            if (rlHomeBg == null) {
                break missingId;
            }

            id = R.id.rl_one_notify;
            RelativeLayout rlOneNotify = rootView.findViewById(id);
            if (rlOneNotify == null) {
                break missingId;
            }

            id = R.id.rl_two_notify;
            RelativeLayout rlTwoNotify = rootView.findViewById(id);
            if (rlTwoNotify == null) {
                break missingId;
            }

            id = R.id.scanToTakeBus;
            Banner scanToTakeBus = rootView.findViewById(id);
            if (scanToTakeBus == null) {
                break missingId;
            }

            id = R.id.tv_apply_card;
            TextView tvApplyCard = rootView.findViewById(id);
            if (tvApplyCard == null) {
                break missingId;
            }

            id = R.id.tv_campus;
            TextView tvCampus = rootView.findViewById(id);
            if (tvCampus == null) {
                break missingId;
            }

            id = R.id.tv_card_recharge;
            TextView tvCardRecharge = rootView.findViewById(id);
            if (tvCardRecharge == null) {
                break missingId;
            }

            id = R.id.tv_living;
            TextView tvLiving = rootView.findViewById(id);
            if (tvLiving == null) {
                break missingId;
            }

            id = R.id.tv_maoyan;
            TextView tvMaoyan = rootView.findViewById(id);
            if (tvMaoyan == null) {
                break missingId;
            }

            id = R.id.tv_no_notify;
            TextView tvNoNotify = rootView.findViewById(id);
            if (tvNoNotify == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_one_bus_info;
            TextView tvOneBusInfo = rootView.findViewById(id);
            if (tvOneBusInfo == null) {
                break missingId;
            }

            id = R.id.tv_one_notify_time;
            TextView tvOneNotifyTime = rootView.findViewById(id);
            if (tvOneNotifyTime == null) {
                break missingId;
            }

            id = R.id.tv_one_order_state;
            TextView tvOneOrderState = rootView.findViewById(id);
            if (tvOneOrderState == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = rootView.findViewById(id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tv_travel_city_union_card;
            TextView tvTravelCityUnionCard = rootView.findViewById(id);
            if (tvTravelCityUnionCard == null) {
                break missingId;
            }

            id = R.id.tv_two_bus_info;
            TextView tvTwoBusInfo = rootView.findViewById(id);
            if (tvTwoBusInfo == null) {
                break missingId;
            }

            id = R.id.tv_two_notify_time;
            TextView tvTwoNotifyTime = rootView.findViewById(id);
            if (tvTwoNotifyTime == null) {
                break missingId;
            }

            id = R.id.tv_two_order_state;
            TextView tvTwoOrderState = rootView.findViewById(id);
            if (tvTwoOrderState == null) {
                break missingId;
            }

            id = R.id.tv_usage_help;
            TextView tvUsageHelp = rootView.findViewById(id);
            if (tvUsageHelp == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeeded; the root cast happens here,
            // after the children, so a wrong root type surfaces only once every child exists.
            return new HomePageFunctionViewBinding((LinearLayout) rootView, busMap, llNotifyLayout,
                    llNotifyView, mainFunctionPager, mainFunctionPagerIndicator, meituan,
                    rlHomeBg, rlOneNotify, rlTwoNotify, scanToTakeBus, tvApplyCard, tvCampus,
                    tvCardRecharge, tvLiving, tvMaoyan, tvNoNotify, tvNotice, tvOneBusInfo,
                    tvOneNotifyTime, tvOneOrderState, tvShop, tvTravelCityUnionCard, tvTwoBusInfo,
                    tvTwoNotifyTime, tvTwoOrderState, tvUsageHelp);
        }
        // getResourceName returns the package:type/entry form, giving a readable message; a
        // missing tv_notice yields text ending in id/tv_notice.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException needs no try block at call sites, and an incomplete
        // layout fails at bind time instead of later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
