/*
 * Shows a payment screen for the water-product entry passed in the launching Intent. On creation
 * it submits an order for that entry, then shows the order's price and the user's wallet balance.
 * The user picks one of four payment options by tapping a row or its icon; each tap sets payType
 * and refreshPay() re-syncs the check marks. The pay button then asks the server for a WeChat,
 * Alipay or balance payment on the stored orderId. Through the event bus, an Alipay success is
 * re-posted as a general pay-success event, and that event closes the screen.
 */
package com.mi.drinking_water_user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.aliPay
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseCreateOrderEntity
import com.mi.common_ui.entity.BaseResultDoubleEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseWalletEntity
import com.mi.common_ui.entity.BaseWxPayEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.WaterPreTypeListEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.postEvent
import com.mi.common_ui.registerEvent
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.wechatPay
import com.mi.drinking_water_user.databinding.ActivityMomoPayBinding
import com.tamsiree.rxkit.view.RxToast
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MomoPayActivity: AppCompatActivity() {

    private lateinit var viewBinding: ActivityMomoPayBinding

    private lateinit var iwxapi: IWXAPI
    /**
     * Selected option, where 0 is WeChat, 1 is Alipay, 2 is wallet balance and 3 is the sx row;
     * refreshPay() and pay() both switch on these codes.
     */
    private var payType = 0
    /**
     * Stays empty until createOrder() gets a 200 response, and pay() refuses to run while it is
     * blank.
     */
    private var orderId = ""

    private lateinit var entity: WaterPreTypeListEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMomoPayBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // Registers before any request is sent so payment events can reach onEventMessage;
        // onDestroy() undoes it.
        registerEvent(this)

        wxInit()

        // The initial check mark matches the default payType of 0.
        viewBinding.wxPayIcon.isChecked = true

        // The cast throws if the extra is missing or has another type. start() is the launcher
        // that stores it under this key.
        entity = intent.getSerializableExtra("entity") as WaterPreTypeListEntity
        // Both calls start asynchronous requests. The order code exists only after createOrder's
        // callback, so the price is loaded again from there.
        createOrder()

        getData()

        viewBinding.pay.setOnClickListener {
            pay()
        }

        viewBinding.wxPayLayout.setOnClickListener {
            payType = 0
            refreshPay()
        }
        viewBinding.wxPayIcon.setOnClickListener {
            payType = 0
            refreshPay()
        }

        viewBinding.aliPayLayout.setOnClickListener {
            payType = 1
            refreshPay()
        }
        viewBinding.aliPayIcon.setOnClickListener {
            payType = 1
            refreshPay()
        }

        viewBinding.balancePayLayout.setOnClickListener {
            payType = 2
            refreshPay()
        }
        viewBinding.balancePayIcon.setOnClickListener {
            payType = 2
            refreshPay()
        }

        viewBinding.sxPayLayout.setOnClickListener {
            payType = 3
            refreshPay()
        }
        viewBinding.sxPayIcon.setOnClickListener {
            payType = 3
            refreshPay()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        when (message.state) {
            // Closes the screen whenever a pay-success event arrives, including the ones this
            // class posts after a balance or Alipay payment.
            EventMessage.EventState.PAY_SUCCESS -> finish()
            EventMessage.EventState.ALI_PAY_SUCCESS -> {

                RxToast.success("支付成功")

                // Turns the Alipay-specific signal into the shared PAY_SUCCESS event, so every
                // payment route ends through the same branch above.
                postEvent(EventMessage.EventState.PAY_SUCCESS, "")

            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEvent in onCreate so the bus stops delivering to a destroyed
        // activity.
        unregisterEvent(this)
    }

    private fun getData() {
        ApiServiceClient.default("/user/wallet/detail")
                .setOnResBean(BaseWalletEntity::class.java) {
                    if (it.resultCode == 200) {
                        // Wraps the balance in full-width brackets, so a balance of 12.5 shows as
                        // （¥12.5）.
                        viewBinding.balance.text = "（¥${it.data.balance}）"
                    } else {
                        RxToast.error(it.message ?: "")
                    }
                }
                .get()

        // This call can run before createOrder has set orderId, in which case it sends an empty
        // orderCode. The call in createOrder's callback then fills in the price.
        getOrderPrice()
    }

    /**
     * Leaves exactly one of the four icons checked for codes 0 to 3; any other value changes
     * nothing.
     */
    private fun refreshPay() {
        when (payType) {
            0 -> {
                viewBinding.wxPayIcon.isChecked = true
                viewBinding.aliPayIcon.isChecked = false
                viewBinding.balancePayIcon.isChecked = false
                viewBinding.sxPayIcon.isChecked = false
            }
            1 -> {
                viewBinding.wxPayIcon.isChecked = false
                viewBinding.aliPayIcon.isChecked = true
                viewBinding.balancePayIcon.isChecked = false
                viewBinding.sxPayIcon.isChecked = false
            }
            2 -> {
                viewBinding.wxPayIcon.isChecked = false
                viewBinding.aliPayIcon.isChecked = false
                viewBinding.balancePayIcon.isChecked = true
                viewBinding.sxPayIcon.isChecked = false
            }
            3 -> {
                viewBinding.wxPayIcon.isChecked = false
                viewBinding.aliPayIcon.isChecked = false
                viewBinding.balancePayIcon.isChecked = false
                viewBinding.sxPayIcon.isChecked = true
            }
        }
    }

    private fun wxInit() {
        // The same app id is used to create and to register the API object that pay() later passes
        // to wechatPay.
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID)
        iwxapi.registerApp(Constant.WECHAT_APP_ID)
    }

    private fun createOrder() {
        ApiServiceClient.json("/welfare/account/submit")
            .addBodyPara("goodsCateId", entity.goodsCateId)
            .addBodyPara("goodsId", entity.goodsId)
            .addBodyPara("name", entity.name)
            .addBodyPara("num", entity.num)
            .addBodyPara("unit", entity.unit)
            .setOnResBean(BaseCreateOrderEntity::class.java) {
                if (it.resultCode == 200) {
                    // On success the response data is the order code that the price and payment
                    // requests send.
                    orderId = it.data
                    getOrderPrice()
                } else {
                    RxToast.error(it.message ?: "创建订单失败")
                }
            }
            .post()
    }

    private fun getOrderPrice() {
        ApiServiceClient.form("/pay/order/price")
            .addUrlPara("orderCode", orderId)
            .setOnResBean(BaseResultDoubleEntity::class.java) {
                if (it.resultCode == 200) {
                    // The price is only shown when the request succeeds; on any other code the old
                    // text stays and no error is shown.
                    viewBinding.price.text = "${it.data}"
                }
            }
            .get()
    }

    private fun pay() {
        // Blocks taps that come before the order response arrives or after order creation failed.
        if (orderId.isBlank()) {
            RxToast.error("请重新创建订单!")
            return
        }

        when (payType) {
            0 -> {
                ApiServiceClient.json("/pay/order/wxpay")
                    .addBodyPara("orderCode", orderId)
                    .setOnResBean(BaseWxPayEntity::class.java) {
                        if (it.resultCode == 200) {
                            wechatPay(iwxapi, it.data)
                        } else {
                            RxToast.error("创建微信支付订单失败!")
                        }
                    }
                    .post()
            }
            1 -> {
                ApiServiceClient.json("/pay/order/alipay")
                    .addBodyPara("orderCode", orderId)
                    .setOnResBean(object : TypeRef<BaseResultEntity<String>>(){}) {
                        if (it.resultCode == 200) {
                            aliPay(this, it.data)
                        } else {
                            RxToast.error("创建支付宝支付订单失败!")
                        }
                    }
                    .post()
            }
            2 -> {
                ApiServiceClient.json("/pay/order/balance")
                    .addBodyPara("orderCode", orderId)
                    .setOnResBean(BaseResultEntity::class.java) {
                        if (it.resultCode == 200) {
                            RxToast.success("支付成功")
                            // A balance payment is settled by this request alone, so success is
                            // announced here and onEventMessage then closes the screen.
                            postEvent(EventMessage.EventState.PAY_SUCCESS, "")
                        } else {
                            RxToast.error(it.message ?: "")
                        }
                    }
                    .post()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, waterEntity: WaterPreTypeListEntity) {
            // Stores the entity under the key "entity" that onCreate reads back with
            // getSerializableExtra.
            context.startActivity(Intent(context, MomoPayActivity::class.java)
                .putExtra("entity", waterEntity))
        }
    }
}
