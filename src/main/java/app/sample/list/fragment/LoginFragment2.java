/*
 * Login sample that reuses LoginFragment's layout and fields and exposes the phone and code inputs
 * through EditTextHolder. initViews copies the inherited mPhoneNumber and mVerifyCode references
 * into its own fields, and the holder getters return those fields. Until initViews has run, the
 * getters return null.
 */
package app.sample.list.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.fragment.LoginFragment;

import app.account.citycard.LoginPresenter;
import app.ui.input.EditTextHolder;

/**
 * 登录示例：手机号与验证码框取自 fragment_login，按钮与应用的登录页一样交给 LoginPresenter
 */
public class LoginFragment2 extends LoginFragment implements EditTextHolder {

    private EditText userNameEdit;
    private EditText passwordEdit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * Does not call the parent's initViews; if the inherited fields are still null at this point,
     * both getters return null.
     */
    @Override
    public void initViews(View container, Bundle savedInstanceState) {
        userNameEdit = mPhoneNumber;
        passwordEdit = mVerifyCode;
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

    @Override
    public EditText getCodeEditText() {
        return userNameEdit;
    }

}
