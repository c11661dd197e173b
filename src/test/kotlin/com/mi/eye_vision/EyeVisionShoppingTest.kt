/*
 * Drives the eye-care tab end to end under Robolectric: each test signs in a user with an address,
 * hosts the tab's fragment, taps real views and then checks both the screens and the records the
 * test backend kept. The shopping test goes from the goods list to the details intent, the
 * quantity, the confirm screen and the pay screen, and matches the pay screen's orderCode against
 * the stored order's payOrderCode. The other tests cover the category tabs swapping the list and
 * the bottom buttons, and the add-to-cart path through to the shared cart screen.
 */
package com.mi.eye_vision

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jaygoo.widget.RangeSeekBar
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.CommonGoodsDetailsActivity
import com.mi.common_ui.GoodsConfirmOrderActivity
import com.mi.common_ui.ShoppingCartActivity
import com.mi.common_ui.databinding.ActivityGoodsConfirmOrderBinding
import com.mi.common_ui.databinding.ActivityShoppingCartBinding
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.eye_vision.EyeScreens.hostEyeFragment
import com.mi.eye_vision.EyeScreens.signInWithAddress
import com.mi.eye_vision.databinding.FragmentEyeVisionUserBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Browse & order eye goods, and the eye part of the cart. */
@RunWith(RobolectricTestRunner::class)
class EyeVisionShoppingTest {

    @Test
    fun ordersTwoOfTheFirstGlassesAtTheServersTotalAndPassesTheOrderToPay() {
        // The returned user id is what the saved order and cart records must carry later.
        val userId = signInWithAddress("13800005001")
        val (host, fragment) = hostEyeFragment()
        val tab = FragmentEyeVisionUserBinding.bind(fragment.requireView())
        val row = rows(tab.projectListRecycler)[0]
        assertEquals("防蓝光眼镜", row.findViewById<TextView>(R.id.name).text)
        row.findViewById<View>(R.id.shopDetails).performClick()
        // Only the started intent is checked; the details screen is not built, so the test stays
        // on the tab.
        val details = shadowOf(host).nextStartedActivity
        assertEquals(CommonGoodsDetailsActivity::class.java.name, details.component!!.className)
        // pkid 1201 is the first glasses' goods id, and goodsType 0 is the value the shared
        // screens get for eye goods; the same 0 reaches the confirm screen and the cart below.
        assertEquals(1201L, details.getLongExtra("pkid", 0))
        assertEquals(0, details.getIntExtra("goodsType", -1))
        // the first row comes selected and the server's sum for it is the total
        waitFor { tab.total.text == "合计：￥299" }
        // One more on the selected row makes the count 2, so the total becomes 2 × 299 = 598.
        row.findViewById<View>(R.id.buyAdd).performClick()
        waitFor { tab.total.text == "合计：￥598" }

        tab.orderNow.performClick()
        val confirm = follow(host, GoodsConfirmOrderActivity::class.java)
        assertEquals(0, confirm.intent.getIntExtra("goodsType", -1))
        val binding = ActivityGoodsConfirmOrderBinding.bind(content(confirm))
        // Waiting for the contact name to appear makes sure the confirm screen has loaded its data
        // before okBtn is tapped.
        waitFor { binding.name.text == "李明眸" }
        binding.okBtn.performClick()
        val pay = follow(confirm, CommonPayActivity::class.java)

        // single() fails the test unless exactly one stored order carries the pay screen's
        // orderCode as its payOrderCode, which ties the pay screen to this order; its money 598.0
        // must match the tab's total for 2 items.
        val saved = backend.records("order").single { it.get("payOrderCode")?.asString == pay.intent.getStringExtra("orderCode") }
        assertEquals("eye", saved.get("biz").asString)
        assertEquals(userId, saved.get("userid").asLong)
        assertEquals(1201L, saved.get("goodsId").asLong)
        assertEquals(2, saved.get("num").asInt)
        assertEquals(598.0, saved.get("money").asDouble, 0.0)
    }

    @Test
    fun theCategoryTabsChangeTheListAndTheOrderButtons() {
        signInWithAddress("13800005002")
        val (_, fragment) = hostEyeFragment()
        val tab = FragmentEyeVisionUserBinding.bind(fragment.requireView())
        // Reads the first goods name from the list adapter, or null while the adapter is missing
        // or of another type, so waitFor can poll it until the tab's data switches.
        val goods = { (tab.projectListRecycler.adapter as? EyeVisionUserFragment.ListAdapter)?.data?.firstOrNull()?.name }
        waitFor { goods() == "防蓝光眼镜" }
        // On the default category the buttons in layout2 show and the single placeOrder button is
        // hidden.
        assertEquals(View.VISIBLE, tab.layout2.visibility)
        assertEquals(View.GONE, tab.placeOrder.visibility)

        rows(tab.projectTypeRecycler, 4)[2].performClick()     // 秒杀活动: one order button; the bar shows how much is sold
        waitFor { goods() == "限时秒杀：隐形眼镜护理液" }
        assertEquals(View.GONE, tab.layout2.visibility)
        assertEquals(View.VISIBLE, tab.placeOrder.visibility)
        assertEquals(20f, rows(tab.projectListRecycler)[0].findViewById<RangeSeekBar>(R.id.seekBar).progress, 0f)   // 20 of 100

        rows(tab.projectTypeRecycler, 4)[3].performClick()     // 礼券中心: coupons are bought per row
        waitFor { goods() == "家庭护眼礼券" }
        // The coupon tab hides the whole bottom bar, not just one set of buttons.
        assertEquals(View.GONE, tab.bottomBar.visibility)
    }

    @Test
    fun glassesAddedToTheCartShowInTheEyeCart() {
        val userId = signInWithAddress("13800005003")
        val (_, fragment) = hostEyeFragment()
        val tab = FragmentEyeVisionUserBinding.bind(fragment.requireView())
        // The result is unused; the call only makes sure the goods list has rows before addCart is
        // tapped.
        rows(tab.projectListRecycler)
        tab.addCart.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "添加成功!" }
        // The eye cart is its own record set, cart-eye; the item lands with count 1 and the first
        // glasses' id.
        val held = backend.records("cart-eye").single { it.get("userid").asLong == userId }
        assertEquals(1201L, held.get("goodsId").asLong)
        assertEquals(1, held.get("num").asInt)

        // the eye drawer opens the shared cart with goodsType 0
        val cart = open(ShoppingCartActivity::class.java, Intent().putExtra("goodsType", 0))
        val cb = ActivityShoppingCartBinding.bind(content(cart))
        val row = rows(cb.recycler)[0]
        assertEquals("防蓝光眼镜", row.findViewById<TextView>(com.mi.common_ui.R.id.name).text)
        // it comes chosen; one more and the total follows the count
        waitFor { cb.total.text.toString() == "299" }
        // One more of the 299 item makes 598; here the total has no '合计：￥' prefix, unlike the
        // tab's total text.
        row.findViewById<View>(com.mi.common_ui.R.id.add).performClick()
        waitFor { cb.total.text.toString() == "598" }
    }
}
