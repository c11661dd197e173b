// Stand-in for part of the location SDK (com.tallano.location), missing here: a place of a WzLocation.
package com.tallano.location;

public class WzPlace implements java.io.Serializable {
    public final String id;
    public final String name;
    public final int categoryId;
    public final String categoryName;
    public final String type;

    public WzPlace(String id, String name, int categoryId, String categoryName, String type) {
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.type = type;
    }
}
