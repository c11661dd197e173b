// Stand-in for part of the location SDK (com.tallano.location), missing here: a place (scene, area, building) of a location result.
package com.tallano.location.toolkit.model;

import java.io.Serializable;

public class PlaceInfo implements Serializable {
    public String id;
    public String name;
    public Category category;
    public String type;

    /** The kind of a place, by number and name. */
    public static class Category implements Serializable {
        public int id;
        public String name;
    }
}
