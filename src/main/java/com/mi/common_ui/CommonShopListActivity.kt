/*
 * Shows a paged list of shops, filtered by a horizontal row of categories. onCreate wires both
 * lists and then loads the categories. Once the categories arrive, a fixed entry is put in front
 * of them and onRefresh fetches page 1 for the selected category. Pull-to-refresh, a category tap
 * and load-more all end in getData. getData shares pageNum with its response callback, which drops
 * any reply whose page or category is no longer current.
 */
package com.mi.common_ui

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityCommonShopListBinding
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.CommonTypeEntity
import com.mi.common_ui.entity.ShopListEntity
import com.noober.background.view.BLButton
import com.tamsiree.rxkit.view.RxToast

class CommonShopListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private val typeAdapter: TypeSelectAdapter by lazy { TypeSelectAdapter() }
    private val adapter: Adapter by lazy { Adapter() }

    /**
     * Holds the last page requested. 0 means nothing is loaded yet, so the next getData asks for
     * page 1.
     */
    private var pageNum = 0
    private val pageSize = 10

    private lateinit var viewBinding: ActivityCommonShopListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCommonShopListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        initRecyclerView()
        getShopTypeList()
    }

    private fun getShopTypeList() {
        ApiServiceClient.form("/sys/dict-data/shopCate")
            .setOnResBean(object : TypeRef<BaseListEntity<CommonTypeEntity>>() {}) {
                if (it.resultCode == 200) {
                    val typeList = ArrayList<CommonTypeEntity>()
                    // The fixed entry is added before the server's categories, so it always sits
                    // at position 0 of typeAdapter.
                    typeList.add(CommonTypeEntity(0, "", "全部", "", 0, "", 0, 0, ""))
                    typeList.addAll(it.data)
                    typeAdapter.setNewInstance(typeList)
                    // Shops are first requested only here, after categories exist, because getData
                    // reads the selected category from typeAdapter.
                    onRefresh()
                }
            }.get()
    }

    private fun initRecyclerView() {
        viewBinding.typeList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.typeList.adapter = typeAdapter
        // Any category tap restarts paging from page 1 for the newly selected category.
        typeAdapter.setOnClickListener { onRefresh() }
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)

        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onRefresh() {
        pageNum = 0
        // Clearing the list first means the previous category's shops are not shown while page 1
        // loads.
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        // With no categories there is no shopCateId to send, so the spinner is stopped and the
        // category load is retried; that load calls onRefresh when it succeeds.
        if (typeAdapter.data.isEmpty()) {
            stopRefresh()
            getShopTypeList()
            return
        }
        pageNum += 1
        // page and shopCateId are captured here so the callback can tell whether this request is
        // still current.
        val page = pageNum
        val shopCateId = typeAdapter.data[typeAdapter.index].pkid
        ApiServiceClient.json("/shop/shop/cateList")
            .addBodyPara("shopCateId", shopCateId)
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .setOnResBean(object : TypeRef<BaseListEntity<ShopListEntity>>() {}) {
                // Example: load-more has asked for page 3, then the user refreshes and pageNum
                // becomes 1. The late page-3 reply has page 3, not 1, so it returns without
                // touching the list. A reply for a category that is no longer selected is dropped
                // the same way.
                if (page != pageNum || shopCateId != typeAdapter.data[typeAdapter.index].pkid) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (!it.data.isNullOrEmpty()) {
                        // Page 1 replaces the list; later pages are appended.
                        if (page == 1) {
                            adapter.setNewInstance(it.data)
                        } else {
                            adapter.addData(it.data)
                        }
                    } else {
                        // An empty page ends load-more; false keeps the end-of-list footer visible
                        // instead of hiding it.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    // Undo the increment so the next load-more retries the same page number.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }

    private fun stopRefresh() {
        // The spinner is cleared 800 ms later rather than at once, including on the early return
        // in getData.
        viewBinding.refreshLayout.postDelayed({
            viewBinding.refreshLayout.isRefreshing = false
        }, 800)
    }


    inner class Adapter : BaseQuickAdapter<ShopListEntity, BaseViewHolder>(R.layout.item_service_shop_list),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ShopListEntity) {
            loadImage(holder.getView<ImageView>(R.id.headImage), item.bandLogo)
            holder.setText(R.id.name, item.shopName)
                .setText(R.id.address, "Add：${item.address}${item.bcAddress}")
                .setText(R.id.time, item.times)

            // Each bind sets fresh listeners, so a recycled row always acts on the shop it
            // currently shows.
            holder.getView<BLButton>(R.id.consult).setOnClickListener {
                callPhone(this@CommonShopListActivity, item.phone)
            }
            holder.getView<BLButton>(R.id.navigate).setOnClickListener {
                goToGaodeMap(this@CommonShopListActivity, item.lat, item.lng, item.address)
            }
            holder.itemView.setOnClickListener {
                // The detail screen receives only the shop's pkid under the "pkid" extra.
                startActivity(Intent(this@CommonShopListActivity, CommonShopDetailsActivity::class.java)
                    .putExtra("pkid", item.pkid))
            }
        }
    }

}
