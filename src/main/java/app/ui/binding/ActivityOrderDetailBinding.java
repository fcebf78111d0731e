/*
 * Wraps the order detail layout: a LinearLayout root holding a spacer, cancel and confirm text
 * views, a card, eight BizOrderFormFieldLayout rows, an inner linear layout and two included
 * sub-layouts. bind resolves every child by id in one pass. It turns the two included sub-layouts
 * into their own binding objects, WaitingViewBinding and TitleDefaultBinding, so their inner views
 * are reached through those fields. Both inflate methods end in bind, so the same required-view
 * checks apply whether the layout is newly inflated or was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.online.common.view.BizOrderFormFieldLayout;

/**
 * File Description: view binding for the order detail activity layout
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View actionSpacer;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final BizOrderFormFieldLayout layoutBizType;

    @NonNull
    public final BizOrderFormFieldLayout layoutCardNumber;

    @NonNull
    public final BizOrderFormFieldLayout layoutCardType;

    @NonNull
    public final BizOrderFormFieldLayout layoutCertName;

    @NonNull
    public final BizOrderFormFieldLayout layoutCreateTime;

    @NonNull
    public final BizOrderFormFieldLayout layoutNetwork;

    @NonNull
    public final BizOrderFormFieldLayout layoutReceiveAddress;

    @NonNull
    public final BizOrderFormFieldLayout layoutReceiveType;

    /**
     * Holds a nested binding rather than a raw View. bind looks up the included root by id and
     * passes it to WaitingViewBinding.bind, storing the result here.
     */
    @NonNull
    public final WaitingViewBinding layoutWaitingView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Follows the same pattern as layoutWaitingView for the title include.
     * TitleDefaultBinding.bind is only called after every lookup in bind has succeeded.
     */
    @NonNull
    public final TitleDefaultBinding titleBaseActivity;

    /**
     * Private, so instances come only from bind, which null-checks every argument first. The
     * parameter order must match the order used in bind's single constructor call.
     */
    private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull View actionSpacer, @NonNull TextView btnCancel,
                                       @NonNull TextView btnConfirm, @NonNull CardView cardView, @NonNull BizOrderFormFieldLayout layoutBizType,
                                       @NonNull BizOrderFormFieldLayout layoutCardNumber, @NonNull BizOrderFormFieldLayout layoutCardType,
                                       @NonNull BizOrderFormFieldLayout layoutCertName, @NonNull BizOrderFormFieldLayout layoutCreateTime,
                                       @NonNull BizOrderFormFieldLayout layoutNetwork, @NonNull BizOrderFormFieldLayout layoutReceiveAddress,
                                       @NonNull BizOrderFormFieldLayout layoutReceiveType, @NonNull WaitingViewBinding layoutWaitingView,
                                       @NonNull LinearLayout linearLayout, @NonNull TitleDefaultBinding titleBaseActivity) {
        this.rootView = rootView;
        this.actionSpacer = actionSpacer;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cardView = cardView;
        this.layoutBizType = layoutBizType;
        this.layoutCardNumber = layoutCardNumber;
        this.layoutCardType = layoutCardType;
        this.layoutCertName = layoutCertName;
        this.layoutCreateTime = layoutCreateTime;
        this.layoutNetwork = layoutNetwork;
        this.layoutReceiveAddress = layoutReceiveAddress;
        this.layoutReceiveType = layoutReceiveType;
        this.layoutWaitingView = layoutWaitingView;
        this.linearLayout = linearLayout;
        this.titleBaseActivity = titleBaseActivity;
    }

    /**
     * Checks fifteen ids in a fixed order, from action_spacer through title_base_activity. The
     * first one that findViewById cannot resolve becomes the reported id, and later ids are never
     * looked up. For example, with layout_network and layout_receive_type both absent,
     * layoutNetwork is null, id becomes layout_network, and the error names only that one.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        int id;
        View actionSpacer = view.findViewById(R.id.action_spacer);
        if (actionSpacer != null) {
            TextView btnCancel = view.findViewById(R.id.btn_cancel);
            if (btnCancel != null) {
                TextView btnConfirm = view.findViewById(R.id.btn_confirm);
                if (btnConfirm != null) {
                    CardView cardView = view.findViewById(R.id.card_view);
                    if (cardView != null) {
                        BizOrderFormFieldLayout layoutBizType = view.findViewById(R.id.layout_biz_type);
                        if (layoutBizType != null) {
                            BizOrderFormFieldLayout layoutCardNumber = view.findViewById(R.id.layout_card_number);
                            if (layoutCardNumber != null) {
                                BizOrderFormFieldLayout layoutCardType = view.findViewById(R.id.layout_card_type);
                                if (layoutCardType != null) {
                                    BizOrderFormFieldLayout layoutCertName = view.findViewById(R.id.layout_cert_name);
                                    if (layoutCertName != null) {
                                        BizOrderFormFieldLayout layoutCreateTime = view.findViewById(R.id.layout_create_time);
                                        if (layoutCreateTime != null) {
                                            BizOrderFormFieldLayout layoutNetwork = view.findViewById(R.id.layout_network);
                                            if (layoutNetwork != null) {
                                                BizOrderFormFieldLayout layoutReceiveAddress = view.findViewById(R.id.layout_receive_address);
                                                if (layoutReceiveAddress != null) {
                                                    BizOrderFormFieldLayout layoutReceiveType = view.findViewById(R.id.layout_receive_type);
                                                    if (layoutReceiveType != null) {
                                                        View layoutWaitingView = view.findViewById(R.id.layout_waiting_view);
                                                        if (layoutWaitingView != null) {
                                                            // WaitingViewBinding.bind runs as soon as its
                                                            // include root is found, before linearLayout is
                                                            // checked. Any exception thrown from that call
                                                            // therefore surfaces ahead of a missing linearLayout
                                                            // report.
                                                            WaitingViewBinding waitingViewBinding = WaitingViewBinding.bind(layoutWaitingView);
                                                            LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
                                                            if (linearLayout != null) {
                                                                View titleBaseActivity = view.findViewById(R.id.title_base_activity);
                                                                if (titleBaseActivity != null) {
                                                                    // The root is cast to LinearLayout here, so a root
                                                                    // of another type fails with ClassCastException only
                                                                    // after all fifteen lookups succeed.
                                                                    // TitleDefaultBinding.bind is evaluated as an
                                                                    // argument before the constructor runs.
                                                                    return new ActivityOrderDetailBinding((LinearLayout) view, actionSpacer, btnCancel, btnConfirm, cardView, layoutBizType, layoutCardNumber, layoutCardType, layoutCertName, layoutCreateTime, layoutNetwork, layoutReceiveAddress, layoutReceiveType, waitingViewBinding, linearLayout, TitleDefaultBinding.bind(titleBaseActivity));
                                                                } else {
                                                                    id = R.id.title_base_activity;
                                                                }
                                                            } else {
                                                                id = R.id.linearLayout;
                                                            }
                                                        } else {
                                                            id = R.id.layout_waiting_view;
                                                        }
                                                    } else {
                                                        id = R.id.layout_receive_type;
                                                    }
                                                } else {
                                                    id = R.id.layout_receive_address;
                                                }
                                            } else {
                                                id = R.id.layout_network;
                                            }
                                        } else {
                                            id = R.id.layout_create_time;
                                        }
                                    } else {
                                        id = R.id.layout_cert_name;
                                    }
                                } else {
                                    id = R.id.layout_card_type;
                                }
                            } else {
                                id = R.id.layout_card_number;
                            }
                        } else {
                            id = R.id.layout_biz_type;
                        }
                    } else {
                        id = R.id.card_view;
                    }
                } else {
                    id = R.id.btn_confirm;
                }
            } else {
                id = R.id.btn_cancel;
            }
        } else {
            id = R.id.action_spacer;
        }
        // Reached only when one lookup failed. id then holds that view's id, and getResourceName
        // expands it into the full package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater uses parent only for layout
        // parameters. When attachToParent is true the root is added by addView, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same LinearLayout that was passed to bind, typed as LinearLayout rather than
     * View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
