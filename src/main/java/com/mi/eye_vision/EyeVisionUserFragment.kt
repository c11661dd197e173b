/*
 * Shows a paged list of eye-care goods filtered by one of four category tabs, lets the user pick
 * several of them, and sends that pick to the cart, to order confirmation or to a direct coupon
 * purchase. initView builds the tabs, and each tab tap sets goodsCateId and calls onRefresh.
 * onRefresh clears paging and the selection, then calls getData, which posts the page request and
 * fills ListAdapter. Binding a selected row re-prices it for its quantity and calls
 * calculateTotalPrice, which stores the server total in totalMoney for the order buttons.
 * ListAdapter.selectList is the shared selection used by the cart, order and total requests, and
 * quantities are stored on the item objects themselves.
 */
package com.mi.eye_vision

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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.jaygoo.widget.RangeSeekBar
import com.mi.common_ui.CommonGoodsDetailsActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.GoodsConfirmOrderActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.base.FragmentLazy
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BasePriceEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.EyeAddCart
import com.mi.common_ui.entity.EyeGoodsListEntity
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.GoodsNumReqEntity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.utils.Arith
import com.mi.common_ui.formatMoney
import com.mi.common_ui.hideLoading
import com.mi.common_ui.showLoading
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.toBaseEntity
import com.mi.eye_vision.databinding.FragmentEyeVisionUserBinding
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLButton
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.view.RxToast

