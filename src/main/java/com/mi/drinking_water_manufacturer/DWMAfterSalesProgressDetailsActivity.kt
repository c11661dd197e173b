/*
 * Shows one after-sales request and lets the user trigger its refund. Both server calls read the
 * long extra "aftersaleId" (0 if absent) and switch to the tea-order paths when Constant.roleCode
 * is 26. onCreate sets up three lists, loads the detail once and wires the refund button; a
 * successful refund reloads the detail so the button and progress reflect the new state. getData
 * fills the text fields, then uses shippingStatus and handlerType to build the step labels and the
 * highlighted step index for SalesProgressAdapter. Finally it may swap the progress strip for a
 * closed panel.
 */
package com.mi.drinking_water_manufacturer

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.DWMAfterSalesDetailsEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.drinking_water_manufacturer.databinding.ActivityDwmAfterSalesProgressDetailsBinding
import com.noober.background.view.BLFrameLayout
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

class DWMAfterSalesProgressDetailsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initRecycler or getData runs, so every later access finds it
     * set.
     */
    private lateinit var viewBinding: ActivityDwmAfterSalesProgressDetailsBinding
    /**
     * Holds the application photos (sqFiles), while goodsRecoveryAdapter is a second instance of
     * the same class for the returned-goods photos (backFiles).
     */
    private val adapter by lazy { Adapter() }
    private val goodsRecoveryAdapter by lazy { Adapter() }
    /**
     * Its index survives reloads because the adapter is created once, so a shippingStatus that
     * matches no branch keeps the previous highlight.
     */
    private val salesProgressAdapter by lazy { SalesProgressAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwmAfterSalesProgressDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // Layout managers and adapters are attached before getData so its callback only has to
        // replace the adapters' lists.
        initRecycler()
        getData()
        viewBinding.refundBtn.setOnClickListener {
            refund()
        }
    }

    /**
     * The photo strips scroll horizontally; the progress grid starts with five spans only until
     * getData replaces its layout manager with one sized to the loaded steps.
     */
    private fun initRecycler() {
        viewBinding.recycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recycler.adapter = adapter

        viewBinding.goodsRecoveryRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.goodsRecoveryRecycler.adapter = goodsRecoveryAdapter

        viewBinding.salesProgressRecycler.layoutManager =
            StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.salesProgressRecycler.adapter = salesProgressAdapter
    }

    /**
     * Sends the same extra under the name "pkid"; on result code 200 it shows a success toast and
     * calls getData to refresh, otherwise it shows the server message or an empty toast.
     */
    private fun refund() {
        ApiServiceClient.form(if (Constant.roleCode == 26) "/shop/tea-order/refund" else "/shop/order/refund")
            .addUrlPara("pkid", intent.getLongExtra("aftersaleId", 0L))
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("退款完成!")
                    getData()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    private fun getData() {
        Log.e("TAG", "getData: 2222", )
        // Same role-based path choice as refund, so both calls address the same order kind.
        ApiServiceClient.form(if (Constant.roleCode==26) "/shop/tea-order/sdetailBack" else "/shop/order/sdetailBack")
            .addUrlPara("aftersaleId", intent.getLongExtra("aftersaleId", 0L))
            .setOnResBean(object : TypeRef<BaseResultEntity<DWMAfterSalesDetailsEntity>>() {}) {
                if (it.resultCode == 200) {
                    val data = it.data!!
                    loadImage(viewBinding.image, data.goodsLogo)
                    viewBinding.name.text = data.goodsName
                    viewBinding.contactAddress.text = data.contactAddress
                    viewBinding.contactPhone.text = data.contactName + " " + data.contactPhone
                    viewBinding.sqReason.text = data.sqReason
                    viewBinding.sqRemark.text = data.sqRemark
                    viewBinding.sqTime.text = data.sqTime
                    viewBinding.orderCode.text = data.orderCode
                    // Total gets a currency prefix while the unit price is shown as the bare
                    // formatted value.
                    viewBinding.money.text = "￥" + data.money.formatMoney()
                    viewBinding.unitPrice.text = data.goodsPrice.formatMoney().toString()
                    viewBinding.num.text = "×" + data.num
                    // setNewInstance replaces the whole list, so repeated loads do not append
                    // duplicate photos.
                    adapter.setNewInstance(data.sqFiles)
                    // Hidden then shown in both branches, so after this block the bar is visible;
                    // the shippingStatus branches and the closed-state check below may hide it
                    // again. Status 4 or 5 disables the button with the refunded label, any other
                    // status enables it.
                    makeGone(viewBinding.bottomBar)
                    if (data.status == 4 || data.status == 5) {
                        makeVisible(viewBinding.bottomBar)
                        viewBinding.refundBtn.isEnabled = false
                        viewBinding.refundBtn.text = "已退款"
                    } else {
                        makeVisible(viewBinding.bottomBar)
                        viewBinding.refundBtn.isEnabled = true
                        viewBinding.refundBtn.text = "立即退款"
                    }

                    // Each label becomes one column of the progress grid, and
                    // salesProgressAdapter.index picks which column is current.
                    val list = mutableListOf<String>()
                    when (data.shippingStatus) {
                        // Request accepted but not yet taken: bar hidden and the first step is
                        // current. handlerType 1 and 3 give four steps, 4 gives three without the
                        // pickup step, and any other type leaves the list empty.
                        1 -> {
                            makeGone(viewBinding.bottomBar)
                            when (data.handlerType) {
                                1 -> {
                                    viewBinding.currentSalesType.text = "已同意退货退款，等待师傅接单"
                                    list.add("同意申请")
                                    list.add("师傅接单")
                                    list.add("原商品取回")
                                    list.add("售后完成")
                                }

                                3 -> {
                                    viewBinding.currentSalesType.text = "已同意换货，等待师傅接单"
                                    list.add("同意申请")
                                    list.add("师傅接单")
                                    list.add("原商品取回")
                                    list.add("售后完成")
                                }

                                4 -> {
                                    viewBinding.currentSalesType.text = "已同意补发商品，等待师傅接单"
                                    list.add("同意申请")
                                    list.add("师傅接单")
                                    list.add("售后完成")
                                }
                            }
                            salesProgressAdapter.index = 0
                        }

                        // Job taken: second step is current, with the same four- or three-step
                        // split by handlerType.
                        2 -> {
                            makeGone(viewBinding.bottomBar)
                            salesProgressAdapter.index = 1
                            when (data.handlerType) {
                                1, 3 -> {
                                    viewBinding.currentSalesType.text = "师傅已接单"
                                    list.add("同意申请")
                                    list.add("师傅接单")
                                    list.add("原商品取回")
                                    list.add("售后完成")
                                }

                                4 -> {
                                    viewBinding.currentSalesType.text = "师傅已接单"
                                    list.add("同意申请")
                                    list.add("师傅接单")
                                    list.add("售后完成")
                                }
                            }
                        }

                        // Bar shown again. For handlerType 1 the refund amount and returned and
                        // damaged counts are filled and the third step is current; the photo strip
                        // is hidden when backFiles is null or empty.
                        3, 4 -> {
                            makeVisible(viewBinding.bottomBar)
                            when (data.handlerType) {
                                1 -> {
                                    salesProgressAdapter.index = 2
                                    viewBinding.refundMoney.text= "退款金额：¥"+data.refundMoney.formatMoney()
                                    makeVisible(viewBinding.goodsRecoveryLayout)
                                    viewBinding.goodsRecoveryNum.text = data.backNum.toString()
                                    viewBinding.goodsRecoveryDamageNum.text = data.backSnum.toString()
                                    // hide the returned-goods photo list when there are no photos
                                    if (data.backFiles.isNullOrEmpty()) {
                                        makeGone(viewBinding.goodsRecoveryRecycler)
                                    }
                                    goodsRecoveryAdapter.setNewInstance(data.backFiles)
                                    list.add("同意申请")
                                    list.add("师傅接单")
                                    list.add("原商品取回")
                                    list.add("售后完成")
                                }

                                // Replacement-shipping case has no pickup step, so index 1 marks
                                // the second of three steps.
                                4 -> {
                                    salesProgressAdapter.index = 1
                                    list.add("同意申请")
                                    list.add("师傅接单")
                                    list.add("售后完成")
                                }

                                // Exchange case: the button is disabled and only reports whether
                                // the customer's extra payment arrived (bjPayStatus 0 means not
                                // paid), and the money field shows bjMoney instead of a refund.
                                3 -> {
                                    salesProgressAdapter.index = 2
                                    viewBinding.refundBtn.isEnabled = false
                                    viewBinding.refundMoney.text = "客户补交：¥" + data.bjMoney.formatMoney()
                                    if (data.bjPayStatus == 0) {
                                        viewBinding.refundBtn.text = "未补交"
                                    } else {
                                        viewBinding.refundBtn.text = "已补交"
                                    }
                                    makeVisible(viewBinding.goodsRecoveryLayout)
                                    viewBinding.goodsRecoveryNum.text = data.backNum.toString()
                                    viewBinding.goodsRecoveryDamageNum.text = data.backSnum.toString()
                                    goodsRecoveryAdapter.setNewInstance(data.backFiles)
                                    list.add("同意申请")
                                    list.add("师傅接单")
                                    list.add("原商品取回")
                                    list.add("售后完成")
                                }
                            }
                            // Set after the inner when, so this text applies to every handlerType
                            // in statuses 3 and 4.
                            viewBinding.currentSalesType.text = "师傅已接单"
                        }

                        // Completed: index 3 is the last of the four steps, which in
                        // SalesProgressAdapter also selects that item's right connector so the
                        // whole bar is filled.
                        5 -> {
                            list.add("同意申请")
                            list.add("师傅接单")
                            list.add("原商品取回")
                            list.add("售后完成")
                            makeVisible(viewBinding.bottomBar)
                            salesProgressAdapter.index = 3
                            viewBinding.currentSalesType.text = "师傅已接单"
                            viewBinding.refundMoney.text = "退款金额：¥" + data.refundMoney.formatMoney()
                            makeVisible(viewBinding.goodsRecoveryLayout)
                            viewBinding.goodsRecoveryNum.text = data.backNum.toString()
                            viewBinding.goodsRecoveryDamageNum.text = data.backSnum.toString()
                            goodsRecoveryAdapter.setNewInstance(data.backFiles)
                        }
                    }
                    // A new layout manager makes the span count equal the number of steps so they
                    // share one row, e.g. four labels give four columns; an empty list still gets
                    // one span.
                    viewBinding.salesProgressRecycler.layoutManager = StaggeredGridLayoutManager(
                        list.size.coerceAtLeast(1),
                        StaggeredGridLayoutManager.VERTICAL
                    )
                    // Called after index is set so convert reads the new current step while
                    // binding.
                    salesProgressAdapter.setNewInstance(list)

                    // Runs after the branches and overrides them: status 4 or handlerType 2 swaps
                    // the progress strip for the closed panel with refundTime, and the bottom bar
                    // is hidden when refundMoney is zero or negative.
                    if (data.status == 4 || data.handlerType == 2) {
                        makeGone(viewBinding.salesProgressLayout)
                        makeVisible(viewBinding.salesCloseLayout)
                        viewBinding.closeTitle.setText("已退款")
                        viewBinding.closeTime.setText(data.refundTime)
                        if (data.refundMoney <= 0.0) {
                            makeGone(viewBinding.bottomBar)
                        }
                    }

                    // Only sqType 1 and 3 have labels; any other value clears the field.
                    viewBinding.sqType.text = when (data.sqType) {
                        1 -> "退货退款"
                        3 -> "仅换货"
                        else -> ""
                    }
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }

    /**
     * Binds each string as an image source into the item's RoundImageView through loadImage.
     */
    inner class Adapter :
        BaseQuickAdapter<String, BaseViewHolder>(
            com.mi.common_ui.R.layout.item_after_sales_image,
            null
        ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            loadImage(holder.getView<RoundImageView>(R.id.image), item)
        }
    }


    /**
     * Draws one step per label: l1 and l2 are the connector halves either side of the icon, and ic
     * is the marker shown only on the current step.
     */
    inner class SalesProgressAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(
            com.mi.common_ui.R.layout.item_sales_progress_layout,
            null
        ) {
        var index = 0
        override fun convert(holder: BaseViewHolder, item: String) {
            val l1 = holder.getView<BLFrameLayout>(com.mi.common_ui.R.id.l1)
            val l2 = holder.getView<BLFrameLayout>(com.mi.common_ui.R.id.l2)
            val icon = holder.getView<BLFrameLayout>(com.mi.common_ui.R.id.icon)
            val ic = holder.getView<ImageView>(com.mi.common_ui.R.id.ic)
            holder.setText(com.mi.common_ui.R.id.text, item)
            // The first item gets a 40-pixel left inset on l1 and the last a 40-pixel right inset
            // on l2; with a single item only the first branch runs.
            if (holder.layoutPosition == 0) {
                (l1.layoutParams as ConstraintLayout.LayoutParams).setMargins(40, 0, 0, 0)
            } else if (holder.layoutPosition == data.size - 1) {
                (l2.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 40, 0)
            }

            // Compares position with index. Example with four steps and index 1: position 0 has
            // all parts selected, position 1 has l1 and icon selected with the marker, positions 2
            // and 3 have nothing selected.
            if (holder.layoutPosition == index) {
                l1.isSelected = true
                icon.isSelected = true
                makeVisible(ic)
                // The right half of the current step stays unselected unless it is the last step.
                if (holder.layoutPosition == data.size - 1) {
                    l2.isSelected = true
                }
            } else if (holder.layoutPosition < index) {
                l1.isSelected = true
                l2.isSelected = true
                icon.isSelected = true
                makeGone(ic)
            } else if (holder.layoutPosition > index) {
                l1.isSelected = false
                l2.isSelected = false
                icon.isSelected = false
                makeGone(ic)
            }
        }
    }

}
