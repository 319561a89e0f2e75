/*
 * String values in the private "push" preferences: get returns null for a key never written, and
 * put replaces any earlier value.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import core.App;

/**
 * Push values kept in the app's preferences, so the service can write while no activity runs.
 */
public final class PushTokenStore {
    public static String get(String key) {
        return preferences().getString(key, null);
    }

    public static void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    private static SharedPreferences preferences() {
        return App.instance.getSharedPreferences("push", Context.MODE_PRIVATE);
    }
}
