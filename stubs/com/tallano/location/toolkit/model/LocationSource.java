// Stand-in for part of the location SDK (com.tallano.location), missing here: the measured position of a location result.
package com.tallano.location.toolkit.model;

import java.io.Serializable;

public class LocationSource implements Serializable {
    public GeoPoint point;
    public double accuracy;
    public double confidence;
    public double heading;
    public double velocity;
    public long timestamp;
    /** Where the position comes from, e.g. "gnss" or "passive". */
    public String source;
}
