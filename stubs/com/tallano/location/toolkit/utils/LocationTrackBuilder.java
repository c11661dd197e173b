// Stand-in for part of the location SDK (com.tallano.location), missing here: makes a location request from what the sensors saw.
package com.tallano.location.toolkit.utils;

import com.tallano.location.toolkit.model.ApiConfig;
import com.tallano.location.toolkit.model.LocationCallback;
import com.tallano.location.toolkit.model.LocationInfo;

public final class LocationTrackBuilder {
    private LocationTrackBuilder() {
    }

    public static LocationInfo getLocationTrack(ApiConfig apiConfig, LocationCallback callback, String version) {
        return new LocationInfo(apiConfig.deviceId, callback, version);
    }
}
