// Stand-in for part of the location SDK (com.tallano.location), missing here: the addresses locations are asked from and reported to.
package com.tallano.location.toolkit.utils;

import android.content.Context;
import android.text.TextUtils;

public final class UrlUtils {
    /** The positioning server's address for location requests when the options name none. */
    private static final String TRACE_URL = "https://api.positioning.example/positioning/v1/locations";

    private UrlUtils() {
    }

    public static String getTraceUrl(Context context, String traceUrl) {
        return TextUtils.isEmpty(traceUrl) ? TRACE_URL : traceUrl;
    }

    /** The report addresses of the options, or "" when there are none. */
    public static String getReportUrls(Context context, String reportUrls) {
        return TextUtils.isEmpty(reportUrls) ? "" : reportUrls;
    }
}
