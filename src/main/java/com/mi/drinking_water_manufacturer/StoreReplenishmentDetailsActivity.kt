/*
 * Shows one store replenishment order loaded from the server. onCreate inflates the binding and
 * sets up the system bar, and onResume calls getData on every return to the foreground, so the
 * order is fetched again and the views refreshed. getData builds a form request from the path with
 * the pkid extra and sends it with get(). On result code 200 it copies the entity's fields into
 * the views and uses the status code to pick the label, progress hint and delivery section
 * visibility.
 */
package com.mi.drinking_water_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ReplenishmentGoodsEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.drinking_water_manufacturer.databinding.ActivityStoreReplenishmentDetailsBinding

/**
 * Replenishment details screen.
 *
 * Shows the details of a store replenishment order, loaded from the server by the "pkid" intent extra.
 */
class StoreReplenishmentDetailsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, which runs before onResume, so getData always finds it set.
     */
    private lateinit var viewBinding: ActivityStoreReplenishmentDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityStoreReplenishmentDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
    }

    override fun onResume() {
        super.onResume()
        // Refetching here means that returning from another screen shows the latest order status.
        getData()
    }

    private fun getData() {
        // If the intent has no pkid extra, the request is still sent with pkid 0.
        ApiServiceClient.form("/water/shop-instore/detail")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(object : TypeRef<BaseResultEntity<ReplenishmentGoodsEntity>>() {}) {
                // Any other result code leaves the views as they were, either the layout defaults
                // or the last successful load.
                if (it.resultCode != 200) return@setOnResBean
                val entity = it.data
                viewBinding.coverImage.loadImage(entity.goodsLogo)
                viewBinding.name.text = entity.goodsName
                viewBinding.quantity.text = "补货量：${entity.number}"
                viewBinding.address.text = entity.address
                viewBinding.orderCode.text = entity.orderCode
                viewBinding.time.text = entity.createTime
                viewBinding.phone.text = entity.phone

                // The delivery fields are filled for every status, even when the status branch
                // below hides deliveryLayout.
                viewBinding.deliveryUser.text = entity.deliveryUser
                viewBinding.deliveryPhone.text = entity.deliveryPhone
                viewBinding.deliveryCarNo.text = entity.deliveryCarNo
                viewBinding.arrivalTime.text = entity.arrivalTime
                // Statuses 0 and 1 hide the delivery section and 2 to 4 show it; any other value
                // leaves status, hint and visibility unchanged.
                when (entity.status) {
                    0 -> {
                        viewBinding.status.text = "待接单"
                        viewBinding.hint.text = "订单进度：等待平台接单..."
                        viewBinding.deliveryLayout.makeGone()
                    }
                    1 -> {
                        viewBinding.status.text = "待配送"
                        viewBinding.hint.text = "订单进度：平台已接单，即将为您进行配送..."
                        viewBinding.deliveryLayout.makeGone()
                    }
                    2 -> {
                        viewBinding.status.text = "配送中"
                        viewBinding.hint.text = "已安排师傅为您配送，请耐心等待..."
                        viewBinding.deliveryLayout.makeVisible()
                    }
                    3 -> {
                        viewBinding.status.text = "已送达"
                        viewBinding.hint.text = "订单已完成"
                        viewBinding.deliveryLayout.makeVisible()
                    }
                    4 -> {
                        viewBinding.status.text = "已完成"
                        viewBinding.hint.text = "订单已完成"
                        viewBinding.deliveryLayout.makeVisible()
                    }
                }
            }.get()
    }
}
