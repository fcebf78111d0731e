/*
 * Binds the splash layout, a FrameLayout root with a countdown skip button and an image view, to
 * typed fields. inflate builds the view tree and passes it to bind. bind finds both children by id
 * and throws, naming the first one it cannot find.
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
import com.braledor.traffic.cytebex.common.view.CountSkipTimerButton;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountSkipTimerButton timerButton;

  @NonNull
  public final ImageView imageView;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull CountSkipTimerButton btnTimer, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.timerButton = btnTimer;
    this.imageView = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root layout params sized for that parent
    // without adding it twice. The addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // btn_timer is checked before iv, so if both are missing the message names btn_timer.
    missingId: {
      id = R.id.btn_timer;
      CountSkipTimerButton btnTimer = (CountSkipTimerButton) rootView.findViewById(id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, btnTimer, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
