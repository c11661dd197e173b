// Stand-in for part of the location SDK (com.tallano.location), missing here: keeps the answer of a fast location in the cache.
package com.tallano.location.toolkit.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tallano.location.toolkit.model.LocationInfo;
import com.tallano.location.toolkit.model.LocationResult;
import com.tallano.location.toolkit.task.HttpResponse;
import com.tallano.location.toolkit.utils.LocationCache;
import com.tallano.location.toolkit.utils.LogUtils;

import java.net.HttpURLConnection;

/** Takes the HttpResponse of the request (the message's obj) on the main thread. */
class FastLocationHandler extends Handler {
    private final FastLocationStarter starter;
    private final LocationInfo request;
    private final Context context;

    FastLocationHandler(FastLocationStarter starter, LocationInfo request, Context context) {
        super(Looper.getMainLooper());
        this.starter = starter;
        this.request = request;
        this.context = context;
    }

    @Override
    public void handleMessage(Message message) {
        HttpResponse response = (HttpResponse) message.obj;
        if (response.code != HttpURLConnection.HTTP_OK || TextUtils.isEmpty(response.jsonData)) {
            LogUtils.e("CONTROL_SERVICE", "fast location failed: " + response.code);
            return;
        }
        LocationResult result = LocationCacheHelper.parseLocation(response.jsonData, starter.options, request);
        if (result == null || result.location == null || result.location.position == null) return;
        LocationCache.cacheLastWzlocation(result.toJsonString(), starter.options.isNeedLocationid ? request.id : "",
                context, "com.tallano.location.appkey");
    }
}
