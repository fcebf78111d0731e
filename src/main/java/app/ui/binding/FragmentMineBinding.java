/*
 * Binds the fragment_mine layout. inflate creates the tree under a LinearLayout root, and bind
 * collects two image views and seventeen text views by id, then hands them with the root to the
 * private constructor. Each lookup is checked before the next one, so the first absent id ends the
 * walk and is reported through an exception; otherwise the result holds every view. The
 * llMineLayout field has no lookup of its own and is the root itself, so the root is reachable
 * both through it and through getRoot.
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

/** Fragment UI bindings. */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object that llMineLayout refers to.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivBindCard;

  @NonNull public final ImageView ivHead;

  /**
   * Refers to the root view, not a child found by id, so anything set on it applies to the whole
   * fragment layout.
   */
  @NonNull public final LinearLayout llMineLayout;

  @NonNull public final TextView tvAboutUs;

  @NonNull public final TextView tvApplyCard;

  @NonNull public final TextView tvApplyOrderSearch;

  @NonNull public final TextView tvBalance;

  @NonNull public final TextView tvCardNumber;

  @NonNull public final TextView tvCardTransactionRecord;

  @NonNull public final TextView tvECitizenCard;

  @NonNull public final TextView tvHelp;

  @NonNull public final TextView tvPayMode;

  @NonNull public final TextView tvPrivacy;

  @NonNull public final TextView tvRechargeRecord;

  @NonNull public final TextView tvReplaceCard;

  @NonNull public final TextView tvSet;

  @NonNull public final TextView tvTransRecord;

  @NonNull public final TextView tvUserName;

  @NonNull public final TextView tvUserStatus;

  @NonNull public final TextView tvYearCheckApply;

  /**
   * Takes the root and twenty views in the same order bind gathers them; it only stores references
   * and does no checks, so every instance has to come through bind.
   */
  private FragmentMineBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView ivBindCard,
      @NonNull ImageView ivHead,
      @NonNull LinearLayout llMineLayout,
      @NonNull TextView tvAboutUs,
      @NonNull TextView tvApplyCard,
      @NonNull TextView tvApplyOrderSearch,
      @NonNull TextView tvBalance,
      @NonNull TextView tvCardNumber,
      @NonNull TextView tvCardTransactionRecord,
      @NonNull TextView tvECitizenCard,
      @NonNull TextView tvHelp,
      @NonNull TextView tvPayMode,
      @NonNull TextView tvPrivacy,
      @NonNull TextView tvRechargeRecord,
      @NonNull TextView tvReplaceCard,
      @NonNull TextView tvSet,
      @NonNull TextView tvTransRecord,
      @NonNull TextView tvUserName,
      @NonNull TextView tvUserStatus,
      @NonNull TextView tvYearCheckApply) {
    this.rootView = rootView;
    this.ivBindCard = ivBindCard;
    this.ivHead = ivHead;
    this.llMineLayout = llMineLayout;
    this.tvAboutUs = tvAboutUs;
    this.tvApplyCard = tvApplyCard;
    this.tvApplyOrderSearch = tvApplyOrderSearch;
    this.tvBalance = tvBalance;
    this.tvCardNumber = tvCardNumber;
    this.tvCardTransactionRecord = tvCardTransactionRecord;
    this.tvECitizenCard = tvECitizenCard;
    this.tvHelp = tvHelp;
    this.tvPayMode = tvPayMode;
    this.tvPrivacy = tvPrivacy;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvReplaceCard = tvReplaceCard;
    this.tvSet = tvSet;
    this.tvTransRecord = tvTransRecord;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
    this.tvYearCheckApply = tvYearCheckApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters for the root, while
    // attachToParent false keeps the root detached; the explicit addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // findViewById also matches the root itself, so an id on the root would count as found; the
    // order here is iv_bind_card, iv_head, then the text ids alphabetically, and that order
    // decides which id a failure reports.
    missingId: {
      id = R.id.iv_bind_card;
      ImageView ivBindCard = rootView.findViewById(id);
      if (ivBindCard == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Cast rather than lookup. At this point id still holds R.id.iv_head, and a root that is not
      // a LinearLayout throws ClassCastException here instead of producing the missing-view
      // message.
      LinearLayout llMineLayout = (LinearLayout) rootView;

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_apply_card;
      TextView tvApplyCard = rootView.findViewById(id);
      if (tvApplyCard == null) {
        break missingId;
      }

      id = R.id.tv_apply_order_search;
      TextView tvApplyOrderSearch = rootView.findViewById(id);
      if (tvApplyOrderSearch == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_transaction_record;
      TextView tvCardTransactionRecord = rootView.findViewById(id);
      if (tvCardTransactionRecord == null) {
        break missingId;
      }

      id = R.id.tv_e_citizen_card;
      TextView tvECitizenCard = rootView.findViewById(id);
      if (tvECitizenCard == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_pay_mode;
      TextView tvPayMode = rootView.findViewById(id);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record;
      TextView tvRechargeRecord = rootView.findViewById(id);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      id = R.id.tv_replace_card;
      TextView tvReplaceCard = rootView.findViewById(id);
      if (tvReplaceCard == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_trans_record;
      TextView tvTransRecord = rootView.findViewById(id);
      if (tvTransRecord == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = rootView.findViewById(id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_year_check_apply;
      TextView tvYearCheckApply = rootView.findViewById(id);
      if (tvYearCheckApply == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; both casts give the same
      // reference, so rootView and llMineLayout are identical.
      return new FragmentMineBinding(
          (LinearLayout) rootView,
          ivBindCard,
          ivHead,
          llMineLayout,
          tvAboutUs,
          tvApplyCard,
          tvApplyOrderSearch,
          tvBalance,
          tvCardNumber,
          tvCardTransactionRecord,
          tvECitizenCard,
          tvHelp,
          tvPayMode,
          tvPrivacy,
          tvRechargeRecord,
          tvReplaceCard,
          tvSet,
          tvTransRecord,
          tvUserName,
          tvUserStatus,
          tvYearCheckApply);
    }
    // Reached only through a break, so id names the lookup that returned null; for example, if
    // tv_help is absent, the views after it are never searched and the message ends with the
    // resource name of tv_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
