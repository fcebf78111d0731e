/*
 * Binds the test refresh item layout, whose root is a TestRefreshItemLayout, to two text views
 * held as payModeText and payStatusText. inflate defers to bind, which looks up tv_pay_mode and
 * then tv_pay_status. It throws, naming the first one missing.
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
import com.braledor.traffic.cytebex.common.sample.view.TestRefreshItemLayout;

public final class TestRefreshItemViewBinding implements ViewBinding {
  @NonNull
  private final TestRefreshItemLayout rootView;

  @NonNull
  public final TextView payModeText;

  @NonNull
  public final TextView payStatusText;

  private TestRefreshItemViewBinding(@NonNull TestRefreshItemLayout rootView,
      @NonNull TextView tvPayMode, @NonNull TextView tvPayStatus) {
    this.rootView = rootView;
    this.payModeText = tvPayMode;
    this.payStatusText = tvPayStatus;
  }

  @Override
  @NonNull
  public TestRefreshItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestRefreshItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestRefreshItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so only the addView below adds the root. That call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.test_refresh_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestRefreshItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // If both ids are missing, only tv_pay_mode is reported, because the break happens at the
    // first null.
    missingId: {
      id = R.id.tv_pay_mode;
      TextView tvPayMode = (TextView) rootView.findViewById(id);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = (TextView) rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      // The root cast requires a TestRefreshItemLayout, and any other root type throws here.
      return new TestRefreshItemViewBinding((TestRefreshItemLayout) rootView, tvPayMode,
          tvPayStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
