// Stand-in for part of the location SDK (com.tallano.location), missing here: a point of a location result.
package com.tallano.location.toolkit.model;

import java.io.Serializable;

public class GeoPoint implements Serializable {
    public double longitude;
    public double latitude;
    public double altitude;

    public GeoPoint() {
    }

    public GeoPoint(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
