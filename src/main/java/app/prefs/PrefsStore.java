/*
 * Contract for a key-value store with lookup, write, presence check, single-key removal and
 * clearing.
 */
package app.prefs;

public interface PrefsStore {

    Object get(String key);

    void put(String key, Object value);

    boolean contains(String key);

    void remove(String key);

    void clear();
}
