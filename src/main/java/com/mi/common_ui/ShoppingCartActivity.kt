/*
 * Shows a paged shopping cart for one of three goods types, picked by the "goodsType" intent
 * extra. The user can select rows, change quantities and returned-barrel counts, delete rows from
 * a swipe menu and go on to order confirmation. onResume calls onRefresh, which resets the paging
 * and the selection, and getData then loads pages from the endpoint for that type. The activity
 * and its inner Adapter share selectList, pageNum, totalMoney and goodsType. Any change to the
 * selection, a quantity or a deletion ends in calculateTotalMoney, which asks the server for the
 * total of the selected rows.
 */
package com.mi.common_ui

import android.os.Bundle
import android.view.View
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityShoppingCartBinding
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseShoppingCartItemEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.GoodsNumReqEntity
import com.mi.common_ui.entity.ShoppingCartItemEntity
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.tamsiree.rxkit.view.RxToast

/**
 * The activity is its own refresh listener, so pull-to-refresh and onResume both go through the
 * same onRefresh reset.
 */
class ShoppingCartActivity : AppCompatActivity(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Adapter is an inner class, so its rows can read viewBinding and goodsType and can call
     * deleteShoppingCart and calculateTotalMoney directly.
     */
    private val adapter by lazy {
        Adapter()
    }
    /**
     * Sent with every list request; loading more only stops when a page comes back null or empty,
     * not when it is shorter than this.
     */
    private val pageSize = 20

    /**
     * Number of the last page requested, where 0 means none yet; getData raises it before sending,
     * so the first request asks for page 1.
     */
    private var pageNum = 0
    private lateinit var viewBinding: ActivityShoppingCartBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityShoppingCartBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // No request is sent here; the first load comes from onResume, which runs after goodsType
        // is read below.
        initRecyclerView()
        //0.眼科;1.水;2.茶
        goodsType = intent.getIntExtra("goodsType", 1)
        viewBinding.orderNow.setOnClickListener {
            if (adapter.selectList.isEmpty()){
                RxToast.error("请选择商品!")
                return@setOnClickListener
            }
            // Every type orders the goods by goodsId. Water maps num to waterNum and adds the
            // barrel fields. Any other type does nothing.
            when(goodsType) {
                // totalMoney is whatever the last successful sum response stored, passed along
                // with the mapped selection.
                0 -> GoodsConfirmOrderActivity.start(
                    this,
                    ConfirmOrderEntity(adapter.selectList.map {
                        GeneralCommodity(
                            pkid = it.goodsId,
                            name = it.goodsName,
                            logo = it.goodsLogo,
                            sales = it.totalSaleCount,
                            price = it.price,
                            unit = it.unit,
                            num = it.num
                        )
                    }.toMutableList(), totalMoney), 0
                )
                1-> CommonConfirmOrderActivity.start(
                    this,
                    ConfirmOrderEntity(adapter.selectList.map {
                        GeneralCommodity(
                            pkid = it.goodsId,
                            name = it.goodsName,
                            logo = it.goodsLogo,
                            sales = it.totalSaleCount,
                            price = it.price,
                            unit = it.unit,
                            waterNum = it.num,
                            bucketNum = it.waterBackBarrelNum,
                            barrelPrice = it.waterBarrelPrice
                        )
                    }.toMutableList(), totalMoney)
                )
                2-> GoodsConfirmOrderActivity.start(
                    this,
                    ConfirmOrderEntity(adapter.selectList.map {
                        GeneralCommodity(
                            pkid = it.goodsId,
                            name = it.goodsName,
                            logo = it.goodsLogo,
                            sales = it.totalSaleCount,
                            price = it.price,
                            unit = it.unit,
                            num = it.num
                        )
                    }.toMutableList(), totalMoney), 2
                )
            }

        }
    }

    /**
     * Stays 0.0 until a sum request returns resultCode 200; failed responses leave it as it was.
     */
    private var totalMoney: Double = 0.0
    /**
     * Posts every selected row with its num and back-barrel count to the sum endpoint for the
     * type, so the total is computed by the server and not locally; an unknown type uses the water
     * endpoint, and an empty selection still posts an empty list.
     */
    private fun calculateTotalMoney(){
        ApiServiceClient.json(
            when (goodsType){
                0->"/eye/goods/sum"
                1-> "/water/goods/sum"
                2-> "/tea/goods/sum"
                else -> "/water/goods/sum"
            }
        ).addBodyPara("goods", adapter.selectList.map {
            GoodsNumReqEntity(
                backBarrelNum = it.waterBackBarrelNum,
                name = it.goodsName,
                num = it.num,
                pkid = it.goodsId
            )
        }.toMutableList()).setOnResBean(object :
            TypeRef<BaseResultEntity<Double>>() {}){
            // On any other code, both totalMoney and the total label keep their previous values.
            if (it.resultCode == 200){
                val money = it.data.toDouble()
                this.totalMoney = money
                viewBinding.total.text = money.formatMoney().toString()
            }
        }
        .post()
    }

    //0.眼科;1.水;2.茶
    private var goodsType: Int = 0
    /**
     * position is the row's layout position read at the moment delete was tapped; the item is
     * taken from data before the request, so the removal below works on that object even if the
     * list shifts meanwhile.
     */
    private fun deleteShoppingCart(position: Int) {
        val item = adapter.data[position]
        ApiServiceClient.json(
            when (goodsType){
                0->"/cart/shopping/del-eye"
                1-> "/cart/shopping/del"
                2-> "/cart/shopping/del-tea"
                else -> "/cart/shopping/del"
            }
        ).addBodyPara("ids", item.pkid.toString())
            .setOnResMapper {
                val result = it.toBaseEntity()
                if (result.resultCode == 200) {
                    RxToast.success("删除成功!")
                    // Rows that were not selected never entered the total, so the sum is only
                    // refreshed when the deleted row was selected.
                    val wasSelected = adapter.selectList.remove(item)
                    adapter.data.remove(item)
                    adapter.notifyItemRemoved(position)
                    // Rebinds the row that now occupies the removed slot, passing the new list
                    // size as the payload.
                    adapter.notifyItemChanged(position, adapter.data.size)
                    if (wasSelected) {
                        calculateTotalMoney()
                    }
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.post()
    }

    /**
     * Sets up the refresh spinner colour, the list, the empty layout and load-more paging.
     */
    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)

        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter

        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Each load-more event calls getData, which moves on to the next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen reloads from page 1 and drops any earlier selection.
        onRefresh()
    }

    override fun onRefresh() {
        pageNum = 0
        // The selection is cleared together with the data, so it never holds rows from an older
        // load.
        adapter.selectList.clear()
        adapter.setNewInstance(null)
        getData()
    }

    /**
     * Fetches the page after pageNum from the list endpoint for the type; a failure rolls pageNum
     * back so that the next attempt asks for the same page.
     */
    private fun getData() {
        pageNum++
        val page = pageNum
        ApiServiceClient.form(
            when (goodsType){
                0->"/cart/shopping/list-eye"
                1-> "/cart/shopping/list"
                2-> "/cart/shopping/list-tea"
                else -> "/cart/shopping/list"
            }
        ).addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(BaseShoppingCartItemEntity::class.java) {
                // Drops responses that are out of date. Example: load more asks for page 3, then a
                // pull-to-refresh resets pageNum and asks for page 1; when page 3's reply arrives,
                // 3 != 1, so it is ignored.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    val data = it.data
                    if (!data.isNullOrEmpty()) {
                        // Page 1 replaces the list and selects every row, then asks for the total;
                        // later pages are appended unselected.
                        if (page == 1) {
                            adapter.setNewInstance(data)
                            adapter.selectList.addAll(data)
                            calculateTotalMoney()
                        } else {
                            adapter.addData(data)
                        }
                    } else {
                        // Null or empty data ends paging, and passing false keeps the end footer
                        // visible.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                } else {
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }

    private fun stopRefresh() {
        viewBinding.refreshLayout?.apply {
            // The spinner is hidden 800 ms after the response rather than immediately.
            postDelayed({
                isRefreshing = false
            }, 800)
        }
    }

    inner class Adapter :
        BaseQuickAdapter<ShoppingCartItemEntity, BaseViewHolder>(R.layout.item_shopping_cart_layout),
        LoadMoreModule {
        /**
         * Holds the rows the user has chosen; contains and remove compare by equals, and both the
         * total and orderNow read from this list.
         */
        val selectList = mutableListOf<ShoppingCartItemEntity>()
        override fun convert(holder: BaseViewHolder, item: ShoppingCartItemEntity) {
            val swipeMenuLayout = holder.getView<SwipeMenuLayout>(R.id.swipeMenuLayout)
            val delete = holder.getView<FrameLayout>(R.id.delete)
            // Listeners are set again on every bind, so each one captures the item currently bound
            // to this holder.
            delete.setOnClickListener {
                swipeMenuLayout.quickClose()
                deleteShoppingCart(holder.layoutPosition)
            }

            val image = holder.getView<ImageView>(R.id.image)
            image.loadCircleCropImage(item.goodsLogo, 20)

            val container = holder.getView<BLConstraintLayout>(R.id.container)
            container.isSelected = selectList.contains(item)
            // The tap handler below never asks for the total itself; its notifyDataSetChanged
            // rebinds the visible rows, and each selected one sends a sum request from here. With
            // 3 selected rows visible, one tap sends 3 requests.
            if (container.isSelected){
                calculateTotalMoney()
            }
            container.setOnClickListener {
                if (selectList.contains(item)) {
                    selectList.remove(item)
                } else {
                    selectList.add(item)
                }
                // With nothing selected, no bound row will trigger a sum request, so the label is
                // reset to zero here.
                if (selectList.isEmpty()) {
                    viewBinding.total.text = 0.0.formatMoney().toString()
                }
                notifyDataSetChanged()
            }

            holder.setText(R.id.name, item.goodsName)
                .setText(R.id.sales, "累计销售${item.totalSaleCount}")
                .setText(R.id.price, "￥${item.price.formatMoney()}")
                .setText(R.id.unit, "/${item.unit}")
                .setText(R.id.waterCount, "${item.num}")
                .setText(R.id.returnCount, "${item.waterBackBarrelNum}")

            val add = holder.getView<FrameLayout>(R.id.add)
            val minus = holder.getView<FrameLayout>(R.id.minus)
            val waterCount = holder.getView<TextView>(R.id.waterCount)
            add.setOnClickListener {
                item.num += 1
                waterCount.text = "${item.num}"
                modifyQuantity(item)
            }
            minus.setOnClickListener {
                // The count never drops below waterBugMinCount; e.g. num 3 with minimum 2 becomes
                // 2, then stays at 2, yet the edit request is still sent.
                item.num = if (item.num > item.waterBugMinCount) item.num - 1 else item.num
                waterCount.text = "${item.num}"
                modifyQuantity(item)
            }

            val barrelLayout = holder.getView<BLLinearLayout>(R.id.barrelLayout)
            // The returned-barrel section is only shown for items whose waterIsBackBarrel is true.
            barrelLayout.visibility = if (item.waterIsBackBarrel) View.VISIBLE else View.GONE
            barrelLayout.setOnClickListener {
                // The dialog callback hands back the new count and return count; the row's texts
                // are updated in place, without a rebind, before the edit is sent.
                showReturnCountDialog(
                    this@ShoppingCartActivity,
                    item.num,
                    item.waterBackBarrelNum,
                    item.waterBackBarrelTotalNum,
                    item.waterBugMinCount
                ) { num, returnCount ->
                    item.num = num
                    item.waterBackBarrelNum = returnCount
                    waterCount.text = "$num"
                    holder.setText(R.id.returnCount, "$returnCount")
                    modifyQuantity(item)
                }
            }
        }

        /**
         * Sends the item's absolute num and back-barrel count, not a change, to the edit endpoint
         * for the type. On success the total is recalculated from selectList, even when the edited
         * item is not selected.
         */
        fun modifyQuantity(item: ShoppingCartItemEntity) {
            ApiServiceClient.json(
                when (goodsType){
                    0->"/cart/shopping/edit-eye"
                    1-> "/cart/shopping/edit"
                    2-> "/cart/shopping/edit-tea"
                    else -> "/cart/shopping/edit"
                }
            )
                .addBodyPara("waterBackNum", item.waterBackBarrelNum)
                .addBodyPara("num", item.num)
                .addBodyPara("pkid", item.pkid)
                .setOnResMapper {
                    val result = it.toBaseEntity()
                    if (result.resultCode == 200) {
                        RxToast.success("修改成功!")
                        calculateTotalMoney()
                    } else {
                        RxToast.error(result.message ?: "")
                    }
                }.post()
        }
    }
}
