/*
 * Binds the pay manage fragment layout, rooted at a LinearLayout, which holds a ListView and two
 * included sub-layouts. For each include, bind finds the include's root by its ID and then
 * delegates to that sub-layout's own binding. The returned object therefore gives nested access,
 * for example to the channel include's views through includeChannelItem's own fields. The lookup
 * order is the channel include, then the mode include, then the list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class PayManageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView modeList;

  @NonNull
  public final PayManageChannelItemBinding includeChannelItem;

  @NonNull
  public final PayManageModeItemBinding includeModelItem;

  private PayManageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PayManageChannelItemBinding includeChannelItem,
      @NonNull PayManageModeItemBinding includeModelItem, @NonNull ListView lvModeList) {
    this.rootView = rootView;
    this.includeChannelItem = includeChannelItem;
    this.includeModelItem = includeModelItem;
    this.modeList = lvModeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayManageFragmentBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    // id is updated before each top-level lookup, so a missing include or list is reported under
    // its own ID.
    missingId: {
      id = R.id.include_channel_item;
      View includeChannelItem = rootView.findViewById(R.id.include_channel_item);
      if (includeChannelItem == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If a view inside the include is missing, the
      // nested binding throws its own exception naming the inner ID, and this method's later
      // lookups never run.
      PayManageChannelItemBinding binding__includeChannelItem = PayManageChannelItemBinding.bind(includeChannelItem);

      id = R.id.include_model_item;
      View includeModelItem = rootView.findViewById(R.id.include_model_item);
      if (includeModelItem == null) {
        break missingId;
      }
      PayManageModeItemBinding binding__includeModelItem = PayManageModeItemBinding.bind(includeModelItem);

      id = R.id.lv_mode_list;
      ListView modeList = rootView.findViewById(R.id.lv_mode_list);
      if (modeList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PayManageFragmentBinding((LinearLayout) rootView, binding__includeChannelItem,
          binding__includeModelItem, modeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
