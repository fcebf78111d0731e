/*
 * Renders an HTML string passed in the intent, in a WebView with JavaScript, DOM storage and
 * geolocation turned on. When the page asks for location, the chrome client saves the origin and
 * callback in fields. If fine location is already granted it answers at once; otherwise it asks
 * the system with request code 200. onRequestPermissionsResult then answers the saved callback,
 * which ties the page's prompt to the later, asynchronous permission result.
 */
package com.braledor.traffic.cytebex.common.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.braledor.traffic.cytebex.R;

public class H5RenderActivity extends AppCompatActivity {

    public static final String EXTRA_DATA = "data";

    /**
     * The data extra is added only when non-empty, so onCreate reads null for an empty string.
     */
    public static void start(Context context, String data) {
        Intent starter = new Intent(context, H5RenderActivity.class);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (!TextUtils.isEmpty(data)) {
            starter.putExtra(EXTRA_DATA, data);
        }

        context.startActivity(starter);
    }

    /**
     * Holds the latest prompt until the permission result arrives; a second prompt before that
     * result overwrites the first.
     */
    private GeolocationPermissions.Callback mGeolocationCallback;
    private String mPendingOrigin;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.local_html_activity);

        final Intent intent = getIntent();
        final String data;
        if (intent != null) {
            data = intent.getStringExtra(EXTRA_DATA);
        } else {
            data = null;
        }

        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new RenderWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setGeolocationEnabled(true);
        webView.setWebChromeClient(new GeolocationChromeClient());

        // With a null base URL the HTML is loaded as UTF-8 text/html and has no page origin of its
        // own to resolve relative links against.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    /**
     * Setting any WebViewClient, even one with no overrides, makes links open inside this WebView
     * and not in an external app.
     */
    public class RenderWebViewClient extends WebViewClient {
        private RenderWebViewClient() {
        }
    }

    /**
     * Asks for the location permission before granting geolocation to the page.
     */
    public class GeolocationChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            mPendingOrigin = origin;
            mGeolocationCallback = callback;

            if (ContextCompat.checkSelfPermission(H5RenderActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(H5RenderActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        200);
            } else {
                // The arguments are (origin, allow, retain): the page is granted location and the
                // choice is remembered for that origin.
                callback.invoke(origin, true, true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 200, the one used by the chrome client, is handled; any other request code is
        // ignored.
        if (requestCode == 200) {
            // An empty grantResults, as when the request is interrupted, counts as a denial: the
            // page gets allow=false and retain=false, so it may ask again later.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mGeolocationCallback != null)
                    mGeolocationCallback.invoke(mPendingOrigin, true, true);
            } else {
                if (mGeolocationCallback != null)
                    mGeolocationCallback.invoke(mPendingOrigin, false, false);
            }
        }
    }
}
