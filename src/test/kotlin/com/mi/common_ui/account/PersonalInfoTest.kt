/*
 * Edits the signed-in user's profile on CommonPersonalInfoActivity in one test, field after field:
 * the nickname, the birthday from a year picker dialog, the address from SearchAddressActivity,
 * and a new avatar via the gallery, UCropActivity and an upload. Each step acts on the screen,
 * then waits for the view and the backend's user record to show the new value, because saves go
 * out as requests. The test registers on EventBus between @Before and @After, so the avatar step
 * can wait for HEAD_IMAGE_REFRESH among the collected states.
 */
package com.mi.common_ui.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.mi.Screens.content
import com.mi.Screens.dialogWith
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.CommonPersonalInfoActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.R
import com.mi.common_ui.account.AccountScreens.pickedFrom
import com.mi.common_ui.account.AccountScreens.signInAs
import com.mi.common_ui.databinding.ActivityCommonPersonalInfoBinding
import com.mi.common_ui.databinding.ActivitySearchAddressBinding
import com.mi.common_ui.delivery_address.SearchAddressActivity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.LoginResult
import com.yalantis.ucrop.UCropActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

/** Edit the personal profile (nickname, birthday, address, avatar) on CommonPersonalInfoActivity. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest {

    /**
     * Filled only while this instance is registered; one list per test instance.
     */
    private val events = mutableListOf<EventMessage.EventState>()

    @Subscribe
    fun onEventMessage(message: EventMessage) {
        events.add(message.state)
    }

    @Before
    fun listen() = EventBus.getDefault().register(this)

    @After
    fun stopListening() = EventBus.getDefault().unregister(this)

    /** The soft keyboard covering the lower part of the window and going away again, as the screen observes it. */
    private fun keyboardShownAndHidden(activity: Activity) {
        // Halves the display height and dispatches a global layout, then restores it and
        // dispatches again. The screen only notices each size change when a layout pass is
        // dispatched, so both are fired by hand.
        val display = shadowOf(activity.windowManager.defaultDisplay)
        val height = activity.windowManager.defaultDisplay.height
        display.setHeight(height / 2)
        content(activity).viewTreeObserver.dispatchOnGlobalLayout()
        display.setHeight(height)
        content(activity).viewTreeObserver.dispatchOnGlobalLayout()
    }

    @Test
    fun editsNicknameBirthdayAddressAndAvatar() {
        signInAs("13800007001")
        // the login leaves the user in memory too; the homes redraw their avatar from it
        Constant.loginResult = Gson().fromJson("""{"token": "${Constant.loginResult!!.token}", "user": ${backend.user("13800007001")}}""", LoginResult::class.java)
        backend.put("place", """{"name": "文三路 90 号", "address": "浙江省杭州市西湖区文三路 90 号", "latitude": 30.2773, "longitude": 120.1301, "lonLat": "120.1301,30.2773", "hotPointId": "", "curAddress": ""}""")
        val screen = open(CommonPersonalInfoActivity::class.java)
        val b = ActivityCommonPersonalInfoBinding.bind(content(screen))
        // The profile loads asynchronously, so its fields are waited for before any edit.
        waitFor { b.nickname.text.toString() == "用户7001" }
        assertEquals("13800007001", b.phone.text.toString())

        // the nickname is saved when the keyboard closes after typing
        b.nicknameEdit.setText("小满")
        keyboardShownAndHidden(screen)
        // The label updates at once; the save request finishes later, hence the waits on the toast
        // and the stored nickname.
        assertEquals("小满", b.nickname.text.toString())
        waitFor { ShadowToast.getTextOfLatestToast() == "保存信息成功!" }
        assertEquals("小满", backend.user("13800007001")!!.get("nickname").asString)

        // the birthday from the year picker
        b.dateBirthLayout.performClick()
        val years = dialogWith(R.id.recycler).findViewById<RecyclerView>(R.id.recycler)
        // Row 2 is expected to be the current year minus 2, which puts the current year at row 0
        // and one year per row below.
        rows(years)[2].performClick()
        val year = "${Calendar.getInstance().get(Calendar.YEAR) - 2}年"
        assertEquals(year, b.dateBirth.text.toString())
        waitFor { backend.user("13800007001")!!.get("birthday").asString == year }

        // the address from the address search
        b.addressLayout.performClick()
        val search = follow(screen, SearchAddressActivity::class.java)
        val s = ActivitySearchAddressBinding.bind(content(search))
        s.searchEdit.setText("文三路")
        s.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Picks the only seeded place; pickedFrom then returns it to the profile screen, which
        // saves it.
        rows(s.recycler)[0].performClick()
        pickedFrom(search, screen)
        assertEquals("浙江省杭州市西湖区文三路 90 号", b.address.text.toString())
        waitFor { backend.user("13800007001")!!.get("address").asString == "浙江省杭州市西湖区文三路 90 号" }

        // a new avatar: gallery → crop → upload → set as the icon; from Android 13 only the camera can be granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The head list must show two rows; the add view in row 0 opens the photo source dialog.
        rows(b.headRecycler, 2)[0].findViewById<View>(R.id.add).performClick()
        dialogWith(R.id.photoAlbum).findViewById<View>(R.id.photoAlbum).performClick()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        // A 400×600 PNG in the cache directory serves as the picture the gallery returns.
        picture.outputStream().use { Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Pops the pick intent the album choice started; answering it with the file's Uri makes
        // the screen start the crop screen next.
        val gallery = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The crop screen is only created. pickedFrom requires it to be finishing, so creating it
        // must already set its result and finish it.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, shadowOf(screen).nextStartedActivity).create().get()
        pickedFrom(crop, screen)
        waitFor { EventMessage.EventState.HEAD_IMAGE_REFRESH in events }
        assertEquals("头像更新成功!", ShadowToast.getTextOfLatestToast())
        val icon = backend.user("13800007001")!!.get("icon").asString
        // The icon URL ends with the numeric file id, which fetches the uploaded bytes.
        val bytes = backend.file(icon.substringAfterLast('/').toLong())
        val uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The 400×600 picture arrives as 300×300, so the crop produces a 300-pixel square before
        // the upload.
        assertEquals(300, uploaded.width)
        assertEquals(300, uploaded.height)
        // The in-memory login carries the new icon, which is why its user was filled in at the
        // start.
        assertEquals(icon, Constant.loginResult!!.user.icon)
        // The head list's first entry becomes the new icon URL once the refresh has run.
        waitFor { (b.headRecycler.adapter as BaseQuickAdapter<*, *>).data.firstOrNull() == icon }
    }
}
