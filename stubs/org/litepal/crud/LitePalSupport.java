// Stand-in for LitePal (org.litepal.android:core, LitePalSupport), which Maven Central does not serve.
package org.litepal.crud;

/** Base of a stored model: its fields are the columns of a table named after the class. */
public class LitePalSupport {
    /** The row id; 0 until the model is first saved. */
    long baseObjId;

    /** Inserts the model as a new row, or updates its row once it has one. */
    public boolean save() {
        return Tables.save(this);
    }
}
