/*
 * Runs an enterprise water pre-storage screen. The user picks a water product from a list fetched
 * from the server and a quantity from a grid of fixed or custom tiles. The screen shows the stored
 * count for the chosen product and submits an order that opens a payment screen. onCreate fills
 * the grid at once and requests the product list; when the list arrives, waterPreType is set from
 * the "index" extra and the count is fetched. submit and the detail-list click do nothing until
 * waterPreType is set, and payment events refresh the count.
 */
package com.mi.drinking_water_user

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseWaterPreNumEntity
import com.mi.common_ui.entity.BaseWaterPreTypeListEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.WaterPreBarrelItemEntity
import com.mi.common_ui.entity.WaterPreTypeListEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.postEvent
import com.mi.common_ui.registerEvent
import com.mi.common_ui.showEditDialog
import com.mi.common_ui.showSingleDialog
import com.mi.common_ui.unregisterEvent
import com.mi.drinking_water_user.databinding.ActivityEnterprisePreStoredWaterBinding
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 企业预存水
 */
class EnterprisePreStoredWaterActivity : AppCompatActivity() {

    private val adapter: Adapter by lazy { Adapter() }
    lateinit var viewBinding: ActivityEnterprisePreStoredWaterBinding
    /**
     * Stays unset until the product list loads or the user picks from the dialog. getWaterNum
     * reads it without checking, so it must only run after one of those.
     */
    lateinit var waterPreType: WaterPreTypeListEntity
    /**
     * Position in waterPreTypeList, taken from the "index" extra. It must be below the size of the
     * server list, because getWaterPreList indexes that list with it directly.
     */
    var waterTypeIndex: Int = 0
    val waterPreTypeList = mutableListOf<WaterPreTypeListEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEnterprisePreStoredWaterBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // Paired with unregisterEvent in onDestroy, so onEventMessage only receives payment events
        // while this screen exists.
        registerEvent(this)
        waterTypeIndex = intent.getIntExtra("index", 0)
        viewBinding.quantityRecycler.layoutManager = GridLayoutManager(this, 3)
        viewBinding.quantityRecycler.adapter = adapter
        // Both labels open the same picker. A choice updates the index, the selected product, both
        // labels and the stored count. Before the list loads, the picker is given an empty list.
        viewBinding.bucketType.setOnClickListener {
            this.showSingleDialog(waterPreTypeList.map { it.name }.toMutableList(),
                waterTypeIndex) {
                waterTypeIndex = it
                waterPreType = waterPreTypeList[it]
                viewBinding.bucketType.text = "预存${waterPreType.name}（${waterPreType.unit}）"
                viewBinding.quantityText.text = "预购数量（${waterPreType.unit}）"
                getWaterNum()
            }
        }
        viewBinding.waterType.setOnClickListener {
            this.showSingleDialog(waterPreTypeList.map { it.name }.toMutableList(),
                waterTypeIndex) {
                waterTypeIndex = it
                waterPreType = waterPreTypeList[it]
                viewBinding.bucketType.text = "预存${waterPreType.name}（${waterPreType.unit}）"
                viewBinding.quantityText.text = "预购数量（${waterPreType.unit}）"
                getWaterNum()
            }
        }
        viewBinding.payBtn.setOnClickListener {
            RxKeyboardTool.hideSoftInput(this)
            submit()
        }
        viewBinding.preWaterList.setOnClickListener {
            if (!::waterPreType.isInitialized) return@setOnClickListener
            startActivity(Intent(this, PreWaterDetailListActivity::class.java).putExtra("goodsId",
                waterPreType.goodsId))
        }
        // The grid is filled right away; the product list arrives later through the network
        // callback.
        getWaterPreBarrelItem()
        getWaterPreList()
    }

    /**
     * ALI_PAY_SUCCESS shows a toast and re-posts PAY_SUCCESS, which this same subscriber then
     * handles by refreshing the count. Both payment outcomes therefore end in one refresh.
     * ALI_PAY_ERROR is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventMessage(message: EventMessage) {
        when (message.state) {
            EventMessage.EventState.PAY_SUCCESS -> {
                getWaterNum()
            }
            EventMessage.EventState.ALI_PAY_SUCCESS -> {
                RxToast.success("支付成功")
                postEvent(EventMessage.EventState.PAY_SUCCESS, "")
            }
            EventMessage.EventState.ALI_PAY_ERROR -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    /**
     * Shows the server's stored count for the current product, but only when resultCode is 200.
     */
    fun getWaterNum() {
        ApiServiceClient.form("/company/num/detail").addUrlPara("goodsId", waterPreType.goodsId)
            .setOnResBean(BaseWaterPreNumEntity::class.java) {
                if (it.resultCode == 200) {
                    viewBinding.preStoredQuantity.text = it.data.num.toString()
                }
            }.get()
    }

    /**
     * Uses the selected tile's text as the quantity. The custom tile still reads "自定义" until a
     * number is entered, so toIntOrNull gives null and the error toast shows. For example, "1000"
     * passes, while a custom "250" is rejected as below 300. The body sends the original string,
     * not the parsed Int.
     */
    private fun submit() {
        if (!::waterPreType.isInitialized) return
        val value = adapter.data[adapter.index].value
        val num = value.toIntOrNull()
        if (num == null) {
            RxToast.error("请输入有效的预购数量")
            return
        }
        if (num < 300) {
            RxToast.error("预购水不能少于300桶!")
            return
        }
        ApiServiceClient.json("/company/num/submit").addBodyPara("goodsId", waterPreType.goodsId)
            .addBodyPara("num", value).addBodyPara(
                "userAddressId", ""
            ).setOnResBean(object :
                TypeRef<BaseResultEntity<String>>() {}) {
                if (it.resultCode == 200) {
                    RxToast.success("提交成功!")
                    // On success, the returned data string is passed straight to the payment
                    // screen.
                    CommonPayActivity.start(this, it.data, false)
                } else {
                    RxToast.error(it?.message ?: "")
                }
            }.post()
    }

    /**
     * Six local tiles whose name and value are the same. Only the last one, the custom tile, has
     * its value overwritten by user input.
     */
    private fun getWaterPreBarrelItem() {
        adapter.setNewInstance(
            mutableListOf(
                WaterPreBarrelItemEntity(-1, "", "300", -1, -1L, -1, -1, -1, "300"),
                WaterPreBarrelItemEntity(-1, "", "500", -1, -1L, -1, -1, -1, "500"),
                WaterPreBarrelItemEntity(-1, "", "1000", -1, -1L, -1, -1, -1, "1000"),
                WaterPreBarrelItemEntity(-1, "", "1500", -1, -1L, -1, -1, -1, "1500"),
                WaterPreBarrelItemEntity(-1, "", "3000", -1, -1L, -1, -1, -1, "3000"),
                WaterPreBarrelItemEntity(-1, "", "自定义", -1, -1L, -1, -1, -1, "自定义")
            )
        )
    }

    /**
     * Clears the list before requesting it. A non-200 reply leaves the list empty and waterPreType
     * unset.
     */
    private fun getWaterPreList() {
        waterPreTypeList.clear()
        ApiServiceClient.default("/water/goods/preList")
            .setOnResBean(BaseWaterPreTypeListEntity::class.java) {
                if (it.resultCode == 200) {
                    waterPreTypeList.addAll(it.data)
                    waterPreType = waterPreTypeList[waterTypeIndex]
                    viewBinding.bucketType.text = "预存${waterPreType.name}（${waterPreType.unit}）"
                    viewBinding.quantityText.text = "预购数量（${waterPreType.unit}）"
                    getWaterNum()
                }
            }.get()
    }


    /**
     * Single-selection grid. index is the chosen position and starts at 0, the "300" tile.
     */
    inner class Adapter :
        BaseQuickAdapter<WaterPreBarrelItemEntity, BaseViewHolder>(R.layout.item_custom_quantity_pre_order_layout) {

        var index = 0
        override fun convert(holder: BaseViewHolder, item: WaterPreBarrelItemEntity) {
            val container = holder.getView<BLConstraintLayout>(R.id.container)
            val text = holder.getView<TextView>(R.id.text)
            text.text = item.value
            // Selected state is set on both the text and the container, so both redraw together
            // when the selection moves.
            text.isSelected = index == holder.layoutPosition
            container.isSelected = index == holder.layoutPosition
            container.setOnClickListener {
                // The custom tile opens a number-input dialog. The entered text replaces its value
                // and the tile becomes selected.
                if (item.name == "自定义") {
                    showEditDialog(
                        this@EnterprisePreStoredWaterActivity,
                        "预购数量",
                        InputType.TYPE_CLASS_NUMBER
                    ) {
                        item.value = it
                        text.text = item.value
                        index = holder.layoutPosition
                        // Redraws every tile so the previously selected tile loses its selected
                        // state.
                        notifyDataSetChanged()
                    }
                } else {
                    index = holder.layoutPosition
                    notifyDataSetChanged()
                }
            }
        }
    }


}
