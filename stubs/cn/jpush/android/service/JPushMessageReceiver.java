// Stand-in for the JPush SDK's JPushMessageReceiver (cn.jpush.android), whose push server can't be had: a plain BroadcastReceiver.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * With no push server no push message is ever broadcast, so a received intent is left alone.
 */
public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
