/*
 * Checks the membership screen against the test backend: @Before seeds one yearly plan (pkid 191,
 * money 199) and one benefit item, and each test signs a user in, builds MemberCenterActivity and
 * waits for its status text. The first test goes from no membership through the pay order, a
 * backend payment and a resume to an active, renewable membership. The second seeds an old paid
 * member order and expects it to show as lapsed. Both also check the global Constant.IS_VIP flag
 * that the screen sets.
 */
package com.mi.physiotherapy_user

import android.view.View
import android.view.ViewGroup
import com.mi.TestBackend
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.Constant
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.physiotherapy_user.databinding.ActivityMemberCenterBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MemberCenterActivityTest {

    @Before
    fun seedThePlan() {
        // The plan's pkid 191 and money 199 reappear in the order the pay button creates and in
        // the '¥199/年' price text.
        backend.put("member-plan", """{"pkid": 191, "memberType": 0, "money": 199, "startDate": "", "endDate": ""}""")
        backend.put("member-item", """{"pkid": 195, "memberType": "0", "title": "免配送费", "content": "会员订单全年免配送费", "status": 1}""")
    }

    /**
     * Binds to the first child of the content frame, which holds the activity's inflated layout.
     */
    private fun binding(activity: MemberCenterActivity) =
        ActivityMemberCenterBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /** A user without membership opens it, pays, and comes back to an active membership that renews. */
    @Test
    fun opensTheMembershipAndRenewsItOncePaid() {
        TestBackend.signIn("13800003501")
        val userId = backend.user("13800003501")!!.get("pkid").asLong
        val controller = Robolectric.buildActivity(MemberCenterActivity::class.java).setup()
        val activity = controller.get()
        val b = binding(activity)
        // itemCount 1 matches the single member-item seeded above.
        waitFor { b.status.text == "未开通" && b.recycler.adapter!!.itemCount == 1 }
        assertEquals("立即开通", b.pay.text)
        assertEquals("¥199/年", b.yearPrice.text)
        assertEquals("暂无", b.memberCode.text)
        assertEquals(View.GONE, b.time.visibility)
        assertFalse(Constant.IS_VIP)

        b.pay.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CommonPayActivity::class.java.name, started.component!!.className)
        val code = started.getStringExtra("orderCode")!!
        val order = backend.records("order").single { it.get("payOrderCode")?.asString == code }
        assertEquals("member", order.get("biz").asString)
        assertEquals(userId, order.get("userid").asLong)
        assertEquals(191L, order.get("goodsId").asLong)
        assertEquals(199.0, order.get("money").asDouble, 0.0)
        // A first purchase is not a renewal: isXf is false, and payStatus is 0 until paid.
        assertFalse(order.get("isXf").asBoolean)
        assertEquals(0, order.get("payStatus").asInt)

        // Marking the order paid does not change the screen by itself; the test only expects the
        // new state after pause().resume(), so the status is read again on resume.
        backend.markPaid(code)
        controller.pause().resume()
        waitFor { b.status.text == "使用中" }
        val day = SimpleDateFormat("yyyy.MM.dd")
        val inAYear = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time
        // The period runs from today to the same day a year on, both as yyyy.MM.dd, joined by '-'.
        assertEquals("${day.format(Date())}-${day.format(inAYear)}", b.time.text)
        assertEquals(View.VISIBLE, b.time.visibility)
        assertEquals("VIP$userId", b.memberCode.text)
        assertEquals("立即续费", b.pay.text)
        assertTrue(Constant.IS_VIP)

        b.pay.performClick()
        // Renewing makes a second order for this user through POST /user/member/pays, and that
        // newest order has isXf true.
        waitFor { backend.records("order").count { it.get("userid")?.asLong == userId } == 2 }
        assertTrue(backend.requestLog().any { it.startsWith("POST /user/member/pays") })
        assertTrue(backend.records("order").last().get("isXf").asBoolean)
    }

    /** A membership whose paid year has run out shows as lapsed and offers to open it again. */
    @Test
    fun aLapsedMembershipIsNoLongerVip() {
        TestBackend.signIn("13800003502")
        val userId = backend.user("13800003502")!!.get("pkid").asLong
        // payTime lies more than a year back, longer than the yearly plan, so this paid order no
        // longer counts.
        backend.put("order", """{"userid": $userId, "biz": "member", "goodsId": 191, "payStatus": 1, "payTime": "2020-03-01 10:00:00", "orderCode": "M3502"}""")
        // Set true beforehand so the final assertion shows that the screen itself clears the flag
        // for a lapsed membership.
        Constant.IS_VIP = true
        val b = binding(Robolectric.buildActivity(MemberCenterActivity::class.java).setup().get())
        waitFor { b.status.text == "已失效" }
        assertEquals("立即开通", b.pay.text)
        assertEquals(View.GONE, b.time.visibility)
        assertFalse(Constant.IS_VIP)
    }
}
