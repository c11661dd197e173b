/*
 * Stores a latitude/longitude pair with an optional coordinate-system tag and converts it to a
 * GCJ-02 GeoPoint for the rest of the package. Coordinates come in through the constructors or the
 * float setters. setCoordinateType restricts the tag to bd09, gcj02 or wgs84, and toGcj02Point
 * uses that tag to pick a CoordinateConverter routine.
 */
package com.tallano.location;

import android.text.TextUtils;

import com.tallano.location.toolkit.model.GeoPoint;
import com.tallano.location.toolkit.util.CoordinateConverter;

/**
 * 通过经纬度(坐标)设置一个位置信息
 */

public class WzLatLng {
    private double longitude= 0.0;
    private double latitude= 0.0;
    private String coordinateType;

    public WzLatLng() {

    }

    public WzLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public WzLatLng(GeoPoint geoPoint) {
        // Values are stored as double, keeping their full precision.
        this.latitude = geoPoint.latitude;
        this.longitude = geoPoint.longitude;
    }

    public void setCoordinateType(String coordinateType) {
        // Only exact, case-sensitive matches are accepted: "BD09" or an empty string throws
        // IllegalArgumentException, and a null argument throws NullPointerException from equals
        // before any check.
        if (coordinateType.equals("bd09") || coordinateType.equals("gcj02") || coordinateType.equals("wgs84")) {
            this.coordinateType = coordinateType;
        } else {
            throw new IllegalArgumentException("不支持的坐标系" + coordinateType + ",目前仅支持bd09,gcj02,wgs84");
        }
    }

    public String getCoordinateType() {
        return coordinateType;
    }

    public double getLongitude() {
        return longitude;
    }

    
    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    
    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }


    /**
     * @return 返回国测局经纬度坐标系 坐标
     */

    GeoPoint toGcj02Point() {

        // With no tag set, the coordinates are returned unchanged, the same as for gcj02.
        if (coordinateType == null || TextUtils.isEmpty(coordinateType)) {
            return new GeoPoint(longitude, latitude);
        }
        if (coordinateType.equals("bd09")) {
            // Index 0 of the converted array goes into the GeoPoint argument position that
            // longitude takes in the pass-through branches, and index 1 into latitude's.
            Double[] gcjDouble = CoordinateConverter.bd09ToGcj02(longitude, latitude);
            // The converted values keep double precision.
            return new GeoPoint(gcjDouble[0].doubleValue(), gcjDouble[1].doubleValue());
        }

        if (coordinateType.equals("wgs84")) {
            Double[] gcjDouble = CoordinateConverter.wgs84ToGcj02(longitude, latitude);
            return new GeoPoint(gcjDouble[0].doubleValue(), gcjDouble[1].doubleValue());
        }

        // Reached for "gcj02", the one accepted tag that needs no conversion.
        return new GeoPoint(longitude, latitude);
    }

    @Override
    public String toString() {
        // No separator is placed between the parts: latitude 30.5 and longitude 120.1 print as
        // lat:30.5lon:120.1.
        return "lat:" + latitude + "lon:" + longitude;
    }
}
