/*
 * Gives typed access to the form views of the fragment_biz_order_form_step_one layout: two
 * buttons, four text inputs, eight field layouts, four spinners, two text views and four
 * uploaders. Both inflate overloads build the tree and pass its root to bind. bind resolves each
 * id in a fixed order and hands every view to the private constructor, which stores them in final
 * fields. The first id that cannot be found stops the lookup and is reported in a
 * NullPointerException, so a successful bind guarantees that all twenty-four fields refer to views
 * under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.online.common.view.BizOrderFormFieldLayout;
import com.braledor.traffic.cytebex.business.online.common.view.BizOrderFormUploaderLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class OrderFormStepOneBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it as the LinearLayout
   * that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextInputEditText editAddress;

  @NonNull
  public final TextInputEditText editCertName;

  @NonNull
  public final TextInputEditText editCertNo;

  @NonNull
  public final TextInputEditText editPhoneNo;

  /**
   * The eight BizOrderFormFieldLayout fields share one type, so only the id each one was found
   * under tells them apart.
   */
  @NonNull
  public final BizOrderFormFieldLayout layoutAddress;

  @NonNull
  public final BizOrderFormFieldLayout layoutCard;

  @NonNull
  public final BizOrderFormFieldLayout layoutCardType;

  @NonNull
  public final BizOrderFormFieldLayout layoutCertName;

  @NonNull
  public final BizOrderFormFieldLayout layoutCertNo;

  @NonNull
  public final BizOrderFormFieldLayout layoutCity;

  @NonNull
  public final BizOrderFormFieldLayout layoutNation;

  @NonNull
  public final BizOrderFormFieldLayout layoutPhoneNo;

  /**
   * The four spinners come from spinner_card, spinner_card_type, spinner_city and spinner_nation,
   * which bind checks after every field layout.
   */
  @NonNull
  public final Spinner spinnerCard;

  @NonNull
  public final Spinner spinnerCardType;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerNation;

  @NonNull
  public final TextView tvHeadPhoto;

  @NonNull
  public final TextView tvSpecialCert;

  /**
   * The four uploader fields are resolved last in bind, so they are checked only after every other
   * view in the form has been found.
   */
  @NonNull
  public final BizOrderFormUploaderLayout uploaderHeadPhoto;

  @NonNull
  public final BizOrderFormUploaderLayout uploaderIdCardBack;

  @NonNull
  public final BizOrderFormUploaderLayout uploaderIdCardFront;

  @NonNull
  public final BizOrderFormUploaderLayout uploaderSpecialCert;

  /**
   * Only bind calls this constructor. Many parameters share a type (eight field layouts, four
   * spinners, four uploaders, four text inputs), so swapping two arguments in the call still
   * compiles but stores the wrong view in a field.
   */
  private OrderFormStepOneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextInputEditText editAddress,
      @NonNull TextInputEditText editCertName, @NonNull TextInputEditText editCertNo,
      @NonNull TextInputEditText editPhoneNo, @NonNull BizOrderFormFieldLayout layoutAddress,
      @NonNull BizOrderFormFieldLayout layoutCard, @NonNull BizOrderFormFieldLayout layoutCardType,
      @NonNull BizOrderFormFieldLayout layoutCertName,
      @NonNull BizOrderFormFieldLayout layoutCertNo, @NonNull BizOrderFormFieldLayout layoutCity,
      @NonNull BizOrderFormFieldLayout layoutNation, @NonNull BizOrderFormFieldLayout layoutPhoneNo,
      @NonNull Spinner spinnerCard, @NonNull Spinner spinnerCardType, @NonNull Spinner spinnerCity,
      @NonNull Spinner spinnerNation, @NonNull TextView tvHeadPhoto, @NonNull TextView tvSpecialCert,
      @NonNull BizOrderFormUploaderLayout uploaderHeadPhoto,
      @NonNull BizOrderFormUploaderLayout uploaderIdCardBack,
      @NonNull BizOrderFormUploaderLayout uploaderIdCardFront,
      @NonNull BizOrderFormUploaderLayout uploaderSpecialCert) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editAddress = editAddress;
    this.editCertName = editCertName;
    this.editCertNo = editCertNo;
    this.editPhoneNo = editPhoneNo;
    this.layoutAddress = layoutAddress;
    this.layoutCard = layoutCard;
    this.layoutCardType = layoutCardType;
    this.layoutCertName = layoutCertName;
    this.layoutCertNo = layoutCertNo;
    this.layoutCity = layoutCity;
    this.layoutNation = layoutNation;
    this.layoutPhoneNo = layoutPhoneNo;
    this.spinnerCard = spinnerCard;
    this.spinnerCardType = spinnerCardType;
    this.spinnerCity = spinnerCity;
    this.spinnerNation = spinnerNation;
    this.tvHeadPhoto = tvHeadPhoto;
    this.tvSpecialCert = tvSpecialCert;
    this.uploaderHeadPhoto = uploaderHeadPhoto;
    this.uploaderIdCardBack = uploaderIdCardBack;
    this.uploaderIdCardFront = uploaderIdCardFront;
    this.uploaderSpecialCert = uploaderSpecialCert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFormStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout parameters to apply to the root, and the
    // returned tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFormStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately lets parent provide layout
    // parameters while keeping attachment optional; if attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_biz_order_form_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFormStepOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the id
      // that failed, which the code after the block turns into a name.
      id = R.id.btn_cancel;
      // If a view exists under this id but is not a TextView, the cast throws ClassCastException
      // here instead of reaching the missing-id report.
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_address;
      TextInputEditText editAddress = (TextInputEditText) rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_cert_name;
      TextInputEditText editCertName = (TextInputEditText) rootView.findViewById(id);
      if (editCertName == null) {
        break missingId;
      }

      id = R.id.edit_cert_no;
      TextInputEditText editCertNo = (TextInputEditText) rootView.findViewById(id);
      if (editCertNo == null) {
        break missingId;
      }

      id = R.id.edit_phone_no;
      TextInputEditText editPhoneNo = (TextInputEditText) rootView.findViewById(id);
      if (editPhoneNo == null) {
        break missingId;
      }

      // The checks run in alphabetical order of id name (btn_, edit_, layout_, spinner_, tv_,
      // uploader_). For example, if both layout_city and spinner_city are absent, the error names
      // layout_city because it is checked first.
      id = R.id.layout_address;
      BizOrderFormFieldLayout layoutAddress = (BizOrderFormFieldLayout) rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_card;
      BizOrderFormFieldLayout layoutCard = (BizOrderFormFieldLayout) rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_card_type;
      BizOrderFormFieldLayout layoutCardType = (BizOrderFormFieldLayout) rootView.findViewById(id);
      if (layoutCardType == null) {
        break missingId;
      }

      id = R.id.layout_cert_name;
      BizOrderFormFieldLayout layoutCertName = (BizOrderFormFieldLayout) rootView.findViewById(id);
      if (layoutCertName == null) {
        break missingId;
      }

      id = R.id.layout_cert_no;
      BizOrderFormFieldLayout layoutCertNo = (BizOrderFormFieldLayout) rootView.findViewById(id);
      if (layoutCertNo == null) {
        break missingId;
      }

      id = R.id.layout_city;
      BizOrderFormFieldLayout layoutCity = (BizOrderFormFieldLayout) rootView.findViewById(id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_nation;
      BizOrderFormFieldLayout layoutNation = (BizOrderFormFieldLayout) rootView.findViewById(id);
      if (layoutNation == null) {
        break missingId;
      }

      id = R.id.layout_phone_no;
      BizOrderFormFieldLayout layoutPhoneNo = (BizOrderFormFieldLayout) rootView.findViewById(id);
      if (layoutPhoneNo == null) {
        break missingId;
      }

      id = R.id.spinner_card;
      Spinner spinnerCard = (Spinner) rootView.findViewById(id);
      if (spinnerCard == null) {
        break missingId;
      }

      id = R.id.spinner_card_type;
      Spinner spinnerCardType = (Spinner) rootView.findViewById(id);
      if (spinnerCardType == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      Spinner spinnerCity = (Spinner) rootView.findViewById(id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_nation;
      Spinner spinnerNation = (Spinner) rootView.findViewById(id);
      if (spinnerNation == null) {
        break missingId;
      }

      id = R.id.tv_head_photo;
      TextView tvHeadPhoto = (TextView) rootView.findViewById(id);
      if (tvHeadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_special_cert;
      TextView tvSpecialCert = (TextView) rootView.findViewById(id);
      if (tvSpecialCert == null) {
        break missingId;
      }

      id = R.id.uploader_head_photo;
      BizOrderFormUploaderLayout uploaderHeadPhoto = (BizOrderFormUploaderLayout) rootView.findViewById(id);
      if (uploaderHeadPhoto == null) {
        break missingId;
      }

      id = R.id.uploader_id_card_back;
      BizOrderFormUploaderLayout uploaderIdCardBack = (BizOrderFormUploaderLayout) rootView.findViewById(id);
      if (uploaderIdCardBack == null) {
        break missingId;
      }

      id = R.id.uploader_id_card_front;
      BizOrderFormUploaderLayout uploaderIdCardFront = (BizOrderFormUploaderLayout) rootView.findViewById(id);
      if (uploaderIdCardFront == null) {
        break missingId;
      }

      id = R.id.uploader_special_cert;
      BizOrderFormUploaderLayout uploaderSpecialCert = (BizOrderFormUploaderLayout) rootView.findViewById(id);
      if (uploaderSpecialCert == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast means a root
      // other than a LinearLayout fails with ClassCastException even after all twenty-four lookups
      // succeed.
      return new OrderFormStepOneBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          editAddress, editCertName, editCertNo, editPhoneNo, layoutAddress, layoutCard,
          layoutCardType, layoutCertName, layoutCertNo, layoutCity, layoutNation, layoutPhoneNo,
          spinnerCard, spinnerCardType, spinnerCity, spinnerNation, tvHeadPhoto, tvSpecialCert,
          uploaderHeadPhoto, uploaderIdCardBack, uploaderIdCardFront, uploaderSpecialCert);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in something like ...:id/spinner_city rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
