package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.online.common.view.BizOrderFormFieldLayout;

/**
 * A view binding class for the layout {@code layout_order_item.xml}.
 */
public final class LayoutOrderItemBinding implements ViewBinding {
  /**
   * The same object is also exposed as layoutContainer. Both fields always refer to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view of the layout, also exposed as a public field.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * The view for ID {@code R.id.card_view} of the layout {@code layout_order_item.xml}.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The view for ID {@code R.id.layout_biz_type} of the layout {@code layout_order_item.xml}.
   */
  @NonNull
  public final BizOrderFormFieldLayout bizType;

  /**
   * The view for ID {@code R.id.layout_card_number} of the layout {@code layout_order_item.xml}.
   */
  @NonNull
  public final BizOrderFormFieldLayout cardNumber;

  /**
   * The view for ID {@code R.id.layout_card_type} of the layout {@code layout_order_item.xml}.
   */
  @NonNull
  public final BizOrderFormFieldLayout cardType;

  /**
   * The view for ID {@code R.id.layout_cert_name} of the layout {@code layout_order_item.xml}.
   */
  @NonNull
  public final BizOrderFormFieldLayout certName;

  /**
   * The view for ID {@code R.id.layout_create_time} of the layout {@code layout_order_item.xml}.
   */
  @NonNull
  public final BizOrderFormFieldLayout createTime;

  /**
   * The view for ID {@code R.id.layout_network} of the layout {@code layout_order_item.xml}.
   */
  @NonNull
  public final BizOrderFormFieldLayout network;

  /**
   * The view for ID {@code R.id.layout_receive_address} of the layout {@code layout_order_item.xml}.
   */
  @NonNull
  public final BizOrderFormFieldLayout receiveAddress;

  /**
   * The view for ID {@code R.id.layout_receive_type} of the layout {@code layout_order_item.xml}.
   */
  @NonNull
  public final BizOrderFormFieldLayout receiveType;

  /**
   * layoutContainer and rootView are passed the same view by bind(). Keep them in step if either
   * changes.
   */
  private LayoutOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull CardView cardView,
      @NonNull BizOrderFormFieldLayout layoutBizType,
      @NonNull BizOrderFormFieldLayout layoutCardNumber,
      @NonNull BizOrderFormFieldLayout layoutCardType,
      @NonNull BizOrderFormFieldLayout layoutCertName,
      @NonNull BizOrderFormFieldLayout layoutCreateTime,
      @NonNull BizOrderFormFieldLayout layoutNetwork,
      @NonNull BizOrderFormFieldLayout layoutReceiveAddress,
      @NonNull BizOrderFormFieldLayout layoutReceiveType) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.cardView = cardView;
    this.bizType = layoutBizType;
    this.cardNumber = layoutCardNumber;
    this.cardType = layoutCardType;
    this.certName = layoutCertName;
    this.createTime = layoutCreateTime;
    this.network = layoutNetwork;
    this.receiveAddress = layoutReceiveAddress;
    this.receiveType = layoutReceiveType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation followed by an optional addView. Requesting attachment with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the card and the eight form fields in order, and fails on the first ID that is absent.
   */
  @NonNull
  public static LayoutOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      // The found view must be a CardView, and each later field a BizOrderFormFieldLayout. A view
      // of another type under the same ID throws ClassCastException at assignment.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_biz_type;
      BizOrderFormFieldLayout bizType = rootView.findViewById(id);
      if (bizType == null) {
        break missingId;
      }

      id = R.id.layout_card_number;
      BizOrderFormFieldLayout cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.layout_card_type;
      BizOrderFormFieldLayout cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.layout_cert_name;
      BizOrderFormFieldLayout certName = rootView.findViewById(id);
      if (certName == null) {
        break missingId;
      }

      id = R.id.layout_create_time;
      BizOrderFormFieldLayout createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.layout_network;
      BizOrderFormFieldLayout network = rootView.findViewById(id);
      if (network == null) {
        break missingId;
      }

      id = R.id.layout_receive_address;
      BizOrderFormFieldLayout receiveAddress = rootView.findViewById(id);
      if (receiveAddress == null) {
        break missingId;
      }

      id = R.id.layout_receive_type;
      BizOrderFormFieldLayout receiveType = rootView.findViewById(id);
      if (receiveType == null) {
        break missingId;
      }

      // The container is the root itself, not a looked-up child, so no ID check applies to it.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      return new LayoutOrderItemBinding((LinearLayout) rootView, layoutContainer, cardView, bizType,
          cardNumber, cardType, certName, createTime, network, receiveAddress, receiveType);
    }
    // Only reached via break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
