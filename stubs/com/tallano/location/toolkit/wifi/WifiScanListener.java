// Stand-in for part of the location SDK (com.tallano.location), missing here: receives the networks of a Wi-Fi scan.
package com.tallano.location.toolkit.wifi;

import java.util.Vector;

public interface WifiScanListener {
    void onWifiScanComplete(Vector<WifiNetwork> wifiNetworks);
}
