// Stand-in for part of the location SDK (com.tallano.location), missing here: a place near a location result.
package com.tallano.location.toolkit.model;

import java.io.Serializable;
import java.util.List;

public class NearbyPlace implements Serializable {
    public String name;
    public List<PlaceInfo.Category> categories;
    public String type;
}
