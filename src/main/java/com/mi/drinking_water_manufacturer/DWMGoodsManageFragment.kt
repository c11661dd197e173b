/*
 * Shows the shop's goods stock as a paged list with pull-to-refresh and load-more, and lets each
 * row switch an item's status. onCreateView sets up the list and calls onRefresh, which resets
 * pageNum so that getData fetches page 1. The load-more listener calls getData for each later
 * page, and both paths share pageNum. Each response is checked against the latest requested page
 * before it replaces the list, appends to it, ends paging or rolls pageNum back. A row's button
 * calls setStatus, and a successful change reloads from page 1.
 */
package com.mi.drinking_water_manufacturer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ShopGoodsListEntity
import com.mi.common_ui.utils.Arith
import com.mi.common_ui.formatMoney
import com.mi.common_ui.loadImage
import com.mi.drinking_water_manufacturer.databinding.FragmentDwmGoodsManageBinding
import com.noober.background.view.BLButton
import com.tamsiree.rxkit.view.RxToast
import org.raphets.roundimageview.RoundImageView

class DWMGoodsManageFragment : Fragment(), OnRefreshListener {

    private lateinit var viewBinding: FragmentDwmGoodsManageBinding
    /**
     * An inner class, so its rows can call setStatus on this fragment.
     */
    private val adapter: Adapter by lazy { Adapter() }
    private val pageSize = 20
    /**
     * Holds the last page requested, with 0 meaning none yet. getData increments it before
     * sending, so the first request asks for page 1.
     */
    private var pageNum = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentDwmGoodsManageBinding.inflate(inflater, container, false)
        initRecyclerView()
        // Starts the first load by hand, because the refresh listener only fires on a user pull.
        onRefresh()
        return viewBinding.root
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.let {
            it.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        }
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Each load-more asks for pageNum + 1. The same pageNum is reset to 0 by onRefresh.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onRefresh() {
        pageNum = 0
        getData()
    }

    private fun getData() {
        // The number is captured in page so the callback can tell whether a newer request has
        // replaced this one.
        pageNum++
        val page = pageNum
        // Role 26 reads the tea stock instead of the water stock
        val api = if (Constant.roleCode == 26) {
            "/tea/stock/list"
        } else {
            "/water/goods-stock/list"
        }
        (ApiServiceClient.json(api)
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("shopId", Constant.SHOP_ID) as AHttpTask)
            .setOnResBean<BaseListEntity<ShopGoodsListEntity>>(object :
                TypeRef<BaseListEntity<ShopGoodsListEntity>>() {
            }) {
                // Drops responses that are no longer current. For example, while page 3 is
                // loading, a pull-to-refresh sets pageNum back to 1. The late page 3 reply has
                // page 3 ≠ 1, so it is ignored and cannot append to the fresh list.
                if (page != pageNum) return@setOnResBean
                // Runs for every current response, including errors, so the spinner is cleared
                // either way.
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (!it.data.isNullOrEmpty()) {
                        if (page == 1) {
                            // Page 1 replaces the list, so a refresh never keeps old rows.
                            adapter.setNewInstance(it.data!!)
                        } else {
                            adapter.addData(it.data!!)
                        }
                    } else {
                        // An empty or missing page ends load-more; an empty first page clears the list.
                        if (page == 1) {
                            adapter.setNewInstance(null)
                        }
                        // Passing false keeps the library's end-of-list footer visible instead of
                        // hiding it.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    // The failed page is requested again on the next load-more.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }
            .post()
    }

    /**
     * The spinner is cleared 800 ms after the response, posted on the refresh view itself.
     */
    private fun stopRefresh() {
        viewBinding.refreshLayout?.let {
            it.postDelayed({
                it.isRefreshing = false
            }, 800)
        }
    }

    inner class Adapter :
        BaseQuickAdapter<ShopGoodsListEntity, BaseViewHolder>(R.layout.item_goods_manage_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ShopGoodsListEntity) {
            holder.getView<RoundImageView>(R.id.image).loadImage(item.logo)
            holder.getView<RangeSeekBar>(R.id.seekBar).run {
                // The ratio from Arith.div (scale 2) times 100 sets the bar's progress. For
                // example, 0.35 gives 35.0. toInt drops the fraction, so 35.7 would be labelled
                // 35%.
                val stock = Arith.div(item.stock, item.totalStock, 2)
                val percent = Arith.mul(stock, 100.0).toFloat()
                progress = percent
                setIndicatorText("${percent.toInt()}%")
                // The bar is display-only, so the user cannot drag it.
                isEnabled = false
            }
            holder.setText(R.id.name, item.name)
                .setText(R.id.stock, "库存数量：${item.stock.toInt()}")
                .setText(R.id.money, "￥${formatMoney(item.price)}")
            holder.getView<BLButton>(R.id.btn).run {
                text = if (item.status == 1) {
                    "下架商品"
                } else {
                    "上架商品"
                }
                setOnClickListener {
                    // Status 1 is sent back as 0. Any other value is sent as 1.
                    setStatus(item.pkid, if (item.status == 1) 0 else 1)
                }
            }
        }
    }

    /**
     * Sends pkid and status as URL parameters with a GET. On success, onRefresh reloads from page
     * 1 so the row shows its new status and button text.
     */
    private fun setStatus(pkid: Long, status: Int) {
        val api = if (Constant.roleCode == 26) {
            "/tea/stock/status"
        } else {
            "/water/goods-stock/status"
        }
        (ApiServiceClient.form(api)
            .addUrlPara("pkid", pkid)
            .addUrlPara("status", status) as AHttpTask)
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
}
