/*
 * Shows the user's tea orders in a paged, pull-to-refresh list filtered by a status tab, and lets
 * each row act on its own order. A tab change, a pull, a resume or a successful in-place action
 * all go through onRefresh, which clears the list and has getData load page 1. The adapter's
 * load-more hook calls getData for each later page. onRefresh and getData share pageNum and
 * requestSeq, so replies from a superseded refresh are ignored. Row buttons either open another
 * screen with the order, or call orderFinish, orderAfterSaleCancel or getShopInfo, each of which
 * ends in onRefresh on success.
 */
package com.mi.tea_user

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.ApplyAfterServiceActivity
import com.mi.common_ui.CommonOrderCancellationActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseOrderListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.OrderListEntity
import com.mi.common_ui.entity.OrderShopInfoEntity
import com.mi.common_ui.hideLoading
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.showEvaluateTechnicianDialog
import com.mi.common_ui.showLoading
import com.mi.common_ui.toBaseEntity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.tea_user.databinding.ActivityTeaUserOrderListBinding
import com.noober.background.view.BLButton
import com.noober.background.view.BLLinearLayout
import com.tamsiree.rxkit.view.RxToast
import java.io.Serializable
import org.raphets.roundimageview.RoundImageView

class TeaUserOrderListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: ActivityTeaUserOrderListBinding

    /**
     * Sent to the server with every request; an empty page, not a short one, is what ends paging.
     */
    private val pageSize = 20
    /**
     * Last page requested; 0 means nothing has been loaded, and getData increments it before
     * sending, so the first request asks for page 1.
     */
    private var pageNum = 0
    /**
     * Filter code sent as "status": -1 for all, 0 to 4 from the radio buttons, and 3 also switches
     * getData to the after-sale endpoint.
     */
    private var status = -1
    /**
     * Refresh generation counter; getData stores it per request so a reply can tell whether a
     * newer refresh has replaced it.
     */
    private var requestSeq = 0
    private val adapter by lazy { Adapter() }

    /**
     * Binds one order per row; LoadMoreModule supplies the paging footer that getData completes,
     * ends or fails.
     */
    inner class Adapter : BaseQuickAdapter<OrderListEntity, BaseViewHolder>(R.layout.item_tea_user_order_record), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: OrderListEntity) {
            holder.getView<RoundImageView>(R.id.coverImage).loadImage(item.url)
            // Codes 2 and 5 get the same label and unknown codes get an empty one; for code 0 the
            // label set here is replaced below according to isCancel.
            holder.setText(R.id.name, item.goodsName)
                .setText(R.id.address, item.address)
                .setText(R.id.quantity, "数量×" + item.num)
                .setText(
                    R.id.status,
                    when (item.status) {
                        3 -> "售后"
                        2 -> "已完成"
                        1 -> "待完成"
                        0 -> "待支付"
                        4 -> "已取消"
                        5 -> "已完成"
                        else -> ""
                    }
                )
                .setText(R.id.aftersaleProcess, item.aftersaleProcess ?: "")
            val afterServiceLayout = holder.getView<BLLinearLayout>(R.id.afterServiceLayout)
            val cancelAfterSale = holder.getView<BLButton>(R.id.cancelAfterSale)
            val afterSaleDetail = holder.getView<BLButton>(R.id.afterSaleDetail)
            val evaluate = holder.getView<BLButton>(R.id.evaluate)
            val applyAfterSale = holder.getView<BLButton>(R.id.applyAfterSale)
            val confirmReceipt = holder.getView<BLButton>(R.id.confirmReceipt)
            val cancelOrder = holder.getView<BLButton>(R.id.cancelOrder)
            val pay = holder.getView<BLButton>(R.id.pay)
            // Each branch sets every action view explicitly, since a recycled row would otherwise
            // keep the visibility left over from an earlier order.
            when (item.status) {
                0 -> {
                    afterServiceLayout.makeGone()
                    // Only isCancel 0 keeps the order payable; 1 and any other value show the
                    // cancelled label and hide both buttons.
                    when (item.isCancel) {
                        0 -> {
                            cancelOrder.makeVisible()
                            pay.makeVisible()
                            holder.setText(R.id.status, "待支付")
                        }

                        1 -> {
                            cancelOrder.makeGone()
                            pay.makeGone()
                            holder.setText(R.id.status, "已取消")
                        }

                        else -> {
                            cancelOrder.makeGone()
                            pay.makeGone()
                            holder.setText(R.id.status, "已取消")
                        }
                    }
                    cancelAfterSale.makeGone()
                    afterSaleDetail.makeGone()
                    evaluate.makeGone()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                }

                1 -> {
                    afterServiceLayout.makeGone()
                    cancelOrder.makeGone()
                    pay.makeGone()
                    cancelAfterSale.makeGone()
                    afterSaleDetail.makeGone()
                    evaluate.makeGone()
                    // Applying for after-sale is offered only while isAftersale is 0, whereas
                    // confirming receipt is shown for every code-1 order.
                    if (item.isAftersale == 0) applyAfterSale.makeVisible() else applyAfterSale.makeGone()
                    confirmReceipt.makeVisible()
                }

                2 -> {
                    afterServiceLayout.makeGone()
                    cancelOrder.makeGone()
                    pay.makeGone()
                    cancelAfterSale.makeGone()
                    afterSaleDetail.makeGone()
                    evaluate.makeVisible()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                }

                3 -> {
                    afterServiceLayout.makeVisible()
                    cancelOrder.makeGone()
                    pay.makeGone()
                    afterSaleDetail.makeVisible()
                    evaluate.makeGone()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                    // Withdrawing the after-sale request is possible only while aftersaleStatus is
                    // 0; the details button stays visible either way.
                    if (item.aftersaleStatus == 0) {
                        cancelAfterSale.makeVisible()
                    } else {
                        cancelAfterSale.makeGone()
                    }

                }

                4 -> {
                    afterServiceLayout.makeGone()
                    cancelOrder.makeGone()
                    pay.makeGone()
                    cancelAfterSale.makeGone()
                    afterSaleDetail.makeGone()
                    evaluate.makeGone()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                }

                5 -> {
                    afterServiceLayout.makeGone()
                    cancelOrder.makeGone()
                    pay.makeGone()
                    cancelAfterSale.makeGone()
                    afterSaleDetail.makeGone()
                    evaluate.makeGone()
                    applyAfterSale.makeGone()
                    confirmReceipt.makeGone()
                }
            }
            // Listeners are reassigned on every bind, so each lambda captures this bind's item
            // rather than the one a recycled holder showed before.
            cancelOrder.setOnClickListener {
                startActivity(
                    Intent(this@TeaUserOrderListActivity, CommonOrderCancellationActivity::class.java)
                        .putExtra("pkid", item.pkid)
                        .putExtra("goodsType", 2)
                )
            }
            confirmReceipt.setOnClickListener {
                orderFinish(item.pkid)
            }
            applyAfterSale.setOnClickListener {
                // After-sale screens receive the whole entity under "order" rather than just its
                // pkid.
                startActivity(
                    Intent(this@TeaUserOrderListActivity, ApplyAfterServiceActivity::class.java)
                        .putExtra("order", item as Serializable)
                )
            }
            afterSaleDetail.setOnClickListener {
                startActivity(
                    Intent(this@TeaUserOrderListActivity, TeaAfterSalesDetailsActivity::class.java)
                        .putExtra("order", item as Serializable)
                )
            }
            afterServiceLayout.setOnClickListener {
                startActivity(
                    Intent(this@TeaUserOrderListActivity, TeaAfterSalesDetailsActivity::class.java)
                        .putExtra("order", item as Serializable)
                )
            }
            cancelAfterSale.setOnClickListener {
                orderAfterSaleCancel(item.pkid)
            }
            evaluate.setOnClickListener {
                getShopInfo(item.pkid)
            }
            holder.itemView.setOnClickListener {
                // After-sale entries open the details of the original order
                startActivity(
                    Intent(this@TeaUserOrderListActivity, TeaUserOrderDetailsActivity::class.java)
                        .putExtra("pkid", if (item.status == 3) item.orderId else item.pkid)
                )
            }
            pay.setOnClickListener {
                // The list gets no callback from the pay screen; onResume reloads it when this
                // screen returns.
                CommonPayActivity.start(this@TeaUserOrderListActivity, item.payOrderCode.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeaUserOrderListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // Checked before the listener is attached, so this does not trigger a load; the first load
        // comes from onResume.
        viewBinding.orderAll.setChecked(true)
        viewBinding.radioGroup.setOnCheckedChangeListener { radioGroup, id ->
            status = when (id) {
                R.id.orderAll -> -1
                R.id.orderWaitPay -> 0
                R.id.orderNotFinish -> 1
                R.id.orderFinished -> 2
                R.id.orderAfterService -> 3
                R.id.orderCanceled -> 4
                else -> status
            }
            onRefresh()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // The spinner colour comes from the shared common_ui resources.
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Later pages are fetched by the same getData; pageNum already points at the last loaded
        // page.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return from the cancel, pay, after-sale or details
        // screens, so the list reflects changes made there.
        onRefresh()
    }

    override fun onRefresh() {
        // Resetting to 0 makes the next getData ask for page 1; bumping requestSeq invalidates
        // every reply still in flight.
        pageNum = 0
        requestSeq++
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        // Increment first, then capture: after a refresh, requestSeq is 3 and page becomes 1; a
        // load-more then sends page 2 under the same 3.
        pageNum++
        val seq = requestSeq
        // Status 3 lists after-sale records from another endpoint with a JSON body; every other
        // filter, including -1, uses the form list endpoint.
        val page = pageNum
        (if (status == 3) ApiServiceClient.json("/tea/order-aftersale/list") else ApiServiceClient.form(
            "/tea/order/list"
        ))
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("status", status)
            .setOnResBean(BaseOrderListEntity::class.java) {
                // Example: a page-1 request carries seq 3, the user switches tab (requestSeq 4),
                // and the late seq-3 reply returns here without touching the list or pageNum.
                if (seq != requestSeq) return@setOnResBean
                // Called for every current reply, success or not, since a pull may have started
                // the request.
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // An empty or null page ends paging; passing false keeps the end footer shown
                    // instead of hiding it.
                    if (it.data.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // Page 1 replaces the rows cleared by onRefresh, and later pages append.
                        if (page == 1)
                            adapter.setNewInstance(it.data)
                        else
                            adapter.addData(it.data)
                    }
                } else {
                    // Rolling back means the retry from loadMoreFail asks for the same page again,
                    // e.g. a failed page 3 leaves pageNum at 2.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }
            .post()
    }

    private fun stopRefresh() {
        // The spinner is cleared 800 ms later rather than at once.
        viewBinding.refreshLayout?.postDelayed(
            { viewBinding.refreshLayout?.isRefreshing = false },
            800
        )
    }

    /**
     * Confirms receipt of the order with pkid as a URL parameter; success reloads the list from
     * page 1, and failure shows the server message.
     */
    private fun orderFinish(pkid: Long) {
        ApiServiceClient.form("/tea/order/finish")
            .addUrlPara("pkid", pkid)
            .setOnResMapper {
                val data = it.toBaseEntity<Any>()
                if (data.resultCode == 200) {
                    RxToast.success("确认成功!")
                    onRefresh()
                } else {
                    RxToast.error(data.message ?: "")
                }
            }
            .get()
    }

    /**
     * Withdraws the after-sale request identified by pkid, with the same success and failure
     * handling as orderFinish.
     */
    private fun orderAfterSaleCancel(pkid: Long) {
        ApiServiceClient.json("/tea/order-aftersale/cancel")
            .addUrlPara("pkid", pkid)
            .setOnResMapper {
                val data = it.toBaseEntity<Any>()
                if (data.resultCode == 200) {
                    RxToast.success("撤销成功!")
                    onRefresh()
                } else {
                    RxToast.error(data.message ?: "")
                }
            }
            .get()
    }

    private fun getShopInfo(pkid: Long) {
        // The loading indicator stays up until the shop lookup replies, and it is hidden whatever
        // the result code.
        showLoading(this)
        ApiServiceClient.form("/user/comment/shopByOrderId")
            .addUrlPara("orderId", pkid)
            .addUrlPara("bizOrderType", "water")
            .setOnResBean(object :
                TypeRef<BaseResultEntity<OrderShopInfoEntity>>() {}) { listBody ->
                hideLoading(this)
                // Any other result code only hides the indicator; no dialog or message is shown.
                if (listBody.resultCode == 200) {
                    // The dialog's callback posts the rating with the shopId from this reply and
                    // the same pkid as orderId.
                    showEvaluateTechnicianDialog(
                        this,
                        listBody.data.shopLogo,
                        listBody.data.shopName,
                        listBody.data.shopAddress,
                        listBody.data.titles
                    ) { title, content, score ->
                        ApiServiceClient.json("/user/comment/shopSubmit")
                            .addBodyPara("title", title)
                            .addBodyPara("content", content)
                            .addBodyPara("score", score)
                            .addBodyPara("shopId", listBody.data.shopId)
                            .addBodyPara("bizOrderType", "water")
                            .addBodyPara("orderId", pkid)
                            .setOnResBean(BaseResultEntity::class.java) {
                                // Only a successful rating reloads the list. A failed one shows the
                                // server's message.
                                if (it.resultCode == 200) {
                                    RxToast.success("评价成功!")
                                    onRefresh()
                                } else {
                                    RxToast.error(it.message ?: "")
                                }
                            }.post()
                    }
                }
            }
            .get()
    }
}
