// Stand-in for part of the location SDK (com.tallano.location), missing here: the settings of the position filter.
package com.tallano.location.toolkit.filter;

public class CascadeFilterParams {
    /** The noise of the positions. */
    public WifiNoiseModel a;
    /** The noise of cell positions, kept with the settings. */
    public WifiNoiseModel b;
    /** The motion noise. */
    public SpeedNoiseModel c;
    /** The noise of a speed bias, kept with the settings. */
    public SpeedNoiseModel d;
    /** The least weight a new position gets. */
    public double e;
    /** Metres per second by which the allowed jump grows with the time between two positions. */
    public double f;

    public CascadeFilterParams(WifiNoiseModel a, WifiNoiseModel b, SpeedNoiseModel c, SpeedNoiseModel d, double e, double f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
