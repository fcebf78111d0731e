/*
 * A debug screen for switching the app between a test and a production API environment. onCreate
 * shows both API base URLs and preselects the radio button that matches the saved environment. On
 * the ok button, the checked choice is applied: its API and H5 base URLs are saved, the
 * environment manager reloads, a null token is stored, Retrofit gets the new base URL, and the
 * login screen opens.
 */
package com.braledor.traffic.cytebex.common.config.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.LoginActivity;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;

import app.util2.UserCache;
import app.env.DefaultEnvironment;
import app.env.EnvironmentManager;
import app.env.EnvironmentSource;
import app.env.MutableEnvironment;
import app.env.ReleaseEnvironment;
import net.ellazo.RetrofitManager;

public class DebugActivity extends BaseActivity implements View.OnClickListener {

    private RadioGroup envRadioGroup;

    /**
     * Only the two base URLs are copied into the saved environment. Both the saved environment and
     * the Retrofit base URL are updated, so later requests go to the chosen server.
     */
    private void applyEnvironment(EnvironmentSource environment) {
        MutableEnvironment mutableEnvironment = new MutableEnvironment();
        mutableEnvironment.setApiBaseUrl(environment.getApiBaseUrl());
        mutableEnvironment.setH5BaseUrl(environment.getH5BaseUrl());
        EnvironmentManager.getInstance().saveEnvironment(mutableEnvironment);
        EnvironmentManager.getInstance().reload();
        // A null token is stored before login is launched, so the sign-in against the new server
        // starts without the previous token.
        UserCache.saveToken(null, 0L);
        RetrofitManager.getInstance().setBaseUrl(mutableEnvironment.getApiBaseUrl());

        LoginActivity.launch();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that is not an
     * Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DebugActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_button:
                // If no button is checked (-1), or the id matches neither case, the click does
                // nothing.
                int id = envRadioGroup.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.product_radio_button:
                        applyEnvironment(new ReleaseEnvironment());
                        break;

                    case R.id.test_radio_button:
                        applyEnvironment(new DefaultEnvironment());
                        break;
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.ok_button).setOnClickListener(this);
        envRadioGroup = findViewById(R.id.env_radio_group);
        // This default is set before the saved environment is read and is replaced just below.
        envRadioGroup.check(R.id.test_radio_button);

        TextView tvTest = findViewById(R.id.tv_test_url);
        TextView tvProduct = findViewById(R.id.tv_product_url);
        String testUrl = new DefaultEnvironment().getApiBaseUrl();
        tvTest.setText(testUrl);
        tvProduct.setText(new ReleaseEnvironment().getApiBaseUrl());

        EnvironmentSource environment = EnvironmentManager.getInstance().loadSavedEnvironment();
        // With no saved environment, test is selected. Any saved API URL other than the test URL
        // selects production, even a URL that matches neither environment.
        if (environment != null && !TextUtils.equals(testUrl, environment.getApiBaseUrl())) {
            envRadioGroup.check(R.id.product_radio_button);
        } else {
            envRadioGroup.check(R.id.test_radio_button);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.debug_activity;
    }
}
