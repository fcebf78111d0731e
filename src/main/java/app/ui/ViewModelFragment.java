package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import b.b.g0;
import b.b.h0;

public class ViewModelFragment<VM> extends Fragment {

    private VM viewModel;

    /**
     * The ViewModel is held in a field, not in arguments, so it lasts only as long as this
     * instance.
     */
    public static <M> ViewModelFragment newInstance(@g0 M viewModel) {
        ViewModelFragment fragment = new ViewModelFragment();
        fragment.setViewModel(viewModel);
        return fragment;
    }

    @h0
    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(@g0 VM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(@h0 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so the field-held ViewModel
        // survives them.
        setRetainInstance(true);
    }
}
