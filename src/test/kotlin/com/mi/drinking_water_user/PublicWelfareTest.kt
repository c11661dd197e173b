/*
 * Drives the public-welfare screens under Robolectric against the test backend. One test buys
 * welfare water and pays from the wallet; the other donates held barrels to a chosen goal through
 * an assistant. Each test seeds the backend and taps through the screens. Any screen launched for
 * a result is opened with its started intent, and its result is returned by hand. The test then
 * checks toasts, the user's records and what the screens show afterwards.
 */
package com.mi.drinking_water_user

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mi.Screens.content
import com.mi.Screens.dialogWith
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.settle
import com.mi.Screens.started
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.drinking_water_user.WaterScreens.owned
import com.mi.drinking_water_user.WaterScreens.signInWithAddress
import com.mi.drinking_water_user.databinding.ActivityApplyPublicWelfareBinding
import com.mi.drinking_water_user.databinding.ActivityLoveAssistantBinding
import com.mi.drinking_water_user.databinding.ActivityMomoPayBinding
import com.mi.drinking_water_user.databinding.ActivityMomoPublicWelfareMainBinding
import com.mi.drinking_water_user.databinding.ActivityPreOrderWaterBinding
import com.mi.drinking_water_user.databinding.ActivitySchedulePublicWelfareBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Buy public-welfare water and pay for it; donate welfare water and see it in the records. */
@RunWith(RobolectricTestRunner::class)
class PublicWelfareTest {

    @Test
    fun buysWelfareWaterFromTheWalletAndSeesItsBarrels() {
        val userId = signInWithAddress("13800005401")
        // Crediting 1000 to the wallet lets the balance payment go through. The final balance must
        // be 1000 less the order's money.
        backend.credit("13800005401", 1000.0, "充值")
        val main = open(MomoPublicWelfareMainActivity::class.java)
        val mainBinding = ActivityMomoPublicWelfareMainBinding.bind(content(main))
        settle()
        val water = rows(mainBinding.waterTypeRecycler, 2)[0]
        assertEquals("预存山泉桶装水 18.9L（桶）", water.findViewById<TextView>(R.id.text).text)
        water.performClick()

        val preOrder = follow(main, PreOrderWaterActivity::class.java)
        val preBinding = ActivityPreOrderWaterBinding.bind(content(preOrder))
        // the count starts at the goods' least pre-order, 10
        waitFor { preBinding.num.text == "10" }
        // One tap of add raises the count from 10 to 11. That number must become the order's num
        // and later the welfare count on the main screen.
        preBinding.add.performClick()
        preBinding.submit.performClick()

        val pay = follow(preOrder, MomoPayActivity::class.java)
        val payBinding = ActivityMomoPayBinding.bind(content(pay))
        waitFor { payBinding.price.text.isNotEmpty() }
        val order = owned("order", userId).single()
        assertEquals("welfare", order.get("biz").asString)
        assertEquals(11, order.get("num").asInt)
        // Choosing the balance option before paying makes the payment draw on the credited wallet.
        // Both the pay screen and the pre-order screen must then close.
        payBinding.balancePayLayout.performClick()
        payBinding.pay.performClick()
        waitFor { pay.isFinishing && preOrder.isFinishing }

        assertEquals(1000.0 - order.get("money").asDouble, backend.balance("13800005401"), 0.001)
        val again = open(MomoPublicWelfareMainActivity::class.java)
        val againBinding = ActivityMomoPublicWelfareMainBinding.bind(content(again))
        waitFor { againBinding.welfareNum.text == "11" }
    }

    @Test
    fun donatesWelfareBarrelsToAChosenGoalThroughAnAssistant() {
        val userId = signInWithAddress("13800005402")
        // The user holds 5 welfare barrels of goods 1101 with isOut 0. The screen shows these in
        // num2 and uses them as the cap on the count.
        backend.put("welfare-detail", """{"userid": $userId, "goodsId": 1101, "num": 5, "isOut": 0}""")
        val apply = open(ApplyPublicWelfareActivity::class.java)
        val binding = ActivityApplyPublicWelfareBinding.bind(content(apply))
        waitFor { binding.num2.text == "5" }
        settle()
        repeat(6) { binding.add.performClick() }
        // the count stops at the 5 barrels held
        assertEquals("5", binding.num.text)
        // Two taps of minus bring the count from 5 down to 3, the number the donation record must
        // carry.
        binding.minus.performClick()
        binding.minus.performClick()

        binding.welfareGoalLayout.performClick()
        // The goal picker is a dialog whose list is found by id. The goal row is picked by its
        // text, and the goal must come out as id 142 in the saved donation.
        val goals = dialogWith(com.mi.common_ui.R.id.recycler).findViewById<RecyclerView>(com.mi.common_ui.R.id.recycler)!!
        rows(goals, 2).first { it.findViewById<TextView>(com.mi.common_ui.R.id.year).text == "山区学校" }.performClick()
        assertEquals("山区学校", binding.welfareGoal.text)

        binding.assistantLayout.performClick()
        val request = started(apply, LoveAssistantActivity::class.java)
        val assistants = open(LoveAssistantActivity::class.java, request)
        rows(ActivityLoveAssistantBinding.bind(content(assistants)).recycler)
        // OK is pressed on the assistant screen without tapping a row. The result fed back must
        // still fill in 王经理 as the assistant.
        ActivityLoveAssistantBinding.bind(content(assistants)).okBtn.performClick()
        shadowOf(apply).receiveResult(request, Activity.RESULT_OK, shadowOf(assistants).resultIntent)
        assertEquals("王经理", binding.name.text)

        binding.okBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功!" }
        // The donation is the user's only welfare-detail record with isOut 1, kept apart from the
        // seeded holding with isOut 0.
        val gift = owned("welfare-detail", userId).single { it.get("isOut").asInt == 1 }
        assertEquals(3, gift.get("num").asInt)
        assertEquals(142L, gift.get("welfareTargetId").asLong)
        assertEquals("王经理", gift.get("assistantName").asString)

        val schedule = open(SchedulePublicWelfareActivity::class.java)
        // Only one schedule row, the donation, has a visible goal line. It must show its goal and
        // the 3 barrels as a negative value.
        val row = rows(ActivitySchedulePublicWelfareBinding.bind(content(schedule)).detailRecycler)
            .single { it.findViewById<View>(R.id.welfareTarget).visibility == View.VISIBLE }
        assertEquals("公益目标：山区学校", row.findViewById<TextView>(R.id.welfareTarget).text)
        assertEquals("公益值：-3桶", row.findViewById<TextView>(R.id.title).text)
    }
}
