/*
 * Main screen for a delivery technician: a horizontal list of orders in progress, a paged list of
 * nearby orders that can be grabbed, a side drawer with account links, and dialogs for
 * withdrawal-freeze or order-transfer notices. A single location fix is requested at start. On the
 * fix, or on a location error, the client is stopped and onRefresh resets paging and reloads both
 * lists. Later resumes refresh only once a location is stored in Constant. EventBus messages
 * either close the screen or start it again with an exit extra, which onNewIntent checks before
 * finishing. Back must be pressed twice within two seconds to exit.
 */
package com.mi.drinking_water_technician

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.CommonPersonalInfoActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.DWTOrderListEntity
import com.mi.common_ui.entity.DeliveryNoticeListEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.message.MessageCenterActivity
import com.mi.common_ui.utils.Arith
import com.mi.common_ui.wallet.CommonWalletActivity
import com.mi.common_ui.widget.CircleImageView
import com.mi.common_ui.registerEvent
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loge
import com.mi.common_ui.loadHeadImage
import com.mi.common_ui.showSimpleDialog
import com.mi.common_ui.formatHourMinute
import com.mi.common_ui.formatMoney
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.postEvent
import com.mi.drinking_water_technician.databinding.ActivityDrinkingWaterTechnicianMainBinding
import com.noober.background.view.BLButton
import com.noober.background.view.BLTextView
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.view.RxToast
import com.tallano.location.WzException
import com.tallano.location.WzLocation
import com.tallano.location.WzLocationClient
import com.tallano.location.WzLocationClientOption
import com.tallano.location.WzLocationListener
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import com.yarolegovich.slidingrootnav.callback.DragStateListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnRefreshListener so that the swipe layout calls onRefresh directly.
 */
class DrinkingWaterTechnicianMainActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityDrinkingWaterTechnicianMainBinding
    private lateinit var slidingRootNav: SlidingRootNav
    /**
     * Sent as the page size for both the in-progress request and the nearby request.
     */
    private val pageSize = 20
    /**
     * Last nearby page requested. 0 means none yet, because getData increments it before asking,
     * so the first request is for page 1.
     */
    private var pageNum = 0
    /**
     * Both adapters are created lazily on first access. For this screen that happens in
     * initRecyclerView.
     */
    private val nearbyAdapter by lazy { NearbyAdapter() }
    private val startedOrderAdapter by lazy { StartedOrderAdapter() }
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show the hint.
     */
    private var firstTime: Long = 0
    /**
     * Kept as a field so that onDestroy can stop a client that has not yet delivered a fix.
     */
    private var locationClient: WzLocationClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrinkingWaterTechnicianMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Subscribes onEventMessage. The matching unregisterEvent call is in onDestroy.
        registerEvent(this)
        initSystemBar(this, binding.titleBar)
        initDrawer()
        initUserInfo()
        initRecyclerView()
        // Started last, because its callbacks call onRefresh, which uses the adapters set up by
        // initRecyclerView.
        initLocation()
        binding.orderMore.setOnClickListener {
            startActivity(Intent(this, DWTOrderRecordActivity::class.java))
        }
        binding.msgBtn.setOnClickListener {
            startActivity(Intent(this, MessageCenterActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        // Any state not listed here is ignored by this screen.
        when (message.state) {
            EventMessage.EventState.TOKEN_OUTDATED -> {
                finish()
            }
            EventMessage.EventState.EXIT_APP -> {
                // Starts this same activity with exit=true. onNewIntent finishes the screen when
                // it receives an intent carrying that extra.
                startActivity(
                    Intent(
                        this,
                        DrinkingWaterTechnicianMainActivity::class.java
                    ).putExtra("exit", true)
                )
            }
            // Opens the freeze details screen when another part of the app posts this event.
            EventMessage.EventState.START_WITH_DRAW_CASH_FREEZE -> startActivity(
                Intent(
                    this,
                    WithdrawCashFreezeActivity::class.java
                )
            )
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
        // Stops location updates in case no fix or error arrived before the screen closed.
        locationClient?.stopLocation()
        locationClient = null
    }

    override fun onResume() {
        super.onResume()
        // Before the first fix, the location callback does the first refresh instead, so a plain
        // resume does not load the lists without a stored location.
        if (Constant.wzLocation != null) onRefresh()
        // Runs on every resume, so a notice dialog shows again each time the screen returns while
        // the server still lists that notice.
        getWithdrawCashFreeze()
    }

    override fun onRefresh() {
        // Resetting to 0 makes getData request page 1. Clearing both adapters shows their empty
        // views until the responses arrive.
        pageNum = 0
        startedOrderAdapter.setNewInstance(null)
        nearbyAdapter.setNewInstance(null)
        getStartedOrderList()
        getData()
    }

    private fun getWithdrawCashFreeze() {
        loge("getWithdrawCashFreeze")
        // Each notice in the response can open its own dialog: type 1 is a withdrawal freeze and
        // type 0 is an order transfer. Other types are skipped, and two matching notices produce
        // two dialogs.
        ApiServiceClient.form("/shipping/delivery-notice/list")
            .setOnResBean(object : TypeRef<BaseListEntity<DeliveryNoticeListEntity>>() {}) {
                if (it.resultCode == 200) {
                    if (!it.data.isNullOrEmpty()) {
                        for (datum in it.data) {
                            if (datum.noticeType == 1) {
                                showSimpleDialog(
                                    this,
                                    "提现功能被冻结",
                                    "您的提现功能被冻结，可点击查看冻结原因",
                                    "前往查看",
                                    false
                                ) {
                                    startActivity(
                                        Intent(
                                            this,
                                            WithdrawCashFreezeActivity::class.java
                                        )
                                    )
                                }
                            } else if (datum.noticeType == 0) {
                                showSimpleDialog(
                                    this,
                                    "您的订单被门店转单",
                                    "新的门店地址已更新，请您前往订单页查看新的门店地址",
                                    "前往订单",
                                    false
                                ) {
                                    startActivity(Intent(this, DWTOrderRecordActivity::class.java))
                                }
                            }
                        }
                    }
                }
            }.get()
    }

    private fun getStartedOrderList() {
        // Sends only pageSize and no page number. A successful response replaces the whole
        // in-progress list, and the header counts the returned items.
        ApiServiceClient.form("/shipping/order/topList")
            .addBodyPara("pageSize", pageSize)
            .setOnResBean(object : TypeRef<BaseListEntity<DWTOrderListEntity>>() {}) {
                // Called before the result check, so the refresh spinner stops on success and on
                // failure alike.
                stopRefresh()
                if (it.resultCode == 200) {
                    if (!it.data.isNullOrEmpty()) {
                        // The adapter is emptied and then given the new data. An empty or null
                        // result leaves the list cleared by onRefresh and sets the count label to
                        // 0.
                        startedOrderAdapter.setList(arrayListOf())
                        startedOrderAdapter.setList(it.data)
                        binding.startedOrderNum.text = "进行中的订单（${it.data.size}）"
                    } else binding.startedOrderNum.text = "进行中的订单（0）"
                } else RxToast.error(it.message ?: "")
            }
            .post()
    }

    private fun startOrder(id: Long) {
        // Grabs the order whose pkid is passed as a URL parameter. On success, onRefresh reloads
        // both lists from page 1.
        ApiServiceClient.form("/shipping/order/snatch")
            .addUrlPara("pkid", id)
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("抢单成功")
                    onRefresh()
                } else RxToast.error(it.message ?: "")
            }
            .post()
    }

    private fun getData() {
        // pageNum is advanced before the call, and page records which page this particular request
        // asked for.
        pageNum++
        val page = pageNum
        ApiServiceClient.json("/shipping/order/list")
            .addBodyPara("pageNum", pageNum)
            .addBodyPara("pageSize", pageSize)
            .addBodyPara("lat", Constant.wzLocation?.latitude ?: 35.950000)
            .addBodyPara("lng", Constant.wzLocation?.longitude ?: 120.190000)
            .setOnResBean(object : TypeRef<BaseListEntity<DWTOrderListEntity>>() {}) {
                // Drops responses that belong to an older request. Example: load-more asks for
                // page 3, then a pull-to-refresh sets pageNum to 1. The page 3 response sees 3 !=
                // 1 and is ignored, without stopping the spinner.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (it.resultCode == 200) {
                    nearbyAdapter.loadMoreModule.loadMoreComplete()
                    if (!it.data.isNullOrEmpty()) {
                        // Page 1 replaces the list and later pages are appended. An empty page
                        // calls loadMoreEnd(false), which marks the end of the list and leaves the
                        // end footer visible.
                        if (page == 1) {
                            nearbyAdapter.setList(arrayListOf())
                            nearbyAdapter.setList(it.data)
                        } else nearbyAdapter.addData(it.data)
                    } else nearbyAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // Steps back so that the next load-more asks for the same page again. Example:
                    // page 2 fails, pageNum returns to 1, and the retry requests page 2.
                    pageNum--
                    nearbyAdapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }

    private fun stopRefresh() {
        // Delays hiding the spinner by 800 ms. Both list callbacks call this method.
        binding.refreshLayout?.postDelayed({
            binding.refreshLayout?.isRefreshing = false
        }, 800)
    }

    private fun initRecyclerView() {
        binding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        binding.refreshLayout.setOnRefreshListener(this)

        binding.startedRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.startedRecycler.adapter = startedOrderAdapter
        startedOrderAdapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)

        binding.nearbyRegionRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Given four empty strings. convert binds only the selection state of each item, not any
        // text.
        val nearbyRegionAdapter = NearbyRegionAdapter(mutableListOf("", "", "", ""))
        binding.nearbyRegionRecycler.adapter = nearbyRegionAdapter

        // Vertical scrolling is switched off on this list's layout manager.
        binding.nearbyRecycler.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.nearbyRecycler.adapter = nearbyAdapter
        nearbyAdapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)

        // Each load-more trigger calls getData, which requests the page after pageNum.
        nearbyAdapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        // Turns load-more off when the first page does not fill the screen.
        nearbyAdapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    private fun initUserInfo() {
        // Uses the user's icon, or else the URL of the first photo, as the avatar.
        loadHeadImage(
            binding.userImage,
            Constant.loginResult?.user?.icon ?: Constant.loginResult?.user?.photoList?.firstOrNull()?.fileUrl
        )
        binding.name.text = Constant.loginResult?.user?.nickname
        binding.userImage.setOnClickListener {
            // Tapping the avatar opens the side drawer built in initDrawer.
            slidingRootNav.openMenu()
        }
    }

    private fun initLocation() {
        val opt = WzLocationClientOption()
        // Updates are requested every 1000 ms, but both callbacks stop the client after the first
        // result, so only one reading is used.
        opt.setInterval(1000)
        opt.setNeedPosition(true)
        val client = WzLocationClient(this, opt)
        locationClient = client
        client.startLocation(object : WzLocationListener {
            override fun onLocationReceived(location: WzLocation?) {
                location?.let {
                    Log.e("TAG", "onLocationReceived: " + it.latitude + "," + it.longitude)
                    Constant.wzLocation = it
                    // Stores the fix globally, so that getData and onResume can use it, then stops
                    // updates and loads the lists.
                    client.stopLocation()
                    onRefresh()
                }
            }

            override fun onLocationError(exception: WzException) {
                Log.e("TAG", "onLocationError: 获取定位失败")
                RxToast.error("获取定位失败")
                // Even on error, the lists still load, and getData then sends its fallback
                // coordinates.
                client.stopLocation()
                onRefresh()
            }
        })
    }

    /**
     * Horizontal cards for orders in progress. Tapping a card opens its details by pkid.
     */
    inner class StartedOrderAdapter :
        BaseQuickAdapter<DWTOrderListEntity, BaseViewHolder>(R.layout.item_started_order) {
        override fun convert(holder: BaseViewHolder, item: DWTOrderListEntity) {
            holder.setText(R.id.name, item.address)
                .setText(
                    R.id.intro, "${if (item.num != 0) "${item.goodsName}×${item.num}  " else ""}" +
                            if (item.bnum > 0) "空桶×${item.bnum}" else ""
                )
                .setText(R.id.time, "${item.deliveryTime.formatHourMinute()}前送到")
            // Whenever num != 0, the price is deliveryMoney × num, so 3.5 × 2 = 7 even if buckets
            // are also present. bnum is used only when num is 0. When both are 0, no price text is
            // set.
            if (item.num != 0 && item.bnum == 0) {
                holder.setText(
                    R.id.price,
                    "￥${Arith.mul(item.deliveryMoney, item.num).formatMoney()}"
                )
            } else if (item.num == 0 && item.bnum != 0) {
                holder.setText(
                    R.id.price,
                    "￥${Arith.mul(item.deliveryMoney, item.bnum).formatMoney()}"
                )
            } else if (item.num != 0 && item.bnum != 0) {
                holder.setText(
                    R.id.price,
                    "￥${Arith.mul(item.deliveryMoney, item.num).formatMoney()}"
                )
            }
            holder.itemView.setOnClickListener {
                startActivity(
                    Intent(
                        this@DrinkingWaterTechnicianMainActivity,
                        DWTOrderDetailsActivity::class.java
                    ).putExtra("pkid", item.pkid)
                )
            }
        }
    }

    /**
     * Nearby orders, with paging through LoadMoreModule. Each row can be grabbed or opened.
     */
    inner class NearbyAdapter :
        BaseQuickAdapter<DWTOrderListEntity, BaseViewHolder>(R.layout.item_nearby_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: DWTOrderListEntity) {
            // The name line shows the goods count when num != 0, and otherwise the number of
            // buckets to return.
            holder.setText(R.id.address, item.address)
                .setText(
                    R.id.time,
                    "${item.deliveryTime.formatHourMinute()}前送达 · ${item.jl}"
                )
                .setText(
                    R.id.name,
                    if (item.num != 0) "${item.goodsName}×${item.num}" else "还桶×${item.bnum}"
                )
            // Same price rule as the in-progress cards: num takes precedence over bnum.
            if (item.num != 0 && item.bnum == 0) {
                holder.setText(
                    R.id.money,
                    "￥${Arith.mul(item.deliveryMoney, item.num).formatMoney()}"
                )
            } else if (item.num == 0 && item.bnum != 0) {
                holder.setText(
                    R.id.money,
                    "￥${Arith.mul(item.deliveryMoney, item.bnum).formatMoney()}"
                )
            } else if (item.num != 0 && item.bnum != 0) {
                holder.setText(
                    R.id.money,
                    "￥${Arith.mul(item.deliveryMoney, item.num).formatMoney()}"
                )
            }
            // The grab button calls startOrder. A tap elsewhere on the row opens the order
            // details.
            holder.getView<BLButton>(R.id.startOrder).setOnClickListener {
                startOrder(item.pkid)
            }

            holder.itemView.setOnClickListener {
                startActivity(
                    Intent(
                        this@DrinkingWaterTechnicianMainActivity,
                        DWTOrderDetailsActivity::class.java
                    ).putExtra("pkid", item.pkid)
                )
            }
        }
    }

    inner class NearbyRegionAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_nearby_region_layout, list) {
        /**
         * Position of the selected region. It starts at 0, so the first item begins selected.
         */
        var index = 0
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<BLTextView>(R.id.text).apply {
                isSelected = index == holder.layoutPosition
            }.setOnClickListener {
                // Stores the tapped position and redraws every row, so that exactly one item shows
                // as selected.
                index = holder.layoutPosition
                notifyDataSetChanged()
            }
        }
    }

    private fun initDrawer() {
        // inject() places the content under a sliding drawer. The drawer's views are not part of
        // the binding, so they are looked up with findViewById below.
        slidingRootNav = SlidingRootNavBuilder(this)
            .withMenuLayout(R.layout.dwt_menu_left_drawer)
            .addDragStateListener(object : DragStateListener {
                // At drag end, the closeNav overlay is shown when the menu finished open and
                // hidden when it finished closed.
                override fun onDragEnd(isMenuOpened: Boolean) {
                    if (isMenuOpened) {
                        binding.closeNav.makeVisible()
                    } else {
                        binding.closeNav.makeGone()
                    }
                }

                // At drag start, the overlay is set to the state opposite the current one,
                // expecting the drag to toggle the menu.
                override fun onDragStart() {
                    if (slidingRootNav.isMenuOpened) {
                        binding.closeNav.makeGone()
                    } else {
                        binding.closeNav.makeVisible()
                    }
                }
            })
            .inject()
        binding.closeNav.setOnClickListener { slidingRootNav.closeMenu() }

        loadHeadImage(
            findViewById<CircleImageView>(R.id.drawerHead),
            Constant.loginResult?.user?.icon ?: Constant.loginResult?.user?.photoList?.firstOrNull()?.fileUrl
        )
        findViewById<TextView>(R.id.drawerUserName).text = Constant.loginResult?.user?.nickname

        findViewById<LinearLayout>(R.id.orderRecord).setOnClickListener {
            startActivity(Intent(this, DWTOrderRecordActivity::class.java))
        }
        // Clears the cached login result and posts TOKEN_OUTDATED, which also finishes this screen
        // through onEventMessage, then finishes.
        findViewById<BLButton>(R.id.switchIdentity).setOnClickListener {
            RxSPTool.putJSONCache(this, Constant.LOGIN_RESULT, "")
            postEvent(EventMessage.EventState.TOKEN_OUTDATED, "")
            finish()
        }
        findViewById<LinearLayout>(R.id.myWallet).setOnClickListener {
            startActivity(Intent(this, CommonWalletActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.mySettings).setOnClickListener {
            startActivity(Intent(this, CommonPersonalInfoActivity::class.java))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Finishes only when the intent carries exit=true, as sent by the EXIT_APP handler.
        if (intent?.getBooleanExtra("exit", false) == true) finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed here, so the default back behaviour never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exitApp() {
        val secondTime = System.currentTimeMillis()
        // Example: a press at t=10000 shows the hint and stores 10000. A press at 11500 (1500 ms
        // later) posts EXIT_APP. A press at 12500 (2500 ms later) shows the hint again.
        if (secondTime - firstTime >= 2000) {
            RxToast.info("再按一次退出程序")
            firstTime = System.currentTimeMillis()
        } else {
            // Posted to every subscriber, including this screen, which then starts itself with the
            // exit extra.
            postEvent(EventMessage.EventState.EXIT_APP, "")
        }
    }
}
