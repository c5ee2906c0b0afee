// Stand-in for Tencent MMKV (native key-value store): each store keeps its values in an Android SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Unlike MMKV, this class implements neither SharedPreferences nor its Editor, so it cannot be
 * passed where preferences are expected.
 */
public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static Context appContext;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;

    private final SharedPreferences prefs;
    private String cryptKey;

    private MMKV(SharedPreferences prefs, String cryptKey) {
        this.prefs = prefs;
        this.cryptKey = cryptKey;
    }

    /** No native library is needed here, so the loader is not called. */
    public static String initialize(Context context, LibLoader loader, MMKVLogLevel level) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        logLevel = level;
        // The path is only returned. Each store here is a SharedPreferences file named mmkv_ plus
        // the ID, not a file under this folder as in MMKV.
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // The mode argument is ignored, so MULTI_PROCESS_MODE gives none of MMKV's cross-process
        // sharing here.
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE), cryptKey);
    }

    public static void setLogLevel(MMKVLogLevel level) {
        logLevel = level;
    }

    /** Copies every entry of the given preferences; returns how many were copied. */
    @SuppressWarnings("unchecked")
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        if (all == null || all.isEmpty()) return 0;
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> e : all.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) editor.putString(e.getKey(), (String) v);
            else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
            else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            else if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Set) editor.putStringSet(e.getKey(), (Set<String>) v);
        }
        editor.apply();
        return all.size();
    }

    /** The values are not encrypted here; the new key is only kept. */
    public boolean reKey(String cryptKey) {
        this.cryptKey = cryptKey;
        return true;
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public boolean encode(String key, String value) {
        if (value == null) return removeValue(key);
        return put(prefs.edit().putString(key, value));
    }

    public boolean encode(String key, int value) {
        return put(prefs.edit().putInt(key, value));
    }

    public boolean encode(String key, long value) {
        return put(prefs.edit().putLong(key, value));
    }

    public boolean encode(String key, boolean value) {
        return put(prefs.edit().putBoolean(key, value));
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) return removeValue(key);
        return put(prefs.edit().putStringSet(key, value));
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public void removeValueForKey(String key) {
        removeValue(key);
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    /** Values live in the preferences file, so there is no separate memory cache to drop. */
    public void clearMemoryCache() {
    }

    private boolean removeValue(String key) {
        return prefs.edit().remove(key).commit();
    }

    /**
     * Each encode commits the preferences file to disk on the caller's thread and returns the
     * commit result, whereas MMKV writes into memory-mapped storage.
     */
    private static boolean put(SharedPreferences.Editor editor) {
        return editor.commit();
    }
}
