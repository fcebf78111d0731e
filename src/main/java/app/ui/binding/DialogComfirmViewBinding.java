/*
 * Holds the four text views of the dialog_comfirm_view layout, going by the IDs looked up, and
 * exposes its LinearLayout root. The tree is either inflated here or handed to bind, which runs
 * every lookup before it builds the object, so each field is non-null once construction returns.
 * inflate always goes through bind, which means both ways of creating the binding follow the same
 * checks and fail the same way.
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

public final class DialogComfirmViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTitleTips;

  @NonNull
  public final TextView ok;

  private DialogComfirmViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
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
  public static DialogComfirmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used here only for layout params; when attachToParent is true it is
    // added by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_comfirm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComfirmViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order: tv_cancel, tv_dialog_title, tv_dialog_title_tips, tv_ok. If
    // both tv_cancel and tv_ok are missing, the exception names only tv_cancel, because the block
    // is left at the first miss.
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

      // The cast needs the root to be a LinearLayout; the four child lookups put no limit on the
      // root's type.
      return new DialogComfirmViewBinding((LinearLayout) rootView, cancel, dialogTitle,
          dialogTitleTips, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
