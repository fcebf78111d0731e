// Stand-in for LitePal (org.litepal.android:core, LitePal), which Maven Central does not serve.
package org.litepal;

import android.content.Context;

import org.litepal.crud.Tables;

import java.util.List;

/** Entry point: the context the database is opened with, and the queries over a whole model table. */
public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        LitePal.context = app != null ? app : context;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return context;
    }

    /** Every stored row of the model, oldest first, with encrypted fields decrypted. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return Tables.findAll(modelClass);
    }

    /** Deletes every row of the model and returns how many there were. */
    public static int deleteAll(Class<?> modelClass) {
        return Tables.deleteAll(modelClass);
    }
}
