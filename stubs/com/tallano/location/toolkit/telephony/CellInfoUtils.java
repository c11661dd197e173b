// Stand-in for part of the location SDK (com.tallano.location), missing here: turns the cells the telephony service sees into base stations.
package com.tallano.location.toolkit.telephony;

import android.content.Context;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;

import com.tallano.location.toolkit.model.BaseStationInfo;

import java.util.ArrayList;
import java.util.List;

public final class CellInfoUtils {
    private CellInfoUtils() {
    }

    /** The gsm, wcdma, lte, nr and cdma cells the monitor answers (others are left out); null when it answers none. */
    public static List<BaseStationInfo> getAllCellInfo(Context context, TelephonyStatusMonitor monitor) {
        List<CellInfo> cells = monitor.getAllCellInfo();
        if (cells == null) return null;
        List<BaseStationInfo> stations = new ArrayList<>();
        for (CellInfo cell : cells) {
            BaseStationInfo station = toBaseStation(cell);
            if (station != null) stations.add(station);
        }
        return stations;
    }

    private static BaseStationInfo toBaseStation(CellInfo cell) {
        int dbm = cell.getCellSignalStrength().getDbm();
        if (cell instanceof CellInfoGsm) {
            CellIdentityGsm id = ((CellInfoGsm) cell).getCellIdentity();
            return new BaseStationInfo("gsm", id.getMccString(), id.getMncString(), id.getLac(), id.getCid(), dbm, cell.isRegistered());
        }
        if (cell instanceof CellInfoWcdma) {
            CellIdentityWcdma id = ((CellInfoWcdma) cell).getCellIdentity();
            return new BaseStationInfo("wcdma", id.getMccString(), id.getMncString(), id.getLac(), id.getCid(), dbm, cell.isRegistered());
        }
        if (cell instanceof CellInfoLte) {
            CellIdentityLte id = ((CellInfoLte) cell).getCellIdentity();
            return new BaseStationInfo("lte", id.getMccString(), id.getMncString(), id.getTac(), id.getCi(), dbm, cell.isRegistered());
        }
        if (cell instanceof CellInfoNr) {
            CellIdentityNr id = (CellIdentityNr) ((CellInfoNr) cell).getCellIdentity();
            return new BaseStationInfo("nr", id.getMccString(), id.getMncString(), id.getTac(), id.getNci(), dbm, cell.isRegistered());
        }
        if (cell instanceof CellInfoCdma) {
            CellIdentityCdma id = ((CellInfoCdma) cell).getCellIdentity();
            return new BaseStationInfo("cdma", String.valueOf(id.getSystemId()), String.valueOf(id.getNetworkId()), 0, id.getBasestationId(), dbm, cell.isRegistered());
        }
        return null;
    }
}
