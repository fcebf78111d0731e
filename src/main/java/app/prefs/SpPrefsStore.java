/*
 * Lazily created singleton backed by a private SharedPreferences file named by spName. The typed
 * getters return the caller's default for a missing key, and each typed put, remove and clear
 * opens an editor and commits it with apply. Because the file is opened once in the constructor,
 * the name in effect at the first getInstance call is the one used.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpPrefsStore implements PrefsStore {

    private static SharedPreferences preferences;
    private static String spName = "config";

    private static SpPrefsStore instance;

    private SpPrefsStore(Context context) {
        // preferences is static and assigned only here, so the file chosen at first creation stays
        // in use for the life of the process.
        preferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /** 获取sp对象 */
    public static SpPrefsStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SpPrefsStore.class) {
                if (instance == null) {
                    // The application context is passed so the preferences lookup does not depend
                    // on the caller's own context.
                    instance = new SpPrefsStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** 设置sp的文件名称。必须在getInstance之前 */
    public static void setSpName(String spNames) {
        // A null or empty name is ignored, leaving "config" or the last name set.
        if (!TextUtils.isEmpty(spNames)) {
            spName = spNames;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void clear() {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the change.
        preferences.edit().clear().apply();
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBoolean2(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }


    public void putInt2(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong2(String key, Long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putString2(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public Object get(String key) {
        return null;
    }

    @Override
    public void put(String key, Object value) {

    }
}
