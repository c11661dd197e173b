// Stand-in for part of the location SDK (com.tallano.location), missing here: reads the positioning server's answer into a location result.
package com.tallano.location.toolkit.control;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tallano.location.toolkit.model.LocationInfo;
import com.tallano.location.toolkit.model.LocationOptions;
import com.tallano.location.toolkit.model.LocationResult;

class LocationCacheHelper {
    /**
     * The answer (JSON) as a location result with the request's id when it has none, less the address and the
     * places the options did not ask for; null when it can't be read.
     */
    static LocationResult parseLocation(String json, LocationOptions options, LocationInfo request) {
        LocationResult result;
        try {
            result = new Gson().fromJson(json, LocationResult.class);
        } catch (JsonParseException e) {
            return null;
        }
        if (result == null) return null;
        if (TextUtils.isEmpty(result.id)) result.id = request.id;
        if (result.location != null && !options.isNeedAddress) result.location.address = null;
        if (result.location != null && !options.isNeedScenario) {
            result.location.main = null;
            result.location.sub = null;
            result.location.place = null;
        }
        return result;
    }
}
