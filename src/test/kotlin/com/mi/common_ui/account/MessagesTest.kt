/*
 * Seeds three notices for one user, two of type 0 and one of type 1. It then walks
 * MessageCenterActivity, SystemMessageActivity and OrderMessageActivity against the test backend
 * and finally marks everything read. The centre shows the unread count in its all-read button and,
 * for each kind, the title and time of its newest notice. Each sub-screen lists only its own kind,
 * newest first. Marking all read is checked both on the button's count and on every stored notice
 * of the user.
 */
package com.mi.common_ui.account

import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.R
import com.mi.common_ui.account.AccountScreens.signInAs
import com.mi.common_ui.databinding.ActivityMessageCenterBinding
import com.mi.common_ui.databinding.ActivityOrderMessageBinding
import com.mi.common_ui.databinding.ActivitySystemMessageBinding
import com.mi.common_ui.message.MessageCenterActivity
import com.mi.common_ui.message.OrderMessageActivity
import com.mi.common_ui.message.SystemMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Read the system and order messages from the message centre, then mark them all read. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    private fun notice(userId: Long, type: Int, title: String, time: String) {
        // The content is the title plus a full stop, so a row's content can be told apart from its
        // title. isRead 0 makes each notice count as unread.
        backend.put("notice", """{"userid": $userId, "noticeType": $type, "title": "$title", "content": "$title。", "iconCss": "", "isRead": 0, "createTime": "$time"}""")
    }

    @Test
    fun readsSystemAndOrderMessagesAndMarksThemAllRead() {
        val me = signInAs("13800007301")
        notice(me, 0, "春节配送安排", "2024-01-01 09:00:00")
        notice(me, 0, "新用户福利", "2024-01-02 09:00:00")
        notice(me, 1, "订单已送达", "2024-01-03 09:00:00")
        val center = open(MessageCenterActivity::class.java)
        val b = ActivityMessageCenterBinding.bind(content(center))
        // 3 counts the unread notices of both types together.
        waitFor { b.allRead.text.toString() == "全部已读(3)" }
        // Of the two type 0 notices, the one with the later createTime is the one shown.
        assertEquals("新用户福利", b.subTitle1.text.toString())
        assertEquals("2024-01-02 09:00:00", b.time1.text.toString())
        assertEquals("订单已送达", b.subTitle2.text.toString())

        b.systemMessage.performClick()
        val system = follow(center, SystemMessageActivity::class.java)
        val systemRows = rows(ActivitySystemMessageBinding.bind(content(system)).recycler, 2)
        // The later createTime comes first.
        assertEquals(listOf("新用户福利", "春节配送安排"), systemRows.map { it.findViewById<TextView>(R.id.title).text.toString() })

        b.orderMessage.performClick()
        val orders = follow(center, OrderMessageActivity::class.java)
        val orderRows = rows(ActivityOrderMessageBinding.bind(content(orders)).recycler)
        assertEquals(listOf("订单已送达"), orderRows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        assertEquals("订单已送达。", orderRows[0].findViewById<TextView>(R.id.content).text.toString())

        // The button is on the centre's binding, which stays live while the sub-screens are
        // opened.
        b.allRead.performClick()
        waitFor { b.allRead.text.toString() == "全部已读(0)" }
        // Only a count of 0 on the button and isRead 1 on every one of the user's stored notices
        // together show the request went through.
        assertTrue(backend.records("notice").filter { it.get("userid").asLong == me }.all { it.get("isRead").asInt == 1 })
    }
}
