// Stand-in for part of the location SDK (com.tallano.location), missing here: bounds of settings and the address of a location request.
package com.tallano.location.toolkit.utils;

import com.tallano.location.toolkit.model.ApiConfig;
import com.tallano.location.toolkit.model.LocationOptions;

import java.util.ArrayList;
import java.util.List;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** The value brought into [min, max]. */
    public static int getValidValue(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isValidValue(int value, int min, int max) {
        return value >= min && value <= max;
    }

    /** The url (which has a query already) with the field mask of the parts the options ask for, e.g. &field_mask=location{address,position}. */
    public static String getUrl(String url, LocationOptions options, ApiConfig apiConfig) {
        List<String> fields = new ArrayList<>();
        if (options.isNeedAddress) fields.add("address");
        if (options.isNeedPosition) fields.add("position");
        if (options.isNeedScenario) fields.add("place");
        return fields.isEmpty() ? url : url + "&field_mask=location{" + String.join(",", fields) + "}";
    }
}
