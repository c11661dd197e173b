// Stand-in for part of the location SDK (com.tallano.location), missing here: hands geo-fence events on to the SDK's client (the package spelled util).
package com.tallano.location.toolkit.util;

import com.tallano.location.toolkit.model.GeoFenceEvent;

import java.util.List;

/** The SDK's client side, which the events went to, is missing here: what is sent is written to the log. */
public final class ClientNotifier {
    private static final ClientNotifier INSTANCE = new ClientNotifier();

    private ClientNotifier() {
    }

    public static ClientNotifier getInstance() {
        return INSTANCE;
    }

    public void sendGeoFenceEvent(List<GeoFenceEvent> events) {
        LogUtils.e("ClientNotifier", "geo-fence events " + events.size());
    }
}
