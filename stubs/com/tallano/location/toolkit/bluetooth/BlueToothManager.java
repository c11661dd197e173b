// Stand-in for part of the location SDK (com.tallano.location), missing here: scans for Bluetooth LE devices and keeps their mean signals.
package com.tallano.location.toolkit.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tallano.location.toolkit.model.SmoothedSample;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each device heard gets a sample (by address) holding the mean RSSI of its readings. The scan is started again
 * when Bluetooth is turned back on, and the samples are dropped while it is off.
 */
public class BlueToothManager extends BroadcastReceiver {
    private final Context context;
    private final BluetoothAdapter adapter;
    private final Map<String, SmoothedSample> smoothMap = new ConcurrentHashMap<>();
    private volatile boolean scanning;
    private boolean registered;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            record(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                record(result);
            }
        }
    };

    public BlueToothManager(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager != null ? manager.getAdapter() : null;
    }

    /** Drops the samples while Bluetooth can't be used. */
    public void blueToothUsableCheck() {
        if (adapter == null || !adapter.isEnabled()) {
            smoothMap.clear();
        }
    }

    /** Listens for Bluetooth being turned on and off. */
    public synchronized void registerBlueTooth() {
        if (registered) return;
        context.registerReceiver(this, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        registered = true;
    }

    public synchronized void unRegister() {
        if (!registered) return;
        context.unregisterReceiver(this);
        registered = false;
    }

    @SuppressWarnings("MissingPermission")
    public void startLeScan() {
        scanning = true;
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) scanner.startScan(scanCallback);
    }

    @SuppressWarnings("MissingPermission")
    public void stopLeScan() {
        scanning = false;
        BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
        if (scanner != null) scanner.stopScan(scanCallback);
    }

    public List<SmoothedSample> getBlueToothDevices() {
        return new ArrayList<>(smoothMap.values());
    }

    public Map<String, SmoothedSample> getSmoothMap() {
        return smoothMap;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON && scanning) {
            startLeScan();
        } else if (state == BluetoothAdapter.STATE_OFF) {
            smoothMap.clear();
        }
    }

    private void record(ScanResult result) {
        String mac = result.getDevice().getAddress();
        SmoothedSample sample = smoothMap.computeIfAbsent(mac, SmoothedSample::new);
        synchronized (sample) {
            sample.add(result.getRssi(), System.currentTimeMillis());
        }
    }
}
