/*
 * Receives WeChat payment results through the SDK and reports them to the user and to the rest of
 * the app. onCreate and onNewIntent hand each intent to the IWXAPI, which calls onResp. Only pay
 * responses are handled: an error code of 0 shows a success toast and posts a PAY_SUCCESS event
 * before the activity finishes.
 */
package com.mi.truechildren.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mi.common_ui.Constant
import com.mi.common_ui.postEvent
import com.mi.common_ui.entity.EventMessage
import com.tamsiree.rxkit.view.RxToast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付接受响应activity
 * 支付回调activity
 */
class WXPayEntryActivity:Activity(),IWXAPIEventHandler{

    private lateinit var iwxapi_: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iwxapi_ = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID)
        iwxapi_.registerApp(Constant.WECHAT_APP_ID)
        iwxapi_.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        iwxapi_.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Responses of any other type neither show a toast nor finish the activity.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                RxToast.success("支付成功")
                postEvent(EventMessage.EventState.PAY_SUCCESS,"")
            } else {
                // Any nonzero code, including a user cancel, counts as a failure here.
                RxToast.error("支付失败，请重试")
            }
            finish()
        }
    }
}
