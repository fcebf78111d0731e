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

/**
 * A view binding class for the layout {@code dialog_common_view.xml}.
 */
public final class DialogCommonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view for ID {@code R.id.tv_cancel} of the layout {@code dialog_common_view.xml}.
   */
  @NonNull
  public final TextView cancel;

  /**
   * The view for ID {@code R.id.tv_dialog_title} of the layout {@code dialog_common_view.xml}.
   */
  @NonNull
  public final TextView dialogTitle;

  /**
   * The view for ID {@code R.id.tv_dialog_title_tips} of the layout {@code dialog_common_view.xml}.
   */
  @NonNull
  public final TextView dialogTitleTips;

  /**
   * The view for ID {@code R.id.tv_ok} of the layout {@code dialog_common_view.xml}.
   */
  @NonNull
  public final TextView ok;

  /**
   * Private so that instances come only from bind(), which first checks that all four text views
   * are present.
   */
  private DialogCommonViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogTitleTips,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cancel = tvCancel;
    this.dialogTitle = tvDialogTitle;
    this.dialogTitleTips = tvDialogTitleTips;
    this.ok = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added afterwards, so bind() works on the inflated root. A
   * null parent with attachToParent true throws.
   */
  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as cancel, title, tips, then ok. The first one not found is the one named in the
   * exception.
   */
  @NonNull
  public static DialogCommonViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_tips;
      TextView dialogTitleTips = rootView.findViewById(id);
      if (dialogTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Otherwise this throws
      // ClassCastException, not the missing-view exception.
      return new DialogCommonViewBinding((LinearLayout) rootView, cancel, dialogTitle,
          dialogTitleTips, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
