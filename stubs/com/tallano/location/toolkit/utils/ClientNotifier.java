// Stand-in for part of the location SDK (com.tallano.location), missing here: hands locations and errors on to the SDK's client and report addresses.
package com.tallano.location.toolkit.utils;

import com.tallano.location.toolkit.model.ApiConfig;
import com.tallano.location.toolkit.model.LocationResult;
import com.tallano.location.toolkit.task.HttpClient;
import com.tallano.location.toolkit.task.HttpResponse;

/**
 * The SDK's client side, which the locations went to, is missing here: what is sent is written to the log, and the
 * last location is kept for sendLocationToServer.
 */
public final class ClientNotifier {
    private static final String TAG = "ClientNotifier";
    private static final ClientNotifier INSTANCE = new ClientNotifier();

    private volatile LocationResult lastLocation;

    private ClientNotifier() {
    }

    public static ClientNotifier getInstance() {
        return INSTANCE;
    }

    public void sendErrorToClient(int errorCode) {
        LogUtils.e(TAG, "error " + errorCode);
    }

    public void sendLocationToClient(LocationResult location) {
        lastLocation = location;
        LogUtils.e(TAG, "location " + location.toJsonString());
    }

    /** Posts the last location to each of the comma-separated report addresses. */
    public void sendLocationToServer(ApiConfig apiConfig, String reportUrls) {
        LocationResult location = lastLocation;
        if (location == null) return;
        for (String url : reportUrls.split(",")) {
            HttpResponse response = HttpClient.request(url.trim() + "?access_key=" + apiConfig.apiKey, "POST", 10000,
                    location.toJsonString(), true);
            LogUtils.e(TAG, "report to " + url.trim() + ": " + response.code);
        }
    }
}
