/*
 * Exercises the delivery address screens against the test backend. DeliveryAddressActivity lists
 * the signed-in user's addresses, EditAddressActivity adds, edits and deletes one, and
 * SearchAddressActivity supplies a picked place with its coordinates. The first test keeps the
 * list's ActivityController so it can pause the list while an editor is in front and resume it
 * afterwards, which is when the list reloads. follow opens each started screen with the intent it
 * was given, and pickedFrom hands the search result back to the editor. The second test opens the
 * list with isSelect set, where a tapped row finishes with RESULT_OK and the chosen AddressEntity.
 * It then opens the list without it, where a tap leaves the list open.
 */
package com.mi.common_ui.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.R
import com.mi.common_ui.account.AccountScreens.pickedFrom
import com.mi.common_ui.account.AccountScreens.signInAs
import com.mi.common_ui.databinding.ActivityDeliveryAddressBinding
import com.mi.common_ui.databinding.ActivityEditAddressBinding
import com.mi.common_ui.databinding.ActivitySearchAddressBinding
import com.mi.common_ui.delivery_address.DeliveryAddressActivity
import com.mi.common_ui.delivery_address.EditAddressActivity
import com.mi.common_ui.delivery_address.SearchAddressActivity
import com.mi.common_ui.entity.AddressEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Manage delivery addresses (add with the address search, edit, delete) and pick one for an order. */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressTest {

    /**
     * Seeds one address for userId with fixed contact, sex, tag and position, using the given name
     * and isDefault, and returns the pkid the backend assigned.
     */
    private fun address(userId: Long, name: String, isDefault: Int): Long =
        backend.put("address", """{"userid": $userId, "name": "$name", "phone": "13900007400", "address": "杭州市西湖区文三路 90 号", "remark": "3 幢 201", "isDefault": $isDefault, "sex": 1, "tag": "家", "lat": 30.27, "lng": 120.13}""").get("pkid").asLong

    @Test
    fun addsAnAddressThenEditsAndDeletesIt() {
        val me = signInAs("13800007401")
        // The only place the search can return; its latitude and longitude are what the saved
        // address must carry.
        backend.put("place", """{"name": "文三路 90 号", "address": "浙江省杭州市西湖区文三路 90 号", "latitude": 30.2773, "longitude": 120.1301, "lonLat": "120.1301,30.2773", "hotPointId": "", "curAddress": ""}""")
        // The controller is kept, not just the activity, so the list's pause and resume can be
        // driven later.
        val listScreen = Robolectric.buildActivity(DeliveryAddressActivity::class.java).setup()
        val list = listScreen.get()
        val lb = ActivityDeliveryAddressBinding.bind(content(list))

        lb.createAddress.performClick()
        val edit = follow(list, EditAddressActivity::class.java)
        // Pausing here is what makes the later resume() act like returning to the list.
        listScreen.pause()
        val e = ActivityEditAddressBinding.bind(content(edit))
        // A new address has no delete button.
        assertEquals(View.GONE, e.del.visibility)
        e.name.setText("张小满")
        e.phone.setText("13800007401")
        e.address.performClick()
        val search = follow(edit, SearchAddressActivity::class.java)
        val s = ActivitySearchAddressBinding.bind(content(search))
        s.searchEdit.setText("文三路")
        // The search runs on the keyboard's search action, not while typing.
        s.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        rows(s.recycler)[0].performClick()
        // The search screen has finished with its result, which the editor receives here and uses
        // to fill the address field and keep the coordinates.
        pickedFrom(search, edit)
        assertEquals("浙江省杭州市西湖区文三路 90 号", e.address.text.toString())
        e.remark.setText("3 幢 201")
        e.female.isChecked = true
        e.company.isChecked = true
        e.save.performClick()
        waitFor { edit.isFinishing }
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast())
        // single() also proves the save created exactly one address for this user.
        val saved = backend.records("address").single { it.get("userid").asLong == me }
        assertEquals(30.2773, saved.get("lat").asDouble, 1e-9)
        assertEquals(120.1301, saved.get("lng").asDouble, 1e-9)
        assertEquals("公司", saved.get("tag").asString)
        // The address is stored as default although the test never ticks that box.
        assertEquals(1, saved.get("isDefault").asInt)

        // back on the list, which reloads: the new address, marked default; its pencil opens it as saved
        listScreen.resume()
        // rows lays the list out at a fixed size so the first row has a view to inspect.
        val row = rows(lb.recycler)[0]
        assertEquals("张小满", row.findViewById<TextView>(R.id.name).text.toString())
        // The row shows the address with the remark appended and no separator between them.
        assertEquals("浙江省杭州市西湖区文三路 90 号3 幢 201", row.findViewById<TextView>(R.id.address).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.isDefault).visibility)
        row.findViewById<View>(R.id.edit).performClick()
        val again = follow(list, EditAddressActivity::class.java)
        val a = ActivityEditAddressBinding.bind(content(again))
        // The editor's fields are filled after it opens, hence the wait for the name.
        waitFor { a.name.text.toString() == "张小满" }
        assertTrue(a.female.isChecked)
        assertFalse(a.male.isChecked)
        assertTrue(a.company.isChecked)
        assertTrue(a.isDefault.isChecked)

        // saved again without picking the address: the sex and the position stay as they were
        listScreen.pause()
        a.save.performClick()
        waitFor { again.isFinishing }
        val resaved = backend.records("address").single { it.get("userid").asLong == me }
        assertEquals(1, resaved.get("sex").asInt)
        assertEquals(30.2773, resaved.get("lat").asDouble, 1e-9)
        assertEquals(120.1301, resaved.get("lng").asDouble, 1e-9)

        // Resuming reloads the list, so the row reflects the second save before its pencil is
        // tapped.
        listScreen.resume()
        rows(lb.recycler)[0].findViewById<View>(R.id.edit).performClick()
        val last = follow(list, EditAddressActivity::class.java)
        val d = ActivityEditAddressBinding.bind(content(last))
        assertEquals(View.VISIBLE, d.del.visibility)
        // Deleting needs no confirmation dialog: one tap finishes the editor.
        d.del.performClick()
        waitFor { last.isFinishing }
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.records("address").none { it.get("userid").asLong == me })
    }

    @Test
    fun anOrderPicksItsAddressFromTheListAndTheDrawerListOnlyShowsThem() {
        val me = signInAs("13800007402")
        address(me, "家里", 1)
        val office = address(me, "公司前台", 0)
        // isSelect true puts the list into picking mode.
        val picker = open(DeliveryAddressActivity::class.java, Intent().putExtra("isSelect", true))
        // Waits for both seeded rows and finds the office by name, since row order is not assumed.
        rows(ActivityDeliveryAddressBinding.bind(content(picker)).recycler, 2)
            .single { it.findViewById<TextView>(R.id.name).text.toString() == "公司前台" }.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The result carries the AddressEntity as a serializable extra whose pkid is the office's.
        assertEquals(office, (shadowOf(picker).resultIntent.getSerializableExtra("address") as AddressEntity).pkid)

        val plain = open(DeliveryAddressActivity::class.java)
        rows(ActivityDeliveryAddressBinding.bind(content(plain)).recycler, 2)[0].performClick()
        // Without isSelect, tapping a row does not close the list.
        assertFalse(plain.isFinishing)
    }
}
