// Stand-in for part of the location SDK (com.tallano.location), missing here: listens to the passive provider for fixes other apps ask for.
package com.tallano.location.toolkit.provider;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/** Listens from its making until stopListening(). */
public class PassiveProvider implements LocationListener {
    private final LocationManager locationManager;
    private volatile Location lastLocation;

    public PassiveProvider(Context context, Looper looper) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, this, looper);
    }

    public void stopListening() {
        locationManager.removeUpdates(this);
    }

    public Location getPassiveLastLocation() {
        return lastLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
    }
}
