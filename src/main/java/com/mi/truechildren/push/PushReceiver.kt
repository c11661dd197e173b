/*
 * Subclasses the JPush message receiver with no overrides, keeping every base callback.
 */
package com.mi.truechildren.push

import cn.jpush.android.service.JPushMessageReceiver

class PushReceiver : JPushMessageReceiver()
