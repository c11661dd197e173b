/*
 * Shows one shop order's details, looked up by the "pkid" extra, and lets the user transfer an
 * order that is waiting for pickup. onResume calls getData, which picks tea-order or plain order
 * endpoints by Constant.roleCode. It stores the response in entity and fills the views from it.
 * The transfer button reads entity, so it works only after a successful load. A successful
 * transfer calls getData again to refresh the screen.
 */
package com.mi.drinking_water_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ShopOrderDetailEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.drinking_water_manufacturer.databinding.ActivityDwmOrderDetailsBinding
import com.tamsiree.rxkit.view.RxToast

class DWMOrderDetailsActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityDwmOrderDetailsBinding
    /**
     * Defaults to 0 when the intent has no "pkid" extra, and is sent unchanged as the detail
     * request's pkid.
     */
    private var pkid: Long = 0
    /**
     * Assigned only on a successful detail response, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entity: ShopOrderDetailEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwmOrderDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        pkid = intent.getLongExtra("pkid", 0)
        viewBinding.transferOrder.setOnClickListener {
            // Sends the loaded order's own pkid rather than the intent field.
            changeOrder(entity.pkid)
        }
    }

    private fun changeOrder(pkid: Long) {
        // Role code 26 goes to the tea-order endpoint and every other role to the plain order
        // endpoint, matching the choice in getData.
        val path = if (Constant.roleCode == 26) {
            "/shop/tea-order/change"
        } else {
            "/shop/order/change"
        }
        ApiServiceClient.form(path)
            .addUrlPara("pkid", pkid)
            .setOnResBean(BaseResultEntity::class.java) { result ->
                if (result.resultCode == 200) {
                    RxToast.success("转单成功！")
                    // Reloads so the status title and button visibility reflect the order's new
                    // state.
                    getData()
                } else {
                    RxToast.error(result.message.orEmpty())
                }
            }
            .get()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate fetches the order again each time the screen
        // returns to the foreground.
        getData()
    }

    private fun getData() {
        val path = if (Constant.roleCode == 26) {
            "/shop/tea-order/detail"
        } else {
            "/shop/order/detail"
        }
        ApiServiceClient.form(path)
            .addUrlPara("pkid", pkid)
            .setOnResBean(object : TypeRef<BaseResultEntity<ShopOrderDetailEntity>>() {}) { result ->
                if (result.resultCode == 200) {
                    // The !! throws if a 200 result carries no data.
                    entity = result.data!!
                    loadImage(viewBinding.coverImage, entity.goodsLogo)
                    viewBinding.name.text = entity.goodsName
                    // Role 26 shows only price times num. Otherwise, num 3 with bnum 2 appends an
                    // empty-bucket count of 2, and a bnum of 0 or less leaves that part blank.
                    viewBinding.quantity.text = if (Constant.roleCode == 26) {
                        "数量：\u00a5${formatMoney(entity.goodsPrice)}×${entity.num}"
                    } else {
                        "大桶水：\u00a5${formatMoney(entity.goodsPrice)}×${entity.num}     ${if (entity.bnum > 0) "空桶×${entity.bnum}" else ""}"
                    }
                    viewBinding.money.text = "\uffe5${formatMoney(entity.money)}"
                    viewBinding.address.text = entity.contactAddress
                    viewBinding.phone.text = "${entity.contactName} ${entity.contactPhone}"
                    viewBinding.orderCode.text = entity.orderCode
                    viewBinding.time.text = entity.createTime
                    // Only status 2 shows the transfer button, so a transfer can be requested only
                    // from that state.
                    if (entity.status == 2) {
                        makeVisible(viewBinding.transferOrder)
                    } else {
                        makeGone(viewBinding.transferOrder)
                    }
                    // A status outside 2 to 5 leaves the title text unchanged.
                    when (entity.status) {
                        2 -> viewBinding.actionBarTitle.text = "待取货"
                        3 -> viewBinding.actionBarTitle.text = "配送中"
                        4 -> viewBinding.actionBarTitle.text = "已送达"
                        5 -> viewBinding.actionBarTitle.text = "已完成"
                    }
                } else {
                    RxToast.error(result.message.orEmpty())
                }
            }
            .get()
    }
}
