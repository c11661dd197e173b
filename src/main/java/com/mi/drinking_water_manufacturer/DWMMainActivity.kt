/*
 * Runs the main screen for a shop user. It has a sliding drawer of navigation links, an order list
 * that is filtered by status and loaded page by page, and actions for after-sales requests and QR
 * scans. The radio group, swipe refresh, onResume and every successful action all call onRefresh,
 * which resets paging and has getData fetch page 1. Load-more then calls getData for later pages,
 * and its callback drops answers that no longer match the current page or status. When
 * Constant.roleCode is 26, the drawer layout, its menu items, the scan button and every endpoint
 * switch from the /shop/order family to the /shop/tea-order family.
 */
package com.mi.drinking_water_manufacturer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.CommonPersonalInfoActivity
import com.mi.common_ui.CommonShopInfoActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.ManufacturerOrderListEntity
import com.mi.common_ui.entity.ShopInfoDetailEntity
import com.mi.common_ui.hideLoading
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadHeadImage
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.postEvent
import com.mi.common_ui.registerEvent
import com.mi.common_ui.showAfterServiceBarterReissueDialog
import com.mi.common_ui.showAfterServiceDialog
import com.mi.common_ui.showLoading
import com.mi.common_ui.showRejectionReasonDialog
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.wallet.CommonWalletActivity
import com.mi.common_ui.widget.CircleImageView
import com.mi.drinking_water_manufacturer.databinding.ActivityDwmMainBinding
import com.mi.tea_manufacturer.QRCodeActivity
import com.mi.tea_manufacturer.TMAuctionOrderListActivity
import com.mi.tea_manufacturer.TMTeaRoomOrderDetailsActivity
import com.mi.tea_manufacturer.TMTeaRoomOrderListActivity
import com.mi.tea_manufacturer.TMTeaRoomStatusActivity
import com.mi.tea_manufacturer.TeaAuctionGoodsListActivity
import com.noober.background.view.BLButton
import com.noober.background.view.BLLinearLayout
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.view.RxToast
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import com.yarolegovich.slidingrootnav.callback.DragStateListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.raphets.roundimageview.RoundImageView


/**
 * Implements OnRefreshListener so the swipe layout can call onRefresh directly, and that same
 * method is the reset used everywhere else.
 */
class DWMMainActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    private val viewBinding by lazy { ActivityDwmMainBinding.inflate(layoutInflater) }
    /**
     * Number of rows asked for per page. Load-more ends only on an empty page, not on a short one.
     */
    private val pageSize = 20;
    /**
     * Last page requested. 0 means nothing is loaded yet, and getData raises it before each
     * request.
     */
    private var pageNum = 0
    /**
     * List filter sent with every request, 0 to 4 as mapped from the radio buttons in onCreate.
     * Value 3 also switches the endpoint.
     */
    private var status = 0
    /**
     * Time of the back press that showed the exit hint. Starting at 0 makes the first press always
     * fall outside the two-second window.
     */
    private var firstTime: Long = 0
    /**
     * Set in initDrawer, which onCreate calls before initUserInfo so that the avatar click can
     * open it.
     */
    private lateinit var slidingRootNav: SlidingRootNav
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        registerEvent(this)
        initDrawer()
        initUserInfo()
        // Checked before the listener is attached, so this does not trigger a load. The first load
        // comes from onResume.
        viewBinding.orderAll.isChecked = true
        viewBinding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            status = when (i) {
                R.id.orderAll -> 0
                R.id.orderDqh -> 1
                R.id.orderPsz -> 2
                R.id.orderSh -> 3
                R.id.orderYwc -> 4
                else -> status
            }
            // Switching tabs restarts paging at page 1 with the new status.
            onRefresh()
        }
        initRecyclerView()
        // Runs once per creation, unlike the order list, which reloads on every resume.
        getShopInfo()
        // The scan button is offered only when roleCode is 26.
        viewBinding.scanQRCode.visibility = if (Constant.roleCode == 26) View.VISIBLE else View.GONE
        viewBinding.scanQRCode.setOnClickListener {
            startActivity(Intent(this, QRCodeActivity::class.java))
        }
    }

    /**
     * Delivered on the main thread so the handlers can finish the activity and start others.
     * TOKEN_OUTDATED is also posted by this screen's own logout button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        when (message.state) {
            EventMessage.EventState.TOKEN_OUTDATED -> finish()
            // The event's object is turned into text and sent as the sale code.
            EventMessage.EventState.QRCODE_CODE -> scanCode(message.`object`.toString())
            else -> {}
        }
    }

    private fun scanCode(code: String) {
        showLoading(this)
        // Asks the server to check the code. On result 200 the returned string is read as a number
        // and opened as the order pkid, and isScan marks that the details screen was reached by
        // scanning.
        ApiServiceClient.form("/shop/tea-book-order/scanCheck")
            .addUrlPara("saleCode", code)
            .setOnResBean(object : TypeRef<BaseResultEntity<String>>() {}, {
                // Loading is hidden before branching, so both outcomes dismiss it.
                hideLoading(this)
                if (it.resultCode == 200) {
                    startActivity(
                        Intent(
                            this,
                            TMTeaRoomOrderDetailsActivity::class.java
                        ).putExtra("pkid", it.data.toLong())
                            .putExtra("isScan", true)
                    )
                } else {
                    RxToast.error(it.message ?: "")
                }
            }).get()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    private fun initDrawer() {
        // The menu layout is picked by roleCode. The role-specific items looked up further down
        // exist only in the matching layout, so the branch near the end tests the same condition.
        slidingRootNav = SlidingRootNavBuilder(this)
            .withMenuLayout(if (Constant.roleCode == 26) R.layout.dwm_tea_menu_left_drawer else R.layout.dwm_menu_left_drawer)
            .addDragStateListener(object : DragStateListener {
                // closeNav covers the content while the menu is open. A drag that starts from the
                // open state is a close, so the cover is hidden early, and a drag from the closed
                // state shows it.
                override fun onDragStart() {
                    if (slidingRootNav.isMenuOpened) {
                        viewBinding.closeNav.makeGone()
                    } else {
                        viewBinding.closeNav.makeVisible()
                    }
                }

                override fun onDragEnd(opened: Boolean) {
                    // The end state decides: the cover stays if the drag left the menu open and is
                    // hidden otherwise.
                    if (opened) {
                        viewBinding.closeNav.makeVisible()
                    } else {
                        viewBinding.closeNav.makeGone()
                    }
                }
            })
            .inject()
        viewBinding.closeNav.setOnClickListener {
            slidingRootNav.closeMenu()
        }
        // Drawer views are looked up after inject(), which puts the menu layout into the window.
        // The avatar falls back to the first photo's URL when icon is null.
        findViewById<CircleImageView>(R.id.drawerHead).loadHeadImage(
            Constant.loginResult?.user?.icon ?: Constant.loginResult?.user?.photoList?.firstOrNull()?.fileUrl
        )
        findViewById<TextView>(R.id.drawerUserName).text = Constant.loginResult?.user?.nickname
        findViewById<LinearLayout>(R.id.shopManage).setOnClickListener {
            startActivity(Intent(this, CommonShopInfoActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.goodsManage).setOnClickListener {
            startActivity(Intent(this, DWMGoodsManageActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.financialData).setOnClickListener {
            startActivity(Intent(this, DWMFinancialDataActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.damageRecord).setOnClickListener {
            startActivity(Intent(this, DWMDamageRecordListActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.storeReplenishment).setOnClickListener {
            startActivity(Intent(this, StoreReplenishmentActivity::class.java))
        }
        findViewById<BLButton>(R.id.logout).setOnClickListener {
            // Overwrites the cached login result with an empty string, posts TOKEN_OUTDATED (which
            // this activity also handles by finishing), then finishes.
            RxSPTool.putJSONCache(this, Constant.LOGIN_RESULT, "")
            postEvent(EventMessage.EventState.TOKEN_OUTDATED, "")
            finish()
        }
        val myWallet = findViewById<LinearLayout>(R.id.myWallet)
        val mySettings = findViewById<LinearLayout>(R.id.mySettings)
        myWallet.setOnClickListener {
            startActivity(Intent(this, CommonWalletActivity::class.java))
        }
        mySettings.setOnClickListener {
            startActivity(Intent(this, CommonPersonalInfoActivity::class.java))
        }
        // For roleCode 26 the tea-room, reservation and auction entries are wired; otherwise only
        // the maintenance order entry is.
        if (Constant.roleCode == 26) {
            findViewById<LinearLayout>(R.id.teaRoomStatus).setOnClickListener {
                startActivity(Intent(this, TMTeaRoomStatusActivity::class.java))
            }
            findViewById<LinearLayout>(R.id.reservationOrder).setOnClickListener {
                startActivity(Intent(this, TMTeaRoomOrderListActivity::class.java))
            }
            findViewById<LinearLayout>(R.id.teaAuctionGoods).setOnClickListener {
                startActivity(Intent(this, TeaAuctionGoodsListActivity::class.java))
            }
            findViewById<LinearLayout>(R.id.teaAuctionOrder).setOnClickListener {
                startActivity(Intent(this, TMAuctionOrderListActivity::class.java))
            }
        } else {
            findViewById<LinearLayout>(R.id.maintenanceOrder).setOnClickListener {
                startActivity(Intent(this, MaintenanceOrderListActivity::class.java))
            }
        }
    }

    private fun initUserInfo() {
        viewBinding.userImage.loadHeadImage(
            Constant.loginResult?.user?.icon ?: Constant.loginResult?.user?.photoList?.firstOrNull()?.fileUrl
        )
        // The header avatar opens the drawer, so slidingRootNav must already be built when this
        // runs.
        viewBinding.userImage.setOnClickListener {
            slidingRootNav.openMenu()
        }
    }

    private val adapter: Adapter by lazy {
        Adapter()
    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        // Load-more goes through getData, which asks for pageNum + 1. After a failure, the
        // rolled-back pageNum makes the retry ask for the same page again.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        // Turns load-more off when the first page does not fill the screen.
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the screen comes back, so the list matches the server
        // state.
        onRefresh()
    }

    private fun getShopInfo() {
        ApiServiceClient.default_("/shop/shop/detail")
            .setOnResBean(object : TypeRef<BaseResultEntity<ShopInfoDetailEntity>>() {}, {
                if (it.resultCode == 200) {
                    // Stores the shop pkid in the shared Constant.SHOP_ID. A failed call leaves
                    // the previous value in place.
                    Constant.SHOP_ID = it.data.pkid
                }
            }).get()
    }

    override fun onRefresh() {
        // Setting pageNum to 0 means the increment in getData makes the request ask for page 1.
        // The list is cleared first, so an empty result leaves the empty view.
        pageNum = 0
        adapter.setNewInstance(null)
        getData()
    }

    /**
     * pageNum is advanced before the request, so the first page sent is 1. A failed request rolls
     * it back, so the next load-more asks for the same page again.
     */
    private fun getData() {
        pageNum++
        val requestPage = pageNum
        val requestStatus = status
        // Status 3 (after-sales) uses the separate "slist" endpoint
        val url =
            if (Constant.roleCode == 26) {
                if (status != 3) "/shop/tea-order/list" else "/shop/tea-order/slist"
            } else {
                if (status != 3) "/shop/order/list" else "/shop/order/slist"
            }
        // Sends the live pageNum and status, which equal the captured copies because nothing runs
        // between the capture and the send.
        ApiServiceClient.json(url)
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("status", status)
            .setOnResBean(object :
                TypeRef<BaseListEntity<ManufacturerOrderListEntity>>() {}, {
                // Stops the spinner after an 800 ms delay, even for answers that are dropped just
                // below.
                stopRefresh()
                // Example: page 2 is loading on status 0 when the user taps another tab. onRefresh
                // resets pageNum to 0 and getData raises it to 1, so the old answer no longer
                // matches and is ignored, and a failure in it does not roll anything back.
                if (requestPage != pageNum || requestStatus != status) return@setOnResBean
                if (it.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // An empty page ends load-more. With 45 orders, pages 1 and 2 bring 20 each,
                    // page 3 brings 5, and page 4 comes back empty and ends it.
                    if (it.data.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // Page 1 replaces the list; later pages append to it.
                        if (requestPage == 1)
                            adapter.setNewInstance(it.data)
                        else
                            adapter.addData(it.data)
                    }
                } else {
                    // Undoes the increment so the retry requests the same page.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }).post()
    }

    private fun stopRefresh() {
        viewBinding.refreshLayout?.let {
            // The 800 ms delay keeps the refresh indicator on screen briefly even when the answer
            // is quick.
            it.postDelayed({
                it.isRefreshing = false
            }, 800)
        }
    }

    /**
     * type is the handler type chosen in the after-sales dialog. Success reloads the list from
     * page 1.
     */
    internal fun agree(afterSaleId: Long, type: Int) {
        val url = if (Constant.roleCode == 26) "/shop/tea-order/agree" else "/shop/order/agree"
        ApiServiceClient.form(url)
            .addUrlPara("afterSaleId", afterSaleId)
            .addUrlPara("handlerType", type)
            .setOnResBean(BaseResultEntity::class.java, {
                if (it.resultCode == 200) {
                    RxToast.success("操作成功!")
                    onRefresh()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }).get()
    }

    /**
     * Sends the reason entered in the rejection dialog. Success reloads the list from page 1.
     */
    internal fun refuse(afterSaleId: Long, reason: String) {
        val url = if (Constant.roleCode == 26) "/shop/tea-order/refuse" else "/shop/order/refuse"
        ApiServiceClient.form(url)
            .addUrlPara("afterSaleId", afterSaleId)
            .addUrlPara("reason", reason)
            .setOnResBean(BaseResultEntity::class.java, {
                if (it.resultCode == 200) {
                    RxToast.success("操作成功!")
                    onRefresh()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }).get()
    }

    /**
     * Sends the row's pkid to the change endpoint. Success reloads the list from page 1.
     */
    private fun changeOrder(pkid: Long) {
        val url = if (Constant.roleCode == 26) "/shop/tea-order/change" else "/shop/order/change"
        ApiServiceClient.form(url)
            .addUrlPara("pkid", pkid)
            .setOnResBean(BaseResultEntity::class.java, {
                if (it.resultCode == 200) {
                    RxToast.success("转单成功！")
                    onRefresh()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }).get()
    }

    // A second back press within two seconds exits the app
    private fun exitApp() {
        // If two seconds or more have passed since the last counted press, or no press has been
        // counted yet, it only shows a hint and restarts the window.
        if (System.currentTimeMillis() - firstTime >= 2000L) {
            RxToast.info("再按一次退出程序")
            firstTime = System.currentTimeMillis()
        } else {
            // Within the window, EXIT_APP is broadcast and an intent carrying exit=true is sent to
            // this activity. When that intent reaches onNewIntent, the activity finishes.
            postEvent(EventMessage.EventState.EXIT_APP, "")
            val intent = Intent(this, DWMMainActivity::class.java)
            intent.putExtra("exit", true)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getBooleanExtra("exit", false) == true) {
            finish()
        }
    }

    /**
     * The back key is always consumed here, so the activity never closes through default back
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Row adapter for the order list. Being an inner class, it calls the activity's agree, refuse
     * and changeOrder directly.
     */
    inner class Adapter :
        BaseQuickAdapter<ManufacturerOrderListEntity, BaseViewHolder>(
            R.layout.item_dwm_main_order_layout
        ),
        LoadMoreModule {

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: ManufacturerOrderListEntity) {
            holder.getView<RoundImageView>(R.id.image).loadImage(item.goodsLogo)
            // For roleCode 26 the quantity shows only num. Otherwise, num 2 and bnum 1 give the
            // goods name with ×2, three spaces, then the return text with ×1, and a zero count
            // leaves its part blank.
            holder.setText(R.id.name, item.goodsName)
                .setText(R.id.address, item.shippingAddress)
                .setText(
                    R.id.quantity,
                    if (Constant.roleCode == 26)
                        "数量×${item.num}"
                    else "${if (item.num > 0) "${item.goodsName}×${item.num}" else ""}   ${if (item.bnum > 0) "还桶×${item.bnum}" else ""}"
                )
                .setText(
                    R.id.aftersaleProcess, item.aftersaleProcess ?: "等待商家同意您的售后申请"
                )
            val transferOrder = holder.getView<BLButton>(R.id.transferOrder)
            val callPhone = holder.getView<BLButton>(R.id.callPhone)
            val agree = holder.getView<BLButton>(R.id.agree)
            val refuse = holder.getView<BLButton>(R.id.refuse)
            val afterServiceLayout = holder.getView<BLLinearLayout>(R.id.afterServiceLayout)
            val bottomBar = holder.getView<LinearLayout>(R.id.bottomBar)
            // Statuses 2 to 5 set their label and show the bottom bar, with transfer shown only
            // for 2. Status 6 shows the after-sales area with call, agree and refuse, and hides
            // the bottom bar unless aftersaleStatus is 0.
            when (item.status) {
                2 -> {
                    holder.setText(R.id.status, "待取货")
                    transferOrder.makeVisible()
                    afterServiceLayout.makeGone()
                    callPhone.makeGone()
                    agree.makeGone()
                    refuse.makeGone()
                    bottomBar.makeVisible()
                }
                3 -> {
                    holder.setText(R.id.status, "配送中")
                    transferOrder.makeGone()
                    afterServiceLayout.makeGone()
                    callPhone.makeGone()
                    agree.makeGone()
                    refuse.makeGone()
                    bottomBar.makeVisible()
                }
                4 -> {
                    holder.setText(R.id.status, "已送达")
                    transferOrder.makeGone()
                    afterServiceLayout.makeGone()
                    callPhone.makeGone()
                    agree.makeGone()
                    refuse.makeGone()
                    bottomBar.makeVisible()
                }
                5 -> {
                    holder.setText(R.id.status, "已完成")
                    transferOrder.makeGone()
                    afterServiceLayout.makeGone()
                    callPhone.makeGone()
                    agree.makeGone()
                    refuse.makeGone()
                    bottomBar.makeVisible()
                }
                6 -> {
                    holder.setText(R.id.status, "售后中")
                    transferOrder.makeGone()
                    callPhone.makeVisible()
                    agree.makeVisible()
                    refuse.makeVisible()
                    afterServiceLayout.makeVisible()
                    if (item.aftersaleStatus == 0) {
                        bottomBar.makeVisible()
                    } else {
                        bottomBar.makeGone()
                    }
                }
            }
            // detailType picks the destination: 0 opens order details by pkid, 1 opens after-sales
            // details and 2 or 3 open progress details, both by aftersaleId. Any other value does
            // nothing.
            holder.itemView.setOnClickListener {
                when (item.detailType) {
                    0 -> {
                        this@DWMMainActivity.startActivity(
                            Intent(
                                this@DWMMainActivity,
                                DWMOrderDetailsActivity::class.java
                            ).putExtra(
                                "pkid", item.pkid
                            )
                        )
                    }
                    1 -> {
                        this@DWMMainActivity.startActivity(
                            Intent(this@DWMMainActivity, DWMAfterSalesDetailsActivity::class.java)
                                .putExtra("aftersaleId", item.aftersaleId)
                        )
                    }
                    2, 3 -> {
                        this@DWMMainActivity.startActivity(
                            Intent(
                                this@DWMMainActivity,
                                DWMAfterSalesProgressDetailsActivity::class.java
                            ).putExtra(
                                "aftersaleId", item.aftersaleId
                            )
                        )
                    }
                }
            }
            agree.setOnClickListener {
                // An sqApplyType above 2, for example 3, uses showAfterServiceBarterReissueDialog,
                // and 2 or less uses showAfterServiceDialog. Either one returns the handler type
                // that is passed to agree.
                if (item.sqApplyType > 2) {
                    showAfterServiceBarterReissueDialog(this@DWMMainActivity, {
                        this@DWMMainActivity.agree(item.aftersaleId, it)
                    })
                } else {
                    showAfterServiceDialog(this@DWMMainActivity, {
                        this@DWMMainActivity.agree(item.aftersaleId, it)
                    })
                }
            }
            refuse.setOnClickListener {
                showRejectionReasonDialog(this@DWMMainActivity) {
                    this@DWMMainActivity.refuse(item.aftersaleId, it)
                }
            }
            // The transfer button is shown only on status 2 rows, but this listener is set on
            // every row.
            transferOrder.setOnClickListener {
                this@DWMMainActivity.changeOrder(item.pkid)
            }
        }
    }
}
