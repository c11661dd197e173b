// Stand-in for the location SDK's client (com.tallano.location), whose positioning server can't be had: answers the device's last known fix.
package com.tallano.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * startLocation answers on the main thread at once and then every interval until stopLocation:
 * the newest last known fix of the network provider (and of GPS when a precise position is
 * wanted) as a WzLocation, or a WzException when there is none or no permission to read it.
 */
public class WzLocationClient {
    private static final int ERROR_NO_LOCATION = 1;
    private static final int ERROR_NO_PERMISSION = 2;

    private final Context context;
    private final WzLocationClientOption option;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private WzLocationListener listener;

    public WzLocationClient(Context context, WzLocationClientOption option) {
        this.context = context.getApplicationContext();
        this.option = option;
    }

    public void startLocation(WzLocationListener listener) {
        this.listener = listener;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        WzLocationListener listener = this.listener;
        if (listener == null) return;
        // The next answer is planned first, so a stopLocation() inside the callback cancels it.
        if (option.getInterval() > 0) handler.postDelayed(locate, option.getInterval());
        Location fix;
        try {
            fix = lastKnownFix();
        } catch (SecurityException e) {
            listener.onLocationError(new WzException(ERROR_NO_PERMISSION, "没有定位权限"));
            return;
        }
        if (fix == null) {
            listener.onLocationError(new WzException(ERROR_NO_LOCATION, "暂无定位结果"));
            return;
        }
        WzLocation location = new WzLocation(fix);
        location.setSource(fix.getProvider());
        listener.onLocationReceived(location);
    }

    private Location lastKnownFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        String[] providers = option.isNeedPosition()
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER};
        for (String provider : providers) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
        }
        return newest;
    }
}
