/*
 * Runs geofence detection on each location result. Every scan immediately requests a location, and
 * validateResult passes any result that carries a position point to GeoFenceManager. It then sends
 * the returned events to clients through ClientNotifier.
 */
package com.tallano.location.toolkit.control;

import android.content.Context;
import android.os.Looper;

import com.tallano.location.toolkit.util.ClientNotifier;
import com.tallano.location.toolkit.model.GeoFenceEvent;
import com.tallano.location.toolkit.model.LocationCallback;
import com.tallano.location.toolkit.model.LocationResult;
import com.tallano.location.toolkit.wifi.WifiNetwork;

import java.util.List;
import java.util.Vector;

/**
 * 地理围栏
 */

public class GeoFenceController extends BaseServiceController {

    private final GeoFenceManager geoFenceManager;

    public GeoFenceController(Context context, Looper callbackLooper) {
        super(context, callbackLooper);
        this.geoFenceManager = GeoFenceManager.getInstance();
    }

    @Override
    protected void processScan(Vector<WifiNetwork> wifiNetworks, LocationCallback locationCallback) {
        requestLocation(locationCallback);
    }

    @Override
    protected boolean validateResult(LocationResult locationResult) {

        if (locationResult != null && locationResult.location != null && locationResult.location.position != null
                && locationResult.location.position.point != null) {

            // The geofence URL follows the current request's trace URL; without a request config
            // the manager keeps its previous URL and the user id falls back to an empty string.
            if (requestConfig != null) {
                geoFenceManager.setGeoUrl(requestConfig.traceUrl);
            }

            List<GeoFenceEvent> events = geoFenceManager.detectGeoFence(locationResult.location.position.point, apiConfig.deviceId, requestConfig != null ? requestConfig.userId : "");

            ClientNotifier.getInstance().sendGeoFenceEvent(events);
        }

        // Returns true whether or not a point was present, so results without a position are still
        // accepted.
        return true;
    }

    @Override
    public void beforeProcess() {

    }

}
