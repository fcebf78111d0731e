// Stand-in for LitePal (org.litepal.android:core, LitePalApplication), which Maven Central does not serve.
package org.litepal;

import android.app.Application;

/** An Application that hands itself to LitePal as the context the database is opened with. */
public class LitePalApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
