// Stand-in for part of the location SDK (com.tallano.location), missing here: how the device moves (AUTO: judged from the GNSS speed).
package com.tallano.location.toolkit.model;

public enum TransportMode {
    AUTO, WALKING, RIDING, DRIVING
}
