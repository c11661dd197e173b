package com.mi.tea_user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mi.TestBackend.backend
import com.mi.TestBackend.signIn
import com.mi.TestBackend.waitFor
import com.mi.backend.ShopBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the tea tests share: a signed-in user with an address, screens opened as their callers open them, list rows. */
internal object TeaScreens {

    /** The sample data's tea categories, teas and rating titles (the same records, so seeding twice changes nothing). */
    private val seeded by lazy {
        val all = ShopBackend.SEED_FILE.toFile().reader().use { JsonParser.parseReader(it).asJsonObject }
        for (name in listOf("dict-tealist", "goods-tea", "dict-shopCommentTitle")) {
            all.getAsJsonArray(name).forEach { backend.put(name, it.asJsonObject) }
        }
    }

    /** A tea house of its own for a test: 6 seats bookable, a 30 yuan seat fee. */
    fun teaHouse(name: String): JsonObject = backend.put(
        "shop",
        """{"shopName": "$name", "shopCateCode": "tea", "address": "杭州市上城区河坊街 8 号", "phone": "0571-88000009", "status": 1,
           "bandLogo": "", "cleanFee": 30, "currentNumber": 6, "maxNumber": 40}"""
    )

    /** Signs a user in with the tea sample data in place; returns the user's pkid. */
    fun signInToTea(phone: String): Long {
        seeded
        signIn(phone)
        return backend.user(phone)!!.get("pkid").asLong
    }

    /** Signs a new user in and gives them one address; returns the user's pkid. */
    fun signInWithAddress(phone: String): Long {
        val userId = signInToTea(phone)
        backend.put("address", """{"userid": $userId, "name": "王小茶", "phone": "$phone", "address": "杭州市西湖区龙井路 1 号", "remark": "", "isDefault": 1}""")
        return userId
    }

    /** The consumer home hosts the tea tab as a fragment; a plain activity does the same here. */
    fun hostTeaFragment(): Pair<AppCompatActivity, TeaUserFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TeaUserFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** Opens the screen the given activity asked to start, with the intent it passed. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val next = shadowOf(from).nextStartedActivity
        check(next?.component?.className == type.name) { "started ${next?.component?.className}, not ${type.name}" }
        return open(type, next)
    }

    /** The view of the dialog now showing that holds the view [id] (loading dialogs come and go before it). */
    fun dialogWith(id: Int): View {
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** Waits for the list to hold rows, lays it out and returns its row views. */
    fun rows(list: RecyclerView, count: Int = 1): List<View> {
        waitFor { (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size?.let { it >= count } == true }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val size = (list.adapter as BaseQuickAdapter<*, *>).data.size
        return (0 until size).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }
}
