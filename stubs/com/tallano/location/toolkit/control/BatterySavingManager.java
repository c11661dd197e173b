// Stand-in for part of the location SDK (com.tallano.location), missing here: tells whether the device moves, so scans can be spared while it rests.
package com.tallano.location.toolkit.control;

import android.content.Context;

import com.tallano.location.toolkit.model.LocationOptions;

interface BatterySavingManager {
    void init(Context context);

    void startProfile(int delayedTime, int step, LocationOptions requestConfig);

    void stopProfile();

    /** Whether the device moved in the last check. */
    boolean isActive();

    double getSensorSpeed();
}
