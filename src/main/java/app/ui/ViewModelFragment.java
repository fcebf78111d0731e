/*
 * Fragment that only holds a view model object and sets itself retained across configuration
 * changes, so the held object survives activity recreation.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewModelFragment<VM> extends Fragment {

    private VM viewModel;

    /**
     * Returns a raw-typed fragment already holding the given model; getViewModel gives null until
     * a model is set.
     */
    public static <M> ViewModelFragment newInstance(@NonNull M viewModel) {
        ViewModelFragment fragment = new ViewModelFragment();
        fragment.setViewModel(viewModel);
        return fragment;
    }

    @Nullable
    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
