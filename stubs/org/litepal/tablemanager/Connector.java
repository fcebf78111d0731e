// Stand-in for LitePal (org.litepal.android:core, Connector), which Maven Central does not serve.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePal;
import org.litepal.parser.LitePalAttr;

import java.io.File;

/** Opens the one SQLite database the models are stored in; tables are made on first use of a model. */
public class Connector {
    private static SQLiteOpenHelper helper;
    private static Context openedWith;

    /** Opens the database on first use, and again when LitePal was initialized with another context. */
    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePal.getContext();
        if (helper == null || openedWith != context) {
            if (helper != null) {
                helper.close();
            }
            openedWith = context;
            LitePalAttr attr = LitePalAttr.getInstance();
            String name = attr.getDbName();
            if ("external".equals(attr.getStorage())) {
                name = new File(context.getExternalFilesDir("databases"), name).getPath();
            }
            // The version stays 1 and upgrades do nothing. LitePal takes the version from
            // litepal.xml and changes tables to match.
            helper = new SQLiteOpenHelper(context, name, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
