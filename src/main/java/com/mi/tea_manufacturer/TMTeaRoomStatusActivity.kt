/*
 * Lets a shop edit two counters, num and maxNum, with plus and minus buttons and then save them.
 * In onCreate, getData loads the shop detail once and copies currentNumber and maxNumber into the
 * fields and their views. The buttons change only the local fields. When ok is tapped, submit
 * posts both fields to "/shop/tea/editNum".
 */
package com.mi.tea_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ShopInfoDetailEntity
import com.mi.common_ui.initSystemBar
import com.mi.tea_manufacturer.databinding.ActivityTmTeaRoomStatusBinding
import com.tamsiree.rxkit.view.RxToast

class TMTeaRoomStatusActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityTmTeaRoomStatusBinding

    /**
     * Submit sends the values held in these fields, not the text shown in the views.
     */
    private var num = 0
    private var maxNum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityTmTeaRoomStatusBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        viewBinding.add1.setOnClickListener {
            viewBinding.num.setText("${++num}")
        }
        viewBinding.minus1.setOnClickListener {
            // The minus buttons stop at 0; the plus buttons have no upper limit in this code.
            if (num > 0) {
                viewBinding.num.setText("${--num}")
            }
        }

        viewBinding.add2.setOnClickListener {
            viewBinding.maxNum.setText("${++maxNum}")
        }
        viewBinding.minus2.setOnClickListener {
            if (maxNum > 0) {
                viewBinding.maxNum.setText("${--maxNum}")
            }
        }

        viewBinding.ok.setOnClickListener {
            submit()
        }

        getData()
    }

    private fun getData() {
        ApiServiceClient.default("/shop/shop/detail")
            .setOnResBean(object : TypeRef<BaseResultEntity<ShopInfoDetailEntity>>() {}) { res ->
                if (res.resultCode == 200) {
                    // Overwrites any button taps made before the reply arrives.
                    num = res.data.currentNumber
                    maxNum = res.data.maxNumber
                    viewBinding.num.setText("$num")
                    viewBinding.maxNum.setText("$maxNum")
                }
            }.get()
    }

    /**
     * The outcome is only shown as a toast, with a blank message when the server sends none.
     */
    private fun submit() {
        ApiServiceClient.json("/shop/tea/editNum")
            .addBodyPara("maxNum", maxNum)
            .addBodyPara("num", num)
            .setOnResBean(BaseResultEntity::class.java) { res ->
                if (res.resultCode == 200) {
                    RxToast.success("修改成功")
                } else {
                    RxToast.error(res.message ?: "")
                }
            }.post()
    }
}
