/*
 * Gives typed access to the two text views of the tips_confirm_layout resource, whose root is a
 * TipsConfirmLayout. inflate creates the tree and passes its root to bind. bind finds tv_confirm
 * and then tv_content_tips. If one is missing, it throws a NullPointerException naming that id;
 * otherwise it returns a binding holding both views and the root.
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
import com.braledor.traffic.cytebex.common.view.TipsConfirmLayout;

public final class TipsConfirmBinding implements ViewBinding {
  @NonNull
  private final TipsConfirmLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentTips;

  private TipsConfirmBinding(@NonNull TipsConfirmLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvContentTips) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContentTips = tvContentTips;
  }

  @Override
  @NonNull
  public TipsConfirmLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent give layout parameters without attaching; the later addView attaches only
    // on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tips_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content_tips;
      TextView tvContentTips = (TextView) rootView.findViewById(id);
      if (tvContentTips == null) {
        break missingId;
      }

      // The root must be a TipsConfirmLayout; any other root type throws ClassCastException here
      // after both lookups succeed.
      return new TipsConfirmBinding((TipsConfirmLayout) rootView, tvConfirm, tvContentTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
