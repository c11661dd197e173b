/*
 * Drives the water tab in Robolectric against the test backend, then checks the records the app
 * wrote. Each test signs in a fresh phone number through WaterScreens, which gives the user one
 * address, and hosts DrinkingWaterUserFragment in a plain activity. It then clicks through the buy
 * tab, the return tab or the details screen and follows each started activity to the next screen.
 * The test waits until loaded text such as totals or the address name appears before it clicks on.
 * It then finds the saved order or cart record by its pay code or by the user's pkid.
 */
package com.mi.drinking_water_user

import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonObject
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.started
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.CommonConfirmOrderActivity
import com.mi.common_ui.databinding.ActivityCommonConfirmOrderBinding
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.drinking_water_user.WaterScreens.hostWaterFragment
import com.mi.drinking_water_user.WaterScreens.owned
import com.mi.drinking_water_user.WaterScreens.signInWithAddress
import com.mi.drinking_water_user.databinding.ActivityConfirmOrderBinding
import com.mi.drinking_water_user.databinding.ActivityWaterProjectDetailsBinding
import com.mi.drinking_water_user.databinding.FragmentDrinkingWaterUserLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Order drinking water, return empty barrels, and the water part of the cart. */
@RunWith(RobolectricTestRunner::class)
class WaterOrderingTest {

    @Test
    fun ordersTheFirstWaterOfTheTabAndPassesTheOrderToPay() {
        // Each test uses its own phone number, so the records it later filters by this userId are
        // only the ones this test wrote.
        val userId = signInWithAddress("13800005001")
        val (host, fragment) = hostWaterFragment()
        val binding = FragmentDrinkingWaterUserLayoutBinding.bind(fragment.requireView())
        // a user with no order yet is shown the first-order welfare
        val welfare = ArrayList<android.view.View>()
        // The block runs again until it returns true, and each pass searches every dialog still
        // showing for the welfare text. The views found are added to the same list, so one match
        // on any pass ends the wait.
        waitFor {
            ShadowDialog.getShownDialogs().filter { it.isShowing }
                .forEach { it.window!!.decorView.findViewsWithText(welfare, "首单福利", android.view.View.FIND_VIEWS_WITH_TEXT) }
            welfare.isNotEmpty()
        }
        // Index 0 is the first water in the tab, the one that comes preselected and is ordered
        // here.
        val row = rows(binding.projectRecycler)[0]
        assertEquals("山泉桶装水 18.9L", row.findViewById<TextView>(R.id.name).text)
        // the first water comes selected: 1 barrel at 18 plus the barrel deposit of 30
        waitFor { binding.total.text == "合计：￥48" }
        // A second barrel doubles both parts of the sum: 2 × 18 + 2 × 30 = 96.
        row.findViewById<android.view.View>(R.id.buyAdd).performClick()
        waitFor { binding.total.text == "合计：￥96" }

        binding.placeOrder.performClick()
        // The place-order click must open the shared confirm screen, whose intent carries the
        // ConfirmOrderEntity read below.
        val confirm = follow(host, CommonConfirmOrderActivity::class.java)
        val order = confirm.intent.getSerializableExtra("confirmOrder") as ConfirmOrderEntity
        assertEquals(1101L, order.list.single().pkid)
        assertEquals(2, order.list.single().waterNum)
        assertEquals(96.0, order.money, 0.0)
        val confirmBinding = ActivityCommonConfirmOrderBinding.bind(content(confirm))
        // The address name appears only once the confirm screen has loaded the user's default
        // address, and submitting before then would run without it.
        waitFor { confirmBinding.name.text == "张小满" }
        confirmBinding.submit.performClick()
        // The pay screen's orderCode is the only link back to the saved order, which is matched on
        // its payOrderCode.
        val orderCode = started(confirm, CommonPayActivity::class.java).getStringExtra("orderCode")

        val saved = backend.records("order").single { it.get("payOrderCode")?.asString == orderCode }
        assertEquals("water", saved.get("biz").asString)
        assertEquals(userId, saved.get("userid").asLong)
        assertEquals(1101L, saved.get("goodsId").asLong)
        assertEquals(2, saved.get("num").asInt)
        assertEquals(96, saved.get("money").asInt)
    }

    @Test
    fun aUserWithNoSavedAddressIsAskedForOneInsteadOfOrdering() {
        val userId = signInWithAddress("13800005009")
        // the address goes to no one, so the user has none saved
        backend.update("address", owned("address", userId).single().get("pkid").asLong, JsonObject().apply { addProperty("userid", 0) })
        val (host, fragment) = hostWaterFragment()
        val binding = FragmentDrinkingWaterUserLayoutBinding.bind(fragment.requireView())
        waitFor { binding.total.text == "合计：￥48" }
        binding.placeOrder.performClick()
        val confirm = follow(host, CommonConfirmOrderActivity::class.java)
        val confirmBinding = ActivityCommonConfirmOrderBinding.bind(content(confirm))
        // This text shows in the name field when no address was found, and the test then submits
        // anyway.
        waitFor { confirmBinding.name.text == "请选择收货地址" }
        confirmBinding.submit.performClick()

        // The test expects the submit to stop at the toast: the confirm screen stays open and the
        // user owns no order.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast())
        assertFalse(confirm.isFinishing)
        assertEquals(emptyList<Any>(), owned("order", userId))
    }

