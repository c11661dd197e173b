// Stand-in for part of the location SDK (com.tallano.location), missing here: what the telephony service tells of the cells around.
package com.tallano.location.toolkit.telephony;

import android.telephony.CellInfo;

import java.util.List;

public interface TelephonyStatusMonitor {
    /** The cells the device sees now, as the telephony service answers them. */
    List<CellInfo> getAllCellInfo();
}
