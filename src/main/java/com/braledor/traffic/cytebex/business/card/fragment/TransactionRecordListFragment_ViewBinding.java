/*
 * Connects the fragment's seven annotated view fields to the views inside a given root view and
 * clears them again on unbind. The constructor looks each view up by id, and unbind nulls every
 * field so the fragment keeps no view references once its view is gone.
 */
package com.braledor.traffic.cytebex.business.card.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

public class TransactionRecordListFragment_ViewBinding implements Unbinder {
  @UiThread
  public TransactionRecordListFragment_ViewBinding(TransactionRecordListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has another type.
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.card_transaction_record_list, "field 'mRefreshListView'", SwipePullDownRefresh.class);
    target.dataTip = Utils.findRequiredViewAsType(source, R.id.tv_data_tip, "field 'dataTip'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", Button.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.searchResultLinearLayout = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchResultLinearLayout'", LinearLayout.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.search_start_time, "field 'startTimeTextView'", TextView.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.search_end_time, "field 'endTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionRecordListFragment target = this.target;
    // A second unbind throws, because the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshListView = null;
    target.dataTip = null;
    target.searchButton = null;
    target.searchEditText = null;
    target.searchResultLinearLayout = null;
    target.startTimeTextView = null;
    target.endTimeTextView = null;
  }

  /**
   * Non-null only between construction and the first unbind.
   */
  private TransactionRecordListFragment target;
}
