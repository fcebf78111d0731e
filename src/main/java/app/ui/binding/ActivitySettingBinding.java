/*
 * Binds the settings screen layout to typed public fields: a LinearLayout root holding three row
 * layouts, an included title bar and five text views. Both inflate overloads lead into bind. bind
 * finds every child by id in a fixed order and builds the title's nested binding as soon as its
 * view is found. It then either returns a fully populated instance or throws, naming the first id
 * it could not find.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are named differently from their ids: checkUpdateLayout holds ll_check_update, titleBar
   * holds the binding for setting_title, and each Text field holds the matching tv_ view.
   */
  @NonNull
  public final LinearLayout checkUpdateLayout;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout currentCityLayout;

  @NonNull
  public final TitleDefaultBinding titleBar;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final TextView currentCityText;

  @NonNull
  public final TextView currentVersionText;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final TextView logoutText;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llCurrentCity, @NonNull TitleDefaultBinding settingTitle,
      @NonNull TextView tvCacheSize, @NonNull TextView tvCurrentCity,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.checkUpdateLayout = llCheckUpdate;
    this.clearCacheLayout = llClearCache;
    this.currentCityLayout = llCurrentCity;
    this.titleBar = settingTitle;
    this.cacheSizeText = tvCacheSize;
    this.currentCityText = tvCurrentCity;
    this.currentVersionText = tvCurrentVersion;
    this.deleteAccountText = tvDeleteAccount;
    this.logoutText = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The addView below attaches the root only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order. The first null breaks out of the block with id set to that
    // view's id and skips every later lookup.
    missingId: {
      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = (LinearLayout) rootView.findViewById(id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = (LinearLayout) rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_current_city;
      LinearLayout llCurrentCity = (LinearLayout) rootView.findViewById(id);
      if (llCurrentCity == null) {
        break missingId;
      }

      id = R.id.setting_title;
      View settingTitle = rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }
      // The title binding is built before the text views are checked, so TitleDefaultBinding.bind
      // has already run on the title when a missing tv_ view triggers the throw.
      TitleDefaultBinding binding_settingTitle = TitleDefaultBinding.bind(settingTitle);

      id = R.id.tv_cache_size;
      TextView tvCacheSize = (TextView) rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = (TextView) rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = (TextView) rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = (TextView) rootView.findViewById(id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a view whose root is another type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, llCheckUpdate, llClearCache,
          llCurrentCity, binding_settingTitle, tvCacheSize, tvCurrentCity, tvCurrentVersion,
          tvDeleteAccount, tvLogout);
    }
    // Turns the stored numeric id into its resource name for the message. For example, a layout
    // lacking tv_logout after all eight earlier views were found reports tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
