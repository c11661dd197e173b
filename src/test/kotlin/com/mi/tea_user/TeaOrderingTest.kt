/*
 * Drives the tea product line through Robolectric screens against the test backend: the tea tab,
 * the tea details screen and the tea cart each lead to the same confirm screen. Every test signs
 * in a fresh phone with one address, starts an order, and hands off to the shared confirmAndSubmit
 * helper, which submits and captures the pay screen's order code. That code is then used to find
 * the one order record the backend saved, so the test can check that record against what the
 * screen showed.
 */
package com.mi.tea_user

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.tea_user.TeaScreens.hostTeaFragment
import com.mi.tea_user.TeaScreens.signInWithAddress
import com.mi.tea_user.databinding.ActivityTeaConfirmOrderBinding
import com.mi.tea_user.databinding.ActivityTeaProjectDetailsBinding
import com.mi.tea_user.databinding.ActivityTeaShoppingCartBinding
import com.mi.tea_user.databinding.FragmentTeaUserBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Browse & order tea, and the tea part of the cart. */
@RunWith(RobolectricTestRunner::class)
class TeaOrderingTest {

    /** The confirm screen, as the tea tab / details / cart start it; submits and returns the pay screen's order code. */
    private fun confirmAndSubmit(from: Activity): Pair<ConfirmOrderEntity, String> {
        // The confirm screen is taken from what `from` started, so the caller must click its order
        // button just before calling this.
        val confirm = follow(from, TeaConfirmOrderActivity::class.java)
        // The entity the caller put in the "confirmOrder" extra is returned so the test can check
        // what the caller passed, separately from what the backend saved.
        val order = confirm.intent.getSerializableExtra("confirmOrder") as ConfirmOrderEntity
        val binding = ActivityTeaConfirmOrderBinding.bind(content(confirm))
        // The receiver name comes from the address that signInWithAddress stores, so the submit
        // below runs only after that address has been shown.
        waitFor { binding.name.text == "王小茶" }
        binding.okBtn.performClick()
        waitFor { shadowOf(confirm).peekNextStartedActivity() != null }
        // Reading nextStartedActivity removes the pay intent from the queue, so it can be read
        // only once here.
        val pay = shadowOf(confirm).nextStartedActivity
        assertEquals(CommonPayActivity::class.java.name, pay.component!!.className)
        // The "orderCode" extra is the link between the pay screen and the saved order: callers
        // look the record up by payOrderCode equal to it.
        return order to pay.getStringExtra("orderCode")!!
    }

    @Test
    fun ordersTheFirstTeaOfTheTabAndPassesTheOrderToPay() {
        val userId = signInWithAddress("13800004001")
        val (host, fragment) = hostTeaFragment()
        val binding = FragmentTeaUserBinding.bind(fragment.requireView())
        val row = rows(binding.projectListRecycler)[0]
        assertEquals("正山小种 250g", row.findViewById<TextView>(R.id.name).text)
        // the first tea comes selected, and the server's total for it is shown
        waitFor { binding.total.text == "合计：￥168" }

        binding.orderNow.performClick()
        val (order, orderCode) = confirmAndSubmit(host)

        // 1301 is the first seeded tea, the one the tab shows first; the order carries exactly one
        // line for it.
        assertEquals(1301L, order.list.single().pkid)
        assertEquals(168.0, order.money, 0.0)
        // single fails if no record, or more than one record, carries this pay code, so this also
        // checks that exactly one order was written.
        val saved = backend.records("order").single { it.get("payOrderCode").asString == orderCode }
        assertEquals("tea", saved.get("biz").asString)
        assertEquals(userId, saved.get("userid").asLong)
        assertEquals(1301L, saved.get("goodsId").asLong)
        assertEquals(1, saved.get("num").asInt)
        // This is the address stored by signInWithAddress, which shows that the confirm screen
        // sent the user's default address.
        assertEquals("杭州市西湖区龙井路 1 号", saved.get("address").asString)
    }

    @Test
    fun theDetailsScreenOrdersTheChosenQuantityAtTheServersTotal() {
        signInWithAddress("13800004002")
        val details = open(TeaProjectDetailsActivity::class.java, Intent().putExtra("pkid", 1302L))
        val binding = ActivityTeaProjectDetailsBinding.bind(content(details))
        // Both name and total are awaited because they arrive from the server; for one cake the
        // total is 288.
        waitFor { binding.name.text == "福鼎白茶饼 357g" && binding.total.text == "合计：￥288" }

        binding.add.performClick()
        // One add click raises the quantity from 1 to 2, and the server's total follows: 2 × 288 =
        // 576.
        waitFor { binding.total.text == "合计：￥576" }
        binding.okBtn.performClick()
        val (order, orderCode) = confirmAndSubmit(details)

        assertEquals(2, order.list.single().num)
        assertEquals(576.0, order.money, 0.0)
        val saved = backend.records("order").single { it.get("payOrderCode").asString == orderCode }
        assertEquals(1302L, saved.get("goodsId").asLong)
        assertEquals(2, saved.get("num").asInt)
        assertEquals(576.0, saved.get("money").asDouble, 0.0)
    }

    @Test
    fun teaAddedToTheCartIsOrderedFromTheCartByItsGoodsId() {
        val userId = signInWithAddress("13800004003")
        val (_, fragment) = hostTeaFragment()
        val tab = FragmentTeaUserBinding.bind(fragment.requireView())
        // The result is discarded; the rows are fetched so the tab has its list, and with it the
        // selected first tea, before addCart is clicked.
        rows(tab.projectListRecycler)
        tab.addCart.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "添加成功!" }
        // Tea cart entries live in their own "cart-tea" collection, keyed by user id, with goodsId
        // pointing at the tea.
        val held = backend.records("cart-tea").single { it.get("userid").asLong == userId }
        assertEquals(1301L, held.get("goodsId").asLong)

        val cart = open(TeaShoppingCartActivity::class.java)
        val binding = ActivityTeaShoppingCartBinding.bind(content(cart))
        // The cart row's name view uses the common_ui R id, not the tea_user one.
        assertEquals("正山小种 250g", rows(binding.recycler)[0].findViewById<TextView>(com.mi.common_ui.R.id.name).text)
        binding.orderNow.performClick()
        val (order, orderCode) = confirmAndSubmit(cart)

        assertEquals(1301L, order.list.single().pkid)
        assertEquals(1301L, backend.records("order").single { it.get("payOrderCode").asString == orderCode }.get("goodsId").asLong)
    }
}
