// Stand-in for part of the location SDK (com.tallano.location), missing here: a tag of a location result.
package com.tallano.location.toolkit.model;

import java.io.Serializable;

public class LocationTag implements Serializable {
    public String id;
    public String name;
}
