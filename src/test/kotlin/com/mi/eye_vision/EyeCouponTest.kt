/*
 * Covers the eye gift coupon: it is bought from its details screen, listed among the user's cards,
 * and family members are bound to it. paidCard writes a paid eyeCard order straight into the
 * backend, so the binding tests skip buying, and bindScreen opens the card list and follows the
 * first card's bind button. A contact can be added through the form, including a picked and
 * cropped photo. A contact can also be written directly with contact. Bindings end up as
 * card-person records, which link the card's pkid to contact pkids, and the card's num caps how
 * many contacts can be bound.
 */
package com.mi.eye_vision

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.eye_vision.EyeScreens.hostEyeFragment
import com.mi.eye_vision.EyeScreens.signInWithAddress
import com.mi.eye_vision.databinding.ActivityCouponBindPersonBinding
import com.mi.eye_vision.databinding.ActivityEyeCouponBindPersonBinding
import com.mi.eye_vision.databinding.ActivityEyeCouponBinding
import com.mi.eye_vision.databinding.ActivityEyeCouponDetailsBinding
import com.mi.eye_vision.databinding.FragmentEyeVisionUserBinding
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Buy an eye gift coupon and bind family members to it. */
@RunWith(RobolectricTestRunner::class)
class EyeCouponTest {

    /** A paid gift card of the user's for [num] people, as buying one leaves it; returns its pkid. */
    private fun paidCard(userId: Long, num: Int): Long =
        backend.put("order", """{"biz": "eyeCard", "userid": $userId, "goodsId": 1204, "goodsName": "家庭护眼礼券", "goodsUnit": "张", "num": $num, "money": 199, "payStatus": 1, "status": 1}""").get("pkid").asLong

    /**
     * Writes a contact for the user with a fixed phone number and ID number, so contacts differ
     * only by name, and returns the contact's pkid.
     */
    private fun contact(userId: Long, name: String): Long =
        backend.put("contact", """{"userid": $userId, "name": "$name", "phone": "13900000000", "idcard": "330100200001010011", "icon": ""}""").get("pkid").asLong

    /** My cards (the eye drawer's 我的视护卡) → the card's bind screen. */
    private fun bindScreen(): CouponBindPersonActivity {
        // Clicks bind on row 0, so the tests that call this must own only one card.
        val cards = open(EyeCouponActivity::class.java)
        rows(ActivityEyeCouponBinding.bind(content(cards)).recycler)[0].findViewById<View>(R.id.bind).performClick()
        return follow(cards, CouponBindPersonActivity::class.java)
    }

    @Test
    fun buysTheGiftCouponFromItsDetailsAndFindsItAmongMyCards() {
        val userId = signInWithAddress("13800005101")
        val (host, fragment) = hostEyeFragment()
        val tab = FragmentEyeVisionUserBinding.bind(fragment.requireView())
        // The fourth category row lists the gift coupon, whose goodsId 1204 is the same one
        // paidCard uses.
        rows(tab.projectTypeRecycler, 4)[3].performClick()
        // The list loads after the category click, so the test waits until its first entry is
        // goods 1204 before it opens it.
        waitFor { (tab.projectListRecycler.adapter as? EyeVisionUserFragment.ListAdapter)?.data?.firstOrNull()?.pkid == 1204L }
        rows(tab.projectListRecycler)[0].performClick()

        val details = follow(host, EyeCouponDetailsActivity::class.java)
        val page = ActivityEyeCouponDetailsBinding.bind(content(details))
        waitFor { page.name.text == "家庭护眼礼券" }
        assertEquals("¥199/年", page.yearPrice.text.toString())
        assertEquals("2030-12-31", page.time.text.toString())
        assertEquals("视力检查 3 次", rows(page.recycler)[0].findViewById<TextView>(com.mi.common_ui.R.id.title).text)
        page.pay.performClick()
        // The pay click writes an order and starts the shared pay screen, and that screen's
        // orderCode finds the order by its payOrderCode.
        val orderCode = follow(details, CommonPayActivity::class.java).intent.getStringExtra("orderCode")!!
        val card = backend.records("order").single { it.get("payOrderCode")?.asString == orderCode }
        assertEquals("eyeCard", card.get("biz").asString)
        assertEquals(userId, card.get("userid").asLong)
        assertEquals(1, card.get("num").asInt)

        // The card only counts as bought once its order is marked paid. The card list is opened
        // after this.
        backend.markPaid(orderCode)
        val cards = open(EyeCouponActivity::class.java)
        val row = rows(ActivityEyeCouponBinding.bind(content(cards)).recycler)[0]
        assertEquals("家庭护眼礼券", row.findViewById<TextView>(R.id.name).text)
        row.findViewById<View>(R.id.bind).performClick()
        // The bind intent is read without opening the screen. The test checks that it carries the
        // card's pkid and a maxNum equal to the number of people bought, which is 1.
        val bind = shadowOf(cards).nextStartedActivity
        assertEquals(CouponBindPersonActivity::class.java.name, bind.component!!.className)
        assertEquals(card.get("pkid").asLong, bind.getLongExtra("pkid", 0))
        assertEquals(1, bind.getIntExtra("maxNum", 0))
    }

