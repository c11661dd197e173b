// Stand-in for part of the location SDK (com.tallano.location), missing here: a location result.
package com.tallano.location.toolkit.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class LocationResult implements Serializable {
    public String id;
    public String source;
    public LocationData location;
    public List<LocationTag> tags;

    public LocationResult(LocationData location, String id) {
        this.location = location;
        this.id = id;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
