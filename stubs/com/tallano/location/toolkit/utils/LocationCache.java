// Stand-in for part of the location SDK (com.tallano.location), missing here: keeps the last location in the app's preferences.
package com.tallano.location.toolkit.utils;

import android.content.Context;

public final class LocationCache {
    /** The same file as util.LocationCache reads. */
    private static final String PREFERENCES = "com.tallano.location.cache";

    private LocationCache() {
    }

    /** Stores the location (JSON) and its location id under the key; util.LocationCache.getLastTrackResp reads it back. */
    public static void cacheLastWzlocation(String locationJson, String locationId, Context context, String key) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(key, locationJson)
                .putString(key + ".id", locationId)
                .apply();
    }
}