class EyeVisionUserFragment : FragmentLazy(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tab drawables in tab order, filled once by initProjectType; a tab's position doubles as its
     * category id.
     */
    private val typeList = mutableListOf<Drawable>()
    /**
     * Category sent as goodsCateValue; set to the tapped tab position (0 to 3), which also decides
     * which bottom-bar controls are visible.
     */
    private var goodsCateId = 0

    /**
     * Last requested page, 1-based once getData has run; 0 means nothing requested since the last
     * refresh. getData increments it before the request and rolls it back on a failed response.
     */
    private var pageNum = 0
    private val pageSize = 20
    private val adapter by lazy {
        ListAdapter()
    }
    /**
     * Last total returned by calculateTotalPrice; only a successful sum response changes it, and
     * it is passed as the order total to the confirm-order screen.
     */
    private var totalMoney = 0.0

    /**
     * Assigned in inflateView, so initView and every callback touching views must run after
     * inflation.
     */
    private lateinit var viewBinding: FragmentEyeVisionUserBinding

    override fun inflateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentEyeVisionUserBinding.inflate(layoutInflater, viewGroup, false)
        return viewBinding.root
    }

    override fun initData() {

    }

    override fun initView() {
        initProjectType()
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)

        viewBinding.projectListRecycler.layoutManager = LinearLayoutManager(requireContext())
        // Each load-more trigger calls getData, which asks for pageNum + 1 in the current
        // category.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()

        viewBinding.addCart.setOnClickListener {
            addShoppingCart()
        }
        // Maps every selected item, with the quantity currently stored on it, to a
        // GeneralCommodity and opens order confirmation with totalMoney as the total.
        viewBinding.orderNow.setOnClickListener {
            if (adapter.selectList.isEmpty()) {
                RxToast.error("请选择商品!")
                return@setOnClickListener
            }
            //确认订单
            GoodsConfirmOrderActivity.start(
                requireContext(),
                ConfirmOrderEntity(adapter.selectList.map { eye ->
                    GeneralCommodity(
                        eye.pkid,
                        eye.name,
                        eye.logo,
                        eye.totalTotal, //物品的总数
                        eye.price,
                        isFw = eye.isFw,
                        unit = eye.unit,
                        num = eye.num
                    )
                }.toMutableList(), totalMoney), 0
            )
        }
        // Button shown only for category 2 in place of the layout2 group; it builds the same order
        // payload as orderNow.
        viewBinding.placeOrder.setOnClickListener {
            if (adapter.selectList.isEmpty()) {
                RxToast.error("请选择商品!")
                return@setOnClickListener
            }
            //确认订单
            GoodsConfirmOrderActivity.start(
                requireContext(),
                ConfirmOrderEntity(adapter.selectList.map { eye ->
                    GeneralCommodity(
                        eye.pkid,
                        eye.name,
                        eye.logo,
                        eye.totalTotal,
                        eye.price,
                        isFw = eye.isFw,
                        unit = eye.unit,
                        num = eye.num
                    )
                }.toMutableList(), totalMoney), 0
            )
        }
    }

    /**
     * 添加到购物车
     */
    private fun addShoppingCart() {
        if (adapter.selectList.isEmpty()) {
            RxToast.error("请至少选择一件商品!")
            return
        }
        // Posts each selected item as pkid, name and quantity; the response only produces a toast,
        // and the selection and list are left unchanged.
        ApiServiceClient.json("/cart/shopping-eye/saveBatch")
            .addBodyPara("list",
                adapter.selectList.map {
                    EyeAddCart(it.pkid, it.name, it.num)
                })
            .setOnResMapper {
                // resultCode 200 counts as success; any other code shows the server message, or an
                // empty toast when the message is null.
                val baseEntity = it.toBaseEntity<Any>()
                if (baseEntity.resultCode == 200) {
                    RxToast.success("添加成功!")
                } else {
                    RxToast.error(baseEntity.message ?: "")
                }
            }.post()
    }

    /**
     * The add order of the four drawables fixes tab positions 0 to 3, which line up with
     * goodsCateId and with the goodsType branches in ListAdapter. The method ends with onRefresh
     * so the first page of category 0 loads at startup.
     */
    private fun initProjectType() {
        val selected1 = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_hpzq_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_hpzq_2))
            .build()
        typeList.add(selected1)
        val selected2 = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_hlfw_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_hlfw_2))
            .build()
        typeList.add(selected2)
        val selected3 = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_mshd_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_mshd_2))
            .build()
        typeList.add(selected3)
        val selected4 = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_kqzx_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_kqzx_2))
            .build()
        typeList.add(selected4)

        viewBinding.projectTypeRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewBinding.projectTypeRecycler.adapter = ProjectTypeAdapter(typeList)

        onRefresh()
    }

    override fun onRefresh() {
        // Only the displayed total is reset here; when page 1 arrives, its preselected first item
        // sets the total text again.
        viewBinding.total.text = "合计：¥0.0"
        pageNum = 0
        // Selection and items are cleared before reloading so picks from one category never carry
        // into another.
        adapter.selectList.clear()
        adapter.setNewInstance(null)
        getData()
    }

    /**
     * 请求数据
     */
    private fun getData() {
        // Incremented before the request and captured in page, so the first call after a refresh
        // goes from 0 to 1 and asks for page 1.
        pageNum++
        val page = pageNum
        ApiServiceClient.json("/eye/goods/list")
            .addBodyPara("goodsCateValue", goodsCateId)//产品类型
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .setOnResBean(object : TypeRef<BaseListEntity<EyeGoodsListEntity>>() {}) {
                // Drops responses that belong to an older request. For example, if page 3 is in
                // flight and a tab tap resets pageNum and requests page 1, the page 3 reply sees 3
                // != 1 and is ignored.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                // The list adapter is attached when a response arrives, and the empty-view layout
                // comes from common_ui.
                viewBinding.projectListRecycler.adapter = adapter
                adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // An empty page marks the end of data. On page 1 the list was cleared by
                    // onRefresh, so the empty view shows.
                    if (it.data.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // Page 1 replaces the data and preselects its first item, showing that
                        // item's list price as the total until binding the selected row triggers
                        // calculateTotalPrice.
                        if (page == 1) {
                            adapter.setNewInstance(it.data)
                            if (!it.data.isNullOrEmpty()) {
                                adapter.selectList.add(it.data.first())
                                viewBinding.total.text =
                                    "合计：¥" + formatMoney(it.data.first().price)
                            }
                        } else {
                            adapter.addData(it.data)
                        }
                    }
                } else {
                    // Rolling back lets the next load-more retry the same page. For example, if
                    // page 2 fails, pageNum returns to 1 and the retry asks for 2 again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }
            .post()
    }

    /**
     * The loading dialog hides at once, but the swipe spinner is cleared only after an 800 ms
     * delay.
     */
    private fun stopRefresh() {
        hideLoading(requireActivity())
        viewBinding.refreshLayout?.postDelayed({
            viewBinding.refreshLayout.isRefreshing = false
        }, 800)
    }

    /**
     * Sends name, quantity and pkid of every selected item, and the server returns the total as a
     * Double. It is called from ListAdapter.convert once for each selected row bound, and a
     * non-200 reply leaves the previous total in place.
     */
    private fun calculateTotalPrice() {
        ApiServiceClient.json("/eye/goods/sum")
            .addBodyPara("goods",
                adapter.selectList.map {
                    GoodsNumReqEntity(
                        name = it.name,
                        num = it.num,
                        pkid = it.pkid
                    )
                }.toMutableList()
            )
            .setOnResBean(object : TypeRef<BaseResultEntity<Double>>() {}) {
                if (it.resultCode == 200) {
                    totalMoney = it.data
                    viewBinding.total.text = "合计：￥" + formatMoney(it.data)
                }
            }.post()
    }

    /**
     * Horizontal category tabs; index holds the highlighted position and starts at 0, matching
     * goodsCateId's start value.
     */
    inner class ProjectTypeAdapter(list: MutableList<Drawable>) :
        BaseQuickAdapter<Drawable, BaseViewHolder>(R.layout.item_project_type_layout, list) {

        var index = 0
        override fun convert(holder: BaseViewHolder, item: Drawable) {
            val view = holder.getView<FrameLayout>(R.id.image)
            view.background = item
            // The selected flag switches the DrawableCreator drawable between its selected and
            // unselected images.
            view.isSelected = index == holder.layoutPosition
            view.setOnClickListener {
                // A tap moves the highlight, rebinds all tabs and makes the tapped position the
                // new category.
                index = holder.layoutPosition
                notifyDataSetChanged()
                goodsCateId = holder.layoutPosition

                // Categories 0 and 1 show the layout2 group and hide placeOrder. Category 2 shows
                // placeOrder instead. Category 3 hides the whole bar, because coupon rows buy
                // through their own button.
                when (goodsCateId) {
                    0, 1 -> {
                        viewBinding.bottomBar.makeVisible()
                        viewBinding.layout2.makeVisible()
                        viewBinding.placeOrder.makeGone()
                    }

                    2 -> {
                        viewBinding.bottomBar.makeVisible()
                        viewBinding.layout2.makeGone()
                        viewBinding.placeOrder.makeVisible()
                    }

                    3 -> {
                        viewBinding.bottomBar.makeGone()
                        viewBinding.layout2.makeGone()
                        viewBinding.placeOrder.makeGone()
                    }
                }
                // stopRefresh hides this dialog when the page response arrives.
                showLoading(requireActivity())
                onRefresh()
            }
        }
    }


    /**
     * Multi-type list adapter; types 0 and 1 share one layout, type 2 is the seckill layout and
     * type 3 is the coupon layout.
     */
    inner class ListAdapter :
        BaseMultiItemQuickAdapter<EyeGoodsListEntity, BaseViewHolder>(), LoadMoreModule {
        //选中支持多选
        val selectList = mutableListOf<EyeGoodsListEntity>()

        init {
            addItemType(0, R.layout.item_eye_vision_user_layout)
            addItemType(1, R.layout.item_eye_vision_user_layout)
            addItemType(2, R.layout.item_eye_vision_user_seckill_layout)
            addItemType(3, R.layout.item_eye_vision_user_coupon_center_layout)
        }

        /**
         * Fields common to all types; a null unit shows as just "/".
         */
        override fun convert(holder: BaseViewHolder, item: EyeGoodsListEntity) {
            holder.getView<ImageView>(R.id.coverImage).loadImage(item.logo)
            holder.setText(R.id.name, item.name)
                .setText(R.id.price, "￥" + formatMoney(item.price))
                .setText(R.id.unit, "/" + (item.unit ?: ""))

            // The branch follows goodsType, and the layouts registered in init use the same four
            // values.
            when (item.goodsType) {//goodsType 0眼镜商品 1会员服务 2秒杀活动 3礼券中心
                0, 1 -> {
                    holder.setText(R.id.sales, "累计销售${item.totalTotal}${item.unit}")
                    // Quantity controls rebind the whole list, so a quantity change on a selected
                    // row re-runs the price and total requests below.
                    numAdd(holder, item)
                    holder.getView<BLConstraintLayout>(R.id.container).apply {
                        // Membership in selectList decides the highlight of the row container.
                        isSelected = selectList.contains(item)
                        // While a row is selected, every bind asks the server for the unit price
                        // at the current quantity, overwrites the price text with it, and then
                        // recomputes the total.
                        if (isSelected) {
                            //查询单价
                            ApiServiceClient.form("/eye/goods/price")
                                .addUrlPara("num", item.num)
                                .addUrlPara("pkid", item.pkid)
                                .setOnResBean(BasePriceEntity::class.java) {
                                    if (it.resultCode == 200) {
                                        holder.setText(
                                            R.id.price,
                                            "￥" + formatMoney(it.data.price)
                                        )
                                    }
                                }.get()

                            calculateTotalPrice()
                        }
                        // A tap toggles the item in selectList and rebinds every row; that rebind
                        // is what fires the price and total requests for the selected rows.
                        holder.itemView.setOnClickListener {
                            if (selectList.contains(item)) {
                                selectList.remove(item)
                            } else {
                                selectList.add(item)
                            }
                            notifyDataSetChanged()
                        }
                    }
                    // Opens the goods detail screen for this item's pkid.
                    holder.getView<TextView>(R.id.shopDetails).setOnClickListener {
                        CommonGoodsDetailsActivity.start(requireContext(), item.pkid, 0)
                    }
                }

                2 -> {//秒杀活动
                    // Progress is secNum divided by secTotalNum, multiplied by 100 (30 sold of 120
                    // gives 25). The bar is disabled so it only displays the value.
                    holder.getView<RangeSeekBar>(R.id.seekBar).apply {
                        setProgress(
                            //已抢 除以 总数 百分比
                            Arith.mul(Arith.div(item.secNum, item.secTotalNum, 2), 100.0).toFloat()
                        )
                        isEnabled = false
                    }
                    // Quantity, selection, re-pricing and details work the same way as in the 0
                    // and 1 branch.
                    numAdd(holder, item)
                    holder.getView<BLConstraintLayout>(R.id.container).apply {
                        isSelected = selectList.contains(item)
                        if (isSelected) {
                            //查询单价
                            ApiServiceClient.form("/eye/goods/price")
                                .addUrlPara("num", item.num)
                                .addUrlPara("pkid", item.pkid)
                                .setOnResBean(BasePriceEntity::class.java) {
                                    if (it.resultCode == 200) {
                                        holder.setText(
                                            R.id.price,
                                            "￥" + formatMoney(it.data.price)
                                        )
                                    }
                                }.get()

                            calculateTotalPrice()
                        }
                        holder.itemView.setOnClickListener {
                            if (selectList.contains(item)) {
                                selectList.remove(item)
                            } else {
                                selectList.add(item)
                            }
                            notifyDataSetChanged()
                        }
                    }
                    holder.getView<TextView>(R.id.shopDetails).setOnClickListener {
                        CommonGoodsDetailsActivity.start(requireContext(), item.pkid, 0)
                    }
                }

                // Coupon rows have no quantity or selection; buyBtn orders directly and a row tap
                // opens the coupon details by pkid.
                3 -> {//礼券中心
                    holder.setText(R.id.sales, "累计销售${item.totalTotal}${item.unit}")
                    holder.getView<BLButton>(R.id.buyBtn).setOnClickListener {
                        buy(item)
                    }
                    holder.itemView.setOnClickListener {
                        //打开详情页面
                        startActivity(
                            Intent(requireContext(), EyeCouponDetailsActivity::class.java)
                                .putExtra("pkid", item.pkid)
                        )
                    }
                }
            }
        }

        /**
         * 购买
         */
        private fun buy(item: EyeGoodsListEntity) {
            // Submits an order for one unit with userAddressId "0"; on success the returned data
            // is the order code handed to CommonPayActivity.
            ApiServiceClient.json("/eye/order/submit")
                .addBodyPara("appVersion", Constant.appVersion)
                .addBodyPara("num", "1")
                .addBodyPara("goodsId", item.pkid)
                .addBodyPara("goodsName", item.name)
                .addBodyPara("userAddressId", "0")
                .setOnResBean(object : TypeRef<BaseResultEntity<String>>() {}) {
                    if (it.resultCode == 200) {
                        RxToast.success("下单成功!")
                        startActivity(
                            Intent(requireContext(), CommonPayActivity::class.java)
                                .putExtra("orderCode", it.data)
                        )
                    } else
                        RxToast.error(it.message ?: "")
                }
                .post()
        }

        /**
         * 商品数量加减
         */
        private fun numAdd(holder: BaseViewHolder, item: EyeGoodsListEntity) {
            // The quantity lives on the item object, so it survives rebinds and is what the cart,
            // price and order requests read.
            val textView = holder.getView<TextView>(R.id.buyCount)
            val minus = holder.getView<ImageView>(R.id.buyMinus)
            val add = holder.getView<ImageView>(R.id.buyAdd)
            // A quantity of 0 is treated as unset and becomes 1, so quantities shown are never
            // below 1.
            if (item.num == 0) item.num = 1
            textView.text = item.num.toString()
            add.setOnClickListener {
                // Increments the quantity, then rebinds the list so a selected row is re-priced.
                item.num += 1
                textView.text = item.num.toString()
                notifyDataSetChanged()
            }
            minus.setOnClickListener {
                // The minus button does nothing at 1, which keeps the minimum quantity at 1.
                if (item.num > 1) {
                    item.num -= 1
                    textView.text = item.num.toString()
                    notifyDataSetChanged()
                }
            }
        }
    }
}
