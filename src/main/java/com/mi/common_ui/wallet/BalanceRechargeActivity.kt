/*
 * Runs a wallet top-up screen. It loads preset recharge options each time the screen resumes, lets
 * the user pick a preset or type a custom amount, and offers WeChat or Alipay. The confirm button
 * posts an order request for the chosen amount and passes the returned data to the matching
 * payment call. Results come back over the event bus: an Alipay success event shows a toast and
 * re-posts a general pay-success event, which this activity also receives and answers by
 * finishing. The adapter's index and the custom-amount field share the selection state, and
 * choosing one clears the other.
 */
package com.mi.common_ui.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.R
import com.mi.common_ui.aliPay
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityBalanceRechargeBinding
import com.mi.common_ui.entity.BaseRechargeEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseWxPayEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.RechargeEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.hideLoading
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.postEvent
import com.mi.common_ui.registerEvent
import com.mi.common_ui.showLoading
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.utils.Arith
import com.mi.common_ui.wechatPay
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BalanceRechargeActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityBalanceRechargeBinding

    /**
     * 0 selects WeChat and 1 selects Alipay, both here and in the branches of recharge; it starts
     * at 0 to match the WeChat button being preselected.
     */
    private var payType: Int = 0

    private lateinit var iwxapi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBalanceRechargeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        // Paired with unregisterEvent in onDestroy, so payment events still arrive while the
        // activity is paused behind a payment app.
        registerEvent(this)

        // iwxapi is lateinit and must be set before the WeChat branch of recharge uses it, so this
        // runs before any click listener can fire.
        wxInit()

        viewBinding.apply {
            // Two-column grid that never scrolls on its own
            recycler.layoutManager = object : StaggeredGridLayoutManager(2, VERTICAL) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            recycler.adapter = adapter
            adapter.setEmptyView(R.layout.item_empty_layout)

            customizeEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A custom amount clears the preset selection
                    if (customizeEdit.text.toString().isNotBlank()) {
                        // -1 means no preset is chosen, and recharge then sends the typed amount
                        // with a null pkid.
                        adapter.index = -1
                        adapter.notifyDataSetChanged()
                    }
                }
            })

            // Matches the initial payType of 0.
            wxPay.isSelected = true
            wxPay.setOnClickListener {
                payType = 0
                wxPay.isSelected = true
                aliPay.isSelected = false
            }

            aliPay.setOnClickListener {
                payType = 1
                wxPay.isSelected = false
                aliPay.isSelected = true
            }

            okBtn.setOnClickListener {
                recharge(payType)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        when (message.state) {
            EventMessage.EventState.PAY_SUCCESS -> {
                // Any PAY_SUCCESS event closes the screen, including the one re-posted just below
                // for Alipay.
                finish()
            }
            EventMessage.EventState.ALI_PAY_SUCCESS -> {
                RxToast.success("支付成功")
                // Re-posting funnels Alipay success into the same PAY_SUCCESS handling, so this
                // activity then finishes through the branch above.
                postEvent(EventMessage.EventState.PAY_SUCCESS, "")
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    private fun wxInit() {
        // The same app id is used to create the API and to register it.
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID)
        iwxapi.registerApp(Constant.WECHAT_APP_ID)
    }

    private val adapter by lazy {
        Adapter()
    }

    inner class Adapter : BaseQuickAdapter<RechargeEntity, BaseViewHolder>(R.layout.item_recharge_layout) {

        /**
         * Starts at 0, so the first preset shows as selected once the list loads; it is not reset
         * when onResume reloads the list.
         */
        var index: Int = 0

        /**
         * For isPer 0 with money 100 and giveMoney 10, the received amount is 100 + 10 = 110 and
         * the bonus shows as 10元; as a percentage, 110 / 100 with scale 2 gives 1.1, then 100 ×
         * 1.1 = 110, and the bonus shows as 10%.
         */
        override fun convert(holder: BaseViewHolder, item: RechargeEntity) {
            holder.getView<BLConstraintLayout>(R.id.container).also { item ->
                item.isSelected = index == holder.layoutPosition
                item.setOnClickListener {
                    index = holder.layoutPosition
                    notifyDataSetChanged()
                    // The field is emptied, so afterTextChanged sees blank text and leaves the new
                    // index in place.
                    viewBinding.customizeEdit.setText("")
                    RxKeyboardTool.hideSoftInput(this@BalanceRechargeActivity)
                }
            }

            // isPer == 0: bonus is a fixed amount, otherwise a percentage
            holder.setText(R.id.title, "${formatMoney(item.money)}元")
                .setText(R.id.subTitle, "实际到账${if (item.isPer == 0) formatMoney(item.money + item.giveMoney)
                else formatMoney(Arith.mul(item.money, Arith.div(100 + item.giveMoney, 100.0, 2)))}元")
                .setText(R.id.give, "赠送${formatMoney(item.giveMoney)}${if (item.isPer == 0) "元" else "%"}")

        }
    }

    /**
     * The amount is valid if a custom amount is typed or the index points into the loaded data.
     * Both branches post the same body to the same endpoint and differ only in payType and in how
     * the response is parsed.
     */
    private fun recharge(payType: Int) {
        if (viewBinding.customizeEdit.text.toString().isBlank()
            && adapter.index !in adapter.data.indices) {
            RxToast.error("请选择或输入充值金额!")
            return
        }
        // Loading is hidden only inside the response callbacks, on both the success and error
        // paths.
        showLoading(this)
        when (payType) {
            0 -> {
                ApiServiceClient.json("/pay/order/genWallet")
                    .addBodyPara("jsApi", false)
                    .addBodyPara("money", if (adapter.index != -1) adapter.data[adapter.index].money
                    else viewBinding.customizeEdit.text.toString())
                    .addBodyPara("pkid", if (adapter.index != -1) adapter.data[adapter.index].pkid else null)
                    .addBodyPara("payType", payType)
                    .setOnResBean(BaseWxPayEntity::class.java) {
                        hideLoading(this)
                        if (it.resultCode == 200) {
                            // it.data is the parsed WeChat order returned by the server, and
                            // iwxapi hands it to the WeChat SDK.
                            wechatPay(iwxapi, it.data)
                        } else {
                            RxToast.error("创建微信支付订单失败!")
                        }
                    }
                    .post()
            }
            1 -> {
                ApiServiceClient.json("/pay/order/genWallet")
                    .addBodyPara("jsApi", false)
                    .addBodyPara("money", if (adapter.index != -1) adapter.data[adapter.index].money
                    else viewBinding.customizeEdit.text.toString())
                    .addBodyPara("pkid", if (adapter.index != -1) adapter.data[adapter.index].pkid else null)
                    .addBodyPara("payType", payType)
                    .setOnResBean(object: TypeRef<BaseResultEntity<String>>() {}) {
                        hideLoading(this)
                        if (it.resultCode == 200) {
                            // For Alipay, the response data is a plain String that is passed
                            // straight to aliPay.
                            aliPay(this, it.data)
                        } else {
                            RxToast.error("创建支付宝支付订单失败!")
                        }
                    }
                    .post()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the presets after the user returns from a payment
        // app.
        getRechargeDiscount()
    }

    private fun getRechargeDiscount() {
        ApiServiceClient.default_("/user/wallet/findList")
            .setOnResBean(BaseRechargeEntity::class.java) {
                if (it.resultCode == 200) {
                    // setList replaces all rows. An empty result shows the empty layout set in
                    // onCreate.
                    adapter.setList(it.data)
                } else {
                    // A missing message becomes an empty toast rather than a null.
                    RxToast.error(it.message?: "")
                }
            }
            .get()
    }
}
