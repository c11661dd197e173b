/*
 * Shows a paged list of auction goods with pull-to-refresh and load-more, and lets each row switch
 * its auction status on or off. onRefresh resets the page counter and getData increments it before
 * each request, so page 1 replaces the list and later pages are appended. Each callback compares
 * its own page number with the current counter, so replies that a newer request has overtaken are
 * ignored. A status change goes to a separate endpoint and then reloads from page 1, and tapping a
 * row opens the auction project details for its pkid.
 */
package com.mi.tea_manufacturer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.jaygoo.widget.RangeSeekBar
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ShopGoodsListEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.utils.Arith
import com.mi.tea_manufacturer.databinding.ActivityTeaAuctionGoodsListBinding
import com.noober.background.view.BLButton
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

/**
 * 拍卖商品管理
 */
class TeaAuctionGoodsListActivity : AppCompatActivity(),SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: ActivityTeaAuctionGoodsListBinding
    /**
     * Last page requested; 0 means none yet, so the next getData asks for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20
    private val adapter: Adapter by lazy { Adapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeaAuctionGoodsListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        initRecyclerView()
        onRefresh()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onRefresh() {
        // Reset to 0 so the increment in getData requests page 1, whose reply replaces the items
        // rather than appending.
        pageNum = 0
        getData()
    }

    private fun getData() {
        pageNum++
        val page = pageNum
        ApiServiceClient.json("/tea/stock/plist")
                .addBodyPara("pageNum", pageNum)
                .addBodyPara("pageSize", pageSize)
                .setOnResBean(object : TypeRef<BaseListEntity<ShopGoodsListEntity>>() {}) {
                    if (page != pageNum) return@setOnResBean
                    stopRefresh()
                    if (it.resultCode == 200) {
                        adapter.loadMoreModule.loadMoreComplete()
                        // A null or empty page ends load-more and leaves the items already shown
                        // as they are.
                        if (!it.data.isNullOrEmpty()) {
                            if (page == 1) {
                                adapter.setNewInstance(it.data)
                            } else {
                                adapter.addData(it.data)
                            }
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        // Roll the counter back so the next load-more retry asks for the same page
                        // again.
                        pageNum--
                        adapter.loadMoreModule.loadMoreFail()
                        RxToast.error(it.message ?: "")
                    }
                }
                .post()
    }

    /**
     * 停止加载中
     */
    private fun stopRefresh() {
        // The spinner is cleared 800 ms after the reply arrives rather than at once.
        viewBinding.refreshLayout.postDelayed({
            viewBinding.refreshLayout.isRefreshing = false
        }, 800)
    }

    /**
     * 取消拍卖/恢复拍卖
     */
    private fun setStatus(pkid: Long, status: Int) {
        // On success the whole list reloads from page 1, so the row text and button label reflect
        // the new status.
        ApiServiceClient.form("/tea/stock/pstatus")
                .addUrlPara("pkid", pkid)
                .addUrlPara("status", status)
                .setOnResBean(BaseResultEntity::class.java) {
                    if (it.resultCode == 200) {
                        RxToast.success("操作成功!")
                        onRefresh()
                    } else {
                        RxToast.error(it.message ?: "")
                    }
                }
                .get()
    }

    inner class Adapter : BaseQuickAdapter<ShopGoodsListEntity, BaseViewHolder>(R.layout.item_tea_goods_manage_layout),
            LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: ShopGoodsListEntity) {
            loadImage(holder.getView<RoundImageView>(R.id.image), item.logo)
            holder.getView<RangeSeekBar>(R.id.seekBar).apply {
                // The stock-to-total ratio from Arith.div, called with 2 as its third argument, is
                // multiplied by 100. A ratio of 0.5, for example, gives 50.0, which is shown as
                // "50%" and also sets the bar to 50.
                val percent = Arith.mul(Arith.div(item.stock, item.totalStock, 2), 100.00)
                setIndicatorText("${percent.toInt()}%")
                progress = percent.toFloat()
                // Disabled so the bar only shows the remaining stock and can't be dragged.
                isEnabled = false
            }
            holder.setText(R.id.name, item.name)
                    .setText(R.id.time, "结拍：${item.endDate}")
                    .setText(R.id.money, "￥${formatMoney(item.price)}")

            holder.getView<BLButton>(R.id.btn).apply {
                // Status 1 gets the cancel label and sends 0 when tapped; any other status gets
                // the restore label and sends 1.
                text = if (item.status == 1) "取消拍卖" else "恢复拍卖"
                setOnClickListener {
                    setStatus(item.pkid, if (item.status == 1) 0 else 1)
                }
            }

            // The row tap passes only pkid; the details screen loads everything else itself.
            holder.itemView.setOnClickListener {
                startActivity(Intent(this@TeaAuctionGoodsListActivity, TMAuctionProjectDetailsActivity::class.java)
                        .putExtra("pkid", item.pkid))
            }

        }

    }

}
