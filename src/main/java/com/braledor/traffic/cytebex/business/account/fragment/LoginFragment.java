/*
 * Drives the phone-and-code login screen. Clicks go through onViewClicked, which needs a network
 * connection before it sends a verification code, tries a login, opens an agreement page or shows
 * the loading view. Login goes ahead only after the consent box is ticked. startCountdown runs a
 * timer on the code button, and onDestroy cancels it.
 */
package com.braledor.traffic.cytebex.business.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.AgreementActivity;
import app.account.citycard.LoginPresenter;
import app.ui.base.BaseMvpFragment;
import com.braledor.traffic.cytebex.common.view.CountDownTimerButton;

public class LoginFragment extends BaseMvpFragment<LoginPresenter> {

    @BindView(R.id.et_phone_number)
    public EditText mPhoneNumber;
    @BindView(R.id.et_verify_code)
    public EditText mVerifyCode;
    @BindView(R.id.btn_verify_code)
    public CountDownTimerButton mBtnVerifyCode;
    @BindView(R.id.btn_login)
    public Button mLogin;
    @BindView(R.id.tv_agree)
    public TextView mAgree;
    @BindView(R.id.tv_privacy)
    public TextView mPrivacy;

    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.cb_select)
    public CheckBox cbAgree;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * The timer length is in milliseconds: 90 * 1000 = 90000, which is 90 seconds.
     */
    public void startCountdown() {
        mBtnVerifyCode.startTimer(90 * 1000). // 90s
                start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The button may already be unbound, so it is null-checked. The timer is cancelled so it
        // does not keep ticking after the fragment is gone.
        if (mBtnVerifyCode != null) {
            mBtnVerifyCode.cancel();
            mBtnVerifyCode = null;
        }
    }

    @OnClick({R.id.et_phone_number, R.id.et_verify_code, R.id.btn_verify_code, R.id.btn_login,
            R.id.tv_agree, R.id.title, R.id.tv_privacy})
    public void onViewClicked(View view) {
        // Every click is ignored while offline, including the agreement links.
        if (!isNetworkAvailable()) return;

        // The two input fields are bound to this handler but have no case, so tapping them only
        // runs the network check.
        switch (view.getId()) {
            case R.id.btn_verify_code:
                presenter.sendVerifyCode(mPhoneNumber.getText().toString().trim());
                break;
            case R.id.btn_login:
                final boolean checked = cbAgree.isChecked();
                // Without consent, a long toast is shown and the presenter is never called.
                if (!checked){
                    Toast.makeText(getContext(), R.string.tip_agree_eua, Toast.LENGTH_LONG).show();
                    return;
                }
                // Inputs are trimmed but otherwise not checked here, so empty values still reach
                // the presenter.
                String phoneNumber = mPhoneNumber.getText().toString().trim();
                String verifyCode = mVerifyCode.getText().toString().trim();
                presenter.login(phoneNumber, verifyCode);
                break;
            case R.id.tv_agree:
                Intent intent = new Intent(view.getContext(), AgreementActivity.class);
                // The type extra is the value that AgreementActivity reads; this link sends 1 and
                // the privacy link sends 4.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_privacy:
                Intent intentPrivacy = new Intent(view.getContext(), AgreementActivity.class);
                intentPrivacy.putExtra("type", 4);
                startActivity(intentPrivacy);
                break;
            case R.id.title:
                showLoading();
                break;
        }

    }
}
