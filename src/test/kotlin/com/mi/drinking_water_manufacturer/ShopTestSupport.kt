package com.mi.drinking_water_manufacturer

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mi.TestBackend
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.Constant
import com.mi.common_ui.entity.LoginResult
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Shop-side test steps: a shop owner signed in as LoginActivity leaves it, and the screens opened as the app opens them. */
object ShopTestSupport {

    /** A shop user with a shop of its own, signed in: loginResult holds the user and roles, roleCode the first role. */
    fun signInShop(phone: String, roleCode: Int, shopCateCode: String): Long {
        backend.addUser(phone, roleCode, 1)
        val shopId = backend.put("shop", """{"shopName":"店$phone","shopCateCode":"$shopCateCode","address":"河坊街 1 号",
            "currentNumber":6,"maxNumber":40}""").get("pkid").asLong
        backend.updateUser(phone, JsonObject().apply { addProperty("shopId", shopId) })
        TestBackend.signIn(phone)
        val user = backend.user(phone)!!
        val login = JsonObject().apply {
            addProperty("token", Constant.loginResult!!.token)
            add("user", user)
            add("roles", user.get("roles"))
        }
        Constant.loginResult = Gson().fromJson(login, LoginResult::class.java)
        Constant.roleCode = roleCode
        return shopId
    }

    fun put(collection: String, json: String): Long = backend.put(collection, json).get("pkid").asLong

    fun field(collection: String, pkid: Long, name: String): String = backend.record(collection, pkid)!!.get(name).asString

    /** The shop home as LoginActivity/SplashActivity start it, after its shop detail has set SHOP_ID. */
    fun openHome(shopId: Long): DWMMainActivity {
        val home = Robolectric.buildActivity(DWMMainActivity::class.java).setup().get()
        waitFor { Constant.SHOP_ID == shopId }
        return home
    }

    /** Starts the screen the given activity has just asked for, with its intent. */
    inline fun <reified A : Activity> next(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Taps a drawer entry of the shop home and starts the screen it asks for. */
    inline fun <reified A : Activity> drawer(home: DWMMainActivity, id: Int): A {
        home.findViewById<View>(id).performClick()
        return next(home)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> RecyclerView.items(): List<T> = (adapter as BaseQuickAdapter<T, *>).data

    /** Waits for the list to hold n rows and returns row i, laid out. */
    fun RecyclerView.row(i: Int, n: Int = i + 1): View {
        waitFor { items<Any>().size == n }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject
}
