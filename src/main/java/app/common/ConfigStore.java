/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, storing primitives
 * directly and any Serializable object as Base64 text of its Java serialization. getList and
 * getMap read through getObject, which reads through getString; putList and putMap write through
 * putObject, which writes through putString, so objects and plain strings share one key space. The
 * singleton reads AppContext's Context when first built, so AppContext.setContext must come first.
 * Writes differ in timing: putBoolean and putLong commit synchronously, while putInt, putString
 * and clear apply asynchronously.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 本地参数存储
 */
public class ConfigStore {
    private final static String PREFS_NAME = "cytebex_config";

    private SharedPreferences prefs;
    /**
     * One Editor is created with the store and reused by every put and clear.
     */
    private SharedPreferences.Editor editor;
    private static ConfigStore instance = null;

    @SuppressLint("CommitPrefEdits")
    private ConfigStore() {
        prefs = AppContext.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Builds the store on first call; the second null check inside the lock stops two threads that
     * both saw null from each constructing one.
     */
    public static ConfigStore getInstance() {
        // double check
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    public void clear() {
        editor.clear().apply();
    }

    /**
     * Returns null for a missing or empty value; otherwise Base64-decodes the stored text and
     * deserializes it, throwing IOException if the bytes are not a serialized stream and
     * ClassNotFoundException if the class cannot be loaded.
     */
    public Object getObject(String key) throws IOException, ClassNotFoundException {
        String value = getString(key, "");
        if (!TextUtils.isEmpty(value)) {
            byte[] base64 = Base64.decode(value.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(base64);
            ObjectInputStream ois = new ObjectInputStream(bis);
            Object object = ois.readObject();
            bis.close();
            ois.close();
            return object;
        }
        return null;
    }

    public boolean getBoolean(String key, boolean defvalue) {
        return prefs.getBoolean(key, defvalue);
    }

    public int getInt(String key, int defvalue) {
        return prefs.getInt(key, defvalue);
    }


    @SuppressWarnings("unchecked")
    public <E extends Serializable> java.util.List<E> getList(String key,
                                                              java.util.List<E> defaultlist) {
        java.util.List<E> list = null;
        try {
            // A stored value that is not a List fails this cast and is caught like a decode error,
            // so defaultlist is returned; element types are not checked here.
            list = (java.util.List<E>) getObject(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list != null ? list : defaultlist;
    }

    public long getLong(String key, long defvalue) {
        return prefs.getLong(key, defvalue);
    }

    @SuppressWarnings("unchecked")
    public <K extends Serializable, V extends Serializable> java.util.Map<K, V> getMap(String key,
                                                                                       java.util.Map<K, V> defaultmap) {
        Map<K, V> map = null;
        try {
            // A stored value that is not a Map fails the cast and is caught, returning defaultmap;
            // key and value types are not checked.
            map = (java.util.Map<K, V>) getObject(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map != null ? map : defaultmap;
    }

    public String getString(String key, String defvalue) {
        return prefs.getString(key, defvalue);
    }

    /**
     * 序列化对象后以Base64字符串保存
     */
    public void putObject(String key, Object obj) throws IOException {
        // A null object writes nothing, so any earlier value under this key stays in place.
        if (obj == null) {
            return;
        }

        // A non-serializable object makes writeObject throw before anything is stored.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(obj);
        String base64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        baos.close();
        oos.close();
        putString(key, base64);
    }

    /**
     * Uses commit, so the write is on disk before returning, unlike putInt and putString which use
     * apply.
     */
    public void putBoolean(String key, boolean object) {
        editor.putBoolean(key, object);
        editor.commit();
    }

    public void putInt(String key, int ivalue) {
        editor.putInt(key, ivalue);
        editor.apply();
    }

    /**
     * Serialization errors are logged and swallowed; a null list writes nothing.
     */
    public void putList(String key, List<? extends Serializable> list) {
        try {
            putObject(key, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void putLong(String key, long lvalue) {
        editor.putLong(key, lvalue);
        editor.commit();
    }

    public <K extends Serializable, V extends Serializable> void putMap(String key, Map<K, V> map) {
        try {
            putObject(key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applied asynchronously; putObject also stores its Base64 text through here.
     */
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }
}
