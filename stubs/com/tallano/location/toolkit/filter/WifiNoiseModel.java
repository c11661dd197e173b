// Stand-in for part of the location SDK (com.tallano.location), missing here: the noise of positions made from Wi-Fi or cells.
package com.tallano.location.toolkit.filter;

public class WifiNoiseModel {
    /** The worst accuracy (metres) a position may claim and still be used. */
    public double a;
    /** The least error (metres) a position is taken to have, whatever accuracy it claims. */
    public double b;
    /** A third term of the model, kept with it. */
    public double c;

    public WifiNoiseModel(double a, double b, double c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
