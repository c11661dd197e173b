// Stand-in for part of the location SDK (com.tallano.location), missing here: a tag of a WzLocation.
package com.tallano.location;

public class WzTag implements java.io.Serializable {
    public final String id;
    public final String name;

    public WzTag(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
