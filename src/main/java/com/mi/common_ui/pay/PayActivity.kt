/*
 * Lets the user pick one of four payment options and closes with RESULT_OK when confirmed. The
 * choice is held as an integer in payType. Each option's click handler writes its index and then
 * calls switchPayType, which updates the isSelected flags of the four option views. The confirm
 * button sends back only the result code, with no Intent data attached.
 */
package com.mi.common_ui.pay

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.databinding.ActivityPayBinding
import com.mi.common_ui.initSystemBar

class PayActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityPayBinding

    //0:微信，1：支付宝,2:余额支付,3:sxPay
    private var payType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        // Called once before any click so the default option 0 already shows as selected when the
        // screen first appears.
        switchPayType()
        viewBinding.wxPay.setOnClickListener {
            payType = 0
            switchPayType()
        }
        viewBinding.aliPay.setOnClickListener {
            payType = 1
            switchPayType()
        }
        viewBinding.balancePay.setOnClickListener {
            payType = 2
            switchPayType()
        }
        viewBinding.sxPay.setOnClickListener {
            payType = 3
            switchPayType()
        }
        // setResult gets no Intent, so the caller receives only RESULT_OK and not which payType
        // was chosen.
        viewBinding.okBtn.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Each branch sets all four flags, so the previous choice is cleared and exactly one option is
     * marked. A payType outside 0..3 matches no branch and leaves the views unchanged.
     */
    private fun switchPayType() {
        when (payType) {
            0 -> {
                viewBinding.wxPay.isSelected = true
                viewBinding.aliPay.isSelected = false
                viewBinding.balancePay.isSelected = false
                viewBinding.sxPay.isSelected = false
            }
            1 -> {
                viewBinding.wxPay.isSelected = false
                viewBinding.aliPay.isSelected = true
                viewBinding.balancePay.isSelected = false
                viewBinding.sxPay.isSelected = false
            }
            2 -> {
                viewBinding.wxPay.isSelected = false
                viewBinding.aliPay.isSelected = false
                viewBinding.balancePay.isSelected = true
                viewBinding.sxPay.isSelected = false
            }
            3 -> {
                viewBinding.wxPay.isSelected = false
                viewBinding.aliPay.isSelected = false
                viewBinding.balancePay.isSelected = false
                viewBinding.sxPay.isSelected = true
            }
        }
    }
}
