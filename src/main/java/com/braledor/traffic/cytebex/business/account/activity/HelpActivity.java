/*
 * Help screen offering manual, FAQ and online-business pages plus a call to customer service.
 * launch starts it from any Context; each row click either reuses AgreementActivity with a TYPE_
 * constant or opens the phone dialer. Clicks reach onClick through HelpActivity_ViewBinding, which
 * also wires the online_business row that has no field here.
 */
package com.braledor.traffic.cytebex.business.account.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.braledor.traffic.cytebex.common.base.view.DefaultTitleLayout;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.manual)
    public TextView manual;
    @BindView(R.id.feedback)
    public TextView feedback;
    @BindView(R.id.contact_service)
    public TextView contactService;
    @BindView(R.id.title_base_activity)
    public DefaultTitleLayout mTitleLayout;

    public static void launch(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        // Without an Activity there is no task to join, so FLAG_ACTIVITY_NEW_TASK is required when
        // starting from an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    @OnClick({R.id.manual, R.id.feedback, R.id.contact_service,R.id.online_business})
    public void onClick(View view) {
        Intent intent = new Intent(this, AgreementActivity.class);
        // Default type, overwritten by every branch that starts this intent; the contact_service
        // branch starts a different intent instead.
        intent.putExtra(AgreementActivity.EXTRA_TYPE, AgreementActivity.TYPE_AUTO_PAY);
        switch (view.getId()) {
            case R.id.manual:
                intent.putExtra(AgreementActivity.EXTRA_TYPE, AgreementActivity.TYPE_MANUAL);
                startActivity(intent);
                break;
            case R.id.online_business:
                intent.putExtra(AgreementActivity.EXTRA_TYPE, AgreementActivity.TYPE_ONLINE_BUSINESS);
                startActivity(intent);
                break;
            case R.id.feedback:
                // The feedback row opens the FAQ page, not a separate feedback screen.
                intent.putExtra(AgreementActivity.EXTRA_TYPE, AgreementActivity.TYPE_FAQ);
                startActivity(intent);
                break;
            case R.id.contact_service:
                // ACTION_DIAL only fills the dialer with the number; the user still places the
                // call, so no call permission is needed.
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "01000000000"));
                startActivity(call);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_contact;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This overload takes a string resource id, whereas AgreementActivity passes already
        // resolved strings.
        mTitleLayout.setTitle(R.string.for_help);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
