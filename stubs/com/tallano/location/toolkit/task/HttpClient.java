// Stand-in for part of the location SDK (com.tallano.location), missing here: its client of the positioning server, which can't be had.
package com.tallano.location.toolkit.task;

import android.util.Log;

import java.net.HttpURLConnection;

public final class HttpClient {
    private HttpClient() {
    }

    /** The positioning server can't be had here: every request answers 503 (service unavailable) with no body. */
    public static HttpResponse request(String url, String method, int timeout, String body, boolean gzip) {
        Log.e("HttpClient", method + " " + url + ": the positioning server can't be had");
        return new HttpResponse(HttpURLConnection.HTTP_UNAVAILABLE, null);
    }
}
