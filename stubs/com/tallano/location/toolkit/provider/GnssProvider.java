// Stand-in for part of the location SDK (com.tallano.location), missing here: listens to the GPS provider for fixes and their speeds.
package com.tallano.location.toolkit.provider;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the newest fix and the speeds of the fixes since the last resetSpeed(). */
public class GnssProvider implements LocationListener {
    private final LocationManager locationManager;
    private final Looper looper;
    private final List<Float> speeds = new CopyOnWriteArrayList<>();
    private volatile Location lastLocation;

    public GnssProvider(Context context, Looper looper) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.looper = looper;
    }

    public void startListening() {
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, looper);
    }

    public void stopListening() {
        locationManager.removeUpdates(this);
    }

    public Location getLastKnownLocation() {
        return lastLocation;
    }

    /** Whether a fix with a speed came since the last resetSpeed(). */
    public boolean isValidSpeed() {
        return !speeds.isEmpty();
    }

    public void resetSpeed() {
        speeds.clear();
    }

    /** Metres per second. */
    public List<Float> getSpeedList() {
        return speeds;
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (location.hasSpeed()) {
            speeds.add(location.getSpeed());
        }
    }
}
