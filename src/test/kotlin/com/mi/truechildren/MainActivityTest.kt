/*
 * Exercises the consumer home, MainActivity, and the way in and out of it. The signedIn helper
 * seeds the sample data once, signs a phone in and stores the login result both in Constant and in
 * the preference cache, where the home and the splash read it. One test swipes the view pager
 * across the product lines and checks which role flags and drawer menu entries each page sets.
 * Another fixes the location and checks that the tea room search sends it. A third goes from the
 * splash to the home and logs out. Screens the app starts are not launched by Robolectric, so
 * tests read the started intents and build the next activity themselves.
 */
package com.mi.truechildren

import android.app.Activity
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.mi.Screens.content
import com.mi.TestBackend
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.backend.ShopBackend
import com.mi.common_ui.Constant
import com.mi.common_ui.entity.LoginResult
import com.mi.drinking_water_user.DrinkingWaterUserOrderRecordActivity
import com.mi.eye_vision.EyeCouponActivity
import com.mi.tea_user.SelectTeaRoomActivity
import com.mi.tea_user.TeaAuctionOrderListActivity
import com.mi.truechildren.databinding.ActivityMainBinding
import com.tamsiree.rxkit.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The product lines' home pages need their categories: the sample data has them. */
    private fun signedIn(phone: String) {
        // An empty tea category list marks a backend that has not been seeded yet, so the sample
        // file is loaded only once.
        if (backend.records("dict-tealist").isEmpty()) backend.seedFrom(ShopBackend.SEED_FILE)
        val token = backend.signIn(phone)
        // The nickname is set before the user JSON is read, so the home's header and drawer can be
        // checked for it.
        backend.updateUser(phone, com.google.gson.JsonParser.parseString("""{"nickname":"小明"}""").asJsonObject)
        Constant.loginResult = Gson().fromJson(
            """{"token":"$token","user":${backend.user(phone)}}""", LoginResult::class.java
        )
        // The same login result is written to the cache under LOGIN_RESULT, because the activities
        // read it from there as well as from Constant.
        RxSPTool.putJSONCache(RuntimeEnvironment.getApplication(), Constant.LOGIN_RESULT, Gson().toJson(Constant.loginResult))
    }

    /**
     * Clicks the view and pops the activity it started, returning that activity's class name, or
     * null if nothing was started.
     */
    private fun opens(activity: Activity, item: Int): String? {
        activity.findViewById<View>(item).performClick()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun eachProductLineHasItsTabAndItsDrawerMenu() {
        // Referencing backend only makes the TestBackend object initialize before the sign-in.
        TestBackend.backend
        signedIn("13800005101")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = ActivityMainBinding.bind(content(activity))
        // Idling the main looper runs the work the home posted during setup, such as filling its
        // tabs and header.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, binding.tabLayout.tabCount)
        assertEquals("小明", binding.name.text.toString())

        binding.userImage.performClick()
        assertEquals(View.VISIBLE, binding.closeNav.visibility)
        assertEquals(DrinkingWaterUserOrderRecordActivity::class.java.name, opens(activity, R.id.orderRecord))
        // Page 0 leaves userRoleCode at 0 while its drawer entry opens the water order records.
        assertEquals(0, Constant.userRoleCode)

        binding.viewPager.currentItem = 1
        assertEquals(1, Constant.userRoleCode)
        assertTrue(Constant.IS_TEA_USER)
        // Page 1 sets role code 1 and the tea flag, its drawer has the auction list, and there is
        // no coupon entry.
        assertEquals(TeaAuctionOrderListActivity::class.java.name, opens(activity, R.id.myAuction))
        assertNull(activity.findViewById(R.id.myCoupon))

        binding.viewPager.currentItem = 2
        assertFalse(Constant.IS_TEA_USER)
        // Page 2 clears the tea flag and brings the coupon entry, and the drawer's user name is
        // still the nickname.
        assertEquals(EyeCouponActivity::class.java.name, opens(activity, R.id.myCoupon))
        assertEquals("小明", activity.findViewById<android.widget.TextView>(R.id.drawerUserName).text.toString())
    }

    @Test
    fun theTeaRoomSearchIsNearTheHomesFix() {
        signedIn("13800005103")
        TestBackend.locatedAt(30.2741, 120.1551)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ActivityMainBinding.bind(content(home)).viewPager.currentItem = 1
        home.findViewById<View>(R.id.teaRoomAppointment).performClick()
        // The tea room screen is built from the intent the home started, so it runs with whatever
        // the home put into that intent.
        Robolectric.buildActivity(SelectTeaRoomActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        waitFor { backend.requestLog().any { it.startsWith("POST /shop/tea/list") } }
        val search = backend.requestLog().last { it.startsWith("POST /shop/tea/list") }
        // The request line is passed as the failure message so a mismatch shows what was sent; the
        // coordinates must match the fix to four decimals.
        assertTrue(search, search.contains("\"lat\":30.2741") && search.contains("\"lng\":120.1551"))
    }

    @Test
    fun loggingOutReturnsToTheLoginScreen() {
        TestBackend.backend
        signedIn("13800005102")
        // Saved role 0 is what sends the splash to MainActivity below.
        RxSPTool.putInt(RuntimeEnvironment.getApplication(), Constant.ROLE_CODE, 0)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var home: Activity? = null
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        home.findViewById<View>(R.id.logout).performClick()
        assertTrue(home.isFinishing)
        assertEquals("", RxSPTool.readJSONCache(RuntimeEnvironment.getApplication(), Constant.LOGIN_RESULT))
        // Robolectric keeps one queue of started activities, so the splash's shadow also returns
        // the login screen that the home started on logout.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
