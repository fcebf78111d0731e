/*
 * Opens a URL in a WebView under a title bar, both taken from the intent. start stores the url and
 * title only when they are non-empty, and adds NEW_TASK for non-Activity callers. onCreate reads
 * them back and loads the url with the WebView's default settings and client.
 */
package com.braledor.traffic.cytebex.common.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.view.DefaultTitleLayout;

public class LocalHtmlLoadActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void start(Context context, String url, String title) {
        Intent starter = new Intent(context, LocalHtmlLoadActivity.class);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (!TextUtils.isEmpty(url)) {
            starter.putExtra(EXTRA_URL, url);
        }

        if (!TextUtils.isEmpty(title)) {
            starter.putExtra(EXTRA_TITLE, title);
        }

        context.startActivity(starter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.local_html_activity);

        final Intent intent = getIntent();
        final String title;
        final String url;
        if (intent != null) {
            title = intent.getStringExtra(EXTRA_TITLE);
            url = intent.getStringExtra(EXTRA_URL);
        } else {
            title = null;
            url = null;
        }

        WebView webView = findViewById(R.id.web_view);
        // No JavaScript setting or WebViewClient is applied here, unlike H5RenderActivity, so the
        // page runs with WebView defaults; url is null when start got an empty one.
        webView.loadUrl(url);

        // The layout is shared with H5RenderActivity and must also hold a DefaultTitleLayout with
        // id title.
        DefaultTitleLayout titleLayout = findViewById(R.id.title);
        titleLayout.setTitle(title);
    }
}
