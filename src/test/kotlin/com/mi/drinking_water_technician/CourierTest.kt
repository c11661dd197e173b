/*
 * Exercises the courier app from its home. The tests cover grabbing, picking up and delivering
 * shipping orders, confirming returned and damaged buckets, the frozen wallet and its appeal, the
 * transfer notice, signing out, the double back press and a rejected certification. Each test
 * signs a courier in, seeds shipping or wallet records in the test backend, opens the home and
 * follows the app's own start requests from screen to screen with next. Homes are built through
 * controllers kept in homes, which the @After step tears down. Checks on loaded data wait with
 * waitFor, and the stored records are read back after each action.
 */
package com.mi.drinking_water_technician

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mi.TestBackend
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.Constant
import com.mi.common_ui.entity.DWTOrderListEntity
import com.mi.common_ui.entity.LoginResult
import com.mi.common_ui.entity.OrderListEntity
import com.mi.common_ui.technician_certification.TechnicianCertificationActivity
import com.mi.common_ui.wallet.CommonWalletActivity
import com.mi.drinking_water_technician.databinding.ActivityDrinkingWaterTechnicianMainBinding
import com.tamsiree.rxkit.RxSPTool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The courier's jobs (orders, the freeze appeal, the courier side of the wallet, signing out and certification) from the courier home. */
@RunWith(RobolectricTestRunner::class)
class CourierTest {

    /**
     * Every home's controller, in the order opened. closeHomes tears each one down, and the
     * back-press test reaches its own home's controller as the last entry.
     */
    private val homes = mutableListOf<ActivityController<DrinkingWaterTechnicianMainActivity>>()

    @After
    fun closeHomes() = homes.forEach { it.pause().stop().destroy() }

    /** A certified courier (role 12, status 1) signed in as LoginActivity leaves it; returns the user's pkid. */
    private fun signInCourier(phone: String): Long {
        // Role 12 with status 1 is the certified courier. loginResult is then rebuilt from the
        // token signIn got plus the stored user and roles, and roleCode is set as well, so screens
        // reading either see the same courier.
        backend.addUser(phone, 12, 1)
        TestBackend.signIn(phone)
        val user = backend.user(phone)!!
        Constant.loginResult = Gson().fromJson(JsonObject().apply {
            addProperty("token", Constant.loginResult!!.token)
            add("user", user)
            add("roles", user.get("roles"))
        }, LoginResult::class.java)
        Constant.roleCode = 12
        return user.get("pkid").asLong
    }

    /**
     * Defaults for a shipping record: 2 goods, money 36, delivery fee 3. The test's fields are
     * appended last in the text to set its status, courier and counts. Returns its pkid.
     */
    private fun ship(fields: String): Long = backend.put("shipping", """{"address":"梧桐路 12 号","addressXq":"",
        "goodsName":"山泉水","goodsLogo":"","goodsUrl":"","num":2,"bnum":0,"money":36,"deliveryMoney":3,"userDeliveryMoney":3,
        "deliveryTime":"2024-01-04 10:00:00","arriveTime":"2024-01-04 10:30:00","jl":"1.2km","orderCode":"S0001","tips":"",
        "phone":"13700000001","userPhone":"13700000001","userAddress":"梧桐路 12 号","shopAddress":"文二路 1 号",
        "shippingOrderType":1,$fields}""").get("pkid").asLong

    private fun field(collection: String, pkid: Long, name: String) = backend.record(collection, pkid)!!.get(name).asString

    /** The home as LoginActivity/SplashActivity start it, and its binding (the content the drawer was put under). */
    private fun openHome(): Pair<DrinkingWaterTechnicianMainActivity, ActivityDrinkingWaterTechnicianMainBinding> {
        val controller = Robolectric.buildActivity(DrinkingWaterTechnicianMainActivity::class.java).setup()
        homes.add(controller)
        val home = controller.get()
        // The content's first child is the drawer layout, and its second child is the home's main
        // content, which the binding is bound to. The pair therefore depends on that child order.
        val nav = home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return home to ActivityDrinkingWaterTechnicianMainBinding.bind(nav.getChildAt(1))
    }

