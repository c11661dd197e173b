/*
 * Lists the shop's water goods stock in pages so the user can pick one item, which is passed on to
 * DWMApplyDamageActivity. onCreate wires pull-to-refresh and the list, then calls onRefresh to
 * load page 1. Load-more calls getData for later pages, and both paths share pageNum. Responses
 * for a page that is no longer the latest are dropped before they touch the list. Tapping a row
 * opens the next screen with that item and closes this one.
 */
package com.mi.drinking_water_manufacturer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.ejlchina.okhttps.AHttpTask
import com.jaygoo.widget.RangeSeekBar
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.ShopGoodsListEntity
import com.mi.common_ui.utils.Arith
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.drinking_water_manufacturer.databinding.ActivityDwmGoodsSelectBinding
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView
import kotlin.math.roundToInt

class DWMGoodsSelectActivity : AppCompatActivity(), OnRefreshListener {

    private lateinit var viewBinding: ActivityDwmGoodsSelectBinding
    private val adapter: Adapter by lazy { Adapter() }
    private val pageSize = 20
    /**
     * Holds the last page requested, with 0 meaning none. Because of the increment in getData,
     * page 1 is the first request.
     */
    private var pageNum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwmGoodsSelectBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        viewBinding.refreshLayout?.setOnRefreshListener(this)
        initRecyclerView()
        // Loads the first page directly, since the refresh listener only fires when the user
        // pulls.
        onRefresh()
    }

    private fun initRecyclerView() {
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onRefresh() {
        pageNum = 0
        getData()
    }

    private fun getData() {
        // page keeps this request's number for the stale-response check in the callback.
        pageNum++
        val page = pageNum
        (ApiServiceClient.json("/water/goods-stock/list")
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("shopId", Constant.SHOP_ID) as AHttpTask)
            .setOnResBean<BaseListEntity<ShopGoodsListEntity>>(object :
                TypeRef<BaseListEntity<ShopGoodsListEntity>>() {
            }) {
                // If a refresh reset pageNum to 1 while page 2 was in flight, page 2 ≠ 1, so that
                // reply is discarded.
                if (page != pageNum) return@setOnResBean
                // Runs for every current response, including errors.
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (!it.data.isNullOrEmpty()) {
                        if (page == 1) {
                            // The first page replaces whatever rows the list held before.
                            adapter.setNewInstance(it.data!!)
                        } else {
                            adapter.addData(it.data!!)
                        }
                    } else {
                        // An empty or missing page ends load-more; an empty first page clears the list.
                        if (page == 1) {
                            adapter.setNewInstance(null)
                        }
                        // false leaves the library's end-of-list footer shown.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    // Steps pageNum back, for example from 3 to 2, so the next load-more
                    // increments it to 3 and asks for the same page again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }
            .post()
    }

    /**
     * Hides the refresh spinner 800 ms later, using a post on the refresh view.
     */
    private fun stopRefresh() {
        viewBinding.refreshLayout?.let {
            it.postDelayed({
                it.isRefreshing = false
            }, 800)
        }
    }

    inner class Adapter :
        BaseQuickAdapter<ShopGoodsListEntity, BaseViewHolder>(R.layout.item_goods_select_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ShopGoodsListEntity) {
            holder.getView<RoundImageView>(R.id.image).loadImage(item.logo)
            holder.getView<RangeSeekBar>(R.id.seekBar).run {
                // The ratio from Arith.div times 100 becomes the bar's progress. roundToInt rounds
                // the label, so 35.7 shows 36%.
                val stock = Arith.div(item.stock, item.totalStock, 2)
                val percent = Arith.mul(stock, 100.0).toFloat()
                progress = percent
                setIndicatorText("${percent.roundToInt()}%")
                isEnabled = false
            }
            holder.setText(R.id.name, item.name)
                .setText(R.id.stock, "库存数量：${item.stock.toInt()}")
                .setText(R.id.money, "￥${formatMoney(item.price)}")
            // Selecting a row starts DWMApplyDamageActivity with the item under the key "goods".
            holder.itemView.setOnClickListener {
                val intent = Intent(
                    this@DWMGoodsSelectActivity,
                    DWMApplyDamageActivity::class.java
                )
                intent.putExtra("goods", item)
                startActivity(intent)
                // finish removes this list from the back stack, so leaving the next screen does
                // not return here.
                finish()
            }
        }
    }
}
