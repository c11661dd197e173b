/*
 * Schedules Wi-Fi scans and keeps the latest results. start registers the WifiManager, sets this
 * object as scan listener, and picks a scan interval of 40 s on Android P and later or 10 s
 * before. On each timer tick, process calls scanWifi, which waits until a full interval has passed
 * since the last request. When serviceMode is 1 it scans only for the first scan or while
 * SensorBatterySaver reports motion. onWifiScanComplete stores results and fires FirstScanCallback
 * once per start. init must run before start because it creates the WifiManager and initialises
 * the sensor saver.
 */
package com.tallano.location.toolkit.control;

import android.content.Context;

import com.tallano.location.toolkit.util.LogUtils;
import com.tallano.location.toolkit.model.LocationOptions;
import com.tallano.location.toolkit.wifi.WifiManager;
import com.tallano.location.toolkit.wifi.WifiManagerImpl;
import com.tallano.location.toolkit.wifi.WifiNetwork;
import com.tallano.location.toolkit.wifi.WifiScanListener;

import java.util.Vector;

/**
 * Wi-Fi触发器
 */

public class WifiController extends BaseController implements Controller, WifiScanListener {
    private WifiManager wifiManager;
    private Context context;
    /**
     * True from each start until a scan completes; it drives both the one-time callback and the
     * unconditional first scan in mode 1.
     */
    private boolean firstScanPending = true;
    private volatile Vector<WifiNetwork> wifiNetworks;
    private volatile long lastScanTime = 0;
    private volatile long lastRequestTime = 0;
    private FirstScanCallback firstScanCallback;
    /**
     * Milliseconds between scan requests; 0 until start sets it.
     */
    private volatile int scanInterval = 0;
    private BatterySavingManager batterySavingManager;

    @Override
    public void beforeProcess() {

    }

    public void init(Context context, FirstScanCallback firstScanCallback) {
        this.firstScanCallback = firstScanCallback;
        this.context = context;
        this.batterySavingManager = SensorBatterySaver.getInstance();
        this.batterySavingManager.init(context);

        // Wi-Fi管理器
        if (wifiManager == null) {
            this.wifiManager = new WifiManagerImpl(context);
        }
    }

    synchronized void adjustScanInterval(int interval) {

        try {

            // -1 and 0 leave the current interval unchanged. On Android P and later, values under
            // 40000 are raised, e.g. 15000 becomes 40000.
            if (interval == -1 || interval == 0) {
                return;
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P && interval < 40000) {
                interval = 40000;
            }

            LogUtils.e("CONTROL_SERVICE", "[wifi]adjustInterval调整wifi扫描间隔：" + interval);
            scanInterval = interval;

        } catch (Exception e) {
            LogUtils.e("WzException", e.toString());
        }
    }