    private inline fun <reified A : Activity> next(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity
        // Checks the start request's target before building the screen, and builds it with that
        // intent so its extras reach the screen.
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Waits for the row holding the record, lays the list out and returns that row. */
    private fun <T> RecyclerView.row(pkid: Long, pkidOf: (T) -> Long): View {
        // A lambda, so each call reads the adapter's data as it is at that moment rather than a
        // list captured once.
        @Suppress("UNCHECKED_CAST") val items = { (adapter as BaseQuickAdapter<T, *>).data }
        waitFor { items().any { pkidOf(it) == pkid } }
        // Laying the list out 1080 by 20000 pixels gives the rows room, so the matching row has a
        // bound view holder for the lookup below.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(items().indexOfFirst { pkidOf(it) == pkid })!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun grabsANearbyOrderWhichThenShowsAmongTheStartedOnes() {
        val me = signInCourier("13800001201")
        // An open order (status 1) with no goods, 2 buckets to return and deliveryMoney 3.5. Its
        // row shows the buckets and a money of 7.
        val order = ship(""""status":1,"num":0,"bnum":2,"deliveryMoney":3.5""")
        val (_, home) = openHome()

        val row = home.nearbyRecycler.row<DWTOrderListEntity>(order) { it.pkid }
        assertEquals("还桶×2", row.text(R.id.name))
        assertEquals("￥7", row.text(R.id.money))
        assertEquals("10:00前送达 · 1.2km", row.text(R.id.time))
        row.findViewById<View>(R.id.startOrder).performClick()
        // Grabbing sets status 2 and courierId to this courier. The order then appears in the
        // started list, counted in its title.
        waitFor { ShadowToast.getTextOfLatestToast() == "抢单成功" }
        assertEquals("2", field("shipping", order, "status"))
        assertEquals(me.toString(), field("shipping", order, "courierId"))
        home.startedRecycler.row<DWTOrderListEntity>(order) { it.pkid }
        assertEquals("进行中的订单（1）", home.startedOrderNum.text)
    }

    @Test
    fun picksUpAndDeliversAnOrderFromItsDetails() {
        val me = signInCourier("13800001202")
        // An order already grabbed by this courier (status 2).
        val order = ship(""""status":2,"courierId":$me""")
        val (homeActivity, home) = openHome()
        home.startedRecycler.row<DWTOrderListEntity>(order) { it.pkid }.performClick()
        val details = next<DWTOrderDetailsActivity>(homeActivity)
        val pickUp = details.findViewById<View>(R.id.pickUpOk)
        val deliver = details.findViewById<View>(R.id.deliveryOk)

        // In status 2 the details offer pick-up and transfer, not delivery. Pick-up moves the
        // order to 3 and shows delivery, and delivery moves it to 4 and hides the bottom bar.
        waitFor { pickUp.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.transferOrder).visibility)
        assertEquals(View.GONE, deliver.visibility)
        pickUp.performClick()
        waitFor { deliver.visibility == View.VISIBLE }
        assertEquals("3", field("shipping", order, "status"))
        deliver.performClick()
        waitFor { details.findViewById<View>(R.id.bottomBar).visibility == View.GONE }
        assertEquals("4", field("shipping", order, "status"))
    }

