// Stand-in for CityPicker (com.zaaach.citypicker), not served here: only the members this app calls.
package com.zaaach.citypicker.model;

/** A city by name, with its province and city code. */
public class City {
    private final String name;
    private final String province;
    private final String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    /** The picker's row text, e.g. "青岛 · 山东". */
    @Override
    public String toString() {
        return province == null || province.isEmpty() ? name : name + " · " + province;
    }
}
