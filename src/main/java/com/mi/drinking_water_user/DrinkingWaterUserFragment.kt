/*
 * Runs the water-ordering screen: a horizontal row of product categories, a paged goods list for
 * buying, and a barrel list for returning empty barrels, switched by a two-tab layout. Start-up
 * fetches the categories, picks the first recognized one into goodsCateId and calls onRefresh.
 * onRefresh resets paging and selections, and getData loads goods page by page; the first page
 * also triggers the barrel list. Both adapters keep their own selectList, which the order, cart
 * and total calls read. Prices and totals come from server endpoints, and the last total returned
 * is kept in totalMoney for the order screen.
 */
package com.mi.drinking_water_user

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.google.android.material.tabs.TabLayout
import com.mi.common_ui.CommonConfirmOrderActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.base.FragmentLazy
import com.mi.common_ui.entity.AddShoppingCartEntity
import com.mi.common_ui.entity.BaseGoodsListEntity
import com.mi.common_ui.entity.BasePriceEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseReturnBarrelEntity
import com.mi.common_ui.entity.BaseWaterTypeEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.GoodsListEntity
import com.mi.common_ui.entity.GoodsNumReqEntity
import com.mi.common_ui.entity.ReturnBarrelEntity
import com.mi.common_ui.entity.ReturnBucketCommodity
import com.mi.common_ui.entity.WaterTypeEntity
import com.mi.common_ui.utils.Arith
import com.mi.common_ui.formatMoney
import com.mi.common_ui.hideLoading
import com.mi.common_ui.loadCircleCropImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.showLoading
import com.mi.common_ui.showWelfareDialog
import com.mi.common_ui.toBaseEntity
import com.mi.drinking_water_user.databinding.FragmentDrinkingWaterUserLayoutBinding
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.view.RxToast

/**
 * Implementing OnRefreshListener lets the swipe gesture on refreshLayout call onRefresh directly,
 * the same entry point a category change uses.
 */
