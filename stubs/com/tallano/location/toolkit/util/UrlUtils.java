// Stand-in for part of the location SDK (com.tallano.location), missing here: the address locations are asked from (the package spelled util).
package com.tallano.location.toolkit.util;

import android.content.Context;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static String getTraceUrl(Context context, String traceUrl) {
        return com.tallano.location.toolkit.utils.UrlUtils.getTraceUrl(context, traceUrl);
    }
}
