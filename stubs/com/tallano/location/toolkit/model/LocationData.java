// Stand-in for part of the location SDK (com.tallano.location), missing here: the location of a location result: position, address, scenes and nearby places.
package com.tallano.location.toolkit.model;

import java.io.Serializable;
import java.util.List;

public class LocationData implements Serializable {
    public LocationSource position;
    public Address address;
    public PlaceInfo main;
    public PlaceInfo sub;
    public PlaceInfo place;
    public List<NearbyPlace> nearbyPlaces;
    public long timestamp;
}
