// Stand-in for part of the location SDK (com.tallano.location), missing here: its log.
package com.tallano.location.toolkit.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
