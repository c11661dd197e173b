// Stand-in for part of the location SDK (com.tallano.location), missing here: pauses the controllers while the screen is off.
package com.tallano.location.toolkit.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.tallano.location.toolkit.model.LocationOptions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A controller added is started with it; the running ones are stopped when the screen goes off, and these and the
 * ones started while it was off are started again, with their interval and delay, when it comes on.
 */
public class ScreenStateReceiver extends BroadcastReceiver {
    private static final ScreenStateReceiver INSTANCE = new ScreenStateReceiver();

    private final Map<BaseController, Schedule> controllers = new ConcurrentHashMap<>();
    private volatile boolean screenOn = true;
    private boolean registered;

    public static ScreenStateReceiver getInstance() {
        return INSTANCE;
    }

    public synchronized void registerReceiver(Context context, LocationOptions options) {
        if (registered) return;
        screenOn = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.getApplicationContext().registerReceiver(this, filter);
        registered = true;
    }

    public synchronized void unregisterReceiver(Context context) {
        if (!registered) return;
        context.getApplicationContext().unregisterReceiver(this);
        registered = false;
    }

    public void addController(BaseController controller, int interval, int delay) {
        controllers.put(controller, new Schedule(interval, delay, !screenOn));
    }

    public boolean isScreenOn() {
        return screenOn;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
        for (Map.Entry<BaseController, Schedule> entry : controllers.entrySet()) {
            BaseController controller = entry.getKey();
            Schedule schedule = entry.getValue();
            if (screenOn && schedule.paused) {
                schedule.paused = false;
                controller.start(schedule.interval, schedule.delay, controller.requestConfig);
            } else if (!screenOn && controller.isRunning()) {
                schedule.paused = true;
                controller.stop();
            }
        }
    }

    private static final class Schedule {
        final int interval;
        final int delay;
        /** Stopped (or not started) for the screen being off. */
        volatile boolean paused;

        Schedule(int interval, int delay, boolean paused) {
            this.interval = interval;
            this.delay = delay;
            this.paused = paused;
        }
    }
}
