/*
 * Reads screen size and density from a context's display metrics to convert between dp and px, and
 * reports orientation from the configuration.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(final Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(final Context context) {
        return getDisplayMetrics2(context).heightPixels;
    }

    public static DisplayMetrics getDisplayMetrics2(final Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * dp转px
     */
    public static int dpToPx(float dipValue, Context context) {
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values. For
        // example, 10 dp at density 2.75 is 27.5, plus 0.5 gives 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * px转dp
     */
    public static int pxToDp(float pxValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static boolean isPortraitContext(Context context) {
        return isPortraitConfig(context.getResources().getConfiguration());
    }

    public static boolean isPortraitConfig(Configuration configuration) {
        // A null configuration counts as portrait, and so does any orientation other than
        // landscape, such as undefined.
        return null == configuration || configuration.orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
