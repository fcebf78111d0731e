/*
 * Lays out a dialog from the subclass's layout id, binds ButterKnife fields on the created view,
 * then calls the subclass's one-argument onViewCreated.
 */
package app.shared.lib.common.ui.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

/**
 * 基础对话框：加载 getLayoutId() 的布局，ButterKnife绑定后回调 onViewCreated(View)
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutId();

    public abstract void onViewCreated(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding before the subclass hook means bound fields are set inside onViewCreated(View).
        ButterKnife.bind(this, view);
        onViewCreated(view);
    }
}