    @Test
    fun ordersAPickupOfTheEmptyBarrelsChosenOnTheReturnTab() {
        val userId = signInWithAddress("13800005002")
        // This is a water with isBackBarrel set, and the user-barrel record below gives the user 3
        // of its barrels, which the return tab shows as 可还空桶数3.
        backend.put("goods-water", """{"pkid": 9101, "shopId": 3001, "goodsCateId": 101, "name": "可还空桶的桶装水", "unit": "桶", "price": 18,
            "bugMinCount": 1, "barrelPrice": 30, "barrelCount": 0, "buyCount": 1, "isBackBarrel": true, "totalTotal": 0, "logo": ""}""")
        backend.put("user-barrel", """{"userid": $userId, "goodsId": 9101, "barrelName": "可还空桶的桶装水", "num": 3, "borrowNum": 0, "lockNum": 0}""")
        val (host, fragment) = hostWaterFragment()
        val binding = FragmentDrinkingWaterUserLayoutBinding.bind(fragment.requireView())
        // The buy tab's rows are read before the tab switch, so the return list is checked only
        // after the buy list has loaded.
        rows(binding.projectRecycler)
        binding.tabLayout.getTabAt(1)!!.select()
        val barrels = rows(binding.returnProjectRecycler)
        val mine = barrels.single { it.findViewById<TextView>(R.id.name).text == "可还空桶的桶装水" }
        assertEquals("可还空桶数3", mine.findViewById<TextView>(R.id.sales).text)

        // the first entry comes selected and only the first selected entry is ordered: swap it for ours
        barrels[0].performClick()
        // Rows are fetched again after each click so the test clicks the views as they are bound
        // at that moment.
        rows(binding.returnProjectRecycler).single { it.findViewById<TextView>(R.id.name).text == "可还空桶的桶装水" }.performClick()
        val chosen = rows(binding.returnProjectRecycler).single { it.findViewById<TextView>(R.id.name).text == "可还空桶的桶装水" }
        chosen.findViewById<android.view.View>(R.id.returnAdd).performClick()
        chosen.findViewById<android.view.View>(R.id.returnAdd).performClick()
        // After two return presses the order saved below has num 0 and bnum 2, so only barrels are
        // returned and no water is bought.
        assertEquals("合计：￥60", binding.total2.text)
        binding.placeOrder2.performClick()

        // Return orders go to this module's own ConfirmOrderActivity instead of the shared confirm
        // screen, and its button is okBtn.
        val confirm = follow(host, ConfirmOrderActivity::class.java)
        val confirmBinding = ActivityConfirmOrderBinding.bind(content(confirm))
        waitFor { confirmBinding.name.text == "张小满" }
        confirmBinding.okBtn.performClick()
        waitFor { confirm.isFinishing }

        assertEquals("下单成功!", ShadowToast.getTextOfLatestToast())
        val saved = owned("order", userId).single()
        assertEquals(9101L, saved.get("goodsId").asLong)
        assertEquals(0, saved.get("num").asInt)
        assertEquals(2, saved.get("bnum").asInt)
    }

    @Test
    fun theDetailsScreenPutsTheChosenQuantityInTheCart() {
        val userId = signInWithAddress("13800005003")
        val (host, fragment) = hostWaterFragment()
        val binding = FragmentDrinkingWaterUserLayoutBinding.bind(fragment.requireView())
        // Row 1 is the second water in the list, and its shopDetails view opens the details screen
        // for that water.
        rows(binding.projectRecycler)[1].findViewById<android.view.View>(R.id.shopDetails).performClick()

        val details = follow(host, WaterProjectDetailsActivity::class.java)
        val detailsBinding = ActivityWaterProjectDetailsBinding.bind(content(details))
        // 纯净桶装水 is sold from 2 barrels up: 2 × 15 plus 2 × 30 deposit
        waitFor { detailsBinding.name.text == "纯净桶装水 18.9L" && detailsBinding.total.text == "合计：￥90" }
        detailsBinding.buyAdd.performClick()
        // One more barrel makes 3 × 15 + 3 × 30 = 135.
        waitFor { detailsBinding.total.text == "合计：￥135" }
        detailsBinding.addCart.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "添加成功!" }

        // The cart record must hold the quantity from the details screen (3) with no barrels to
        // return.
        val cart = owned("cart-water", userId).single()
        assertEquals(1102L, cart.get("goodsId").asLong)
        assertEquals(3, cart.get("num").asInt)
        assertEquals(0, cart.get("waterBackBarrelNum").asInt)
    }
}
