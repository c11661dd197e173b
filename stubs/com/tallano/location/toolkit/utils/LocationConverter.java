// Stand-in for part of the location SDK (com.tallano.location), missing here: turns a GNSS fix or a location result into a position for the filter.
package com.tallano.location.toolkit.utils;

import android.location.Location;

import com.tallano.location.toolkit.model.LocationResult;
import com.tallano.location.toolkit.model.LocationSource;
import com.tallano.location.toolkit.model.ProcessedLocation;
import com.tallano.location.toolkit.util.CoordinateConverter;

public final class LocationConverter {
    private LocationConverter() {
    }

    /** The fix's WGS-84 point is converted to GCJ-02, the system of the location results. */
    public static ProcessedLocation getGnssLocation(Location location) {
        Double[] gcj02 = CoordinateConverter.wgs84ToGcj02(location.getLongitude(), location.getLatitude());
        ProcessedLocation processed = new ProcessedLocation();
        processed.m_lon = gcj02[0];
        processed.m_lat = gcj02[1];
        processed.m_time = location.getTime() / 1000.0;
        processed.m_speed = location.getSpeed();
        processed.m_heading = location.getBearing();
        processed.m_pos_acc = location.getAccuracy();
        return processed;
    }

    /** The result's position; without a timestamp of its own it takes the location's. */
    public static ProcessedLocation getLocation(LocationResult result) {
        LocationSource position = result.location.position;
        ProcessedLocation processed = new ProcessedLocation();
        processed.m_lon = position.point.longitude;
        processed.m_lat = position.point.latitude;
        processed.m_time = (position.timestamp == 0 ? result.location.timestamp : position.timestamp) / 1000.0;
        processed.m_speed = position.velocity;
        processed.m_heading = position.heading;
        processed.m_pos_acc = position.accuracy;
        return processed;
    }
}
