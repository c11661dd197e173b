// Stand-in for part of the location SDK (com.tallano.location), missing here: the noise of the device's motion between two positions.
package com.tallano.location.toolkit.filter;

public class SpeedNoiseModel {
    /** The speed (metres per second) by which the device may have moved unseen between two positions. */
    public double a;
    /** Further terms of the model, kept with it. */
    public double b;
    public double c;

    public SpeedNoiseModel(double a, double b, double c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
