// Stand-in for part of the location SDK (com.tallano.location), missing here: what the sensors saw for one location request.
package com.tallano.location.toolkit.model;

import android.location.Location;

import com.tallano.location.toolkit.wifi.WifiNetwork;

import java.util.Comparator;
import java.util.List;
import java.util.Vector;

public class LocationCallback {
    public GnssObservation gnss;
    /** The strongest networks first, at most wifiListMaxCount of them. */
    public Vector<WifiNetwork> wifiObservations;
    public List<BaseStationInfo> cellObservations;
    public List<SmoothedSample> blueToothObservations;
    public LocationSource passive;
    /** The hardware address of the access point the device is connected to. */
    public String connectingWifiMac;
    public boolean mockingGps;

    public LocationCallback(Location gnssLocation, Vector<WifiNetwork> wifiNetworks, List<BaseStationInfo> cellInfo,
                            int wifiListMaxCount, String connectingWifiMac, boolean mockingGps) {
        if (gnssLocation != null) {
            gnss = new GnssObservation(gnssLocation);
        }
        if (wifiNetworks != null) {
            wifiObservations = new Vector<>(wifiNetworks);
            wifiObservations.sort(Comparator.comparingInt(WifiNetwork::getLevel).reversed());
            if (wifiObservations.size() > wifiListMaxCount) {
                wifiObservations.setSize(wifiListMaxCount);
            }
        }
        cellObservations = cellInfo;
        this.connectingWifiMac = connectingWifiMac;
        this.mockingGps = mockingGps;
    }

    /** A GNSS fix (WGS-84). */
    public static class GnssObservation {
        public final GeoPoint lngLat;
        public final double accuracy;
        public final double heading;
        public final double velocity;
        public final long timestamp;

        GnssObservation(Location location) {
            lngLat = new GeoPoint(location.getLongitude(), location.getLatitude());
            lngLat.altitude = location.getAltitude();
            accuracy = location.getAccuracy();
            heading = location.getBearing();
            velocity = location.getSpeed();
            timestamp = location.getTime();
        }
    }
}
