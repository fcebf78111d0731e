/*
 * Finds the Activity behind a View and tests whether a Context is one. getActivity checks the
 * view's own context first. It then climbs parent links one at a time and checks each parent's
 * context. It returns null once a parent is not a View.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ActivityUtils {

    public static Activity getActivity(View view) {
        if (view == null) {
            return null;
        }
        if (view.getContext() instanceof Activity) {
            return ((Activity) view.getContext());
        }
        while (true) {
            if (view.getParent() instanceof View) {
                view = (View) view.getParent();
                if (view.getContext() instanceof Activity) {
                    return ((Activity) view.getContext());
                }
            } else {
                break;
            }
        }
        return null;
    }

    public static boolean isActivity(Context context) {
        if (context instanceof Activity) {
            return true;
        }
        return false;
    }

}
