/*
 * Shows a tea shop screen where the user picks a goods category, browses a paged list of goods,
 * selects items with quantities, and either adds them to the cart or orders them. On start,
 * initProjectType loads the categories and makes the first known one current; onRefresh then
 * resets paging and selection and calls getData. getData posts to a goods or auction endpoint
 * depending on the current category, and it drops responses that belong to an older page or
 * category. In the goods list, tapping a row or changing its quantity rebinds every row, and each
 * selected row then fetches its own price and the total.
 */
package com.mi.tea_user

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
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.base.FragmentLazy
import com.mi.common_ui.entity.AuctionGoodsEntity
import com.mi.common_ui.entity.BaseCommonTypeEntity
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BasePriceEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.CommonGoodsEntity
import com.mi.common_ui.entity.CommonTypeEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.GoodsNumReqEntity
import com.mi.common_ui.entity.TeaConfirmOrder
import com.mi.common_ui.formatMoney
import com.mi.common_ui.formatTime
import com.mi.common_ui.hideLoading
import com.mi.common_ui.loadCircleCropImage
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.showLoading
import com.mi.common_ui.toBaseEntity
import com.mi.tea_user.databinding.FragmentTeaUserBinding
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.view.RxToast

/**
 * Serves as its own pull-to-refresh listener, so a swipe takes the same reset path as a category
 * change.
 */
