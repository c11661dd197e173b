// Stand-in for CityPicker (com.zaaach.citypicker), not served here: only the members this app calls.
package com.zaaach.citypicker.model;

/** The city the user is in, shown first in the picker. */
public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
