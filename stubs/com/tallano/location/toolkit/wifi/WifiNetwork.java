// Stand-in for part of the location SDK (com.tallano.location), missing here: a Wi-Fi network seen in a scan.
package com.tallano.location.toolkit.wifi;

public class WifiNetwork {
    private final String macAddress;
    private final String ssid;
    /** Signal strength in dBm. */
    private final int level;

    public WifiNetwork(String macAddress, String ssid, int level) {
        this.macAddress = macAddress;
        this.ssid = ssid;
        this.level = level;
    }

    public String getMACAddress() {
        return macAddress;
    }

    public int getLevel() {
        return level;
    }
}
