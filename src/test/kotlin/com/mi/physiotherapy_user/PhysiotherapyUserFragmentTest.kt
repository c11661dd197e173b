/*
 * Walks the physiotherapy user flow in Robolectric: the project list, the technician choice, the
 * booking dialog, payment and the order record, plus two drawer screens. The @Before/@After pair
 * blanks and then restores the shared Constant.imageList, whose size the screens' lists follow, so
 * every list count is asserted against it. selectTechnicianScreen and bookAndPay chain the screens
 * by reading each started intent and building the named activity. The two booking tests differ
 * only in how they leave the pay screen.
 */
package com.mi.physiotherapy_user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.mi.TestBackend
import com.mi.common_ui.Constant
import com.mi.common_ui.pay.PayActivity
import com.mi.physiotherapy_user.databinding.ActivityMyCollectionBinding
import com.mi.physiotherapy_user.databinding.ActivityOrderRecordBinding
import com.mi.physiotherapy_user.databinding.ActivitySelectTechnicianBinding
import com.mi.physiotherapy_user.databinding.ActivitySportsReportBinding
import com.mi.physiotherapy_user.databinding.FragmentPhysiotherapyUserBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PhysiotherapyUserFragmentTest {

    private lateinit var images: List<String>

    /** The screens show Constant.imageList's pictures; the tests keep Glide off the network. */
    @Before
    fun localImages() {
        TestBackend.backend // the app reads the backend's address on its first touch of Constant
        images = Constant.imageList.toList()
        // Keeps the size but empties every entry, so the list counts below stay equal to
        // Constant.imageList.size.
        Constant.imageList.replaceAll { "" }
    }

    @After
    fun restoreImages() {
        Constant.imageList.clear()
        Constant.imageList.addAll(images)
    }

    /**
     * Runs the main looper's pending tasks, so posted UI work such as clicks, dialogs and list
     * layout has happened before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun content(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * Fails with a null error if the row at that position has not been laid out yet.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /** Opens the screen an intent names, as the app's startActivity would. */
    private fun <T : Activity> open(type: Class<T>, intent: android.content.Intent): T {
        // Checks that the app started the expected screen, then builds it with the same intent so
        // its extras reach it.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun selectTechnicianScreen(): SelectTechnicianActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PhysiotherapyUserFragment()
        // commitNow attaches the fragment at once; idle() then lets its lists lay out.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val b = FragmentPhysiotherapyUserBinding.bind(fragment.requireView())

        // one tile per project type, the first selected; a tap moves the selection
        assertEquals(10, b.projectTypeRecycler.adapter!!.itemCount)
        assertTrue(b.projectTypeRecycler.row(0).isSelected)
        b.projectTypeRecycler.row(2).performClick()
        idle()
        // After tile 2 is tapped only it is selected; tile 0 has lost the selection.
        assertEquals(listOf(false, false, true), (0..2).map { b.projectTypeRecycler.row(it).isSelected })

        assertEquals(Constant.imageList.size, b.projectListRecycler.adapter!!.itemCount)
        b.projectListRecycler.row(1).performClick()
        // The details screen is built only to show that it opens from the intent; the test then
        // goes back to the row's select button.
        open(ProjectDetailsActivity::class.java, shadowOf(host).nextStartedActivity)
        b.projectListRecycler.row(1).findViewById<View>(R.id.select).performClick()
        return open(SelectTechnicianActivity::class.java, shadowOf(host).nextStartedActivity)
    }

    /** Books a time with a technician from the dialog, pays, and goes on to the order record. */
    private fun bookAndPay(select: SelectTechnicianActivity, pay: (PayActivity) -> Unit) {
        val b = ActivitySelectTechnicianBinding.bind(content(select))
        idle()
        assertEquals(Constant.imageList.size, b.recycler.adapter!!.itemCount)
        b.recycler.row(0).findViewById<View>(R.id.makeAppointment).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog offers 7 days and 3 time slots; okBtn is tapped with whatever is preselected.
        assertEquals(7, dialog.findViewById<RecyclerView>(R.id.calendar).adapter!!.itemCount)
        assertEquals(3, dialog.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        dialog.findViewById<View>(R.id.okBtn).performClick()
        idle()
        assertTrue(!dialog.isShowing)
        // The pay screen is started for a result; the pending starts are cleared afterwards so the
        // tests' later nextStartedActivity sees only what the result causes.
        val payIntent = shadowOf(select).nextStartedActivityForResult.intent
        shadowOf(select).clearNextStartedActivities()
        val payScreen = open(PayActivity::class.java, payIntent)
        pay(payScreen)
        // Hands the pay screen's own result code and data back to the technician screen, as
        // returning from it would.
        shadowOf(select).receiveResult(payIntent, shadowOf(payScreen).resultCode, shadowOf(payScreen).resultIntent)
        idle()
    }

    /** Browse the projects, pick a technician and a time, pay, and see the order record. */
    @Test
    fun picksATechnicianAndTimeThenPaysAndSeesTheOrders() {
        val select = selectTechnicianScreen()
        bookAndPay(select) { it.findViewById<View>(com.mi.common_ui.R.id.okBtn).performClick() }

        // A completed payment leads on to the order record, opened on the 'all' filter.
        val records = open(OrderRecordActivity::class.java, shadowOf(select).nextStartedActivity)
        val b = ActivityOrderRecordBinding.bind(content(records))
        assertTrue(b.orderAll.isChecked)
        assertEquals(Constant.imageList.size, b.recycler.adapter!!.itemCount)
    }

    /** Leaving the payment screen without paying keeps the user on the technician list. */
    @Test
    fun backingOutOfPaymentOpensNoOrderRecord() {
        val select = selectTechnicianScreen()
        bookAndPay(select) { it.onBackPressedDispatcher.onBackPressed() }
        // With no payment result, nothing further is started.
        assertNull(shadowOf(select).nextStartedActivity)
    }

    /** The drawer's collection and sports report screens open without extras and show their content. */
    @Test
    fun theDrawersCollectionAndSportsReportOpen() {
        // Both drawer screens are built with no intent extras.
        val collection = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        idle()
        val list = ActivityMyCollectionBinding.bind(content(collection)).recycler
        assertEquals(Constant.imageList.size, list.adapter!!.itemCount)
        val report = ActivitySportsReportBinding.bind(content(Robolectric.buildActivity(SportsReportActivity::class.java).setup().get()))
        assertEquals("身高", report.heightText.text)
    }
}
