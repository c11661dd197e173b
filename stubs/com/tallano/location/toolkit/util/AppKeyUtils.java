// Stand-in for part of the location SDK (com.tallano.location), missing here: reads the app's access key of the positioning server.
package com.tallano.location.toolkit.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppKeyUtils {
    private static final String APP_KEY = "com.tallano.location.appkey";

    private AppKeyUtils() {
    }

    /** The manifest's meta-data com.tallano.location.appkey, or "" when the app names none. */
    public static String checkAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String key = info.metaData != null ? info.metaData.getString(APP_KEY) : null;
            return key != null ? key : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
