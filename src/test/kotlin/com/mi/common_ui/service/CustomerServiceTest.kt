/*
 * Drives the customer-service screen under Robolectric against the test backend. Records are
 * seeded, a phone is signed in through ServiceScreens.signInAs, and the activity is opened before
 * any fragment is bound. Each tab's fragment is found through the page helper and bound to its
 * generated view binding. Results are checked on screen, through rows and toasts, and in the
 * backend's customer records, read by bound. The first test walks the manager, agent and e-mail
 * tabs in that order, so each pager index must match its tab.
 */
package com.mi.common_ui.service

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mi.Screens.content
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.seed
import com.mi.TestBackend.waitFor
import com.mi.common_ui.R
import com.mi.common_ui.customer_service.AgentFragment
import com.mi.common_ui.customer_service.CustomerServiceActivity
import com.mi.common_ui.customer_service.CustomerServiceFragment
import com.mi.common_ui.customer_service.EmailServiceFragment
import com.mi.common_ui.databinding.ActivityCustomerServiceBinding
import com.mi.common_ui.databinding.FragmentAgentLayoutBinding
import com.mi.common_ui.databinding.FragmentCustomerServiceLayoutBinding
import com.mi.common_ui.databinding.FragmentEmailServiceLayoutBinding
import com.mi.common_ui.service.ServiceScreens.signInAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Customer service: bind an account manager or an agent, see the service e-mails. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

    /**
     * Picks the one fragment of type F among those attached to the activity and returns its root
     * view. single throws if no fragment or more than one matches, and requireView throws if that
     * fragment has no view yet, so this is called only after open.
     */
    private inline fun <reified F : Fragment> page(screen: CustomerServiceActivity): View =
        screen.supportFragmentManager.fragments.single { it is F }.requireView()

    /**
     * Reads the customer record with this pkid from the backend and counts it as bound only when
     * isBind is 1; any other number, such as 0, is unbound.
     */
    private fun bound(pkid: Long) = backend.record("customer", pkid).get("isBind").asInt == 1

    @Test
    fun bindsAManagerAndAnAgentAndListsTheEmails() {
        seed("customer", "email")
        signInAs("13800003201")
        val screen = open(CustomerServiceActivity::class.java)
        val tabs = ActivityCustomerServiceBinding.bind(content(screen))

        val managers = FragmentCustomerServiceLayoutBinding.bind(page<CustomerServiceFragment>(screen))
        // single requires the seeded data to give exactly one manager row; a second row fails
        // here, before the name is checked.
        val manager = rows(managers.recycler).single()
        assertEquals("王经理", manager.findViewById<TextView>(R.id.userName).text)
        managers.okBtn.performClick()
        // The binding shows up as a toast after the tap, so the toast is waited for rather than
        // read at once; only then is record 201 checked in the backend.
        waitFor { ShadowToast.getTextOfLatestToast() == "绑定成功!" }
        assertTrue(bound(201))

        // The agent tab must move the pager to index 1, with the manager page at 0 and the e-mail
        // page at 2.
        tabs.agent.performClick()
        assertEquals(1, tabs.viewPager.currentItem)
        val agents = FragmentAgentLayoutBinding.bind(page<AgentFragment>(screen))
        // Unlike the manager page, the agent row is chosen by tapping its container before okBtn
        // is pressed.
        rows(agents.recycler).single().findViewById<View>(R.id.container).performClick()
        agents.okBtn.performClick()
        // The backend record itself is awaited here, since no toast text is checked for the agent.
        waitFor { bound(202) }

        tabs.email.performClick()
        assertEquals(2, tabs.viewPager.currentItem)
        val emails = FragmentEmailServiceLayoutBinding.bind(page<EmailServiceFragment>(screen))
        assertEquals("service@shop.example", rows(emails.recycler).single().findViewById<TextView>(R.id.email).text)
    }

    @Test
    fun theManagerAlreadyBoundIsTheOneSelected() {
        seed("customer")
        // A second manager, pkid 203, is stored already bound (isBind 1) before the screen opens,
        // so the manager list shows two rows.
        backend.put("customer", """{"pkid": 203, "serviceType": 0, "name": "孙经理", "phone": "13900000013", "address": "杭州市上城区", "icon": "", "isBind": 1}""")
        signInAs("13800003202")
        val screen = open(CustomerServiceActivity::class.java)
        val managers = FragmentCustomerServiceLayoutBinding.bind(page<CustomerServiceFragment>(screen))
        val rows = rows(managers.recycler, 2)
        // Selection follows isBind, not position: the first row stays unselected while the second
        // row, the manager stored bound here, is marked selected.
        assertFalse(rows[0].findViewById<View>(R.id.container).isSelected)
        assertTrue(rows[1].findViewById<View>(R.id.container).isSelected)
    }
}
