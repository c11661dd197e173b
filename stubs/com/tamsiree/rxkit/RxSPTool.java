// Stand-in for RxKit (com.tamsiree.rxkit), not served here: only the members this app calls.
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept in the app's shared preferences. */
public final class RxSPTool {
    private static final String PREFS = "rx_sp_tool";

    private RxSPTool() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** The stored int, or -1 if none is stored. */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, -1);
    }

    /** Caches a JSON text under {@code key}. */
    public static void putJSONCache(Context context, String key, String json) {
        prefs(context).edit().putString(key, json).apply();
    }

    /** The cached JSON text, or null if none is cached. */
    public static String readJSONCache(Context context, String key) {
        return prefs(context).getString(key, null);
    }
}
