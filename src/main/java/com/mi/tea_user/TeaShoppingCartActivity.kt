/*
 * Shows the user's tea shopping cart as a paged, pull-to-refresh list in which tapping a row
 * toggles its selection, and the selection can be sent to order confirmation with a
 * server-computed total or deleted in bulk. Every resume or refresh resets the page counter,
 * clears the selection and total, empties the list and loads page 1, while later pages arrive
 * through the adapter's load-more hook. When page 1 arrives, all of its items are selected and the
 * total is requested. The adapter's selectList is shared state, read by the order, delete and
 * total calls.
 */
package com.mi.tea_user

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseShoppingCartItemEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.GoodsNumReqEntity
import com.mi.common_ui.entity.ShoppingCartItemEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadCircleCropImage
import com.mi.common_ui.toBaseEntity
import com.mi.tea_user.databinding.ActivityTeaShoppingCartBinding
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.view.RxToast

class TeaShoppingCartActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: ActivityTeaShoppingCartBinding
    /**
     * Holds the last requested page; getData increments it before sending, so the first request
     * after a reset asks for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20
    private val adapter by lazy { Adapter() }
    /**
     * Overwritten asynchronously whenever a total response succeeds, so the order button passes
     * whatever value has arrived by the time it is tapped.
     */
    private var totalMoney: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeaShoppingCartBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        initRecyclerView()
        viewBinding.orderNow.setOnClickListener {
            // Each selected cart item is copied into a GeneralCommodity with its current local
            // quantity.
            TeaConfirmOrderActivity.start(this, ConfirmOrderEntity(
                adapter.selectList.map { GeneralCommodity(it.goodsId,it.goodsName, it.goodsLogo,it.totalSaleCount,it.price, unit = it.unit, num = it.num) }.toMutableList(),
                totalMoney
            ))
        }
        viewBinding.delete.setOnClickListener {
            deleteShoppingCart()
        }
    }

    // The total for the selected items is computed by the server
    private fun calculateTotalMoney() {
        // Sends name, num and pkid for every selected item; a resultCode other than 200 leaves the
        // previous total in place.
        ApiServiceClient.json("/tea/goods/sum")
            .addBodyPara("goods", adapter.selectList.map { item-> GoodsNumReqEntity(name = item.goodsName,num = item.num, pkid = item.goodsId) }.toMutableList())
            .setOnResBean(object : TypeRef<BaseResultEntity<Double>>() {}) {
                if (it.resultCode == 200) {
                    totalMoney = it.data
                }
            }
            .post()
    }

    private fun deleteShoppingCart() {
        // The ids are pkids joined with a trailing comma, so pkids 3 and 7 give "3,7,".
        val ids = StringBuilder()
        adapter.selectList.forEach {
            ids.append(it.pkid).append(",")
        }
        ApiServiceClient.json("/cart/shopping/del-tea")
            .addBodyPara("ids", ids.toString())
            .setOnResMapper {
                val baseEntity = it.toBaseEntity<Any>()
                if (baseEntity.resultCode == 200) {
                    RxToast.success("删除成功!")
                    // Reloads from page 1, which also clears the selection and the total.
                    onRefresh()
                } else {
                    RxToast.error(baseEntity.message ?: "")
                }
            }
            .post()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Called on the first start and on each return to the foreground, so quantities and the
        // selection are rebuilt from the server every time.
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        adapter.selectList.clear()
        totalMoney = 0.0
        // Clears the rows at once so stale items are not shown while page 1 loads.
        adapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        pageNum++
        val page = pageNum
        ApiServiceClient.form("/cart/shopping/list-tea")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(BaseShoppingCartItemEntity::class.java) {
                // A response for any page other than the latest requested one is dropped, so only
                // current data reaches the list.
                if (page != pageNum) return@setOnResBean
                // The spinner is stopped on every current response, including errors, and is hidden
                // 800 ms later.
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // A null or empty page ends load-more.
                    if (it.data == null || it.data!!.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // Only page 1 selects its items and triggers a total; appended pages start
                        // unselected.
                        if (page == 1) {
                            adapter.setNewInstance(it.data)
                            adapter.selectList.addAll(it.data!!)
                            calculateTotalMoney()
                        } else adapter.addData(it.data!!)
                    }
                } else {
                    // Rolls the counter back so that retrying load-more asks for the same page
                    // again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    private fun stopRefresh() {
        viewBinding.refreshLayout?.let { refreshLayout ->
            refreshLayout.postDelayed({
                refreshLayout.isRefreshing = false
            }, 800)
        }
    }

    inner class Adapter :
        BaseQuickAdapter<ShoppingCartItemEntity, BaseViewHolder>(R.layout.item_shopping_cart_layout),
        LoadMoreModule {
        /**
         * Items are matched with contains and remove, so selection follows the equality of
         * ShoppingCartItemEntity.
         */
        val selectList = mutableListOf<ShoppingCartItemEntity>()

        override fun convert(holder: BaseViewHolder, item: ShoppingCartItemEntity) {
            holder.getView<ImageView>(R.id.image).loadCircleCropImage(item.goodsLogo, 20)
            val container = holder.getView<BLConstraintLayout>(R.id.container)
            // Selection is drawn through the container's selected state; every bind of a selected
            // row requests the total again, so one notifyDataSetChanged can send one request per
            // bound selected row.
            container.isSelected = selectList.contains(item)
            if (container.isSelected) {
                calculateTotalMoney()
            }
            container.setOnClickListener {
                if (selectList.contains(item)) {
                    selectList.remove(item)
                    // A click sends no total request itself, and the next recompute comes from
                    // rebinding the remaining selected rows; with none left, nothing would reset
                    // the total, so it is zeroed here.
                    if (selectList.isEmpty()) totalMoney = 0.0
                } else {
                    selectList.add(item)
                }
                // Rebinds all rows so their selected state and the total follow the new selection.
                notifyDataSetChanged()
            }
            holder.setText(R.id.name, item.goodsName)
                .setText(R.id.sales, "累计销售" + item.totalSaleCount)
                .setText(R.id.price, "￥" + item.price.formatMoney())
                .setText(R.id.unit, "/" + item.unit)
                .setText(R.id.waterCount, item.num.toString())
                .setText(R.id.returnCount, item.waterBackBarrelNum.toString())
            val add = holder.getView<FrameLayout>(R.id.add)
            val minus = holder.getView<FrameLayout>(R.id.minus)
            val waterCount = holder.getView<TextView>(R.id.waterCount)
            add.setOnClickListener {
                // The item is changed in place, so the new quantity survives rebinding until the
                // next refresh replaces the list.
                item.num += 1
                waterCount.text = item.num.toString()
                modifyQuantity(item)
            }
            minus.setOnClickListener {
                // The quantity never drops below 1; tapping minus at 1 still posts the unchanged
                // count.
                item.num = if (item.num > 1) item.num - 1 else item.num
                waterCount.text = item.num.toString()
                modifyQuantity(item)
            }
        }

        private fun modifyQuantity(item: ShoppingCartItemEntity) {
            // The total and the edit are two independent requests; the total is computed from the
            // local quantity, not from the server's stored one.
            if (selectList.contains(item)) calculateTotalMoney()
            ApiServiceClient.json("/cart/shopping/edit-tea")
                .addBodyPara("num",item.num)
                .addBodyPara("pkid",item.pkid)
                .setOnResMapper {
                    val baseEntity = it.toBaseEntity<Any>()
                    if (baseEntity.resultCode == 200) {
                        RxToast.success("修改成功!")
                    } else {
                        RxToast.error(baseEntity.message ?: "")
                    }
                }
                .post()
        }
    }
}