    @Test
    fun addsAFamilyMemberWithAPhotoAndBindsThemToTheCard() {
        val userId = signInWithAddress("13800005102")
        val card = paidCard(userId, 3)
        val screen = bindScreen()
        val binding = ActivityCouponBindPersonBinding.bind(content(screen))
        binding.addPerson.performClick()

        val add = follow(screen, EyeCouponBindPersonActivity::class.java)
        val form = ActivityEyeCouponBindPersonBinding.bind(content(add))
        // The permissions are granted before the photo tap, so the picker opens with no permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.headImageLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.mi.common_ui.R.id.photoAlbum).performClick()
        // the gallery answers with a picture; the crop step crops it and the app uploads it
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "face.png")
        // A real 400 × 300 PNG is written so the crop screen and the upload have a file to read.
        picture.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // This answers the gallery request started by the album option with the file's Uri, which
        // leads the screen to start the crop activity.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The crop activity is built from the intent the form started. Its result code and data
        // are then passed back to the form as the crop's answer.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, shadowOf(add).nextStartedActivity).create().get()
        shadowOf(add).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The upload is asynchronous, and the form is filled only after its success toast, so the
        // icon saved with the contact points at the uploaded file.
        waitFor { ShadowToast.getTextOfLatestToast() == "上传文件成功!" }
        form.nameEdit.setText("李小明")
        form.phoneEdit.setText("13900005102")
        form.idCardEdit.setText("330100201501010012")
        form.ok.performClick()
        waitFor { add.isFinishing }
        val saved = backend.records("contact").single { it.get("userid").asLong == userId }
        assertEquals("李小明", saved.get("name").asString)
        // The contact's icon must be the pkid of a stored, non-empty file.
        assertTrue(backend.file(saved.get("icon").asLong).isNotEmpty())

        Robolectric.buildActivity(CouponBindPersonActivity::class.java, screen.intent).setup()   // back on the bind screen: it reloads
        // A fresh card list and bind screen load the new contact as row 0.
        val again = bindScreen()
        val list = ActivityCouponBindPersonBinding.bind(content(again))
        val row = rows(list.recycler)[0]
        assertEquals("李小明", row.findViewById<TextView>(R.id.name).text)
        row.performClick()
        list.okBtn.performClick()
        // The binding reaches the backend asynchronously, so the test waits for a link to this
        // card before it checks which contact was linked.
        waitFor { backend.records("card-person").any { it.get("userCardId").asLong == card } }
        assertEquals(saved.get("pkid").asLong, backend.records("card-person").single { it.get("userCardId").asLong == card }.get("userContactId").asLong)
    }

    @Test
    fun aCardTakesNoMorePeopleThanItsCountAndAFreeSlotStaysFreeAfterABinding() {
        val userId = signInWithAddress("13800005103")
        val card = paidCard(userId, 2)
        val people = listOf("张一", "张二", "张三").map { contact(userId, it) }
        val screen = bindScreen()
        val binding = ActivityCouponBindPersonBinding.bind(content(screen))
        fun row(i: Int) = rows(binding.recycler, 3)[i]
        fun bound() = backend.records("card-person").filter { it.get("userCardId").asLong == card }.map { it.get("userContactId").asLong }

        row(0).performClick()
        binding.okBtn.performClick()
        waitFor { bound() == listOf(people[0]) }
        // The adapter has to reload the bind state from the backend before row 0 shows as
        // selected. The test therefore waits for exactly one bound entry.
        waitFor { (binding.recycler.adapter as CouponBindPersonActivity.Adapter).data.count { it.bind } == 1 }
        assertTrue(row(0).findViewById<View>(R.id.container).isSelected)

        // one place is left: the second person may take it, the third may not
        row(1).performClick()
        row(2).performClick()
        // The third click is refused with a toast that names the card's limit of 2 and leaves row
        // 2 unselected.
        assertEquals("最大绑定人数为2", ShadowToast.getTextOfLatestToast())
        assertTrue(row(1).findViewById<View>(R.id.container).isSelected)
        assertFalse(row(2).findViewById<View>(R.id.container).isSelected)
        binding.okBtn.performClick()
        waitFor { bound().size == 2 }
        // Both bindings are kept, in the order they were made, so the first binding was not lost
        // when the second was saved.
        assertEquals(people.take(2), bound())
    }
}
