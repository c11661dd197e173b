// Stand-in for part of the location SDK (com.tallano.location), missing here: its log (the package spelled util).
package com.tallano.location.toolkit.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
