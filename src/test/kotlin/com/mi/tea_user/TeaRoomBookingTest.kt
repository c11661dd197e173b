/*
 * Covers tea room booking end to end: picking a room, filling the registration form, submitting to
 * the pay screen, then finding the booking in the order list and its details and cancelling it
 * unpaid. openRegistration gives each test a tea house of its own with 6 bookable seats and a 30
 * yuan fee, and opens that house's form. The booking record is located by the pay screen's order
 * code, and its fields are checked against the form. A second test checks that the form refuses to
 * submit without a time and never counts more guests than the room offers.
 */
package com.mi.tea_user

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.tea_user.TeaScreens.signInToTea
import com.mi.tea_user.TeaScreens.teaHouse
import com.mi.tea_user.databinding.ActivitySelectTeaRoomBinding
import com.mi.tea_user.databinding.ActivityTeaRoomInfoRegBinding
import com.mi.tea_user.databinding.ActivityTeaUserTeaRoomOrderDetailsBinding
import com.mi.tea_user.databinding.ActivityUserTeaRoomOrderListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Book a tea room, see the booking with its pick-up code, cancel it unpaid. */
@RunWith(RobolectricTestRunner::class)
class TeaRoomBookingTest {

    /**
     * The row is picked by house name, so houses created by other tests in the same backend do not
     * get in the way; single fails if the name appears twice.
     */
    private fun openRegistration(house: String): Pair<TeaRoomInfoRegActivity, ActivityTeaRoomInfoRegBinding> {
        teaHouse(house)
        val select = open(SelectTeaRoomActivity::class.java)
        val room = rows(ActivitySelectTeaRoomBinding.bind(content(select)).recycler)
            .single { it.findViewById<TextView>(R.id.name).text == house }
        assertEquals("可预约", room.findViewById<TextView>(R.id.status).text)
        // The 6 shown here is the currentNumber given by teaHouse.
        assertEquals("当前可约：6", room.findViewById<TextView>(R.id.num).text)
        room.findViewById<View>(R.id.regBtn).performClick()
        val reg = follow(select, TeaRoomInfoRegActivity::class.java)
        return reg to ActivityTeaRoomInfoRegBinding.bind(content(reg))
    }

    @Test
    fun booksARoomForTwoAndCancelsTheUnpaidBooking() {
        val userId = signInToTea("13800004201")
        val (reg, form) = openRegistration("听雨茶室")
        form.nameEdit.setText("王小茶")
        form.phoneEdit.setText("13800004201")
        form.remarksEdit.setText("靠窗")
        // The guest count starts at 1, so one add click makes it 2, which the saved num and the
        // list's quantity both show.
        form.add.performClick()
        form.time.performClick()
        reg.onDateSet(null, 2030, 0, 5)   // the date picker, then the time picker it opens
        reg.onTimeSet(null, 9, 5, 0)
        // DatePicker months are zero-based, so month 0 is January; the minute 5 is shown
        // zero-padded as 05.
        assertEquals("2030-01-05 09:05", form.time.text.toString())
        form.okBtn.performClick()
        waitFor { shadowOf(reg).peekNextStartedActivity() != null }
        val pay = shadowOf(reg).nextStartedActivity
        assertEquals(CommonPayActivity::class.java.name, pay.component!!.className)

        val booking = backend.records("order").single { it.get("payOrderCode").asString == pay.getStringExtra("orderCode") }
        assertEquals("teaRoom", booking.get("biz").asString)
        assertEquals(userId, booking.get("userid").asLong)
        // The registration screen gets the shop id as an intent extra, and the booking has to
        // carry that same id.
        assertEquals(reg.intent.getLongExtra("shopId", 0), booking.get("shopId").asLong)
        assertEquals(2, booking.get("num").asInt)
        // The price is the guest count times the house's cleanFee: 2 × 30 = 60.
        assertEquals(60.0, booking.get("money").asDouble, 0.0)
        assertEquals("2030-01-05 09:05", booking.get("arrivalTime").asString)
        assertEquals("靠窗", booking.get("remark").asString)

        val list = open(UserTeaRoomOrderListActivity::class.java)
        val listBinding = ActivityUserTeaRoomOrderListBinding.bind(content(list))
        val row = rows(listBinding.recycler).first()
        assertEquals("未支付", row.findViewById<TextView>(R.id.status).text)
        assertEquals("人数×2", row.findViewById<TextView>(R.id.quantity).text)
        row.performClick()
        val details = follow(list, TeaUserTeaRoomOrderDetailsActivity::class.java)
        val detailsBinding = ActivityTeaUserTeaRoomOrderDetailsBinding.bind(content(details))
        // The details load asynchronously, so the status text is awaited before the name and guest
        // count are read.
        waitFor { detailsBinding.status.text == "待支付..." }
        assertEquals("听雨茶室", detailsBinding.name.text)
        assertEquals("2人", detailsBinding.num.text)
        // the pick-up code is drawn three times as wide as high
        waitFor { (detailsBinding.codeImg.drawable as? BitmapDrawable)?.bitmap?.let { it.width == 3 * it.height } == true }

        row.findViewById<View>(R.id.cancel).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "取消成功!" }
        // The cancel is checked in the backend itself, not only on screen: the record's status
        // becomes 4.
        assertEquals(4, backend.record("order", booking.get("pkid").asLong).get("status").asInt)
        waitFor { rows(listBinding.recycler).first().findViewById<TextView>(R.id.status).text == "已取消" }
        // The refreshed row is fetched again because the list rebinds after the cancel; a
        // cancelled booking hides its action layout.
        assertEquals(View.GONE, rows(listBinding.recycler).first().findViewById<View>(R.id.layout).visibility)
        rows(listBinding.recycler).first().performClick()
        // The row is opened again after the cancel, so the details screen has to reload and show
        // the cancelled status.
        val cancelled = ActivityTeaUserTeaRoomOrderDetailsBinding.bind(content(follow(list, TeaUserTeaRoomOrderDetailsActivity::class.java)))
        waitFor { cancelled.status.text == "已取消..." }
    }

    @Test
    fun theBookingNeedsATimeAndTakesNoMoreGuestsThanTheRoomHas() {
        signInToTea("13800004202")
        val (reg, form) = openRegistration("观云茶室")
        // Eight clicks from the starting count of 1 would reach 9, but the count stops at the
        // room's 6 available seats.
        repeat(8) { form.add.performClick() }
        assertEquals("6", form.num.text)
        form.nameEdit.setText("王小茶")
        form.phoneEdit.setText("13800004202")
        // No time was picked, so the click only shows the "choose an arrival time" toast, and the
        // check below shows that no pay screen was started.
        form.okBtn.performClick()
        assertEquals("请选择到店时间", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(reg).peekNextStartedActivity())
    }
}
