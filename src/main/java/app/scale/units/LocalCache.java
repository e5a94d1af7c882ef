/*
 * Lazily created singleton over the private preferences file "qn_local_cache", holding long values
 * only.
 */
package app.scale.units;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's small key-value store (SharedPreferences).
 */
public class LocalCache {
    private static LocalCache instance;
    private final SharedPreferences preferences;

    private LocalCache(Context context) {
        preferences = context.getSharedPreferences("qn_local_cache", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used, and its application context is kept so that no
     * Activity is held.
     */
    public static LocalCache getInstance(Context context) {
        if (instance == null) {
            instance = new LocalCache(context.getApplicationContext());
        }
        return instance;
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        // apply writes to disk asynchronously, but getLong sees the new value at once.
        preferences.edit().putLong(key, value).apply();
    }
}