class DrinkingWaterUserFragment : FragmentLazy(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: FragmentDrinkingWaterUserLayoutBinding
    private val titles = arrayOf("购水", "还桶")
    /**
     * typeList and typeEntities are filled in step in initProjectType, so position i of the icon
     * row always describes typeEntities[i]; ProjectTypeAdapter relies on this when it turns a
     * tapped position into a category.
     */
    private val typeList = mutableListOf<Drawable>()
    private val typeEntities = mutableListOf<WaterTypeEntity>()
    /**
     * Stays 0 until categories load; it is sent as goodsCateId to the goods list and as pkid to
     * the barrel list.
     */
    private var goodsCateId: Long = 0
    /**
     * Holds the last page requested: 0 after a reset, raised before each request so the first
     * request is page 1, and lowered again when a request fails.
     */
    private var pageNum: Int = 0
    private val pageSize: Int = 20
    /**
     * Blocks overlapping refreshes; onRefresh sets it and stopRefresh clears it when a list
     * response arrives.
     */
    private var isLoading: Boolean = false
    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        viewBinding = FragmentDrinkingWaterUserLayoutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun initView() {
        // The category request is asynchronous and its callback starts the first data load, so the
        // recycler views and listeners set up next are in place before any list data arrives.
        initProjectType()
        initRecyclerView()
        viewBinding.marqueeView.setText("您已选择饮用水服务 · 清源水业竭诚为您服务...")
        viewBinding.marqueeView.startAnim()
        viewBinding.addCart.setOnClickListener {
            addShoppingCart()
        }
        viewBinding.placeOrder.setOnClickListener {
            // Every selected goods row becomes a GeneralCommodity: buyCount is sent as waterNum
            // and barrelCount as bucketNum. totalMoney is the last value stored by
            // calculateTotalMoney and is 0.0 if no sum has returned yet.
            if (adapter.selectList.isEmpty()) {
                RxToast.error("请选择商品!")
            } else {
                CommonConfirmOrderActivity.start(requireContext(),
                    ConfirmOrderEntity(adapter.selectList.map {
                        GeneralCommodity(
                            pkid = it.pkid,
                            name = it.name,
                            logo = it.logo,
                            sales = it.totalTotal,
                            price = it.price,
                            waterNum = it.buyCount,
                            bucketNum = it.barrelCount,
                            barrelPrice = it.barrelPrice,
                            unit = it.unit
                        )
                    }.toMutableList(), totalMoney))
            }
        }

        viewBinding.placeOrder2.setOnClickListener {
            // Rows in the return list can be multi-selected, but only the first selected entry is
            // sent, and it is rejected when its barrelCount is 0.
            if (adapter2.selectList.isEmpty()) {
                RxToast.error("请选择商品!")
            } else if (adapter2.selectList.first().barrelCount == 0) {
                RxToast.error("还桶数量不能为0!")
            } else {
                ConfirmOrderActivity.start(
                    requireContext(), ReturnBucketCommodity(
                        pkid = adapter2.selectList.first().pkid,
                        name = adapter2.selectList.first().name,
                        logo = adapter2.selectList.first().logo,
                        barrelPrice = adapter2.selectList.first().barrelPrice,
                        bucketNum = adapter2.selectList.first().barrelCount
                    )
                )
            }
        }
        // Runs after the views are wired, so the welfare dialog can open over a ready screen.
        isFirstOrder()
    }

    private fun isFirstOrder() {
        // Shows the welfare dialog only when the response's data flag is true; any other answer
        // changes nothing.
        ApiServiceClient.default_("/water/order/firstOrder")
            .setOnResMapper { mapper ->
                if (mapper.getBool("data")){
                    showWelfareDialog()
                }
            }
            .post()
    }

    /**
     * Both adapters are lazy inner classes, so they are built on first use and can read and change
     * fragment state such as viewBinding and goodsCateId.
     */
    private val adapter by lazy { ListAdapter() }
    private val adapter2 by lazy { BarrelListAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        viewBinding.refreshLayout.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.projectRecycler.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.projectRecycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Load-more goes through getData, which raises pageNum before it requests, so each trigger
        // asks for the next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()

        viewBinding.returnProjectRecycler.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.returnProjectRecycler.adapter = adapter2
        adapter2.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)

        // Switching tabs only swaps which list and bottom bar are visible; it loads nothing.
        // Position 1 is the return tab, and getData checks the selected position each time it
        // runs.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (viewBinding.tabLayout.selectedTabPosition == 1) {
                    viewBinding.projectRecycler.makeGone()
                    viewBinding.returnProjectRecycler.makeVisible()

                    viewBinding.bottomBar1.makeGone()
                    viewBinding.bottomBar2.makeVisible()
                } else {
                    viewBinding.projectRecycler.makeVisible()
                    viewBinding.returnProjectRecycler.makeGone()

                    viewBinding.bottomBar1.makeVisible()
                    viewBinding.bottomBar2.makeGone()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initProjectType() {
        // Clears typeEntities but not typeList, so the two stay aligned only while this runs once
        // per view.
        typeEntities.clear()
        ApiServiceClient.default_("/sys/dict-data/wlist")
            .setOnResBean(BaseWaterTypeEntity::class.java) {
                if (it.resultCode == 200) {
                    // Each known category name adds a selected/unselected drawable pair and its
                    // entity together. Names not listed are skipped entirely, so they get neither
                    // an icon nor an entry.
                    for (i in it.data) {
                        when (i.name) {
                            "富氢水" -> {
                                typeList.add(
                                    DrawableCreator.Builder()
                                        .setSelectedDrawable(
                                            resources.getDrawable(R.mipmap.ic_fq_shui_1)
                                        )
                                        .setUnSelectedDrawable(
                                            resources.getDrawable(
                                                R.mipmap.ic_fq_shui_2
                                            )
                                        )
                                        .build()
                                )
                                typeEntities.add(i)
                            }

                            "大桶水" -> {
                                typeList.add(
                                    DrawableCreator.Builder()
                                        .setSelectedDrawable(
                                            resources.getDrawable(R.mipmap.ic_dt_shui_1)
                                        )
                                        .setUnSelectedDrawable(
                                            resources.getDrawable(
                                                R.mipmap.ic_dt_shui_2
                                            )
                                        )
                                        .build()
                                )
                                typeEntities.add(i)
                            }

                            "饮料" -> {
                                typeList.add(
                                    DrawableCreator.Builder()
                                        .setSelectedDrawable(
                                            resources.getDrawable(R.mipmap.ic_yl_1)
                                        )
                                        .setUnSelectedDrawable(
                                            resources.getDrawable(
                                                R.mipmap.ic_yl_2
                                            )
                                        )
                                        .build()
                                )
                                typeEntities.add(i)
                            }

                            "包装水" -> {
                                typeList.add(
                                    DrawableCreator.Builder()
                                        .setSelectedDrawable(
                                            resources.getDrawable(R.mipmap.ic_bz_shui_1)
                                        )
                                        .setUnSelectedDrawable(
                                            resources.getDrawable(
                                                R.mipmap.ic_bz_shui_2
                                            )
                                        )
                                        .build()
                                )
                                typeEntities.add(i)
                            }

                            "瓶装水" -> {
                                typeList.add(
                                    DrawableCreator.Builder()
                                        .setSelectedDrawable(
                                            resources.getDrawable(R.mipmap.ic_pz_shui_1)
                                        )
                                        .setUnSelectedDrawable(
                                            resources.getDrawable(
                                                R.mipmap.ic_pz_shui_2
                                            )
                                        )
                                        .build()
                                )
                                typeEntities.add(i)
                            }

                            "啤酒" -> {
                                typeList.add(
                                    DrawableCreator.Builder()
                                        .setSelectedDrawable(
                                            resources.getDrawable(R.mipmap.ic_pj_1)
                                        )
                                        .setUnSelectedDrawable(
                                            resources.getDrawable(
                                                R.mipmap.ic_pj_2
                                            )
                                        )
                                        .build()
                                )
                                typeEntities.add(i)
                            }

                            "水设备" -> {
                                typeList.add(
                                    DrawableCreator.Builder()
                                        .setSelectedDrawable(
                                            resources.getDrawable(R.mipmap.ic_water_device_2)
                                        )
                                        .setUnSelectedDrawable(
                                            resources.getDrawable(
                                                R.mipmap.ic_water_device
                                            )
                                        )
                                        .build()
                                )
                                typeEntities.add(i)
                            }
                        }
                    }
                    // The first recognized category becomes the current one, matching
                    // ProjectTypeAdapter's starting index 0. If no name matched, Kotlin's first()
                    // throws NoSuchElementException.
                    goodsCateId = typeEntities.first().pkid
                    viewBinding.projectTypeRecycler.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    viewBinding.projectTypeRecycler.adapter = ProjectTypeAdapter(typeList)
                    // The icon row is built before the first load starts, so a tap on it maps onto
                    // the filled typeEntities.
                    onRefresh()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    override fun onRefresh() {
        // Shows the loading overlay on every call; the guard below only decides whether a new load
        // starts.
        requireActivity().showLoading()
        if (!isLoading) {
            isLoading = true
            // Reset order matters: pageNum returns to 0 so getData asks for page 1, both
            // selections are emptied so stale rows are not ordered, and both lists are cleared
            // before new data arrives.
            pageNum = 0
            adapter.selectList.clear()
            adapter2.selectList.clear()
            adapter.setNewInstance(null)
            adapter2.setNewInstance(null)
            getData()
        }
    }

    private var totalMoney: Double = 0.0

    @SuppressLint("SetTextI18n")
    private fun getData() {
        if (viewBinding.tabLayout.selectedTabPosition == 0) {
            pageNum++
            val page = pageNum
            ApiServiceClient.json("/water/goods/list")
                .addBodyPara("goodsCateId", goodsCateId)
                .addBodyPara("pageNum", pageNum)
                .addBodyPara("pageSize", pageSize)
                .setOnResBean(BaseGoodsListEntity::class.java) { result ->
                    if (page != pageNum) return@setOnResBean
                    // Called before the result code is checked, so both success and failure clear
                    // the loading guard and the spinners.
                    stopRefresh()
                    if (result.resultCode == 200) {
                        adapter.loadMoreModule.loadMoreComplete()
                        if (result.data.isNullOrEmpty()) {
                            // An empty page ends paging; passing true hides the load-more footer.
                            adapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            // Page 1 replaces the list, starts the barrel-list fetch and
                            // preselects the first goods. It then asks the price endpoint with
                            // that item's barrelCount and bugMinCount to fill the total line.
                            if (page == 1) {
                                adapter.setNewInstance(result.data)
                                getReturnBarrelList()
                                if (result.data.isNullOrEmpty()) {
                                    // do nothing
                                } else {
                                    adapter.selectList.add(result.data.first())
                                    ApiServiceClient.form("/water/goods/price")
                                        .addUrlPara("barrelNum", result.data.first().barrelCount)
                                        .addUrlPara("num", result.data.first().bugMinCount)
                                        .addUrlPara("pkid", result.data.first().pkid)
                                        .setOnResBean(BasePriceEntity::class.java) { res ->
                                            if (res.resultCode == 200) {
                                                // Only the label is set here; totalMoney is updated
                                                // by calculateTotalMoney, which convert runs when
                                                // the preselected row is bound.
                                                viewBinding.total.setText("合计：￥${res.data.money.formatMoney()}")
                                            } else {
                                                RxToast.error(res.message ?: "")
                                            }
                                        }
                                        .get()
                                }
                            } else {
                                // Later pages are appended to the rows already shown.
                                adapter.addData(result.data)
                            }
                        }
                    } else {
                        // Lowering pageNum makes the next load-more retry the same page instead of
                        // skipping it.
                        pageNum--
                        adapter.loadMoreModule.loadMoreFail()
                        RxToast.error(result.message ?: "")
                    }

                }
                .post()
        } else {
            getReturnBarrelList()
        }
    }


    private fun getReturnBarrelList() {
        // goodsCateId is sent as pkid, so the barrel list follows the current category.
        ApiServiceClient.json("/water/goods/blist")
            .addUrlPara("pkid", goodsCateId)
            .setOnResBean(BaseReturnBarrelEntity::class.java) {

                // Also clears the loading guard, because on the return tab this is the only
                // request a refresh makes.
                stopRefresh()
                if (it.resultCode == 200) {
                    // On success with entries, the first one is preselected, since the return
                    // order uses the first selection. An empty or failed reply leaves the list as
                    // onRefresh cleared it.
                    if (!it.data.isNullOrEmpty()) {
                        adapter2.selectList.add(it.data.first())
                        adapter2.setNewInstance(it.data)
                    }
                }
            }
            .get()
    }


    private fun addShoppingCart() {
        // Stops before any request when nothing is selected; otherwise every selected row is sent
        // in one batch with its barrel and buy counts.
        if (adapter.selectList.isEmpty()) {
            RxToast.error("请至少选择一件商品!")
            return
        }
        ApiServiceClient.json("/cart/shopping-water/saveBatch")
            .addBodyPara("list", adapter.selectList.map {
                AddShoppingCartEntity(
                    it.barrelCount, it.buyCount, it.pkid, it.name
                )
            })
            .setOnResMapper {
                val result = it.toBaseEntity<Any>()
                if (result.resultCode == 200) {
                    RxToast.success("添加成功!")
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.post()
    }

    /**
     * Clears the guard and hides the overlay at once, but the swipe spinner stops 800 ms later.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun stopRefresh() {
        isLoading = false
        requireActivity().hideLoading()
        viewBinding.refreshLayout.postDelayed(
            { viewBinding.refreshLayout.isRefreshing = false },
            800
        )
    }

    override fun initData() {}

    @SuppressLint("NotifyDataSetChanged")
    inner class ListAdapter :
        BaseQuickAdapter<GoodsListEntity, BaseViewHolder>(R.layout.item_drinking_water_user_buy_water_layout),
        LoadMoreModule {
        /**
         * Membership uses GoodsListEntity equality through contains and remove; it is emptied on
         * every refresh.
         */
        val selectList: MutableList<GoodsListEntity> = mutableListOf()
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: GoodsListEntity) {
            holder.setText(R.id.name, item.name)
                .setText(R.id.sales, "累计销售${item.totalTotal}${item.unit ?: ""}")
                .setText(R.id.price, "￥${item.price.formatMoney()}")
                .setText(R.id.unit, "/${item.unit ?: ""}")

            holder.getView<ImageView>(R.id.coverImage).loadCircleCropImage(item.logo, 15)

            val buyAdd = holder.getView<ImageView>(R.id.buyAdd)
            val buyMinus = holder.getView<ImageView>(R.id.buyMinus)
            val buyCount = holder.getView<TextView>(R.id.buyCount)
            // Raises a count below the minimum each time the row binds. Example: bugMinCount 2 and
            // buyCount 0 show 2, and the item keeps 2.
            if (item.buyCount < item.bugMinCount){
                item.buyCount = item.bugMinCount
            }
            buyCount.text = item.buyCount.toString()
            buyAdd.setOnClickListener {
                item.buyCount++
                buyCount.text = item.buyCount.toString()
                // Notifying the whole data set rebinds every row, and each selected row then
                // re-requests its price and the total.
                notifyDataSetChanged()
            }
            buyMinus.setOnClickListener {
                // The count never drops below bugMinCount. Example: buyCount 2 with minimum 2
                // stays 2. The barrel count is then capped by the buy count: buy 3 and barrel 3
                // become buy 2 and barrel 2.
                item.buyCount = if (item.buyCount > item.bugMinCount) item.buyCount - 1 else item.buyCount
                buyCount.text = item.buyCount.toString()
                if (item.barrelCount > item.buyCount) {
                    item.barrelCount = item.buyCount
                    holder.setText(R.id.returnCount, item.barrelCount.toString())
                }
                notifyDataSetChanged()
            }
            val returnCount = holder.getView<TextView>(R.id.returnCount)
            val returnMinus = holder.getView<ImageView>(R.id.returnMinus)
            holder.getView<ImageView>(R.id.returnAdd).setOnClickListener {
                // Three limits apply: no returns when barrelNum is 0, no more barrels than bought,
                // and no more than barrelNum. Example: buy 3, barrelNum 2, barrelCount 2 means the
                // tap is ignored.
                if (item.barrelNum == 0) return@setOnClickListener
                if (item.barrelCount >= item.buyCount) return@setOnClickListener
                if (item.barrelCount >= item.barrelNum) return@setOnClickListener
                item.barrelCount++
                returnCount.text = item.barrelCount.toString()
                notifyDataSetChanged()
            }
            returnMinus.setOnClickListener {
                // Barrel count floors at 0.
                if (item.barrelCount <= 0) return@setOnClickListener
                item.barrelCount--
                returnCount.text = item.barrelCount.toString()
                notifyDataSetChanged()
            }

            val container = holder.getView<BLConstraintLayout>(R.id.container)
            // For selected rows, each bind fetches a price for the current counts and puts the
            // returned price in the price label in place of the unit price. It then recomputes the
            // total over all selected rows, so a full rebind fires one price request per selected
            // row plus one sum request each.
            container.isSelected = selectList.contains(item)
            if (container.isSelected) {
                ApiServiceClient.form("/water/goods/price")
                    .addUrlPara("barrelNum", item.barrelCount)
                    .addUrlPara("num", item.buyCount)
                    .addUrlPara("pkid", item.pkid)
                    .setOnResBean(BasePriceEntity::class.java) {
                        if (it.resultCode == 200) {
                            holder.setText(R.id.price, "￥${it.data.price.formatMoney()}")
                        } else {
                            RxToast.error(it.message ?: "")
                        }
                    }
                    .get()
                calculateTotalMoney()
            }

            holder.itemView.setOnClickListener {
                // Tapping a row toggles it in selectList; the rebind that follows refreshes prices
                // and the total.
                isSelect(item)
            }

            holder.getView<TextView>(R.id.shopDetails).setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        WaterProjectDetailsActivity::class.java
                    ).putExtra("pkid", item.pkid)
                )
            }
        }

        private fun isSelect(item: GoodsListEntity) {
            // Adds the item if it is absent and removes it if present, then rebinds so the
            // container's selected state and the totals follow.
            if (selectList.contains(item)) {
                selectList.remove(item)
            } else {
                selectList.add(item)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Sends every selected goods item with its counts to the sum endpoint. On a 200 reply it
     * stores the amount in totalMoney, which placeOrder passes on, and shows it. Any other reply
     * leaves the previous totalMoney and label as they were. It is only called while binding a
     * selected row, so the list sent is not empty.
     */
    private fun calculateTotalMoney() {
        ApiServiceClient.json("/water/goods/sum")
            .addBodyPara(
                "goods",
                adapter.selectList.map {
                    GoodsNumReqEntity(
                        it.barrelCount, it.name, it.buyCount, it.pkid
                    )
                }.toMutableList()
            )
            .setOnResBean(object : TypeRef<BaseResultEntity<Double>>() {}) {
                if (it.resultCode == 200) {
                    totalMoney = it.data
                    viewBinding.total.text = "合计：￥${it.data.formatMoney()}"
                }
            }
            .post()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    inner class ProjectTypeAdapter(list: MutableList<Drawable>) :
        BaseQuickAdapter<Drawable, BaseViewHolder>(
            R.layout.item_project_type_layout,
            list
        ) {
        /**
         * Position of the highlighted category; it starts at 0 to match the category chosen first
         * in initProjectType.
         */
        var index = 0

        override fun convert(holder: BaseViewHolder, item: Drawable) {
            val view = holder.getView<FrameLayout>(R.id.image)
            view.background = item
            // Only the row at index shows its selected drawable; the rest show the unselected one.
            view.isSelected = index == holder.layoutPosition
            view.setOnClickListener {
                // A tap highlights the new category, resets the total label, and sets goodsCateId
                // from typeEntities at the same position. It then refreshes, which clears both
                // selections and reloads.
                index = holder.layoutPosition
                notifyDataSetChanged()
                viewBinding.total.text = "合计：￥0.0"
                goodsCateId = typeEntities[index].pkid
                onRefresh()

                // The category name decides the layout: devices and categories not listed hide the
                // tab bar with a no-return hint, while the two barrel categories show it with a
                // deposit hint.
                when (typeEntities[index].name) {
                    "水设备" -> {
                        viewBinding.tabLayout.makeGone()
                        viewBinding.hint.text = "若设备损坏/拆解，则无法退换；"
                    }

                    "大桶水", "富氢水" -> {
                        viewBinding.tabLayout.makeVisible()
                        viewBinding.hint.text = "下单需交纳桶押金，还桶时退还押金；"
                    }

                    else -> {
                        viewBinding.tabLayout.makeGone()
                        viewBinding.hint.text = "包装若拆解，则无法退换；"
                    }
                }
                // Moves back to the buy tab so its list and bottom bar show. If tab 0 is already
                // selected, TabLayout reports a reselect, which the listener ignores.
                viewBinding.tabLayout.getTabAt(0)?.select()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class BarrelListAdapter :
        BaseQuickAdapter<ReturnBarrelEntity, BaseViewHolder>(R.layout.item_drinking_water_user_return_water_layout) {
        /**
         * Filled with the first barrel entry on load and changed by row taps; placeOrder2 reads
         * only its first element.
         */
        val selectList: MutableList<ReturnBarrelEntity> = mutableListOf()

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: ReturnBarrelEntity) {
            holder.setText(R.id.name, item.name)
                .setText(R.id.sales, "可还空桶数" + item.barrelNum)

            holder.getView<ImageView>(R.id.coverImage).loadCircleCropImage(item.logo, 20)

            val returnCount = holder.getView<TextView>(R.id.returnCount)
            val returnMinus = holder.getView<ImageView>(R.id.returnMinus)
            holder.getView<ImageView>(R.id.returnAdd).setOnClickListener {
                // Each refusal shows a toast: none returnable when barrelNum is 0, and at most
                // barrelNum barrels. Each accepted tap shows Arith.mul of barrelPrice and
                // barrelCount in total2.
                if (item.barrelNum == 0) {
                    RxToast.error("可还空桶数量为0")
                    return@setOnClickListener
                }
                if (item.barrelCount >= item.barrelNum) {
                    RxToast.error("已达最大数量")
                    return@setOnClickListener
                }
                item.barrelCount++
                returnCount.text = item.barrelCount.toString()
                viewBinding.total2.text = "合计：￥${Arith.mul(item.barrelPrice, item.barrelCount).formatMoney()}"
            }
            returnMinus.setOnClickListener {
                // Floors at 0 and refreshes total2 the same way. total2 always shows the row last
                // changed, not a sum over selected rows.
                if (item.barrelCount <= 0) return@setOnClickListener
                item.barrelCount--
                returnCount.text = item.barrelCount.toString()
                viewBinding.total2.text = "合计：￥${Arith.mul(item.barrelPrice, item.barrelCount).formatMoney()}"
            }

            val container = holder.getView<BLConstraintLayout>(R.id.container)
            container.isSelected = selectList.contains(item)
            // Toggles selection without limiting it to one row, even though ordering uses only the
            // first selected entry.
            holder.itemView.setOnClickListener {
                if (selectList.contains(item)) {
                    selectList.remove(item)
                } else {
                    selectList.add(item)
                }
                notifyDataSetChanged()
            }

            holder.getView<TextView>(R.id.shopDetails).setOnClickListener {
                // Both adapters open the same details screen, passing the item's pkid under the
                // "pkid" extra.
                startActivity(
                    Intent(
                        requireContext(),
                        WaterProjectDetailsActivity::class.java
                    ).putExtra("pkid", item.pkid)
                )
            }
        }
    }
}