    @Override
    public void start(int delayedTime, int step, LocationOptions requestConfig) {

        // Reset before the running check, so even a repeated start re-arms the first-scan
        // callback.
        this.firstScanPending = true;

        try {

            this.requestConfig = requestConfig;

            if (isRunning()) {
                return;
            }
            super.start(delayedTime, step, requestConfig);
            wifiManager.register();
            wifiManager.setWifiChangeListener(this);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                scanInterval = 40000;
            } else {
                scanInterval = 10000;
            }


            LogUtils.e("CONTROL_SERVICE", "[wifi]开始Wi-Fi扫描计时器，当前扫描间隔：" + scanInterval);
            running = true;
        } catch (Exception e) {
            LogUtils.e("WzException", e.toString());
        }
    }

    @Override
    public void stop() {
        try {
            if (!isRunning()) {
                return;
            }
            super.stop();
            LogUtils.e("CONTROL_SERVICE", "[wifi]停止Wi-Fi扫描计时器");
        } catch (Exception e) {
            LogUtils.e("WzException", e.toString());
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The timer is stopped first so no new scan is requested after the pending one is
            // cancelled.
            stop();
            if (wifiManager != null) {
                wifiManager.cancelWifiScan();
                wifiManager.deregister();
            }
        } catch (Exception e) {
            LogUtils.e("WzException", e.toString());
        }
    }

    @Override
    public void process() {

        if (!isRunning()) {
            return;
        }
        scanWifi();
    }

    public Vector<WifiNetwork> getLastWifiNetworks() {

        // Results expire after 1.4 times the interval (56 s for 40000, 14 s for 10000) or after 60
        // s, whichever is sooner; before any scan lastScanTime is 0 and the stored list, possibly
        // null, is returned.
        if ((lastScanTime > 0 && scanInterval > 0 && System.currentTimeMillis() - lastScanTime > scanInterval * 1.4)
                || (lastScanTime > 0 && System.currentTimeMillis() - lastScanTime > 60 * 1000)) {
            LogUtils.e("TAG_WIFISCAN", "[wifi]结果超时 返回null");
            return null;
        }

        LogUtils.e("TAG_WIFISCAN", "[wifi]结果未超时");
        return wifiNetworks;
    }

    @Override
    public void onWifiScanComplete(Vector<WifiNetwork> wifiNetworks) {
        if (wifiNetworks != null) {
            LogUtils.e("TAG_WIFISCAN", "[wifi]扫描结果:" + wifiNetworks.size());
            this.wifiNetworks = wifiNetworks;
            lastScanTime = System.currentTimeMillis();
        }

        // The callback fires after the first completion even when that scan delivered null.
        if (firstScanPending) {
            if (firstScanCallback != null) {
                firstScanCallback.onFirstScan();
            }
        }
        firstScanPending = false;
    }

    private boolean isScanDue() {

        long diffTime = System.currentTimeMillis() - lastRequestTime;
        LogUtils.e("TAG_WIFISCAN", "[wifi]diffTime:" + diffTime);

        // True means a request was made less than scanInterval ms ago, and scanWifi then skips
        // this tick; e.g. with 40000 and a request 25 s ago it returns true. A zero or negative
        // difference returns false, so the scan proceeds.
        if (diffTime > 0 && diffTime < scanInterval - 0) {
            return true;
        }

        return false;
    }

    private void scanWifi() {

        if (isScanDue()) {
            return;
        }

        try {

            // 当 active 为true时发起扫描
            if (requestConfig.serviceMode == 1) {
                if (firstScanPending) {
                    wifiManager.setWifiChangeListener(this);
                    LogUtils.e("TAG_WIFISCAN", "[wifi]初始状态 开始扫描Wi-Fi 扫描：" + wifiManager.requestWifiScan());
                } else {
                    if (wifiManager != null && batterySavingManager.isActive()) {
                        wifiManager.setWifiChangeListener(this);
                        LogUtils.e("TAG_WIFISCAN", "[wifi]活跃状态 开始扫描Wi-Fi 扫描：" + wifiManager.requestWifiScan());
                    }
                }
                // 正常模式
            } else {
                LogUtils.e("TAG_WIFISCAN", "[wifi]活跃状态 开始扫描Wi-Fi 扫描：" + wifiManager.requestWifiScan());
            }

            // Updated even when mode 1 sends nothing because the device is still, so the next
            // attempt waits a full interval.
            lastRequestTime = System.currentTimeMillis();

        } catch (Exception e) {
            LogUtils.e("WzException", e.toString());
        }
    }

    public String getConnectingWifiMacAddress() {
        return wifiManager.getConnectingWifiMacAddress();
    }

    /**
     * 只要超时就续期
     */
    public void extendTimeOut() {
        // Moving lastScanTime forward makes getLastWifiNetworks treat the stored results as fresh
        // for another expiry window.
        lastScanTime = System.currentTimeMillis();
    }

    public interface FirstScanCallback {
        void onFirstScan();
    }
}
