/*
 * Collects Wi-Fi, cell, GNSS, passive and Bluetooth observations each time the inherited timer
 * calls process, and hands them to a subclass through processScan. requestLocation lets subclasses
 * post the observations to a positioning server, pass the answer through a PositionFilter and
 * deliver it via ClientNotifier, falling back to the last GNSS fix when the request fails. The
 * constructor already starts Wi-Fi scanning and screen tracking; start adds GNSS listening,
 * Bluetooth scanning and the timer. onFirstScan restarts the timer once the WifiController reports
 * its first scan. The has* flags are rebuilt in each cycle, and the noise models are shared with
 * the filter and rewritten in place when the transport mode changes.
 */
package com.tallano.location.toolkit.control;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tallano.location.toolkit.filter.CascadeFilterParams;
import com.tallano.location.toolkit.filter.PositionFilter;
import com.tallano.location.toolkit.filter.SpeedNoiseModel;
import com.tallano.location.toolkit.filter.WifiNoiseModel;
import com.tallano.location.toolkit.provider.GnssProvider;
import com.tallano.location.toolkit.provider.PassiveProvider;
import com.tallano.location.toolkit.mock.MockLocationDetector;
import com.tallano.location.toolkit.utils.ClientNotifier;
import com.tallano.location.toolkit.utils.LocationCache;
import com.tallano.location.toolkit.utils.LocationConverter;
import com.tallano.location.toolkit.utils.LocationTrackBuilder;
import com.tallano.location.toolkit.utils.LogUtils;
import com.tallano.location.toolkit.utils.NetworkUtils;
import com.tallano.location.toolkit.utils.UrlUtils;
import com.tallano.location.toolkit.model.GeoPoint;
import com.tallano.location.toolkit.model.LocationCallback;
import com.tallano.location.toolkit.model.LocationData;
import com.tallano.location.toolkit.model.LocationInfo;
import com.tallano.location.toolkit.model.LocationMode;
import com.tallano.location.toolkit.model.LocationOptions;
import com.tallano.location.toolkit.model.LocationResult;
import com.tallano.location.toolkit.model.LocationSource;
import com.tallano.location.toolkit.model.ProcessedLocation;
import com.tallano.location.toolkit.model.SmoothedSample;
import com.tallano.location.toolkit.model.TransportMode;
import com.tallano.location.toolkit.task.HttpClient;
import com.tallano.location.toolkit.task.HttpResponse;
import com.tallano.location.toolkit.telephony.CellInfoUtils;
import com.tallano.location.toolkit.telephony.DefaultTelephonyStatusMonitor;
import com.tallano.location.toolkit.telephony.TelephonyStatusMonitor;
import com.tallano.location.toolkit.wifi.WifiNetwork;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public abstract class BaseServiceController extends BaseController implements Controller,
        WifiController.FirstScanCallback {

    protected Context context;
    protected PassiveProvider passiveProvider;
    protected BluetoothController smoothController;
    protected TelephonyStatusMonitor telephonyMonitor;
    protected WifiController wifiController;
    protected GnssProvider gnssProvider;
    private PositionFilter positionFilter;

    /**
     * Per-cycle availability flags: buildObservations clears and sets them, and checkLocationMode
     * reads them to decide on error 1002.
     */
    protected boolean hasWifiResult = false;
    protected boolean hasGnssFix = false;
    protected boolean hasCellResult = false;
    protected boolean hasSmoothResult = false;
    protected volatile boolean paused = false;

    /**
     * Kept from start so that onFirstScan can restart the timer with the same interval.
     */
    protected int locateInterval = 0;
    /**
     * Set by the first onFirstScan and cleared by stop, so each start cycle gets at most one timer
     * restart.
     */
    protected volatile boolean firstScanDone = false;
    /**
     * Cleared and refilled on every cycle. The same list object is assigned to
     * callback.blueToothObservations, so a callback's Bluetooth contents change on the next cycle.
     */
    private List<SmoothedSample> smoothedSamples = new ArrayList<>();

    /**
     * These four models are referenced by cascadeParams, and applyTransportParams mutates their
     * fields before it builds a new PositionFilter.
     */
    private WifiNoiseModel wifiNoise;
    private WifiNoiseModel cellNoise;
    private SpeedNoiseModel velocityNoise;
    private SpeedNoiseModel biasNoise;
    private CascadeFilterParams cascadeParams;
    private TransportMode activeTransportMode;


    public BaseServiceController(Context context, Looper loper) {
        this.context = context;
        // The WifiController gets this object as its FirstScanCallback, so onFirstScan can fire
        // once the scanning started below produces results.
        wifiController = new WifiController();
        wifiController.init(context, this);
        gnssProvider = gnssProvider == null ? new GnssProvider(context.getApplicationContext(), loper) : gnssProvider;
        telephonyMonitor = telephonyMonitor == null ? DefaultTelephonyStatusMonitor.getInstance(context.getApplicationContext()) : telephonyMonitor;
        // Default options with a 5000 ms interval. Screen tracking, Bluetooth and the early Wi-Fi
        // scan use them until start supplies real options.
        requestConfig = new LocationOptions();
        requestConfig.interval = 5000;

        ScreenStateReceiver.getInstance().registerReceiver(context, requestConfig);

        smoothController = new BluetoothController(context, requestConfig);
        smoothController.init(apiConfig);

        // Wi-Fi scanning begins here, before start, so scan results can already exist when the
        // first process call runs.
        wifiController.start(500, 0, requestConfig);

        // These starting values match the DRIVING branch of applyTransportParams.
        wifiNoise = new WifiNoiseModel(500, 35, 8);
        cellNoise=new WifiNoiseModel(50, 35, 4);
        velocityNoise = new SpeedNoiseModel(2, 5, 600);
        biasNoise= new SpeedNoiseModel(0.1, 5, 600);
        // cascadeParams keeps references to the four models plus 0.3 and 5.0, so later field
        // changes on the models show through it.
        cascadeParams=new CascadeFilterParams(wifiNoise,cellNoise, velocityNoise, biasNoise, 0.3, 5.0);
    }

    /**
     * 启动gnss传感器收集、wifi扫描、蓝牙扫描以及执行定位的计时器。
     *
     * @param interval      定位间隔。
     * @param scanDelay     未使用，首次定位延迟固定为5000毫秒。
     * @param requestConfig 配置文件，用于指示扫描行为和发送到服务器的URL。
     */
    @Override
    public void start(int interval, int scanDelay, LocationOptions requestConfig) {
        if (isRunning()) {
            return;
        }
        try {
            this.locateInterval = interval;
            this.requestConfig = requestConfig;
            LogUtils.e("CONTROL_SERVICE","[定位]开始业务处理计时器");
            // If the screen is off, super.start leaves running false, yet the GNSS, Wi-Fi and
            // Bluetooth sources below are still started.
            super.start(this.locateInterval, 5000, requestConfig);
            gnssProvider.startListening();
            wifiController.start(500, 0, requestConfig);
            smoothController.start(500, 0, requestConfig);
            // This builds the first PositionFilter through applyTransportParams, and
            // filterLocation depends on it existing.
            updateTransportMode();
        } catch (Exception e) {
            // Any exception is logged and swallowed, so a failure part-way leaves the later
            // components unstarted.
            LogUtils.e("WzException", Log.getStackTraceString(e));
        }
    }

    @Override
    public void stop() {
        if (!isRunning()) {
            return;
        }
        try {
            super.stop();
            LogUtils.e("CONTROL_SERVICE","[定位]停止业务处理计时器");
            if (gnssProvider != null) {
                gnssProvider.stopListening();
            }
            if (wifiController != null) {
                wifiController.stop();
            }
            if (smoothController != null) {
                smoothController.stop();
            }
            if (passiveProvider != null) {
                passiveProvider.stopListening();
            }
            if (positionFilter != null) {
                positionFilter.Reset();
            }
            // Clearing this lets the next start cycle restart the timer again on its first Wi-Fi
            // scan.
            firstScanDone = false;
        } catch (Exception e) {
            LogUtils.e("WzException", Log.getStackTraceString(e));
        }
    }

    @Override
    public void onDestroy() {
        if (wifiController != null) {
            wifiController.onDestroy();
        }
        if (smoothController != null) {
            smoothController.onDestroy();
        }
        // stop acts only while running; the screen receiver is unregistered in either case.
        stop();
        ScreenStateReceiver.getInstance().unregisterReceiver(context);
    }

    /**
     * 从wifi、手机网络、GNSS和蓝牙收集信息并合并，然后交给子类处理。
     */
    @Override
    public void process() {
        if (!isRunning()) {
            return;
        }
        try {
            // Duplicates are removed from the vector returned by getLastWifiNetworks itself, not
            // from a new list.
            Vector<WifiNetwork> mostRecentScanResults = dedupeWifiNetworks(wifiController.getLastWifiNetworks());
            LocationCallback callback = buildObservations(mostRecentScanResults);
            if (callback == null) {
                return;
            }
            // A cycle with no Wi-Fi, no cell data, no GNSS point and no Bluetooth samples ends
            // here. It skips checkLocationMode, so no error 1002 is sent and a locate-once run
            // does not stop.
            if ((callback.wifiObservations == null || callback.wifiObservations.size() == 0) &&
                    (callback.cellObservations == null || callback.cellObservations.size() == 0) &&
                    (callback.gnss == null || callback.gnss.lngLat == null) &&
                    (callback.blueToothObservations == null || callback.blueToothObservations.size() == 0)) {
                return;
            }
            // In AUTO mode, with a valid GNSS speed, the transport mode is recomputed. This
            // replaces the PositionFilter and discards its smoothing state.
            if (gnssProvider != null && gnssProvider.isValidSpeed() &&
                    requestConfig.transportMode == TransportMode.AUTO) {
                updateTransportMode();
                gnssProvider.resetSpeed();
            }
            processScan(mostRecentScanResults, callback);
            checkLocationMode();
        } catch (Exception e) {
            LogUtils.e("WzException", Log.getStackTraceString(e));
        }
    }

    private void checkLocationMode() {
        // Error 1002 is sent when none of the sources the mode relies on had data this cycle.
        // HIGHT_ACCURACY needs Wi-Fi, cell or GNSS; BATTERY_SAVING needs Wi-Fi or cell;
        // DEVICE_SENSORS needs GNSS; INDOORS_BE needs Bluetooth.
        if ((requestConfig.locationMode == LocationMode.HIGHT_ACCURACY && !hasWifiResult && !hasCellResult && !hasGnssFix) ||
                (requestConfig.locationMode == LocationMode.BATTERY_SAVING && !hasWifiResult && !hasCellResult) ||
                (requestConfig.locationMode == LocationMode.DEVICE_SENSORS && !hasGnssFix) ||
                (requestConfig.locationMode == LocationMode.INDOORS_BE && !hasSmoothResult)) {
            ClientNotifier.getInstance().sendErrorToClient(1002);
        }
        // With isLocateOnce, the controller stops after the first cycle that gets past the
        // empty-observation check.
        if (requestConfig != null && requestConfig.isLocateOnce) {
            stop();
        }
    }

    /**
     * 删除接收到的WifiNetworks列表中MAC地址重复的项，只保留首次出现的项。
     *
     * @param recentScans 最近wifi结果集。
     * @return 返回已删除重复项的列表。
     */
    private Vector<WifiNetwork> dedupeWifiNetworks(Vector<WifiNetwork> recentScans) {
        // A null list passes through, and buildObservations then treats the cycle as having no
        // Wi-Fi.
        if (recentScans == null) {
            return null;
        }
        removeDuplicateMacs(recentScans);
        return recentScans;
    }


    /**
     * 从参数列表中删除具有重复macAddress的<code> WifiNetwork </code>实例。只保留首次出现的实例。
     *
     * @param recentScans 要编辑的<code> WifiNetwork </code>实例列表。
     */
    private void removeDuplicateMacs(Vector<WifiNetwork> recentScans) {
        Set<String> macs = new HashSet<>();
        Iterator<WifiNetwork> iterator = recentScans.iterator();
        for (; iterator.hasNext(); ) {
            WifiNetwork wifiNetwork = iterator.next();
            // HashSet.add returns false for a MAC already seen; for example, scans A, B, A keep
            // the first A and B. Removing through the iterator avoids a
            // ConcurrentModificationException.
            if (!macs.add(wifiNetwork.getMACAddress()))
                iterator.remove();
        }
    }


    /**
     * 对服务器执行实际的位置请求。然后过滤结果。将处理后的结果发送给客户端，如果配置了上报地址则报告给其他数据服务器。
     *
     * @param callback 要发送到服务器的网络、手机网络、GNSS数据。
     */
    protected void requestLocation(LocationCallback callback) {
        LocationInfo locationInfo = LocationTrackBuilder.getLocationTrack(apiConfig, callback, "2.0.0");
        // A serviceMode other than 0 or 2 selects the fixed scenarios endpoint; 0 and 2 use the
        // configured traceUrl via UrlUtils.getTraceUrl.
        String traceUrl = requestConfig.serviceMode != 0 &&
                requestConfig.serviceMode != 2 ? "https://api.positioning.example/positioning/scenario/v1/scenarios" :
                UrlUtils.getTraceUrl(context, requestConfig.traceUrl);
        // The API key is appended as the access_key query parameter before NetworkUtils.getUrl
        // processes the whole URL with the options and config.
        traceUrl = NetworkUtils.getUrl(traceUrl + "?access_key=" + apiConfig.apiKey, requestConfig, apiConfig);

        HttpResponse response = HttpClient.request(traceUrl, "POST", 10000,
                locationInfo.toJsonString(), true);
        // Any non-200 code or an empty body goes to fallbackToGnss with that code. For example, a
        // 500 response still yields a GNSS location when the last fix has accuracy of 50 m or
        // better; otherwise the client receives error 500.
        if (response.code == HttpURLConnection.HTTP_OK && !TextUtils.isEmpty(response.jsonData)) {
            LocationResult locationResult = LocationCacheHelper.parseLocation(response.jsonData, requestConfig, locationInfo);
            // A parsed answer without a point is reported as error 404 with no GNSS fallback,
            // unlike a failed request.
            if (locationResult == null || locationResult.location == null ||
                    locationResult.location.position == null ||
                    locationResult.location.position.point == null) {
                ClientNotifier.getInstance().sendErrorToClient(404);
                return;
            }
            if (!validateResult(locationResult)) {
                ClientNotifier.getInstance().sendErrorToClient(404);
                return;
            }
            // filterLocation uses this fix only when the server result's source is "gnss";
            // otherwise the server position is filtered.
            Location gLocation = gnssProvider != null ? gnssProvider.getLastKnownLocation() : null;
            locationResult = filterLocation(locationResult, gLocation);
            if (locationResult == null) {
                ClientNotifier.getInstance().sendErrorToClient(404);
                return;
            }
            // The location id is stored only when isNeedLocationid is set; otherwise an empty
            // string is cached in its place.
            LocationCache.cacheLastWzlocation(locationResult.toJsonString(),
                    requestConfig.isNeedLocationid ? locationInfo.id : "",
                    context, "com.tallano.location.appkey");

            ClientNotifier.getInstance().sendLocationToClient(locationResult);
            reportToServer();
        } else {
            fallbackToGnss(response.code, locationInfo.id);
        }
    }

    private LocationCallback buildObservations(Vector<WifiNetwork> mostRecentScanResults) {
        // Reset first, so checkLocationMode sees only what this cycle found.
        hasWifiResult = false;
        hasGnssFix = false;
        hasCellResult = false;
        hasSmoothResult = false;
        boolean isMockingGps = false;
        // Any last-known fix sets hasGnssFix, whatever its accuracy. A fix judged as mocked still
        // counts, but it also sends error 1006 and is marked in the callback.
        if (gnssProvider != null && gnssProvider.getLastKnownLocation() != null) {
            hasGnssFix = true;
            isMockingGps = MockLocationDetector.getIsMocking(gnssProvider.getLastKnownLocation(), context);
            if (MockLocationDetector.getIsMocking(gnssProvider.getLastKnownLocation(), context)) {
                ClientNotifier.getInstance().sendErrorToClient(1006);
            }
        }
        if (mostRecentScanResults != null && mostRecentScanResults.size() > 0) hasWifiResult = true;
        List mNeighboringCell = CellInfoUtils.getAllCellInfo(context, telephonyMonitor);
        if (mNeighboringCell != null && mNeighboringCell.size() > 0) hasCellResult = true;
        // Stays empty when there is no WifiController.
        String connectingWiFiMac = "";
        if (wifiController != null) {
            connectingWiFiMac = wifiController.getConnectingWifiMacAddress();
        }
        Location gnssLocation = null;
        // Location accuracy is in metres. In a GNSS-using mode, a fix with accuracy 30 is sent and
        // one with 60 is left out, though hasGnssFix is still true.
        if (usesGnss() && gnssProvider != null && gnssProvider.getLastKnownLocation() != null &&
                gnssProvider.getLastKnownLocation().getAccuracy() < 50) {
            gnssLocation = gnssProvider.getLastKnownLocation();
        }
        Vector<WifiNetwork> tempWifiNetwork = null;
        // Wi-Fi and cell data are attached only when the mode uses them, while the has* flags
        // reflect raw availability.
        if (usesWifi() && hasWifiResult) {
            tempWifiNetwork = mostRecentScanResults;
        }
        List tempCellInfo = null;
        if (usesCellInfo() && hasCellResult) {
            tempCellInfo = mNeighboringCell;
        }
        LocationCallback callback = new LocationCallback(gnssLocation,
                tempWifiNetwork, tempCellInfo, requestConfig.wifiListMaxCount, connectingWiFiMac,
                isMockingGps);
        // A passive fix is attached in every location mode whenever the passive provider has one.
        if (passiveProvider != null) {
            Location location = passiveProvider.getPassiveLastLocation();
            if (location != null) {
                callback.passive = new LocationSource();
                callback.passive.point = new GeoPoint();
                callback.passive.point.latitude = location.getLatitude();
                callback.passive.point.longitude = location.getLongitude();
                callback.passive.point.altitude = location.getAltitude();
                callback.passive.source = "passive";
            }
        }
        smoothedSamples.clear();
        if (smoothController != null) {
            Map<String, SmoothedSample> map = smoothController.getSmoothMap();
            // hasSmoothResult is set when the map is non-empty, even if every sample in it then
            // turns out to be stale.
            if (map != null && map.size() > 0) {
                hasSmoothResult = true;
                Iterator<Map.Entry<String, SmoothedSample>> it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, SmoothedSample> entry = it.next();
                    // Stale samples are removed from the BluetoothController's map itself. A
                    // sample stamped 2000 ms ago is kept; one 3500 ms old is dropped.
                    if (System.currentTimeMillis() - entry.getValue().timeStamp < 3000) {
                        smoothedSamples.add(entry.getValue());
                    } else {
                        it.remove();
                    }
                }
            }
        }
        // Bluetooth is attached only in INDOORS_BE, so in other modes the empty check in process
        // ignores it.
        if (usesBluetooth()) {
            callback.blueToothObservations = smoothedSamples;
        }
        LogUtils.e("CONTROL_SERVICE","[定位]信息收集 gps:"
                + (gnssProvider.getLastKnownLocation() != null ? (gnssProvider.getLastKnownLocation().getLatitude() + ","
                + gnssProvider.getLastKnownLocation().getLongitude()) : "null") + " wifi:" +
                ((mostRecentScanResults != null) ? mostRecentScanResults.size() : "null") + " cell:" +
                ((mNeighboringCell != null) ? mNeighboringCell.size() : "null") +" 蓝牙: " +
                (callback.blueToothObservations!=null?callback.blueToothObservations.size():"null"));
        return callback;
    }


    @Override
    public void onFirstScan() {
        if (firstScanDone) {
            return;
        }
        LogUtils.e("CONTROL_SERVICE","第一次扫描完成");
        firstScanDone = true;
        // The timer restarts with zero delay, so processing begins right after the first scan
        // instead of after the 5000 ms start delay. Calling super's stop and start keeps the
        // sensors running and leaves firstScanDone set.
        if (NetworkUtils.isValidValue(locateInterval,2000,Integer.MAX_VALUE)) {
            super.stop();
            super.start(locateInterval, 0, requestConfig);
        }
    }

    /**
     * Called once per non-empty cycle with the deduplicated Wi-Fi list and the assembled callback.
     */
    abstract protected void processScan(Vector<WifiNetwork> mostRecentScanResults, LocationCallback callback);

    /**
     * Returning false makes requestLocation send error 404 and skip filtering and caching.
     */
    protected abstract boolean validateResult(LocationResult response);

    /**
     * 向客户端发送错误消息。如果可能，使用GNSS设置位置。
     *
     * @param error 发送到客户端的错误代码。
     */
    private void fallbackToGnss(int error, String id) {
        if (gnssProvider == null) {
            ClientNotifier.getInstance().sendErrorToClient(error);
            return;
        }
        Location gnssLocation = gnssProvider.getLastKnownLocation();
        LogUtils.e("CONTROL_SERVICE","gnssLocation : " + gnssLocation);
        // Accuracy up to and including 50 qualifies: 50.0 passes and 50.1 fails.
        if (gnssLocation != null && !(gnssLocation.getAccuracy() > 50)) {
            // The point starts empty; filterLocation fills its coordinates from the GNSS fix
            // because the source is "gnss".
            LocationResult locationResult = new LocationResult(null, id);
            locationResult.location = new LocationData();
            locationResult.location.position = new LocationSource();
            locationResult.location.position.source = "gnss";
            locationResult.location.position.point = new GeoPoint();
            locationResult.source = "gnss";
            locationResult = filterLocation(locationResult, gnssLocation);
            if (locationResult == null) {
                ClientNotifier.getInstance().sendErrorToClient(error);
                return;
            }
            ClientNotifier.getInstance().sendLocationToClient(locationResult);
            LocationCache.cacheLastWzlocation(locationResult.toJsonString(),
                    requestConfig.isNeedLocationid ? id : "", context, "com.tallano.location.appkey");
            reportToServer();
        } else {
            ClientNotifier.getInstance().sendErrorToClient(error);
        }
    }

    private LocationResult filterLocation(LocationResult result, Location location) {
        // A "gnss" source with a fix converts the Android Location; anything else converts the
        // server result. positionFilter must already exist, and it is created only in
        // applyTransportParams.
        ProcessedLocation lastReq =
                "gnss".equals(result.location.position.source) && location != null ?
                        LocationConverter.getGnssLocation(location) : LocationConverter.getLocation(result);
        lastReq = positionFilter.processLocationRecord(lastReq);
        if (lastReq != null && (!lastReq.isValid(256) || lastReq.m_error == 0)) {
            result.location.position.point.longitude = lastReq.m_lon;
            result.location.position.point.latitude = lastReq.m_lat;
            // m_time is scaled by 1000 and truncated: 12.3456 becomes 12345.
            result.location.position.timestamp = (long) (lastReq.m_time * 1000.0);
            if ("gnss".equals(result.location.position.source)) {
                // Velocity is overwritten only for GNSS results; heading and accuracy are always
                // taken from the filter.
                result.location.position.velocity = lastReq.m_speed;
            }
            result.location.position.heading = lastReq.m_heading;
            result.location.position.accuracy = lastReq.m_pos_acc;
            return result;
        }
        // A null here makes both callers report their error code instead of a location.
        return null;
    }

    private boolean usesGnss() {
        // Only HIGHT_ACCURACY and DEVICE_SENSORS use GNSS; the helpers below map cell and Wi-Fi to
        // HIGHT_ACCURACY and BATTERY_SAVING, with Wi-Fi also needing allowWifiScan, and Bluetooth
        // to INDOORS_BE.
        return (requestConfig.locationMode==LocationMode.HIGHT_ACCURACY||requestConfig.locationMode==LocationMode.DEVICE_SENSORS);
    }

    private boolean usesCellInfo() {
        return requestConfig.locationMode==LocationMode.BATTERY_SAVING||requestConfig.locationMode==LocationMode.HIGHT_ACCURACY;
    }

    private boolean usesWifi() {
        return (requestConfig.locationMode == LocationMode.HIGHT_ACCURACY||
                requestConfig.locationMode == LocationMode.BATTERY_SAVING)
                && requestConfig.allowWifiScan;
    }

    private boolean usesBluetooth() {
        return requestConfig.locationMode == LocationMode.INDOORS_BE;
    }

    private void reportToServer() {
        String reportUrls = UrlUtils.getReportUrls(context, requestConfig.reportUrls);
        // Nothing is reported when UrlUtils yields an empty report URL string.
        if (!TextUtils.isEmpty(reportUrls)) {
            ClientNotifier.getInstance().sendLocationToServer(apiConfig,
                    reportUrls);
        }
    }

    private void updateTransportMode() {
        // Any mode other than AUTO is used exactly as configured.
        activeTransportMode = requestConfig.transportMode;
        if (requestConfig.transportMode == TransportMode.AUTO) {
            double speed = 0;
            if (gnssProvider != null && gnssProvider.getLastKnownLocation() != null) {
                List<Float> avgSpeed = gnssProvider.getSpeedList();
                double totalSpeed = 0;
                for (float s : avgSpeed) {
                    totalSpeed += s;
                }
                // The average of the speed list is used; an empty list falls back to the last
                // fix's speed. With no fix at all, speed stays 0 and the mode becomes WALKING.
                speed = avgSpeed.size() == 0 ? gnssProvider.getLastKnownLocation().getSpeed() :
                        totalSpeed / avgSpeed.size();
            }
            // 1.0 gives WALKING and 4.5 gives RIDING. Values between the bands, such as 3, and
            // values of 5.6 or more give DRIVING.
            if (speed >= 0 && speed <= 1.5) {
                activeTransportMode = TransportMode.WALKING;
            } else if (speed > 4 && speed < 5.6) {
                activeTransportMode = TransportMode.RIDING;
            } else {
                activeTransportMode = TransportMode.DRIVING;
            }
        }
        applyTransportParams();
    }

    private void applyTransportParams() {
        // Any other mode leaves the model values as they were, but a new filter is still built
        // below.
        if (activeTransportMode == TransportMode.DRIVING) {
            wifiNoise.a=500;
            wifiNoise.b=35;
            wifiNoise.c=8;
            cellNoise.a=50;
            cellNoise.b=35;
            cellNoise.c=4;
            velocityNoise.a = 2;
            biasNoise.a = 0.1;
        } else if (activeTransportMode == TransportMode.WALKING ||
                activeTransportMode == TransportMode.RIDING) {
            wifiNoise.a=300;
            wifiNoise.b=10;
            wifiNoise.c=6;
            cellNoise.a=50;
            cellNoise.b=10;
            cellNoise.c=3;
            velocityNoise.a = 2;
            biasNoise.a = 0.1;
        }
        // cascadeParams already refers to these objects; assigning them again keeps it pointing at
        // the current models.
        cascadeParams.a=wifiNoise;
        cascadeParams.b=cellNoise;
        // A fresh filter is built on every call, so smoothing history is lost whenever the
        // transport mode is recomputed.
        positionFilter = new PositionFilter(cascadeParams, 500.0, 8);
        positionFilter.setCascadeFilterParams(500.0, 8, 0.3, 5.0);
        positionFilter.Reset();
    }


}
