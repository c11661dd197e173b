// Stand-in for part of the location SDK (com.tallano.location), missing here: the settings of a WzLocationClient.
package com.tallano.location;

public class WzLocationClientOption {
    /** Milliseconds between two answers; 0 or less answers once. */
    private int interval = 1000;
    /** Whether the precise (GPS) fix is wanted besides the network one. */
    private boolean needPosition;

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean isNeedPosition() {
        return needPosition;
    }

    public void setNeedPosition(boolean needPosition) {
        this.needPosition = needPosition;
    }
}
