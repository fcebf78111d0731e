/*
 * Shows a dialog with an HTML-formatted notice list and a confirm button that only closes it.
 * getLayoutId supplies the layout, and view binding fills the two text fields before onViewCreated
 * uses them. show stores any arguments and then attaches the dialog under a fixed tag.
 */
package com.braledor.traffic.cytebex.business.online.orderform.view;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.braledor.traffic.cytebex.R;

import app.shared.lib.common.ui.base.dialog.BaseDialogFragment;

public class ApplyCardNoticeDialog extends BaseDialogFragment {
    public static final String TAG = ApplyCardNoticeDialog.class.getSimpleName();

    public static final String AGREE_GUIDANCE_KEY = "IS_AGREE_GUIDANCE";

    @BindView(R.id.tv_confirm)
    public TextView mTvConfirm;
    @BindView(R.id.tv_notice_list)
    public TextView mTvNoticeList;


    private void onConfirmClicked(View v) {

        dismiss();
    }

    @Override
    public void onViewCreated(View v) {

        // Html.fromHtml renders the markup in the string resource, so its tags appear as
        // formatting rather than as raw text.
        mTvNoticeList.setText((Html.fromHtml(getString(R.string.notice_list))));

        mTvConfirm.setOnClickListener(this::onConfirmClicked);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_apply_card_notice;
    }

    public ApplyCardNoticeDialog show(FragmentManager manager) {
        return show(manager, (Bundle) null);
    }


    /**
     * Arguments are set before super.show adds the fragment, and a null bundle leaves it with no
     * arguments. The method returns this so the caller keeps a reference to the shown dialog.
     */
    public ApplyCardNoticeDialog show(FragmentManager manager, Bundle bundle) {
        setArguments(bundle);
        super.show(manager, TAG);
        return this;
    }

}
