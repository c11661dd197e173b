// Stand-in for part of the location SDK (com.tallano.location), missing here: receives the answers of a WzLocationClient.
package com.tallano.location;

public interface WzLocationListener {
    void onLocationReceived(WzLocation location);

    void onLocationError(WzException exception);
}
