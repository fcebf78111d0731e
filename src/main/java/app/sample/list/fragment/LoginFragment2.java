package app.sample.list.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.braledor.traffic.cytebex.R;

import app.account.citycard.LoginPresenter;
import app.ui.base.BaseMvpFragment;
import app.ui.input.EditTextHolder;

/**
 * The edit-text fields are never assigned here, so both getters return null.
 */
public class LoginFragment2 extends BaseMvpFragment implements EditTextHolder {

    private EditText userNameEdit;
    private EditText passwordEdit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initViews(View container, Bundle savedInstanceState) {


    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void setInputEnabled(boolean isEnable) {

    }

    @Override
    public EditText getPasswordEditText() {
        return passwordEdit;
    }

    /**
     * Returns the user-name field as the code field.
     */
    @Override
    public EditText getCodeEditText() {
        return userNameEdit;
    }

}
