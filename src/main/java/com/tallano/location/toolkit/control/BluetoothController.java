/*
 * Drives Bluetooth LE scanning for indoor location. init creates the BlueToothManager. start
 * registers the manager and begins an LE scan only when the options select LocationMode.INDOORS_BE
 * and the controller is not already running. stop ends the scan and the base timer. beforeProcess
 * runs the manager's usability check, or stops the controller when no manager exists yet. Scan
 * results are read through getBlueToothDevices and getSmoothMap, which return null before init,
 * and onDestroy unregisters the manager.
 */
package com.tallano.location.toolkit.control;

import android.content.Context;

import com.tallano.location.toolkit.bluetooth.BlueToothManager;
import com.tallano.location.toolkit.util.LogUtils;
import com.tallano.location.toolkit.model.ApiConfig;
import com.tallano.location.toolkit.model.LocationMode;
import com.tallano.location.toolkit.model.LocationOptions;
import com.tallano.location.toolkit.model.SmoothedSample;

import java.util.List;
import java.util.Map;

/**
 * 蓝牙触发器
 */

public class BluetoothController extends BaseController implements Controller {

    private Context context;

    private BlueToothManager bluetoothManager;

    private LocationOptions options;

    public BluetoothController(Context context, LocationOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void beforeProcess() {

        if (bluetoothManager == null) {
            super.stop();
            return;
        }

        bluetoothManager.blueToothUsableCheck();
    }

    @Override
    public void init(ApiConfig apiConfig) {
        super.init(apiConfig);
        // The manager is created once and reused by later init calls, so repeated init keeps the
        // same registered scanner.
        if (bluetoothManager == null) {
            bluetoothManager = new BlueToothManager(context);
        }
    }

    @Override
    public void start(int delayedTime, int step, LocationOptions requestConfig) {
        try {

            // The options are replaced before the running check, so a repeated start while running
            // still updates the mode that usingBlue reads.
            this.options = requestConfig;
            if (isRunning()) {
                return;
            }
            if (!usingBlue()) {
                return;
            }
            // Errors from registering or starting the scan are ignored here; the base timer start
            // and the running flag below still happen.
            try {
                bluetoothManager.registerBlueTooth();
                bluetoothManager.startLeScan();
            } catch (Throwable e) {

            }
            super.start(delayedTime, step, requestConfig);
            running = true;
        } catch (Exception e) {
            LogUtils.e("WzException", e.toString());
        }
    }

    @Override
    public void stop() {
        if (!isRunning()) {
            return;
        }
        if (bluetoothManager != null) {
            bluetoothManager.stopLeScan();
        }
        super.stop();
        running = false;
    }

    @Override
    public void process() {

        if (!usingBlue()) {
            return;
        }

        if (!isRunning()) {
            return;
        }

        if (bluetoothManager == null) {
            return;
        }

    }

    @Override
    public void onDestroy() {
        if (bluetoothManager != null) {
            bluetoothManager.unRegister();
        }
    }

    public List<SmoothedSample> getBlueToothDevices() {
        // Null until init has created the manager.
        return bluetoothManager != null ? bluetoothManager.getBlueToothDevices() : null;
    }

    public Map<String, SmoothedSample> getSmoothMap() {
        return bluetoothManager != null ? bluetoothManager.getSmoothMap() : null;
    }

    public boolean usingBlue() {
        // True only for INDOORS_BE; start and process both return early in every other mode.
        return options.locationMode == LocationMode.INDOORS_BE;
    }
}
