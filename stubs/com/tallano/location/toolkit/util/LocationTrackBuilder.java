// Stand-in for part of the location SDK (com.tallano.location), missing here: makes the request of a fast location (the package spelled util).
package com.tallano.location.toolkit.util;

import android.content.Context;

import com.tallano.location.toolkit.model.LocationCallback;
import com.tallano.location.toolkit.model.LocationInfo;

public final class LocationTrackBuilder {
    private LocationTrackBuilder() {
    }

    /** A fast location is asked before any controller is set up, so without a device id. */
    public static LocationInfo getFastLocationTrack(Context context, LocationCallback callback, String version) {
        return new LocationInfo(null, callback, version);
    }
}
