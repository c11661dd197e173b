// Stand-in for part of the location SDK (com.tallano.location), missing here: the telephony monitor over Android's TelephonyManager.
package com.tallano.location.toolkit.telephony;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.List;

public class DefaultTelephonyStatusMonitor implements TelephonyStatusMonitor {
    private static DefaultTelephonyStatusMonitor instance;

    private final TelephonyManager telephonyManager;

    public DefaultTelephonyStatusMonitor(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static synchronized DefaultTelephonyStatusMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new DefaultTelephonyStatusMonitor(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public List<CellInfo> getAllCellInfo() {
        return telephonyManager.getAllCellInfo();
    }
}
