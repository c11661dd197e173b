/*
 * Lets the user pay an order, given by its code, with WeChat Pay, Alipay or wallet balance.
 * onCreate reads the order code and the balance flag from the intent, registers for bus events and
 * with the WeChat API, and wires the three choice views to payType, which refreshPay mirrors into
 * their selected state. Each onResume reloads the wallet balance and the order price. The confirm
 * button sends the order code to the endpoint for the chosen method. A PAY_SUCCESS event, posted
 * after a successful balance payment or converted from ALI_PAY_SUCCESS, makes this activity
 * finish.
 */
package com.mi.common_ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.aliPay
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityCommonPayBinding
import com.mi.common_ui.entity.BaseResultDoubleEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseWalletEntity
import com.mi.common_ui.entity.BaseWxPayEntity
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

class CommonPayActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityCommonPayBinding

    /**
     * Chosen method: 0 is balance, 1 is WeChat and 2 is Alipay. It starts at 1, so WeChat is
     * preselected; any other value makes refreshPay and submit do nothing.
     */
    private var payType = 1

    private var orderId = ""

    private var isShowBalance = true

    private lateinit var iwxapi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCommonPayBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // If the extra is absent, toString turns the null into the text "null", which is then sent
        // as the order code.
        orderId = intent.getStringExtra("orderCode").toString()
        isShowBalance = intent.getBooleanExtra("isShowBalance", true)

        initSystemBar(this, viewBinding.titleBar)
        // Paired with unregisterEvent in onDestroy, so onEventMessage receives events only while
        // the activity exists.
        registerEvent(this)
        wxInit()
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

        // With isShowBalance false the balance row is hidden.
        viewBinding.balancePayLayout.visibility = if (isShowBalance) View.VISIBLE else View.GONE

        viewBinding.okBtn.setOnClickListener {
            submit()
        }
        isFirstOrder()
    }

    /**
     * Runs on the main thread. ALI_PAY_SUCCESS shows a toast and is re-posted as PAY_SUCCESS, so
     * every PAY_SUCCESS subscriber, this one included, reacts the same way as after a balance
     * payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        when (message.state) {
            EventMessage.EventState.PAY_SUCCESS ->
                finish()
            EventMessage.EventState.ALI_PAY_SUCCESS -> {
                RxToast.success("支付成功")
                postEvent(EventMessage.EventState.PAY_SUCCESS, "")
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
        // Loading here rather than in onCreate refreshes the balance and price each time the page
        // returns to the foreground, for example after a payment app closes.
        getData()
    }

    private fun getData() {
        ApiServiceClient.default("/user/wallet/detail")
            .setOnResBean(BaseWalletEntity::class.java) { result: BaseWalletEntity ->
                val resultCode: Int = result.resultCode
                if (resultCode == 200) {
                    val wallet = result.data
                    // The value is wrapped in full-width parentheses, so a balance of 12.5 shows
                    // "（¥12.5）".
                    viewBinding.balance.text = "（¥${wallet.balance}）"
                } else {
                    RxToast.error(result.message ?: "")
                }
            }
            .get()
        // This request starts as soon as the wallet request is queued, without waiting for its
        // result; the two requests do not depend on each other.
        getOrderPrice()
    }

    private fun wxInit() {
        // The app is registered with WeChat up front, so submit can pass this iwxapi to wechatPay.
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID)
        iwxapi.registerApp(Constant.WECHAT_APP_ID)
    }

    private fun isFirstOrder() {
        // The response is not used
        ApiServiceClient.default("/water/order/firstOrder")
            .setOnResMapper { }
            .post()
    }


    /**
     * Exactly one of the three views is marked selected, so their selected-state styling shows the
     * current choice.
     */
    private fun refreshPay() {
        when (payType) {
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

    private fun getOrderPrice() {
        ApiServiceClient.form("/pay/order/price")
            .addUrlPara("orderCode", orderId)
            .setOnResBean(BaseResultDoubleEntity::class.java) { result: BaseResultDoubleEntity ->
                if (result.resultCode == 200) {
                    // A non-200 result keeps the previous price text and shows no error.
                    viewBinding.price.text = result.data.toString()
                }
            }
            .get()
    }

    /**
     * Only the balance branch reports success itself. The WeChat and Alipay branches hand the
     * server's data to wechatPay or aliPay and leave completion to those helpers.
     */
    private fun submit() {

        when (payType) {
            0 -> {
                ApiServiceClient.json("/pay/order/balance")
                        .addBodyPara("orderCode", orderId)
                        .setOnResBean(BaseResultEntity::class.java) {
                            if (it.resultCode == 200) {
                                RxToast.success("支付成功")
                                postEvent(EventMessage.EventState.PAY_SUCCESS, "")
                            } else {
                                RxToast.error(it.message ?: "")
                            }
                        }
                        .post()
            }
            1 -> {
                ApiServiceClient.json("/pay/order/wxpay")
                        .addBodyPara("orderCode", orderId)
                        .setOnResBean(BaseWxPayEntity::class.java) {
                            if (it.resultCode == 200) {
                                wechatPay(iwxapi, it.data)
                            } else {
                                RxToast.error("创建微信支付订单失败!")
                            }
                        }.post()
            }
            2 -> {
                ApiServiceClient.json("/pay/order/alipay")
                        .addBodyPara("orderCode", orderId)
                        .setOnResBean(object : TypeRef<BaseResultEntity<String>>() {}) {
                            if (it.resultCode == 200) {
                                aliPay(this, it.data)
                            } else {
                                RxToast.error("创建支付宝支付订单失败!")
                            }
                        }.post()
            }
        }
    }

    companion object {
        /**
         * 跳转到本页面
         */
        @JvmStatic
        fun start(context: Context, orderCode: String, isShowBalance: Boolean = true) {
            // The extras are stored under the same keys that onCreate reads.
            val intent = Intent(context, CommonPayActivity::class.java)
                .putExtra("orderCode", orderCode)
                .putExtra("isShowBalance", isShowBalance)
            context.startActivity(intent)
        }
    }

}
