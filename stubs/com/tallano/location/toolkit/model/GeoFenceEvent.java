// Stand-in for part of the location SDK (com.tallano.location), missing here: an entering or leaving of a geo-fence.
package com.tallano.location.toolkit.model;

/** The fences are kept by the positioning server, which can't be had here, so no event is ever made. */
public class GeoFenceEvent {
}
