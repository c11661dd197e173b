// Stand-in for RxKit (com.tamsiree.rxkit), not served here: only the members this app calls.
package com.tamsiree.rxkit.crash;

import android.util.Log;

/** Crash capture: while enabled, an uncaught exception is logged before the usual handling. */
public final class TCrashTool {
    public static final class Config {
        private boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private static Config config = new Config();
    private static Thread.UncaughtExceptionHandler previous;
    private static boolean installed;

    private TCrashTool() {
    }

    /** A copy of the config in use. */
    public static Config getConfig() {
        Config copy = new Config();
        copy.enabled = config.enabled;
        return copy;
    }

    public static void setConfig(Config newConfig) {
        config = newConfig;
        if (config.enabled && !installed) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                if (config.enabled) {
                    Log.e("TCrashTool", "Uncaught exception in " + thread.getName(), error);
                }
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            });
            installed = true;
        }
    }
}
