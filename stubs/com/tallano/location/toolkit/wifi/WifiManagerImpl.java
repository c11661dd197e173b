// Stand-in for part of the location SDK (com.tallano.location), missing here: the Wi-Fi scanner over Android's WifiManager.
package com.tallano.location.toolkit.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;

import java.util.Vector;

/** Each scan asked for with requestWifiScan hands the networks of the next scan results to the listener. */
public class WifiManagerImpl extends BroadcastReceiver implements WifiManager {
    private final Context context;
    private final android.net.wifi.WifiManager wifiManager;
    private volatile WifiScanListener listener;
    private volatile boolean scanPending;
    private boolean registered;

    public WifiManagerImpl(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (android.net.wifi.WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public synchronized void register() {
        if (registered) return;
        context.registerReceiver(this, new IntentFilter(android.net.wifi.WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        registered = true;
    }

    @Override
    public synchronized void deregister() {
        if (!registered) return;
        context.unregisterReceiver(this);
        registered = false;
    }

    @Override
    public void setWifiChangeListener(WifiScanListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean requestWifiScan() {
        scanPending = true;
        return wifiManager.startScan();
    }

    @Override
    public void cancelWifiScan() {
        scanPending = false;
    }

    @Override
    public String getConnectingWifiMacAddress() {
        return wifiManager.getConnectionInfo().getBSSID();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WifiScanListener listener = this.listener;
        if (!scanPending || listener == null) return;
        scanPending = false;
        Vector<WifiNetwork> networks = new Vector<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            networks.add(new WifiNetwork(result.BSSID, result.SSID, result.level));
        }
        listener.onWifiScanComplete(networks);
    }
}
