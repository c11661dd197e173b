// Stand-in for part of the location SDK (com.tallano.location), missing here: a mobile network cell the device sees.
package com.tallano.location.toolkit.model;

public class BaseStationInfo {
    /** gsm, wcdma, lte, nr or cdma. */
    public final String radioType;
    /** Country and network codes; for cdma the system id and network id. */
    public final String mcc;
    public final String mnc;
    /** Location or tracking area code. */
    public final int lac;
    /** Cell id; for cdma the base station id. */
    public final long cellId;
    /** Signal strength in dBm. */
    public final int signalStrength;
    /** Whether the device is registered on this cell. */
    public final boolean registered;

    public BaseStationInfo(String radioType, String mcc, String mnc, int lac, long cellId, int signalStrength, boolean registered) {
        this.radioType = radioType;
        this.mcc = mcc;
        this.mnc = mnc;
        this.lac = lac;
        this.cellId = cellId;
        this.signalStrength = signalStrength;
        this.registered = registered;
    }
}
