/*
 * Moves the update dialog through its states. First it shows version, size and change notes with
 * confirm and cancel. After showDownloadProgress it shows a progress bar, and it then ends with
 * install or retry. The dialog only switches views and remembers whether the download finished;
 * the actions go to the listener, and onViewClicked uses that flag to route the confirm button.
 */
package com.braledor.traffic.cytebex.common.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.adapter.UpdateVerAdapter;
import com.braledor.traffic.cytebex.business.account.model.UpdateModel;

import java.util.Arrays;

/**
 * 版本更新对话框：显示新版本说明，确认后显示下载进度，下载完成后点击安装，失败后可重新下载
 */
public class UpDateVerDialog extends DialogFragment {

    public RecyclerView rv;
    public ProgressBar progress;
    public TextView tvOk;
    public FrameLayout flOk;
    public TextView tvCancel;
    public View viewLine;
    public LinearLayout llBtn;
    public TextView tvLoad;
    public TextView tvCurrentVersion;
    public TextView tvApkSize;

    private OnUpdateActionListener listener;
    private UpdateModel.Data updateData;
    /**
     * Set only by showDownloadSuccess; once true, the confirm button means install.
     */
    private boolean downloaded;

    public interface OnUpdateActionListener {
        void onCancel(UpDateVerDialog dialog);

        void onConfirm(UpDateVerDialog dialog);

        void onInstall(UpDateVerDialog dialog);
    }

    public UpDateVerDialog setListener(OnUpdateActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must be called before the view is created, since onCreateView reads it without a null check.
     */
    public UpDateVerDialog setUpdateData(UpdateModel.Data data) {
        updateData = data;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update_version_view, container, false);
        ButterKnife.bind(this, view);
        tvCurrentVersion.setText(getString(R.string.update_dialog_version, updateData.getVersionName()));
        tvApkSize.setText(getString(R.string.update_dialog_apk_size, updateData.getAppSize()));
        UpdateVerAdapter adapter = new UpdateVerAdapter(requireActivity());
        // Each line of the description becomes one tip row; for example, "A\nB" gives two rows.
        adapter.setTips(Arrays.asList(updateData.getDescript().split("\n")));
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        progress.setVisibility(View.GONE);
        tvLoad.setVisibility(View.GONE);
        // 强制更新不能取消
        if (updateData.isMandatory()) {
            tvCancel.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        return view;
    }

    public void showDownloadProgress() {
        tvOk.setVisibility(View.GONE);
        // Cancel stays hidden from here on, also after an error, so a failed download offers only
        // retry.
        tvCancel.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        tvLoad.setVisibility(View.VISIBLE);
        updateProgress(0);
    }

    public void updateProgress(int percent) {
        progress.setProgress(percent);
        // Example: 42 sets the bar to 42 and formats 42 into the downloading text.
        tvLoad.setText(getString(R.string.update_dialog_downloading, percent));
    }

    public void showDownloadSuccess() {
        downloaded = true;
        progress.setProgress(100);
        tvLoad.setText(R.string.update_dialog_done);
        tvOk.setText(R.string.update_dialog_install);
        tvOk.setVisibility(View.VISIBLE);
    }

    public void showDownloadError() {
        tvLoad.setText(R.string.update_dialog_failed);
        tvOk.setText(R.string.update_dialog_retry);
        // downloaded stays false, so the next confirm tap calls onConfirm again to restart the
        // download.
        tvOk.setVisibility(View.VISIBLE);
    }

    /**
     * 下载完成前确定键开始（或重新开始）下载，完成后用于安装
     */
    public void onViewClicked(View view) {
        // Any view other than tv_cancel is treated as the confirm button.
        if (view.getId() == R.id.tv_cancel) {
            listener.onCancel(this);
        } else if (downloaded) {
            listener.onInstall(this);
        } else {
            listener.onConfirm(this);
        }
    }
}
