/*
 * Extends JPush's common service with no added members or overrides.
 */
package com.mi.truechildren.push

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()
