/*
 * Shows one of six documents in a WebView, chosen by the integer "type" extra from the launching
 * intent. onCreate reads the extra, sets the title bar text and loads either a bundled HTML asset
 * (types 0 to 3) or a remote page (types 4 and 5). Callers such as HelpActivity put one of the
 * TYPE_ constants under EXTRA_TYPE before starting it.
 */
package com.braledor.traffic.cytebex.business.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.braledor.traffic.cytebex.common.base.view.DefaultTitleLayout;

public class AgreementActivity extends BaseActivity {
    /**
     * Values of EXTRA_TYPE; each one is matched by a case in onCreate.
     */
    public static final int TYPE_AUTO_PAY = 0;
    public static final int TYPE_TRANSPORT = 1;
    public static final int TYPE_MANUAL = 2;
    public static final int TYPE_FAQ = 3;
    public static final int TYPE_PRIVACY = 4;
    public static final int TYPE_ONLINE_BUSINESS = 5;
    public static final String EXTRA_TYPE = "type";

    @BindView(R.id.title_base_activity)
    public DefaultTitleLayout mTitleLayout;
    @BindView(R.id.web_view)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        Intent parse = getIntent();
        // A missing extra falls back to TYPE_AUTO_PAY, so a plain launch shows the auto-pay
        // agreement.
        int type = parse.getIntExtra(EXTRA_TYPE, TYPE_AUTO_PAY);
        switch (type) {
            case TYPE_AUTO_PAY:
                mTitleLayout.setTitle(getString(R.string.title_auto_pay_agreement));
                webView.loadUrl("file:///android_asset/html/bind_confirm.html");
                break;
            case TYPE_TRANSPORT:
                mTitleLayout.setTitle(getString(R.string.agreement_transportation));
                webView.loadUrl("file:///android_asset/html/take_agreement.html");
                break;
            case TYPE_MANUAL:
                mTitleLayout.setTitle(getString(R.string.use_instructions));
                webView.loadUrl("file:///android_asset/html/manual.html");
                break;
            case TYPE_FAQ:
                mTitleLayout.setTitle(getString(R.string.FAQ));
                webView.loadUrl("file:///android_asset/html/faq.html");
                break;
            case TYPE_PRIVACY:
                // The two remote pages use literal titles rather than string resources, so these
                // titles are not localised with the rest of the UI.
                mTitleLayout.setTitle("隐私政策");
                webView.loadUrl("http://www.citizencard.example/download/privacyStatement.html");
                break;
            case TYPE_ONLINE_BUSINESS:
                mTitleLayout.setTitle("市民卡线上业务办理须知");
                webView.loadUrl("http://www.citizencard.example/download/online_business.html");
                break;
            // Any other type leaves the title unset and the WebView blank.
            default:
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
