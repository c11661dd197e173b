// Stand-in for part of the location SDK (com.tallano.location), missing here: the location controller over Wi-Fi and the motion sensor.
package com.tallano.location.toolkit.control;

import android.content.Context;
import android.os.Looper;

/** Only its type is used here (a single-shot one is not paused with the screen). */
public abstract class WifiSensorController extends BaseServiceController {
    public WifiSensorController(Context context, Looper looper) {
        super(context, looper);
    }
}
