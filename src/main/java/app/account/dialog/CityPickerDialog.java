/*
 * Shows city names on a wheel in a dialog and reports confirm or cancel to a listener, which reads
 * the chosen index back through getSelectedIndex. setCityList and showDialog return the dialog so
 * a call chain can set the list and then show it.
 */
package app.account.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.weigan.loopview.LoopView;

import java.util.List;

import app.ui.binding.DialogCitySelectBinding;

/**
 * 城市选择对话框，城市列表在视图创建时填入滚轮
 */
public class CityPickerDialog extends DialogFragment {

    private List<String> cityList;
    private CityPickerListener listener;
    private LoopView cityLooper;

    public interface CityPickerListener {
        void onConfirm(CityPickerDialog dialog);

        void onCancel(CityPickerDialog dialog);
    }

    /**
     * Uses the class name as the fragment tag and returns this, so
     * setCityList(...).showDialog(...) can be chained.
     */
    public CityPickerDialog showDialog(FragmentManager manager) {
        show(manager, CityPickerDialog.class.getSimpleName());
        return this;
    }

    public CityPickerDialog setCityList(List<String> cityList) {
        this.cityList = cityList;
        return this;
    }

    public void setListener(CityPickerListener listener) {
        this.listener = listener;
    }

    /**
     * Only valid after onCreateView has run, because cityLooper is null before that.
     */
    public int getSelectedIndex() {
        return cityLooper.getSelectedItem();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogCitySelectBinding binding = DialogCitySelectBinding.inflate(inflater, container, false);
        cityLooper = binding.cityLooper;
        cityLooper.setItems(cityList);
        // The lambdas read listener at click time, so setListener may follow showDialog, but a
        // listener must be set before the first click.
        binding.confirm.setOnClickListener(v -> listener.onConfirm(this));
        binding.cancel.setOnClickListener(v -> listener.onCancel(this));
        return binding.getRoot();
    }
}
