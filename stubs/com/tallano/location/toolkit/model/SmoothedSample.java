// Stand-in for part of the location SDK (com.tallano.location), missing here: a Bluetooth device heard in a scan, with its mean signal.
package com.tallano.location.toolkit.model;

public class SmoothedSample {
    /** The device's hardware address. */
    public final String mac;
    /** The mean RSSI (dBm) of the readings since the sample was made. */
    public double rssi;
    /** How many readings the mean holds. */
    public int count;
    /** When the last reading came, in milliseconds. */
    public long timeStamp;

    public SmoothedSample(String mac) {
        this.mac = mac;
    }

    /** Takes one more reading into the mean. */
    public void add(int rssi, long timeStamp) {
        count++;
        this.rssi += (rssi - this.rssi) / count;
        this.timeStamp = timeStamp;
    }
}
