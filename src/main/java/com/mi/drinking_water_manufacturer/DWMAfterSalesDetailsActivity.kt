/*
 * Shows one after-sales request and lets the user approve or reject it. The request id comes from
 * the launching intent. Each time the screen resumes it fetches the details, fills the views, and
 * stores the response in entity, which both action buttons read. Every endpoint uses the tea-order
 * path when Constant.roleCode is 26 and the order path otherwise. A successful approval closes the
 * screen, while a successful rejection reloads it so the rejected state shows.
 */
package com.mi.drinking_water_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ShopOrderAfterSalesEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.showAfterServiceBarterReissueDialog
import com.mi.common_ui.showAfterServiceDialog
import com.mi.common_ui.showRejectionReasonDialog
import com.mi.drinking_water_manufacturer.databinding.ActivityDwmAfterSalesDetailsBinding
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

class DWMAfterSalesDetailsActivity : AppCompatActivity() {

    /**
     * Falls back to 0 when the intent has no "aftersaleId" extra, and that 0 is then sent as the
     * query value.
     */
    private var aftersaleId: Long = 0

    private lateinit var viewBinding: ActivityDwmAfterSalesDetailsBinding

    /**
     * Assigned only after a successful fetch, so both click handlers check isInitialized and
     * ignore taps made before the first response arrives.
     */
    internal lateinit var entity: ShopOrderAfterSalesEntity

    private val adapter: Adapter by lazy {
        Adapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwmAfterSalesDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        aftersaleId = intent.getLongExtra("aftersaleId", 0)

        viewBinding.recycler.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        viewBinding.recycler.adapter = adapter

        viewBinding.agree.setOnClickListener {
            if (!::entity.isInitialized) return@setOnClickListener
            // An sqType above 2 opens the barter/reissue dialog, and lower values open the general
            // dialog; either way the value the dialog returns is sent as handlerType.
            if (entity.sqType > 2) {
                showAfterServiceBarterReissueDialog(this) { agree(entity.aftersaleId, it) }
            } else {
                showAfterServiceDialog(this) { agree(entity.aftersaleId, it) }
            }
        }

        viewBinding.refuse.setOnClickListener {
            if (!::entity.isInitialized) return@setOnClickListener
            showRejectionReasonDialog(this) { refuse(entity.aftersaleId, it) }
        }
    }

    override fun onResume() {
        super.onResume()

        // Fetching here rather than in onCreate refreshes the details each time the user returns
        // to this screen.
        getData()
    }

    private fun getData() {
        val url = if (Constant.roleCode == 26) {
            "/shop/tea-order/sdetail"
        } else {
            "/shop/order/sdetail"
        }
        ApiServiceClient.form(url)
            .addUrlPara("aftersaleId", aftersaleId)
            .setOnResBean(object : TypeRef<BaseResultEntity<ShopOrderAfterSalesEntity>>() {}) { result ->
                if (result.resultCode == 200) {
                    entity = result.data
                    loadImage(viewBinding.coverImage, entity.goodsLogo)
                    viewBinding.name.text = entity.goodsName
                    if (Constant.roleCode == 26) {
                        viewBinding.quantity.text = "数量：¥${formatMoney(entity.goodsPrice)}×${entity.num}"
                    } else {
                        // Appends the empty-bucket count only when bnum is positive, so bnum 0
                        // leaves just the five trailing spaces after the price×num text.
                        viewBinding.quantity.text =
                            "大桶水：¥${formatMoney(entity.goodsPrice)}×${entity.num}${"     "}${
                                if (entity.bnum > 0) "空桶×${entity.bnum}" else ""
                            }"
                    }
                    viewBinding.money.text = "￥${formatMoney(entity.money)}"
                    viewBinding.address.text = entity.contactAddress
                    viewBinding.phone.text = "${entity.contactName}\n${entity.contactPhone}"
                    viewBinding.orderCode.text = entity.orderCode
                    viewBinding.time.text = entity.sqTime
                    // Only sqType 1 gets the first label, and every other value, including the
                    // types above 2, shows the second.
                    viewBinding.sqType.text = if (entity.sqType == 1) "退货退款" else "仅换货"
                    viewBinding.sqReason.text = entity.sqReason
                    viewBinding.sqRemark.text = entity.sqRemark

                    viewBinding.endTime.text = "截止时间：${entity.endTime}"

                    // The bar is shown first so that each reload resets it, and the two checks
                    // below may then hide it again.
                    makeVisible(viewBinding.bottomBar)
                    if (entity.status == 6) {
                        viewBinding.endTime.text = "拒绝原因：${entity.refusal}"
                        viewBinding.actionBarTitle.text = "已拒绝"
                        makeGone(viewBinding.bottomBar)
                    }
                    // Runs after the status 6 check, so when both apply the timeout text and title
                    // replace the refusal ones.
                    if (entity.isTimeout == 1) {
                        viewBinding.endTime.text = "超时未审核，已为客户退款，且不需收回原商品"
                        viewBinding.actionBarTitle.text = "超时未审核"
                        makeGone(viewBinding.bottomBar)
                    }
                    // sqFiles holds image URLs, and the Adapter below renders each one in the
                    // horizontal list.
                    adapter.setNewInstance(result.data.sqFiles)
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.get()
    }

    /**
     * Unlike the fetch in getData, this request names the id parameter "afterSaleId" with a
     * capital S, and it sends the chosen handling type as "handlerType".
     */
    internal fun agree(aftersaleId: Long, type: Int) {
        val url =
            if (Constant.roleCode == 26) "/shop/tea-order/agree" else "/shop/order/agree"
        ApiServiceClient.form(url)
            .addUrlPara("afterSaleId", aftersaleId)
            .addUrlPara("handlerType", type)
            .setOnResBean(BaseResultEntity::class.java) { result ->
                if (result.resultCode == 200) {
                    RxToast.success("操作成功!")
                    // After a successful approval the screen closes instead of reloading.
                    finish()
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.get()
    }

    internal fun refuse(aftersaleId: Long, reason: String) {
        val url =
            if (Constant.roleCode == 26) "/shop/tea-order/refuse" else "/shop/order/refuse"
        ApiServiceClient.form(url)
            .addUrlPara("afterSaleId", aftersaleId)
            .addUrlPara("reason", reason)
            .setOnResBean(BaseResultEntity::class.java) { result ->
                if (result.resultCode == 200) {
                    RxToast.success("操作成功!")
                    // Reloading lets the response's status (6 for rejected) hide the bottom bar
                    // and show the refusal reason.
                    getData()
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.get()
    }

    /**
     * Binds each URL string to the item's RoundImageView through the shared loadImage helper.
     */
    inner class Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_after_sales_image_layout) {
        override fun convert(holder: BaseViewHolder, item: String) {
            loadImage(holder.getView<RoundImageView>(R.id.image), item)
        }
    }
}
