// Stand-in for the JPush SDK's JCommonService (cn.jpush.android), whose push server can't be had: a plain Service.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the SDK would keep its connection in; with no push server it offers no binding.
 */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
