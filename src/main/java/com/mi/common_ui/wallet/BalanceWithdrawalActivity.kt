/*
 * Lets the user withdraw wallet balance to WeChat or Alipay. onCreate binds the layout and wires
 * two exclusive pay-method buttons that set payType, plus a fill-all button and a submit button,
 * then loads the balance through getData. withdrawal checks the typed amount and posts a form
 * request whose path depends on Constant.roleCode. The Alipay way first collects an account and a
 * name through a dialog. Each successful withdrawal calls getData again, so the balance used by
 * the fill-all button is reloaded.
 */
package com.mi.common_ui.wallet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityBalanceWithdrawalBinding
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseWalletEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.showAliWithdrawalDialog
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast

class BalanceWithdrawalActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityBalanceWithdrawalBinding
    /**
     * Last balance read from the wallet detail endpoint. It stays 0.0 until that reply arrives, so
     * the fill-all button writes formatMoney(0.0) before then.
     */
    private var balance = 0.0
    /**
     * 0 selects WeChat and 1 selects Alipay, and the value is also sent as wayType. Any other
     * value makes withdrawal do nothing after the blank check.
     */
    private var payType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBalanceWithdrawalBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this@BalanceWithdrawalActivity, viewBinding.titleBar)
        // WeChat starts selected to match the initial payType of 0.
        viewBinding.wxPay.isSelected = true
        viewBinding.wxPay.setOnClickListener {
            payType = 0
            viewBinding.wxPay.isSelected = true
            viewBinding.aliPay.isSelected = false
        }
        viewBinding.aliPay.setOnClickListener {
            payType = 1
            viewBinding.wxPay.isSelected = false
            viewBinding.aliPay.isSelected = true
        }
        viewBinding.all.setOnClickListener {
            viewBinding.customizeEdit.setText(formatMoney(balance))
        }
        viewBinding.okBtn.setOnClickListener {
            withdrawal()
        }
        // The balance loads after all listeners are set, so the buttons work while the request is
        // pending.
        getData()
    }
    private fun getData() {
        ApiServiceClient.default("/user/wallet/detail")
            .setOnResBean<BaseWalletEntity>(BaseWalletEntity::class.java) {
                // A 200 result only updates the balance field and leaves the screen text alone.
                // Any other code shows the server message, or an empty toast when the message is
                // null.
                if (it.resultCode == 200) {
                    balance = it.data.balance
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }
    private fun withdrawal() {
        // A blank amount is rejected here; the WeChat way also rejects one that is not a number.
        if (viewBinding.customizeEdit.text.toString().isBlank()) {
            RxToast.error("请输入提现金额!")
            return
        }
        with (viewBinding) {
            when (payType) {
                0 -> {
                    val money = customizeEdit.text.toString().toDoubleOrNull()
                    if (money == null) {
                        RxToast.error("请输入提现金额!")
                        return
                    }
                    ApiServiceClient.form(
                        if (Constant.roleCode == 0 || Constant.roleCode == 1 || Constant.roleCode == 11 || Constant.roleCode == 12) {
                            "/refund/withdrawal/submitWallet"
                        } else {
                            "/refund/withdrawal/submitShopWallet"
                        }
                    )
                        .addUrlPara("wayType", payType)
                        .addUrlPara("money", money)
                        .addUrlPara("alipay", "")
                        .addUrlPara("name", "")
                        .setOnResBean(BaseResultEntity::class.java) {
                            if (it.resultCode == 200) {
                                RxToast.success("提现成功！")
                                // Reloads the balance after a successful withdrawal.
                                getData()
                            } else {
                                RxToast.error(it.message ?: "")
                            }
                        }.post()
                }
                1 -> {
                    // The Alipay request is built inside the dialog's callback, using the account
                    // and name that the callback receives.
                    showAliWithdrawalDialog(this@BalanceWithdrawalActivity) { account, name ->
                        RxKeyboardTool.hideSoftInput(this@BalanceWithdrawalActivity)
                        // Money is sent as the raw field text.
                        ApiServiceClient.form(
                            if (Constant.roleCode == 0 || Constant.roleCode == 1 || Constant.roleCode == 11 || Constant.roleCode == 12) {
                                "/refund/withdrawal/submitWallet"
                            } else {
                                "/refund/withdrawal/submitShopWallet"
                            }
                        )
                            .addUrlPara("wayType", payType)
                            .addUrlPara("money", customizeEdit.text.toString())
                            .addUrlPara("alipay", account)
                            .addUrlPara("name", name)
                            .setOnResBean(BaseResultEntity::class.java) {
                                if (it.resultCode == 200) {
                                    RxToast.success("提现成功！")
                                    getData()
                                } else {
                                    RxToast.error(it.message ?: "")
                                }
                            }.post()
                    }
                }
                else -> {}
            }
        }
    }
}
