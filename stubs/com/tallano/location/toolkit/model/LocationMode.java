// Stand-in for part of the location SDK (com.tallano.location), missing here: which sources a location is made from.
package com.tallano.location.toolkit.model;

/** HIGHT_ACCURACY: GNSS, cells and Wi-Fi; BATTERY_SAVING: cells and Wi-Fi; DEVICE_SENSORS: GNSS; INDOORS_BE: Bluetooth. */
public enum LocationMode {
    HIGHT_ACCURACY, BATTERY_SAVING, DEVICE_SENSORS, INDOORS_BE
}
