// Stand-in for part of the location SDK (com.tallano.location), missing here: asks for Wi-Fi scans and hands on their networks.
package com.tallano.location.toolkit.wifi;

public interface WifiManager {
    /** Starts listening for scan results. */
    void register();

    void deregister();

    void setWifiChangeListener(WifiScanListener listener);

    /** Asks the system for a scan; true when it started one. */
    boolean requestWifiScan();

    /** The results of a scan asked for before are not handed on. */
    void cancelWifiScan();

    /** The hardware address (BSSID) of the access point the device is connected to. */
    String getConnectingWifiMacAddress();
}
