// Stand-in for part of the location SDK (com.tallano.location), missing here: the structured address of a location result.
package com.tallano.location.toolkit.model;

import java.io.Serializable;

public class Address implements Serializable {
    public String name;
    public String description;
    public String country;
    public String countryCode;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String district;
    public String districtCode;
    public String township;
    public String street;
    public String houseNumber;
    public String postCode;
    public String room;
    public String floor;
    public PlaceInfo building;
    public PlaceInfo boundingArea;
}
