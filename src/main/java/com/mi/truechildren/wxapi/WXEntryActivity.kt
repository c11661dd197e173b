/*
 * Receives WeChat SDK callbacks and turns a successful authorization code into either an app login
 * or a WeChat binding, chosen by the shared Constant.IS_WX_BIND flag. onCreate and onNewIntent
 * hand the incoming intent to the IWXAPI, which calls back onResp. onResp sends the code through
 * ApiServiceClient, and the response callback shows a toast or opens the next screen before
 * finishing. Share results and denied or cancelled authorizations just finish the activity.
 */
package com.mi.truechildren.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.LoginBaseResult
import com.mi.truechildren.BindPhoneActivity
import com.mi.truechildren.MainActivity
import com.tamsiree.rxkit.view.RxToast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录接口回调
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var iwxapi_: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iwxapi_ = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID)
        iwxapi_.registerApp(Constant.WECHAT_APP_ID)
        // Dispatches the result carried by the launching intent to this handler's onReq or onResp.
        iwxapi_.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the latest callback when the
        // activity is reused instead of recreated.
        setIntent(intent)
        iwxapi_.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> when (resp.type) {
                RETURN_MSG_TYPE_LOGIN -> {
                    // The cast holds because type 1 is the SDK's authorization command, whose
                    // response is a SendAuth.Resp carrying the authorization code.
                    val code = (resp as SendAuth.Resp).code
                    // False sends the code to the login endpoint; true sends it to the bind
                    // endpoint instead.
                    if (!Constant.IS_WX_BIND) {
                        ApiServiceClient.json("/wxLoginCode")
                            .addUrlPara("code", code)
                            .setOnResBean(LoginBaseResult::class.java) { loginResult ->
                                if (loginResult.resultCode == 200) {
                                    Constant.loginResult = loginResult.data
                                    // A true bindPhone flag opens BindPhoneActivity. When it is
                                    // false, MainActivity opens with a success toast only if
                                    // Constant.roleCode is 0; otherwise the activity just
                                    // finishes.
                                    if (loginResult.data.bindPhone) {//未绑定手机号的用户先绑定手机号
                                        startActivity(
                                            Intent(
                                                this,
                                                BindPhoneActivity::class.java
                                            )
                                        )
                                    } else {
                                        if (Constant.roleCode == 0) {//用户可以直接登录
                                            RxToast.success("登录成功!")
                                            startActivity(Intent(this, MainActivity::class.java))
                                        }
                                    }
                                    finish()
                                } else {
                                    RxToast.error(loginResult.message ?: "")
                                    finish()
                                }
                            }.get()
                    } else {
                        ApiServiceClient.form("/user/bindWxByCode")
                            .addUrlPara("code", code)
                            .setOnResBean(BaseResultEntity::class.java) {
                                // This is cleared before the result is checked, so a failed bind
                                // still returns later authorizations to the login path.
                                Constant.IS_WX_BIND = false
                                if (it.resultCode == 200) {
                                    RxToast.success("绑定成功!")
                                    finish()
                                } else {
                                    RxToast.error(it.message ?: "")
                                    finish()
                                }
                            }.get()
                    }
                }
                RETURN_MSG_TYPE_SHARE -> finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * These values match the SDK's response types for authorization and for messages sent to
         * WeChat, which resp.type is compared against.
         */
        private const val RETURN_MSG_TYPE_LOGIN = 1 //登录
        private const val RETURN_MSG_TYPE_SHARE = 2 //分享
    }

}
