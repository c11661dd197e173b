// Stand-in for part of the location SDK (com.tallano.location), missing here: a location request to the positioning server.
package com.tallano.location.toolkit.model;

import com.google.gson.Gson;

import java.util.UUID;

public class LocationInfo {
    /** A new id for each request; it becomes the location id. */
    public final String id = UUID.randomUUID().toString();
    public final String version;
    public final String deviceId;
    public final long timestamp = System.currentTimeMillis();
    public final LocationCallback observations;

    public LocationInfo(String deviceId, LocationCallback observations, String version) {
        this.deviceId = deviceId;
        this.observations = observations;
        this.version = version;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
