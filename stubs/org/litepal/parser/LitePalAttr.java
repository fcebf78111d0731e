// Stand-in for LitePal (org.litepal.android:core, LitePalAttr), which Maven Central does not serve.
package org.litepal.parser;

/** The database settings: its name and whether it lives in internal or external storage. */
public class LitePalAttr {
    private static LitePalAttr instance;

    /**
     * The name is fixed here, where LitePal reads it from litepal.xml.
     */
    private String dbName = "litepal.db";
    private String storage = "internal";

    public static synchronized LitePalAttr getInstance() {
        if (instance == null) {
            instance = new LitePalAttr();
        }
        return instance;
    }

    public String getDbName() {
        return dbName;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }
}