    @Test
    fun confirmsReturnedAndDamagedBucketsOfAnOrderInTheRecord() {
        val me = signInCourier("13800001203")
        // An order in delivery (status 3), of type 2 with 3 buckets. The next line adds a second
        // order waiting for pick-up, which the in-delivery tab must filter out.
        val order = ship(""""status":3,"courierId":$me,"shippingOrderType":2,"bnum":3""")
        val waiting = ship(""""status":2,"courierId":$me""")
        val (homeActivity, home) = openHome()
        home.orderMore.performClick()
        val record = next<DWTOrderRecordActivity>(homeActivity)
        val list = record.findViewById<RecyclerView>(R.id.recycler)
        // The all-orders list first holds the waiting order. After orderPsz, the list must be
        // exactly the in-delivery order.
        list.row<OrderListEntity>(waiting) { it.pkid }
        record.findViewById<View>(R.id.orderPsz).performClick()
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as OrderListEntity).pkid } == listOf(order) }
        val row = list.row<OrderListEntity>(order) { it.pkid }
        assertEquals("配送中", row.text(R.id.status))
        row.findViewById<View>(R.id.deliveryOk).performClick()

        val receiving = next<ReceivingArticlesActivity>(record)
        // The confirm screen starts with all 3 buckets counted as returned, and adding a damaged
        // one is refused. After minus leaves 2, the damage box allows 1 damaged.
        assertEquals("3", receiving.findViewById<TextView>(R.id.num).text)
        receiving.findViewById<View>(R.id.snumAdd).performClick()
        assertEquals("不可超出物品实际数量", ShadowToast.getTextOfLatestToast())
        receiving.findViewById<View>(R.id.numMinus).performClick()
        receiving.findViewById<View>(R.id.checkbox).performClick()
        assertEquals(View.VISIBLE, receiving.findViewById<View>(R.id.damageLayout).visibility)
        receiving.findViewById<View>(R.id.snumAdd).performClick()
        assertEquals("1", receiving.findViewById<TextView>(R.id.snum).text)
        receiving.findViewById<View>(R.id.okBtn).performClick()
        waitFor { receiving.isFinishing }
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast())
        assertEquals("2", field("shipping", order, "num"))
        assertEquals("1", field("shipping", order, "snum"))
        // The stored counts are num 2 and snum 1, 3 in all, and the order goes to status 7.
        assertEquals("7", field("shipping", order, "status"))
    }

    @Test
    fun aFrozenWalletLeadsTheCourierToAppealTheFreeze() {
        val me = signInCourier("13800001204")
        backend.credit("13800001204", 5.0, "配送收入")
        // A wallet with status 0 is the frozen one, and the tech-lock record is the freeze the
        // courier appeals.
        backend.put("wallet", """{"userid":$me,"status":0}""")
        val lock = backend.put("tech-lock", """{"userid":$me,"orderCode":"S1204","reason":"超时未送达"}""").get("pkid").asLong
        val (homeActivity, _) = openHome()
        homeActivity.findViewById<View>(R.id.myWallet).performClick()
        val wallet = next<CommonWalletActivity>(homeActivity)
        // The 5.0 credited shows as the balance even while the wallet is frozen.
        waitFor { wallet.findViewById<TextView>(com.mi.common_ui.R.id.balance).text == "5.0" }

        wallet.findViewById<View>(com.mi.common_ui.R.id.cashWithdrawal).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("提现功能被冻结", dialog.findViewById<TextView>(com.mi.common_ui.R.id.title).text)
        dialog.findViewById<View>(com.mi.common_ui.R.id.btn).performClick()
        // The freeze list opens from the dialog's button, and its start request is read through
        // the home activity.
        val freezes = next<WithdrawCashFreezeActivity>(homeActivity)
        val row = freezes.findViewById<RecyclerView>(R.id.recycler).row<com.mi.common_ui.entity.WithdrawCashFreezeEntity>(lock) { it.pkid }
        assertEquals("超时未送达", row.text(R.id.title))
        row.findViewById<View>(R.id.okBtn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功!" }
        // Appealing from the row stores appeal 1 on the freeze record.
        assertEquals("1", field("tech-lock", lock, "appeal"))
    }

    @Test
    fun aTransferNoticeOnTheHomeLeadsToTheOrderRecord() {
        val me = signInCourier("13800001205")
        // A notice of type 0 makes the home show the transfer dialog once it has loaded the
        // notice.
        backend.put("delivery-notice", """{"userid":$me,"noticeType":0,"bizPkid":1,"content":"转单"}""")
        val (homeActivity, _) = openHome()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您的订单被门店转单", dialog.findViewById<TextView>(com.mi.common_ui.R.id.title).text)
        dialog.findViewById<View>(com.mi.common_ui.R.id.btn).performClick()
        assertEquals(DWTOrderRecordActivity::class.java.name, shadowOf(homeActivity).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchingIdentityInTheDrawerSignsOut() {
        signInCourier("13800001206")
        val (homeActivity, home) = openHome()
        // A saved login is written first, so the empty read later shows that switching identity
        // cleared it.
        RxSPTool.putJSONCache(homeActivity, Constant.LOGIN_RESULT, "{}")
        // The drawer names the user from the last four digits of the phone.
        assertEquals("用户1206", homeActivity.findViewById<TextView>(R.id.drawerUserName).text)
        home.userImage.performClick()
        // Tapping the avatar opens the drawer, which closeNav being visible shows.
        assertEquals(View.VISIBLE, home.closeNav.visibility)
        homeActivity.findViewById<View>(R.id.switchIdentity).performClick()
        assertTrue(homeActivity.isFinishing)
        // readJSONCache may return null, which counts as cleared too.
        assertEquals("", RxSPTool.readJSONCache(homeActivity, Constant.LOGIN_RESULT) ?: "")
    }

    @Test
    fun aSecondBackWithinTwoSecondsLeavesTheApp() {
        signInCourier("13800001207")
        val (homeActivity, _) = openHome()
        homeActivity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The first back press only warns and starts nothing.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(homeActivity).nextStartedActivity)
        homeActivity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The second press within two seconds starts the home again with exit set to true, instead
        // of finishing it directly.
        val restart = shadowOf(homeActivity).nextStartedActivity
        assertTrue(restart.getBooleanExtra("exit", false))
        assertFalse(homeActivity.isFinishing)
        // Handing that intent to the same home's controller is what finishes the home.
        homes.last().newIntent(restart)
        assertTrue(homeActivity.isFinishing)
    }

    @Test
    fun aRejectedCertificationOffersToApplyAgain() {
        val me = signInCourier("13800001208")
        // setRole gives the courier role 12 with status 2. The tech record carries status 2 with a
        // reason, which together make the rejected certification.
        backend.setRole("13800001208", 12, 2)
        backend.put("tech", """{"userid":$me,"name":"张师傅","status":2,"reason":"证件模糊"}""")
        // The screen is built without an intent and loads the certification itself.
        val status = Robolectric.buildActivity(DWTAuthenticationStatusActivity::class.java).setup().get()
        waitFor { status.findViewById<TextView>(R.id.name).text == "张师傅" }
        // The hint is the fixed prefix followed by the stored reason.
        assertEquals("拒绝原因: 证件模糊", status.findViewById<TextView>(R.id.hint).text)
        status.findViewById<TextView>(R.id.okBtn).apply { assertEquals("重新认证", text) }.performClick()
        // Reapplying closes the status screen and starts the certification form.
        assertTrue(status.isFinishing)
        assertEquals(TechnicianCertificationActivity::class.java.name, shadowOf(status).nextStartedActivity.component!!.className)
    }
}
