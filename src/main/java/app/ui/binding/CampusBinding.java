/*
 * Binds the fragment_campus layout, a LinearLayout root that holds a WebView with id web_view.
 * inflate builds the view tree, adds it to a parent only when asked, and passes it to bind. bind
 * looks up the WebView and wraps it with the root in an immutable holder, or throws a
 * NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * 校园页面（WebView）
 */
public final class CampusBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout and returned by getRoot; a root of any other
     * type makes bind throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WebView webView;

    private CampusBinding(@NonNull LinearLayout rootView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    public static CampusBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            WebView webView = rootView.findViewById(R.id.web_view);
            if (webView != null) {
                return new CampusBinding((LinearLayout) rootView, webView);
            }
            id = R.id.web_view;
        }
        // Reached only when the WebView lookup returned null; getResourceName gives a
        // package:type/entry string, e.g. one ending in id/web_view, so the exception names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CampusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater give the root layout params
        // from that parent without attaching it; with attachToParent true the parent must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_campus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
