/*
 * Binds the transaction record screen (activity_e_citizen_card_transaction_record), which holds a
 * TabLayout and a CommonViewPager under a LinearLayout root. inflate creates the tree and bind
 * looks up the two children. Once the binding exists, callers can link the tab bar and the pager
 * through the two public fields. A missing child causes a NullPointerException that names the ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.view.CommonViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ECitizenCardTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final CommonViewPager tabPager;

  private ECitizenCardTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabBar, @NonNull CommonViewPager tabPager) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.tabPager = tabPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ECitizenCardTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ECitizenCardTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_e_citizen_card_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ECitizenCardTransactionRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_bar;
      // findViewById is generic, so the result is typed by the assignment. A view with this ID
      // that is not a TabLayout fails with ClassCastException rather than a null.
      TabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_pager;
      CommonViewPager tabPager = rootView.findViewById(id);
      if (tabPager == null) {
        break missingId;
      }

      // tab_bar is checked before tab_pager. If both are missing, only tab_bar appears in the
      // exception.
      return new ECitizenCardTransactionRecordBinding((LinearLayout) rootView, tabBar, tabPager);
    }
    // Resolving the name is done only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
