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
 * A view binding class for the layout {@code dialog_guidance_view.xml}.
 */
public final class DialogGuidanceViewBinding implements ViewBinding {
  /**
   * The LinearLayout root of the dialog layout. It must stay a LinearLayout for the cast in
   * bind().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view for ID {@code R.id.tv_cancel} of the layout {@code dialog_guidance_view.xml}.
   */
  @NonNull
  public final TextView cancel;

  /**
   * The view for ID {@code R.id.tv_dialog_title} of the layout {@code dialog_guidance_view.xml}.
   */
  @NonNull
  public final TextView dialogTitle;

  /**
   * The view for ID {@code R.id.tv_dialog_title_tips} of the layout {@code dialog_guidance_view.xml}.
   */
  @NonNull
  public final TextView dialogTitleTips;

  /**
   * The view for ID {@code R.id.tv_ok} of the layout {@code dialog_guidance_view.xml}.
   */
  @NonNull
  public final TextView ok;

  /**
   * Private. bind() guarantees all four text views are non-null before calling.
   */
  private DialogGuidanceViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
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
  public static DialogGuidanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root to parent only if attachToParent is true. parent
   * must be non-null then.
   */
  @NonNull
  public static DialogGuidanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guidance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cancel, title, tips and ok in turn, and stops at the first one not found.
   */
  @NonNull
  public static DialogGuidanceViewBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the root is not a LinearLayout, after all four lookups have
      // succeeded.
      return new DialogGuidanceViewBinding((LinearLayout) rootView, cancel, dialogTitle,
          dialogTitleTips, ok);
    }
    // id still holds the ID of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
