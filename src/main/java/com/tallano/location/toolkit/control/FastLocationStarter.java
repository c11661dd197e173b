/*
 * Sends a one-shot location request built from current cell-tower data. startFastLocation does
 * nothing if LocationCache already holds a last track response for the appkey entry. Otherwise it
 * reads all cell info, builds a fast-location track, and posts it as JSON to the trace URL with
 * the access key and field mask appended. FastLocationHandler receives the response. The
 * constructor's options request address, position, scenario and location id, and supply the Wi-Fi
 * list cap and HTTP timeout; any error is swallowed, so a failed attempt sends nothing.
 */
package com.tallano.location.toolkit.control;

import android.content.Context;

import com.tallano.location.toolkit.util.AppKeyUtils;
import com.tallano.location.toolkit.util.LocationCache;
import com.tallano.location.toolkit.util.LocationTrackBuilder;
import com.tallano.location.toolkit.util.LogUtils;
import com.tallano.location.toolkit.util.UrlUtils;
import com.tallano.location.toolkit.model.BaseStationInfo;
import com.tallano.location.toolkit.model.LocationCallback;
import com.tallano.location.toolkit.model.LocationInfo;
import com.tallano.location.toolkit.model.LocationOptions;
import com.tallano.location.toolkit.task.HttpTask;
import com.tallano.location.toolkit.telephony.CellInfoUtils;
import com.tallano.location.toolkit.telephony.DefaultTelephonyStatusMonitor;

import java.util.List;

/**
 * 负责单次定位
 */

public class FastLocationStarter {

    LocationOptions options;
    private Context context;

    public FastLocationStarter(Context context) {
        options = new LocationOptions();
        options.isNeedAddress = true;
        options.isNeedPosition = true;
        options.isNeedScenario = true;
        options.isNeedLocationid = true;
        this.context = context;
    }

    public void startFastLocation(Context context) {

        boolean isExist = false;

        try {
            // A cached response means a location is already known, so no request is made.
            if (LocationCache.getLastTrackResp(context, "com.tallano.location.appkey") != null) {
                return;
            }

            List<BaseStationInfo> lastBaseStationList = CellInfoUtils.getAllCellInfo(context, new DefaultTelephonyStatusMonitor(context));

            // With no cells reported, nothing is sent.
            if (lastBaseStationList != null && lastBaseStationList.size() > 0) {

                LocationInfo request = LocationTrackBuilder.getFastLocationTrack(context,
                        new LocationCallback(null, null, lastBaseStationList, options.wifiListMaxCount, "", isExist),
                        "2.0.0");

                LogUtils.e("CONTROL_SERVICE", "[快速]快速定位启动");
                new HttpTask(options.httpTimeout, "", "POST", appendAccessKey(UrlUtils.getTraceUrl(context, "")), request.toJsonString(), true, new FastLocationHandler(this, request, context)).execute();
            }

        } catch (Throwable e) {

        }

    }

    private String appendAccessKey(String url) {
        // For key K the suffix is "?access_key=K&field_mask=location{address,position,place}", so
        // the response carries address, position and place.
        return url + "?access_key=" + getAppKey() + "&field_mask=location{" + "address,position,place" + "}";
    }

    private String getAppKey() {
        return AppKeyUtils.checkAppKey(context);
    }

}
