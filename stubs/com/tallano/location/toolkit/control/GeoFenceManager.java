// Stand-in for part of the location SDK (com.tallano.location), missing here: tells the geo-fences a position enters or leaves.
package com.tallano.location.toolkit.control;

import com.tallano.location.toolkit.model.GeoFenceEvent;
import com.tallano.location.toolkit.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class GeoFenceManager {
    private static final GeoFenceManager INSTANCE = new GeoFenceManager();

    private volatile String geoUrl;

    public static GeoFenceManager getInstance() {
        return INSTANCE;
    }

    /** The positioning server's address the fences are kept at. */
    public void setGeoUrl(String geoUrl) {
        this.geoUrl = geoUrl;
    }

    /** The fences are kept by the positioning server, which can't be had here: no fence is known, so there is no event. */
    public List<GeoFenceEvent> detectGeoFence(GeoPoint point, String deviceId, String userId) {
        return new ArrayList<>();
    }
}
