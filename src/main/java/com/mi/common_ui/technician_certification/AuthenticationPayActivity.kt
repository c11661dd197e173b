/*
 * Reads the applicant's name, ID number, document ids and business types from the launching
 * intent. It shows the certification fee from a dictionary endpoint and the wallet balance, then
 * lets the user pick WeChat, Alipay or balance payment before posting one tech application.
 * payType drives both which of the three options looks selected and which response type and
 * follow-up submit uses. Every success path ends in an AUTH_OK event, which this same activity
 * receives and answers by finishing, so event registration must be in place before any submit.
 */
package com.mi.common_ui.technician_certification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.aliPay
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityAuthenticationPayBinding
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseWalletEntity
import com.mi.common_ui.entity.BaseWxPayEntity
import com.mi.common_ui.entity.CommonTypeEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.postEvent
import com.mi.common_ui.registerEvent
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.wechatPay
import com.tamsiree.rxkit.view.RxToast
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuthenticationPayActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityAuthenticationPayBinding // 视图绑定
    private lateinit var iwxapi: IWXAPI                                // 微信api
    
    private var sfzId: Long = 0                                        // 身份证id
    private var faceId: Long = 0                                       // 人证id
    private var jkzId: Long = 0                                        // 健康证id

    /**
     * 0 means wallet balance, 1 means WeChat and 2 means Alipay; starting at 1 makes WeChat
     * preselected on open, and the same number is sent to the server as payType.
     */
    private var payType: Int = 1                                       // 支付方式
    private var orderId: String = ""                                   // 订单id
    private var name: String = ""                                      // 姓名
    private var idCard: String = ""                                    // 身份证号
    private var sfzfmId: Long = 0
    private var bizTypes: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAuthenticationPayBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        // Registered before any request is fired, so the payment and AUTH_OK events that close
        // this screen can reach it; it is paired with unregisterEvent in onDestroy.
        registerEvent(this)
        
        initData()
        // Must run before any WeChat submit, because the WeChat response handler uses the lateinit
        // iwxapi set here.
        wxInit()
        // Applies the default payType, so one option already shows as selected before any tap.
        refreshPay()

        viewBinding.wxPay.setOnClickListener {
            payType = 1
            refreshPay()
        }

        viewBinding.aliPay.setOnClickListener {
            payType = 2
            refreshPay()
        }

        viewBinding.balancePay.setOnClickListener {
            payType = 0
            refreshPay()
        }

        viewBinding.okBtn.setOnClickListener {
            submit()
        }
    }

    /**
     * 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        // Payment results arrive here on the main thread, and every branch that handles one
        // funnels into AUTH_OK, which is the only branch that finishes the screen.
        when (message.state) {
            EventMessage.EventState.AUTH_OK -> {
                finish()
            }
            // WeChat success does not finish directly; it is re-posted as AUTH_OK, which comes
            // back through the branch above.
            EventMessage.EventState.PAY_SUCCESS -> {
                postEvent(EventMessage.EventState.AUTH_OK, "")
            }
            EventMessage.EventState.ALI_PAY_SUCCESS -> {
                RxToast.success("支付成功")
                postEvent(EventMessage.EventState.AUTH_OK, "")
            }
            else -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterEvent(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only at creation, so the balance is re-read each time the
        // screen returns to the foreground, for example after a payment app.
        getData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // If the extra is absent, calling toString on the null result gives the text "null", and
        // that text is sent in the application.
        name = intent.getStringExtra("name").toString()
        idCard = intent.getStringExtra("idCard").toString()
        // Missing id extras default to 0 and are posted as 0.
        sfzId = intent.getLongExtra("sfzId", 0)
        sfzfmId = intent.getLongExtra("sfzfmId", 0)
        faceId = intent.getLongExtra("faceId", 0)
        jkzId = intent.getLongExtra("jkzId", 0)
        bizTypes = intent.getStringExtra("bizTypes").toString()

        ApiServiceClient
            .form("/sys/dict-data/techMoney")
            .setOnResBean(object : TypeRef<BaseListEntity<CommonTypeEntity>>(){}) {
                if (it.resultCode == 200) {
                    val list = it.data
                    if (!list.isNullOrEmpty()) {
                        // Only the first entry's value is used as the fee; on a non-200 code or an
                        // empty list the money view keeps its earlier text, and submit sends
                        // whatever that view shows.
                        viewBinding.money.text = list.first().value
                    }
                }
            }
            .get()
    }

    /**
     * 获取数据
     */
    private fun getData() {
        ApiServiceClient
            .default("/user/wallet/detail")
            .setOnResBean(BaseWalletEntity::class.java) {
                if (it.resultCode == 200) {
                    // A balance of 12.5, for example, is shown as （¥12.5） in full-width brackets.
                    viewBinding.balance.text = "（¥" + it.data.balance + "）"
                } else {
                    val msg = it.message
                    // A null message shows an empty error toast.
                    RxToast.error(msg ?: "")
                }
            }
            .get()
    }

    /**
     * 微信初始化
     */
    private fun wxInit() {
        // The same app id is used both to create the API object and to register the app with
        // WeChat.
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID)
        iwxapi.registerApp(Constant.WECHAT_APP_ID)
    }

    /**
     * 支付方式
     */
    private fun refreshPay() {
        when(payType) {
            0 -> {
                viewBinding.wxPay.isSelected = false
                viewBinding.aliPay.isSelected = false
                viewBinding.balancePay.isSelected = true
            }
            1 -> {
                viewBinding.wxPay.isSelected = true
                viewBinding.aliPay.isSelected = false
                viewBinding.balancePay.isSelected = false
            }
            2 -> {
                viewBinding.wxPay.isSelected = false
                viewBinding.aliPay.isSelected = true
                viewBinding.balancePay.isSelected = false
            }
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // All three branches post the same body to /user/tech/apply and differ only in how the
        // response is parsed and what follows; the phone parameter is null when there is no login
        // result or user.
        when(payType) {
            // With balance payment there is no third-party step, so a 200 response is treated as a
            // finished application and AUTH_OK is posted at once.
            0 -> {
                ApiServiceClient
                    .json("/user/tech/apply")
                    .addBodyPara("bizTypes", bizTypes)
                    .addBodyPara("faceId", faceId)
                    .addBodyPara("idCard", idCard)
                    .addBodyPara("jkzId", jkzId)
                    .addBodyPara("money", viewBinding.money.text.toString())
                    .addBodyPara("name", name)
                    .addBodyPara("payType", payType)
                    .addBodyPara("sfzId", sfzId)
                    .addBodyPara("sfzfmId", sfzfmId)
                    .addBodyPara("phone", Constant.loginResult?.user?.phone)
                    .setOnResBean(BaseResultEntity::class.java){
                        if (it.resultCode == 200) {
                            postEvent(EventMessage.EventState.AUTH_OK, "")
                        } else {
                            RxToast.error(it.message ?: "")
                        }
                    }
                    .post()
            }

            1 -> {
                ApiServiceClient
                    .json("/user/tech/apply")
                    .addBodyPara("bizTypes", bizTypes)
                    .addBodyPara("faceId", faceId)
                    .addBodyPara("idCard", idCard)
                    .addBodyPara("jkzId", jkzId)
                    .addBodyPara("money", viewBinding.money.text.toString())
                    .addBodyPara("name", name)
                    .addBodyPara("payType", payType)
                    .addBodyPara("sfzId", sfzId)
                    .addBodyPara("sfzfmId", sfzfmId)
                    .addBodyPara("phone", Constant.loginResult?.user?.phone)
                    .setOnResBean(BaseWxPayEntity::class.java){
                        if (it.resultCode == 200) {
                            // The response data goes to wechatPay with iwxapi; completion comes
                            // back later as PAY_SUCCESS in onEventMessage.
                            wechatPay(iwxapi, it.data)
                        } else {
                            RxToast.error("创建微信支付订单失败!")
                        }
                    }
                    .post()
            }

            2 -> {
                ApiServiceClient
                    .json("/user/tech/apply")
                    .addBodyPara("bizTypes", bizTypes)
                    .addBodyPara("faceId", faceId)
                    .addBodyPara("idCard", idCard)
                    .addBodyPara("jkzId", jkzId)
                    .addBodyPara("money", viewBinding.money.text.toString())
                    .addBodyPara("name", name)
                    .addBodyPara("payType", payType)
                    .addBodyPara("sfzId", sfzId)
                    .addBodyPara("sfzfmId", sfzfmId)
                    .addBodyPara("phone", Constant.loginResult?.user?.phone)
                    .setOnResBean(object : TypeRef<BaseResultEntity<String>>(){}){
                        if (it.resultCode == 200) {
                            // Here the data is a single string passed to aliPay; completion comes
                            // back as ALI_PAY_SUCCESS.
                            aliPay(this, it.data)
                        } else {
                            RxToast.error("创建支付宝支付订单失败!")
                        }
                    }
                    .post()
            }
        }
    }

    companion object {
        /**
         * Lets Java callers invoke AuthenticationPayActivity.start directly.
         */
        @JvmStatic
        fun start(
            context: Context,
            name: String,
            idCard: String,
            sfzId: Long,
            sfzfmId: Long,
            faceId: Long,
            jkzId: Long,
            bizTypes: String
        ) {
            // These extra keys must match the ones read in initData, or the values arrive as null
            // or 0.
            val intent = Intent(context, AuthenticationPayActivity::class.java)
                .putExtra("name", name)
                .putExtra("idCard", idCard)
                .putExtra("sfzId", sfzId)
                .putExtra("sfzfmId", sfzfmId)
                .putExtra("faceId", faceId)
                .putExtra("jkzId", jkzId)
                .putExtra("bizTypes", bizTypes)
            context.startActivity(intent)
        }
    }
}
