// Stand-in for part of the location SDK (com.tallano.location), missing here: smooths the positions of a session and drops jumps.
package com.tallano.location.toolkit.filter;

import com.tallano.location.toolkit.model.ProcessedLocation;

/**
 * A Kalman filter on latitude and longitude. The first position after Reset() is taken as it is.
 * A later one is a jump (m_error 1) when it claims a worse accuracy than the noise model allows or lies
 * farther from the filtered position than maxJump plus the allowed growth per second since the last one;
 * after maxRejections jumps in a row the filter starts over at the new place. Other positions are weighed
 * against the filtered one by their errors (at least the least weight) and replace it.
 */
public class PositionFilter {
    /** The m_valid bit of a position whose m_error was judged. */
    private static final int ERROR_JUDGED = 256;
    private static final double METRES_PER_DEGREE = 111320.0;

    private final CascadeFilterParams params;
    private double maxJump;
    private int maxRejections;
    private double minGain;
    private double jumpGrowth;

    private boolean started;
    private int rejections;
    private double lat;
    private double lon;
    private double time;
    /** Square metres. */
    private double variance;

    public PositionFilter(CascadeFilterParams params, double maxJump, int maxRejections) {
        this.params = params;
        setCascadeFilterParams(maxJump, maxRejections, params.e, params.f);
    }

    public void setCascadeFilterParams(double maxJump, int maxRejections, double minGain, double jumpGrowth) {
        this.maxJump = maxJump;
        this.maxRejections = maxRejections;
        this.minGain = minGain;
        this.jumpGrowth = jumpGrowth;
    }

    public void Reset() {
        started = false;
        rejections = 0;
    }

    public ProcessedLocation processLocationRecord(ProcessedLocation record) {
        if (record == null) return null;
        double measured = square(Math.max(record.m_pos_acc, params.a.b));
        if (!started) {
            startAt(record, measured);
            return record;
        }
        double elapsed = Math.max(0, record.m_time - time);
        double predicted = variance + square(params.c.a * elapsed);
        record.m_valid |= ERROR_JUDGED;
        if (record.m_pos_acc > params.a.a || distance(record) > maxJump + jumpGrowth * elapsed) {
            if (++rejections < maxRejections) {
                record.m_error = 1;
                return record;
            }
            startAt(record, measured);
            record.m_error = 0;
            return record;
        }
        rejections = 0;
        double gain = Math.max(minGain, predicted / (predicted + measured));
        lat += gain * (record.m_lat - lat);
        lon += gain * (record.m_lon - lon);
        variance = square(1 - gain) * predicted + square(gain) * measured;
        time = record.m_time;
        record.m_lat = lat;
        record.m_lon = lon;
        record.m_pos_acc = Math.sqrt(variance);
        record.m_error = 0;
        return record;
    }

    private void startAt(ProcessedLocation record, double measured) {
        started = true;
        rejections = 0;
        lat = record.m_lat;
        lon = record.m_lon;
        time = record.m_time;
        variance = measured;
    }

    /** Metres from the filtered position, on a local flat map. */
    private double distance(ProcessedLocation record) {
        double north = (record.m_lat - lat) * METRES_PER_DEGREE;
        double east = (record.m_lon - lon) * METRES_PER_DEGREE * Math.cos(Math.toRadians(lat));
        return Math.sqrt(north * north + east * east);
    }

    private static double square(double value) {
        return value * value;
    }
}
