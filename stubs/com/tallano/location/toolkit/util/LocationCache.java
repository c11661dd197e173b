// Stand-in for part of the location SDK (com.tallano.location), missing here: reads the last location from the app's preferences (the package spelled util).
package com.tallano.location.toolkit.util;

import android.content.Context;

public final class LocationCache {
    /** The same file as utils.LocationCache writes. */
    private static final String PREFERENCES = "com.tallano.location.cache";

    private LocationCache() {
    }

    /** The last location (JSON) stored under the key, or null when there is none. */
    public static String getLastTrackResp(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, null);
    }
}
