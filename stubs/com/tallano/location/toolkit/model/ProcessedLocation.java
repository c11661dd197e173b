// Stand-in for part of the location SDK (com.tallano.location), missing here: a position as the position filter takes and gives it.
package com.tallano.location.toolkit.model;

public class ProcessedLocation {
    /** GCJ-02 degrees. */
    public double m_lon;
    public double m_lat;
    /** Seconds since 1970. */
    public double m_time;
    /** Metres per second. */
    public double m_speed;
    /** Degrees. */
    public double m_heading;
    /** Metres. */
    public double m_pos_acc;
    /** Not 0 when the filter judged the position a jump and dropped it. */
    public int m_error;
    /** Bits of what has been judged; the position filter sets 256 when it judged m_error. */
    public int m_valid;

    public boolean isValid(int bits) {
        return (m_valid & bits) == bits;
    }
}
