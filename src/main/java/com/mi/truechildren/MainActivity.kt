/*
 * Hosts the four product-line fragments in a ViewPager with a tab layout, plus a sliding drawer
 * whose content is rebuilt on each page change. selectLine is the one place where the current line
 * is published to Constant and the matching drawer layout is inflated into menuFrame and wired
 * through bindCommon and open. initDrawer must therefore run before the first selectLine. The
 * avatar and nickname come from Constant.loginResult and are redrawn on HEAD_IMAGE_REFRESH.
 * EventBus messages close this screen on logout or exit, and a quick second back press posts
 * EXIT_APP.
 */
package com.mi.truechildren

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mi.common_ui.CommonPersonalInfoActivity
import com.mi.common_ui.CommonShopListActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.ShoppingCartActivity
import com.mi.common_ui.customer_service.CustomerServiceActivity
import com.mi.common_ui.delivery_address.DeliveryAddressActivity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.invoice.InvoiceManageActivity
import com.mi.common_ui.loadHeadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.message.MessageCenterActivity
import com.mi.common_ui.postEvent
import com.mi.common_ui.registerEvent
import com.mi.common_ui.security_center.SecurityCenterActivity
import com.mi.common_ui.sxin.SxinActivity
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.wallet.CommonWalletActivity
import com.mi.common_ui.web.WebActivity
import com.mi.common_ui.widget.CircleImageView
import com.mi.drinking_water_user.DrinkingWaterUserFragment
import com.mi.drinking_water_user.DrinkingWaterUserOrderRecordActivity
import com.mi.drinking_water_user.EnterprisePreStoredWaterAuthenticationActivity
import com.mi.drinking_water_user.MomoPublicWelfareMainActivity
import com.mi.drinking_water_user.MyDeviceActivity
import com.mi.drinking_water_user.RentedBucketManageActivity
import com.mi.eye_vision.EyeCouponActivity
import com.mi.eye_vision.EyeReservationOrderListActivity
import com.mi.eye_vision.EyeVisionUserFragment
import com.mi.eye_vision.EyeVisionUserOrderRecordActivity
import com.mi.physiotherapy_user.MemberCenterActivity
import com.mi.physiotherapy_user.MyCollectionActivity
import com.mi.physiotherapy_user.OrderRecordActivity
import com.mi.physiotherapy_user.PhysiotherapyUserFragment
import com.mi.physiotherapy_user.SportsReportActivity
import com.mi.tea_user.SelectTeaRoomActivity
import com.mi.tea_user.TeaAuctionOrderListActivity
import com.mi.tea_user.TeaShoppingCartActivity
import com.mi.tea_user.TeaUserFragment
import com.mi.tea_user.TeaUserOrderListActivity
import com.mi.truechildren.databinding.ActivityMainBinding
import com.mi.truechildren.databinding.EyeMenuLeftDrawerBinding
import com.mi.truechildren.databinding.MainMenuLeftDrawerBinding
import com.mi.truechildren.databinding.TeaMenuLeftDrawerBinding
import com.noober.background.view.BLButton
import com.tallano.location.WzException
import com.tallano.location.WzLocation
import com.tallano.location.WzLocationClient
import com.tallano.location.WzLocationClientOption
import com.tallano.location.WzLocationListener
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.view.RxToast
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import com.yarolegovich.slidingrootnav.callback.DragStateListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The consumer (role code 0) home: one tab per product line (drinking water, tea, eye vision,
 * physiotherapy) and a drawer with the menu of the line shown.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var slidingRootNav: SlidingRootNav
    /**
     * The drawer's menu view. selectLine swaps its single child for the current line's menu.
     */
    private lateinit var menuFrame: FrameLayout
    /**
     * getItem hands out these instances by position. Their order matches titles and the positions
     * that selectLine switches on.
     */
    private val fragments = listOf<Fragment>(
        DrinkingWaterUserFragment(), TeaUserFragment(), EyeVisionUserFragment(), PhysiotherapyUserFragment()
    )
    private val titles = listOf("饮水", "煲茶", "护眼", "理疗")
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint, because the current time minus 0 is far above 2000.
     */
    private var firstTime: Long = 0
    /**
     * Kept so that onDestroy can stop the client when neither a fix nor an error has arrived.
     */
    private var locationClient: WzLocationClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with unregisterEvent in onDestroy.
        registerEvent(this)
        initSystemBar(this, binding.titleBar)
        // Must come before selectLine(0) below. That call uses the lateinit menuFrame, which would
        // throw if initDrawer had not set it.
        initDrawer()
        initUserInfo()
        initLocation()
        // The default behaviour tells each page when it is shown (FragmentLazy loads on that).
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = fragments[position]
            override fun getCount() = fragments.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Each later page change publishes the new line and swaps the drawer menu.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectLine(position)
        })
        binding.tabLayout.setViewPager(binding.viewPager)
        // Selected by hand because the listener was added after the adapter and hears only later
        // changes.
        selectLine(0)
        binding.msgBtn.setOnClickListener {
            startActivity(Intent(this, MessageCenterActivity::class.java))
        }
    }

    /** The first fix is kept as Constant.wzLocation (the tea-room search is near it), as the technician home does. */
    private fun initLocation() {
        val opt = WzLocationClientOption()
        opt.setInterval(1000)
        opt.setNeedPosition(true)
        val client = WzLocationClient(this, opt)
        locationClient = client
        client.startLocation(object : WzLocationListener {
            override fun onLocationReceived(location: WzLocation?) {
                // A null location is ignored and updates go on. The first non-null one is stored
                // and stops the client, so later fixes never replace it.
                location?.let {
                    Constant.wzLocation = it
                    client.stopLocation()
                }
            }

            override fun onLocationError(exception: WzException) {
                // On an error the client stops without retrying, and Constant.wzLocation keeps
                // whatever it held before.
                client.stopLocation()
            }
        })
    }

    /**
     * The screens shared by the lines read the line as Constant.userRoleCode (1 is tea); the drawer
     * shows the menu of the line.
     */
    private fun selectLine(position: Int) {
        // Positions follow fragments: 0 drinking water, 1 tea, 2 eye vision, 3 physiotherapy.
        Constant.userRoleCode = position
        Constant.IS_TEA_USER = position == 1
        // The old menu is removed before the new binding is attached to menuFrame, so menuFrame
        // holds exactly one menu.
        menuFrame.removeAllViews()
        // Position 3 falls into else and gets the same menu as position 0.
        when (position) {
            1 -> bindTeaMenu(TeaMenuLeftDrawerBinding.inflate(layoutInflater, menuFrame, true))
            2 -> bindEyeMenu(EyeMenuLeftDrawerBinding.inflate(layoutInflater, menuFrame, true))
            else -> bindMainMenu(MainMenuLeftDrawerBinding.inflate(layoutInflater, menuFrame, true))
        }
        // Looked up again after each inflation, because the views found are the ones in the menu
        // just attached.
        showUser(findViewById(R.id.drawerHead), findViewById(R.id.drawerUserName))
    }

    private fun initUserInfo() {
        showUser(binding.userImage, binding.name)
        binding.userImage.setOnClickListener {
            slidingRootNav.openMenu()
        }
    }

    private fun showUser(head: CircleImageView, name: TextView) {
        // Uses the user's icon, else the first photo's fileUrl. Without a login result, icon or
        // photos, null is passed.
        loadHeadImage(
            head,
            Constant.loginResult?.user?.icon ?: Constant.loginResult?.user?.photoList?.firstOrNull()?.fileUrl
        )
        name.text = Constant.loginResult?.user?.nickname
    }

    private fun initDrawer() {
        menuFrame = FrameLayout(this)
        // inject places the activity's content and menuFrame into the sliding layout, so it needs
        // setContentView to have run first.
        slidingRootNav = SlidingRootNavBuilder(this)
            .withMenuView(menuFrame)
            .addDragStateListener(object : DragStateListener {
                // When a drag ends, closeNav matches the final state: shown if the menu ended
                // open.
                override fun onDragEnd(isMenuOpened: Boolean) {
                    if (isMenuOpened) {
                        binding.closeNav.makeVisible()
                    } else {
                        binding.closeNav.makeGone()
                    }
                }

                // closeNav covers the page while the menu is open.
                override fun onDragStart() {
                    // When a drag starts, closeNav already takes the state the drag heads toward:
                    // hidden when closing, shown when opening.
                    if (slidingRootNav.isMenuOpened) {
                        binding.closeNav.makeGone()
                    } else {
                        binding.closeNav.makeVisible()
                    }
                }
            })
            .inject()
        // Tapping the page that closeNav covers closes the menu.
        binding.closeNav.setOnClickListener { slidingRootNav.closeMenu() }
    }

    /**
     * Makes a tap on view start screen. A non-null goodsType goes along as the Int extra
     * "goodsType"; null sends no extra.
     */
    private fun open(view: View, screen: Class<*>, goodsType: Int? = null) {
        view.setOnClickListener {
            val intent = Intent(this, screen)
            if (goodsType != null) intent.putExtra("goodsType", goodsType)
            startActivity(intent)
        }
    }

    /** The items every menu has. */
    private fun bindCommon(
        userAddress: View, userInvoice: View, myWallet: View, mySettings: View, securityCenter: View,
        sxAccount: View, userService: View, vipCenter: View, serviceShop: View, logout: BLButton
    ) {
        open(userAddress, DeliveryAddressActivity::class.java)
        open(userInvoice, InvoiceManageActivity::class.java)
        open(myWallet, CommonWalletActivity::class.java)
        open(mySettings, CommonPersonalInfoActivity::class.java)
        open(securityCenter, SecurityCenterActivity::class.java)
        open(sxAccount, SxinActivity::class.java)
        open(userService, CustomerServiceActivity::class.java)
        open(vipCenter, MemberCenterActivity::class.java)
        open(serviceShop, CommonShopListActivity::class.java)
        // As in the other homes: the saved login goes, and every screen hears TOKEN_OUTDATED.
        logout.setOnClickListener {
            RxSPTool.putJSONCache(this, Constant.LOGIN_RESULT, "")
            postEvent(EventMessage.EventState.TOKEN_OUTDATED, "")
            finish()
        }
    }

    /**
     * Used for both position 0 and position 3.
     */
    private fun bindMainMenu(menu: MainMenuLeftDrawerBinding) = with(menu) {
        bindCommon(userAddress, userInvoice, myWallet, mySettings, securityCenter, sxAccount, userService,
            vipCenter, serviceShop, logout)
        open(orderRecord, DrinkingWaterUserOrderRecordActivity::class.java)
        // The drinking-water cart sends goodsType 1.
        open(shoppingCart, ShoppingCartActivity::class.java, 1)
        open(serviceOrder, OrderRecordActivity::class.java)
        open(sportsReport, SportsReportActivity::class.java)
        open(myCollect, MyCollectionActivity::class.java)
        open(myDevice, MyDeviceActivity::class.java)
        open(rentBucket, RentedBucketManageActivity::class.java)
        open(momo, MomoPublicWelfareMainActivity::class.java)
        open(blueV, EnterprisePreStoredWaterAuthenticationActivity::class.java)
        privacyAgreement.setOnClickListener {
            WebActivity.startWeb(this@MainActivity, "隐私政策", "https://www.company.example/agreement/index.html?type=1")
        }
    }

    private fun bindEyeMenu(menu: EyeMenuLeftDrawerBinding) = with(menu) {
        bindCommon(userAddress, userInvoice, myWallet, mySettings, securityCenter, sxAccount, userService,
            vipCenter, serviceShop, logout)
        open(orderRecord, EyeVisionUserOrderRecordActivity::class.java)
        // The eye-vision menu opens the same cart screen with goodsType 0.
        open(shoppingCart, ShoppingCartActivity::class.java, 0)
        open(serviceOrder, OrderRecordActivity::class.java)
        open(sportsReport, SportsReportActivity::class.java)
        open(myCollect, MyCollectionActivity::class.java)
        open(myCoupon, EyeCouponActivity::class.java)
        open(reservationOrder, EyeReservationOrderListActivity::class.java)
    }

    private fun bindTeaMenu(menu: TeaMenuLeftDrawerBinding) = with(menu) {
        bindCommon(userAddress, userInvoice, myWallet, mySettings, securityCenter, sxAccount, userService,
            vipCenter, serviceShop, logout)
        open(orderRecord, TeaUserOrderListActivity::class.java)
        // The tea cart has its own screen and sends no goodsType.
        open(shoppingCart, TeaShoppingCartActivity::class.java)
        open(myAuction, TeaAuctionOrderListActivity::class.java)
        open(teaRoomAppointment, SelectTeaRoomActivity::class.java)
    }

    /**
     * Delivered on the main thread, so views are changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        when (message.state) {
            // A logout from this screen or from any other also ends this home.
            EventMessage.EventState.TOKEN_OUTDATED -> finish()
            // As in the other homes: started again with the exit flag, finished in onNewIntent.
            EventMessage.EventState.EXIT_APP -> startActivity(
                Intent(this, MainActivity::class.java).putExtra("exit", true)
            )
            // Refreshes both the title bar's avatar and the one in the drawer menu shown now.
            EventMessage.EventState.HEAD_IMAGE_REFRESH -> {
                showUser(binding.userImage, binding.name)
                showUser(findViewById(R.id.drawerHead), findViewById(R.id.drawerUserName))
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates even if the listener has already stopped them after a fix or an
        // error.
        locationClient?.stopLocation()
        unregisterEvent(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the exit flag finishes the screen; any other new intent leaves it as it is.
        if (intent?.getBooleanExtra("exit", false) == true) finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed here, so the default handling never closes the screen; leaving
        // goes through exitApp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exitApp() {
        // A second back press within 2000 ms closes every screen.
        if (System.currentTimeMillis() - firstTime >= 2000) {
            RxToast.info("再按一次退出程序")
            // Resetting the time opens a new 2000 ms window. Presses at 10000 and 11500 ms exit
            // the app, but at 10000 and 12500 ms the second press shows the hint again.
            firstTime = System.currentTimeMillis()
        } else {
            // Every registered screen receives this, including this one, which then starts itself
            // again with the exit flag.
            postEvent(EventMessage.EventState.EXIT_APP, "")
        }
    }
}
