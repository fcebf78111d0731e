/*
 * Binds the FrameLayout root of the card_title_qr layout to its single menu ImageView. bind throws
 * a NullPointerException naming the id when the icon is absent, and inflate builds the view before
 * binding it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * A view binding for {@link FrameLayout}.
 */
public final class QrTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  private QrTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMenu) {
    this.rootView = rootView;
    this.menuIcon = ivMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_menu;
      ImageView menuIcon = rootView.findViewById(R.id.iv_menu);
      if (menuIcon == null) {
        break missingId;
      }

      // With only one required child, the labelled block has a single exit, so any failure names
      // the menu icon id.
      return new QrTitleBinding((FrameLayout) rootView, menuIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_title_qr, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
