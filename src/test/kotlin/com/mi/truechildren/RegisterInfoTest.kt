/*
 * Covers the profile screen that follows a new user's first sign-in. The first test stores a
 * searchable place, signs in, picks a birthday from the dialog list and an address through the
 * search screen, saves, and then checks the backend user and that the next sign-in goes straight
 * to the home. The second test fills the fields one by one, checks that each save names the next
 * missing field, and shows that the backend request count never moves.
 */
package com.mi.truechildren

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.mi.Screens.content
import com.mi.Screens.dialogWith
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.account.AccountScreens.pickedFrom
import com.mi.common_ui.account.AccountScreens.signInAs
import com.mi.common_ui.databinding.ActivitySearchAddressBinding
import com.mi.truechildren.databinding.ActivityRegisterInfoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Fill the registration profile (birthday, address) on RegisterInfoActivity, which a new user's first sign-in opens. */
@RunWith(RobolectricTestRunner::class)
class RegisterInfoTest {

    @Test
    fun aNewUsersFirstSignInFillsBirthdayAndAddressThenTheNextOpensTheHome() {
        // This place record is what the "河坊" search below finds as its first row, and it supplies
        // the address saved on the user.
        backend.put("place", """{"name": "河坊街", "address": "浙江省杭州市上城区河坊街", "latitude": 30.2420, "longitude": 120.1695, "lonLat": "120.1695,30.2420", "hotPointId": "", "curAddress": ""}""")
        val login = SignInTest.login("13800007501", 0)
        val screen = follow(login, RegisterInfoActivity::class.java)
        val b = ActivityRegisterInfoBinding.bind(content(screen))

        b.dateBirthLayout.performClick()
        // Row 3 of the birthday dialog is the year three before the current one, which the check
        // below expects, for example Y - 3 followed by 年 when the current year is Y.
        rows(dialogWith(com.mi.common_ui.R.id.recycler).findViewById<RecyclerView>(com.mi.common_ui.R.id.recycler))[3].performClick()
        b.addressLayout.performClick()
        val search = follow(screen, SearchAddressActivity::class.java)
        val s = ActivitySearchAddressBinding.bind(content(search))
        s.searchEdit.setText("河坊")
        s.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        rows(s.recycler)[0].performClick()
        // pickedFrom carries the chosen place from the search screen back to the profile screen.
        pickedFrom(search, screen)
        b.addressDetail.setText("66 号 2 楼")
        b.ok.performClick()

        waitFor { screen.isFinishing }
        assertEquals("保存信息成功!", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val user = backend.user("13800007501")!!
        assertEquals("${Calendar.getInstance().get(Calendar.YEAR) - 3}年", user.get("birthday").asString)
        assertEquals("浙江省杭州市上城区河坊街", user.get("address").asString)
        assertEquals("66 号 2 楼", user.get("addressDetail").asString)
        // With the profile now saved, signing in again skips the profile screen and opens the
        // home.
        assertEquals(MainActivity::class.java, SignInTest.nextScreen(SignInTest.login("13800007501", 0)))
    }

    @Test
    fun eachMissingFieldIsAskedForAndNothingIsSent() {
        signInAs("13800007502")
        val screen = open(RegisterInfoActivity::class.java)
        val b = ActivityRegisterInfoBinding.bind(content(screen))
        // This snapshot of the request count lets the test show that none of the rejected saves
        // reached the backend.
        val requests = backend.requestLog().size
        b.ok.performClick()
        assertEquals("请选择出生日期!", ShadowToast.getTextOfLatestToast())
        // The text is set straight on the view, since validation only reads the text; each filled
        // field makes the next missing one the message.
        b.dateBirth.text = "1990年"
        b.ok.performClick()
        assertEquals("请选择地址!", ShadowToast.getTextOfLatestToast())
        b.address.text = "河坊"
        b.ok.performClick()
        assertEquals("请填写详细地址!", ShadowToast.getTextOfLatestToast())
        assertEquals(requests, backend.requestLog().size)
        assertFalse(screen.isFinishing)
        // The user's birthday on the backend stays empty, which confirms that nothing was saved.
        assertTrue(backend.user("13800007502")!!.get("birthday").asString.isEmpty())
    }
}