class TeaUserFragment : FragmentLazy(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewBinding: FragmentTeaUserBinding

    /**
     * Kept parallel to typeEntities: both are appended together and only for recognised names, so
     * drawable i belongs to entity i, and ProjectTypeAdapter relies on that when it maps a clicked
     * position to a category.
     */
    private val typeList: MutableList<Drawable> = mutableListOf()
    private val typeEntities: MutableList<CommonTypeEntity> = mutableListOf()

    /**
     * Together with goodsCateId, this picks the endpoint and adapter in getData and is compared
     * there to discard late responses.
     */
    private var goodsCateName: String = ""
    private var goodsCateId: Long = 0L
    private val adapter by lazy { ListAdapter() }
    private val auctionAdapter by lazy { AuctionAdapter() }
    /**
     * Starts at 0 because getData increments before requesting, so the first request after
     * onRefresh asks for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20
    /**
     * Only a successful /tea/goods/sum response sets this, and onRefresh resets it to 0, so the
     * order screen gets 0.00 until a sum has arrived.
     */
    private var totalMoney = 0.00

    override fun inflateView(layoutInflater: LayoutInflater,viewGroup: ViewGroup?,savedInstanceState: Bundle?): View {
        viewBinding = FragmentTeaUserBinding.inflate(layoutInflater, viewGroup, false)
        return viewBinding.root
    }

    override fun initData() {}
    override fun initView() {
        initProjectType()
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.projectListRecycler.layoutManager = LinearLayoutManager(requireContext())
        // Both adapters call the same getData, which picks the endpoint from the current category,
        // not from the adapter that fired.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()

        auctionAdapter.loadMoreModule.setOnLoadMoreListener { getData() }
        auctionAdapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()

        viewBinding.addCart.setOnClickListener {
            addShoppingCart()
        }
        viewBinding.orderNow.setOnClickListener {
            if (adapter.selectList.isEmpty()){
                RxToast.error("请选择商品!")
                return@setOnClickListener
            }
            // Each selected goods row becomes an order line carrying its current quantity; auction
            // rows never reach here because auctionAdapter has no selection.
            val list = adapter.selectList.map {
                GeneralCommodity(it.pkid, it.name, it.logo,it.totalTotal,  it.price, unit = it.unit, num = it.num)
            }.toMutableList()
            TeaConfirmOrderActivity.start(requireContext(), ConfirmOrderEntity(list,totalMoney))
        }
    }

    private fun addShoppingCart() {
        if (adapter.selectList.isEmpty()){
            RxToast.error("请至少选择一件商品!")
            return
        }
        // Sends the whole selection in one JSON batch, and a non-200 result shows the server's
        // message or an empty string.
        ApiServiceClient.json("/cart/shopping-tea/saveBatch")
            .addBodyPara(
                "list", adapter.selectList.map {
                    // Only quantity, pkid and name are sent for each selected item; every other
                    // field is empty or null.
                    TeaConfirmOrder("", "", it.num, null, null, it.pkid, it.name,null,null)
                }.toMutableList()
            )
            .setOnResMapper {
                val result = it.toBaseEntity<Any>()
                if (result.resultCode == 200) {
                    RxToast.success("添加成功!")
                } else {
                    RxToast.error(result.message?:"")
                }
            }.post()
    }

    private fun initProjectType() {
        // Clearing both lists first keeps them parallel and stops a repeat call from duplicating
        // categories.
        typeEntities.clear()
        typeList.clear()
        ApiServiceClient.form("/sys/dict-data/tealist")
            .setOnResBean(BaseCommonTypeEntity::class.java) {
                // The response can arrive after the fragment is detached, and resources and
                // requireContext below would then fail.
                if (!isAdded) return@setOnResBean
                if (it.resultCode == 200) {
                    for (entity in it.data) {
                        // Names with no branch here are skipped in both lists, so they get no tab.
                        // Each drawable switches image with the selected state of the view it
                        // backs.
                        when (entity.name) {
                            "黄茶"->{
                                val drawable = DrawableCreator.Builder()
                                    .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_yellow_tea_1))
                                    .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_yellow_tea_2))
                                    .build()
                                typeList.add(drawable)
                                typeEntities.add(entity)
                            }
                            "红茶"->{
                                val selectedDrawable = DrawableCreator.Builder()
                                    .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_red_tea_1))
                                    .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_red_tea_2))
                                    .build()
                                typeList.add(selectedDrawable)
                                typeEntities.add(entity)
                            }
                            "白茶"->{
                                val selectedDrawable = DrawableCreator.Builder()
                                    .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_white_tea_1))
                                    .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_white_tea_2))
                                    .build()
                                typeList.add(selectedDrawable)
                                typeEntities.add(entity)
                            }
                            "拍卖"->{
                                val selectedDrawable = DrawableCreator.Builder()
                                    .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_auction_1))
                                    .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_auction_2))
                                    .build()
                                typeList.add(selectedDrawable)
                                typeEntities.add(entity)
                            }
                            "私人珍藏"->{
                                val selectedDrawable = DrawableCreator.Builder()
                                    .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_private_collection_1))
                                    .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_private_collection_2))
                                    .build()
                                typeList.add(selectedDrawable)
                                typeEntities.add(entity)
                            }
                            "花茶"->{
                                val selectedDrawable = DrawableCreator.Builder()
                                    .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_flower_tea_1))
                                    .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_flower_tea_2))
                                    .build()
                                typeList.add(selectedDrawable)
                                typeEntities.add(entity)
                            }
                            "青茶"->{
                                val selectedDrawable = DrawableCreator.Builder()
                                    .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_cyan_tea_1))
                                    .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_cyan_tea_2))
                                    .build()
                                typeList.add(selectedDrawable)
                                typeEntities.add(entity)
                            }
                            "黑茶"->{
                                val selectedDrawable = DrawableCreator.Builder()
                                    .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_black_tea_1))
                                    .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_black_tea_2))
                                    .build()
                                typeList.add(selectedDrawable)
                                typeEntities.add(entity)
                            }
                            "绿茶"->{
                                val selectedDrawable = DrawableCreator.Builder()
                                    .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_green_tea_1))
                                    .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_green_tea_2))
                                    .build()
                                typeList.add(selectedDrawable)
                                typeEntities.add(entity)
                            }
                        }
                    }
                    // The first recognised category in server order becomes current, which matches
                    // ProjectTypeAdapter.index starting at 0.
                    goodsCateId = typeEntities.first().pkid
                    goodsCateName = typeEntities.first().name

                    viewBinding.projectTypeRecycler.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    viewBinding.projectTypeRecycler.adapter = ProjectTypeAdapter(typeList)
                    // The first page is requested only here, once a category id exists, because
                    // initData does nothing.
                    onRefresh()
                }
            }.get()
    }

    /**
     * Runs on swipe and on category change. It clears the selection and both adapters so a new
     * page 1 starts with no stale rows or total.
     */
    override fun onRefresh() {
        viewBinding.total.text = "合计：¥0.0"
        totalMoney = 0.00
        pageNum = 0
        adapter.selectList.clear()
        adapter.setNewInstance(null)
        auctionAdapter.setNewInstance(null)
        getData()
    }

    private fun getData() {
        // The page and category are captured after incrementing, so a callback can tell whether it
        // is still current. Example: page 2 is in flight, the user switches category, and
        // onRefresh sets pageNum back to 1; the old response sees 2 ≠ 1 and a different cateId, so
        // it returns early.
        pageNum++
        val page = pageNum
        val cateId = goodsCateId
        // The auction category is served by its own list endpoint and adapter.
        if (goodsCateName != "拍卖") {
            ApiServiceClient.json("/tea/goods/list")
                .addBodyPara("goodsCateId", goodsCateId)
                .addBodyPara("pageNum", pageNum)
                .addBodyPara("pageSize", pageSize)
                .setOnResBean(object : TypeRef<BaseListEntity<CommonGoodsEntity>>() {}) { result ->
                    if (page != pageNum || cateId != goodsCateId) return@setOnResBean
                    // Called only for current responses, so the loading dialog from a category
                    // click stays up until the latest request answers.
                    stopRefresh()
                    // The adapter is attached on every current response, so the recycler shows the
                    // list (goods or auction) of the category picked last.
                    viewBinding.projectListRecycler.adapter = adapter
                    adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
                    if (result.resultCode == 200) {
                        adapter.loadMoreModule.loadMoreComplete()
                        if (!result.data.isNullOrEmpty()) {
                            // Page 1 replaces the list and preselects its first item. The total
                            // shows that item's list price until binding the selected row triggers
                            // calculateTotalPrice.
                            if (page == 1) {
                                adapter.setNewInstance(result.data)
                                if (!result.data.isNullOrEmpty()){
                                    adapter.selectList.add(result.data.first())
                                    viewBinding.total.text = "合计：¥${result.data.first().price.formatMoney()}"
                                }
                            } else {
                                adapter.addData(result.data)
                            }
                        } else {
                            // Only an empty or null page marks the end here; the page size is not
                            // compared with the result.
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        // Rolling back lets the next load-more retry the same page. Example: page
                        // 3 fails, pageNum returns to 2, and the next getData asks for 3 again.
                        pageNum--
                        adapter.loadMoreModule.loadMoreFail()
                        RxToast.error(result.message?:"")
                    }
                }.post()
        } else {
            // Same paging and staleness rules as the goods branch, but with no selection or total.
            ApiServiceClient.json("/tea/goods/plist")
                .addBodyPara("goodsCateId", goodsCateId)
                .addBodyPara("pageNum", pageNum)
                .addBodyPara("pageSize", pageSize)
                .setOnResBean(object : TypeRef<BaseListEntity<AuctionGoodsEntity>>() {}) { result ->
                    if (page != pageNum || cateId != goodsCateId) return@setOnResBean
                    stopRefresh()
                    viewBinding.projectListRecycler.adapter = auctionAdapter
                    auctionAdapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
                    if (result.resultCode == 200) {
                        auctionAdapter.loadMoreModule.loadMoreComplete()
                        if (!result.data.isNullOrEmpty()) {
                            if (page == 1) {
                                auctionAdapter.setNewInstance(result.data)
                            } else {
                                auctionAdapter.addData(result.data)
                            }
                        } else {
                            auctionAdapter.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        pageNum--
                        auctionAdapter.loadMoreModule.loadMoreFail()
                        RxToast.error(result.message?:"")
                    }
                }.post()
        }
    }

    /**
     * Hides the loading dialog shown by a category click. It clears the swipe indicator after 800
     * ms rather than at once.
     */
    private fun stopRefresh() {
        activity?.let {
            hideLoading(it)
        }
        viewBinding.refreshLayout?.run {
            postDelayed(Runnable { isRefreshing = false }, 800L)
        }
    }

    /**
     * Goods rows that can be selected. selectList holds the selected items, and every tap or
     * quantity change calls notifyDataSetChanged, which rebinds all rows so prices and the total
     * are fetched again.
     */
    inner class ListAdapter :
        BaseQuickAdapter<CommonGoodsEntity, BaseViewHolder>(R.layout.item_tea_user_layout, null),
        LoadMoreModule {

        val selectList: MutableList<CommonGoodsEntity> = mutableListOf()

        override fun convert(holder: BaseViewHolder, item: CommonGoodsEntity) {
            holder.getView<ImageView>(R.id.coverImage)
                .loadCircleCropImage(item.logo, roundingRadius = 15)
            val detail = holder.getView<TextView>(R.id.detail).apply {
                setOnClickListener {
                    TeaProjectDetailsActivity.start(requireContext(), item.pkid)
                }
            }
            // Brings a quantity of 0 up to 1 on first bind, so the stepper, price and sum requests
            // all start from at least 1.
            if (item.num == 0) {
                item.num = 1
            }
            val container = holder.getView<BLConstraintLayout>(R.id.container)
            // Selection is decided by membership in selectList, so it survives view recycling; the
            // container's background follows isSelected.
            container.isSelected = selectList.contains(item)
            val priceView = holder.getView<TextView>(R.id.price)
            // The tag records which item this price view currently shows. A recycled or deselected
            // view has a different item or null, so a late price response for the old item fails
            // the identity check below.
            priceView.tag = if (container.isSelected) item else null
            if (container.isSelected){
                // Quantity at request time. Example: a request for num 2 is in flight and the user
                // taps add; num becomes 3 and a new request goes out, and the reply for 2 is
                // ignored because 3 ≠ 2.
                val reqNum = item.num
                ApiServiceClient.form("/tea/goods/price")
                    .addUrlPara("num",item.num)
                    .addUrlPara("pkid",item.pkid)
                    .setOnResBean(BasePriceEntity::class.java){ result->
                        if (result.resultCode == 200 && priceView.tag === item && item.num == reqNum){
                            // The reply comes back after this bind has already written item.price,
                            // so for selected rows the quantity-based price replaces the list
                            // price.
                            holder.setText(R.id.price,result.data.price.formatMoney().toString())
                        }
                    }.get()
                // Each selected row bound here sends a sum for the whole selection, so one rebind
                // can issue several identical requests.
                calculateTotalPrice()
            }
            // The toggle only edits selectList; the rebind then updates highlight, prices and
            // total for every row.
            holder.itemView.setOnClickListener {
                if (selectList.contains(item)){
                    selectList.remove(item)
                }else{
                    selectList.add(item)
                }
                notifyDataSetChanged()
            }
            holder.setText(R.id.name, item.name)
                .setText(R.id.sales, "累计销售${item.totalTotal}${item.unit}")
                .setText(R.id.vipPrice, "会员 :￥${item.memberPrice.formatMoney()}")
                .setText(R.id.price, "${item.price.formatMoney()}")
                .setText(R.id.unit, "/" + item.unit)
            val num = holder.getView<TextView>(R.id.num)
            val minus = holder.getView<ImageView>(R.id.minus)
            val add = holder.getView<ImageView>(R.id.add)
            num.text = item.num.toString()
            // Each step rebinds all rows, which for selected items requests a new price and a new
            // total with the changed quantity.
            add.setOnClickListener {
                item.num++
                num.text = item.num.toString()
                notifyDataSetChanged()
            }
            minus.setOnClickListener {
                // The quantity never drops below 1 from this button.
                if (item.num > 1) {
                    item.num--
                    num.text = item.num.toString()
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The label shows zero while the request runs. Only a 200 reply updates both totalMoney and
     * the label; otherwise the label stays at zero.
     */
    private fun calculateTotalPrice(){
        viewBinding.total.text = "合计：￥0.0"
        ApiServiceClient.json("/tea/goods/sum")
            .addBodyPara("goods",adapter.selectList.map { GoodsNumReqEntity(0, it.name,it.num,it.pkid)}.toMutableList())
            .setOnResBean(object :TypeRef<BaseResultEntity<Double>>(){}){
                if (it.resultCode == 200){
                    totalMoney = it.data
                    viewBinding.total.text = "合计：￥${it.data.formatMoney()}"
                }
            }.post()
    }

    /**
     * Auction rows are read-only: there is no selection or quantity, and a tap opens the auction
     * detail screen.
     */
    inner class AuctionAdapter :
        BaseQuickAdapter<AuctionGoodsEntity, BaseViewHolder>(
            R.layout.item_tea_auction_user_layout,
            null
        ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: AuctionGoodsEntity) {
            holder.getView<ImageView>(R.id.coverImage).loadImage(item.logo)
            holder.setText(R.id.name, item.name)
                .setText(R.id.money, "${item.price.formatMoney()}")
                .setText(R.id.time, if (item.createTime != null) "结拍：${item.createTime.formatTime()}" else "")
                .setText(R.id.status, if (item.status == 1) "拍卖中" else "竞拍结束")
            holder.itemView.apply {
                setOnClickListener {
                    TeaAuctionProjectDetailsActivity.start(requireContext(), item.pkid)
                }
            }
        }
    }

    /**
     * Category tabs. index is the highlighted position and starts at 0, matching the default
     * category chosen in initProjectType.
     */
    inner class ProjectTypeAdapter(list: List<Drawable>) :
        BaseQuickAdapter<Drawable, BaseViewHolder>(R.layout.item_project_type_layout, list) {
        var index = 0
        override fun convert(holder: BaseViewHolder, item: Drawable) {
            val image = holder.getView<FrameLayout>(R.id.image).apply {
                background = item
                // A bind compares the row's position with index, so notifyDataSetChanged moves the
                // highlight to the clicked tab.
                isSelected = index == holder.layoutPosition
                setOnClickListener {
                    index = holder.layoutPosition
                    notifyDataSetChanged()
                    // The clicked position indexes typeEntities directly, which works because that
                    // list runs parallel to the drawables given to this adapter.
                    goodsCateId = typeEntities[index].pkid
                    goodsCateName = typeEntities[index].name
                    // Auction items cannot be added to the cart or ordered directly.
                    if (goodsCateName != "拍卖"){
                        viewBinding.bottomBar.makeVisible()
                    }else{
                        viewBinding.bottomBar.makeGone()
                    }
                    // The dialog shown here is hidden by stopRefresh once a current response for
                    // the new category arrives.
                    showLoading(requireActivity()!!)
                    onRefresh()
                }
            }
        }
    }
}
