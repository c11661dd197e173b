// Stand-in for part of the location SDK (com.tallano.location), missing here: what every controller does.
package com.tallano.location.toolkit.control;

import com.tallano.location.toolkit.model.ApiConfig;
import com.tallano.location.toolkit.model.LocationOptions;

public interface Controller {
    void init(ApiConfig apiConfig);

    /** Runs process() every interval milliseconds, the first time after delay. */
    void start(int interval, int delay, LocationOptions options);

    void stop();

    boolean isRunning();

    /** One pass of the controller's work. */
    void process();

    void onDestroy();
}
