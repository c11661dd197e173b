// Stand-in for part of the location SDK (com.tallano.location), missing here: the options of a location request.
package com.tallano.location.toolkit.model;

public class LocationOptions {
    /** Milliseconds between two locations. */
    public int interval;
    /** Stop after one pass. */
    public boolean isLocateOnce;
    /** Keep locating while the screen is off. */
    public boolean isCanLockLocation;
    public boolean isNeedAddress;
    public boolean isNeedPosition;
    public boolean isNeedScenario;
    public boolean isNeedLocationid;
    /** The most Wi-Fi networks (the strongest) sent in one request. */
    public int wifiListMaxCount = 20;
    public int httpTimeout = 10000;
    public TransportMode transportMode = TransportMode.AUTO;
    public LocationMode locationMode = LocationMode.HIGHT_ACCURACY;
    public boolean allowWifiScan = true;
    /** The positioning server's address for requests; empty takes the SDK's own. */
    public String traceUrl;
    public String userId;
    /** Comma-separated addresses each new location is also posted to. */
    public String reportUrls;
    /** Listen to the accelerometer, so that in service mode 1 Wi-Fi is scanned only while the device moves. */
    public boolean isUsingSensor;
    /** 0 and 2 post to traceUrl, others to the scenario endpoint; 1 also scans Wi-Fi only while the device moves. */
    public int serviceMode;
}
