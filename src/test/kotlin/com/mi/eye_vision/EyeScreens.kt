package com.mi.eye_vision

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.mi.TestBackend.backend
import com.mi.TestBackend.signIn
import com.mi.TestBackend.waitFor
import com.mi.backend.ShopBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the eye tests share: a signed-in user with an address, screens opened as their callers open them, list rows. */
internal object EyeScreens {

    /** The sample data's eye goods and shops (the same records, so seeding twice changes nothing). */
    private val seeded by lazy {
        val all = ShopBackend.SEED_FILE.toFile().reader().use { JsonParser.parseReader(it).asJsonObject }
        for (name in listOf("goods-eye", "shop")) all.getAsJsonArray(name).forEach { backend.put(name, it.asJsonObject) }
    }

    /** Signs a new user in, with the eye sample data in place, and gives them one address; returns the user's pkid. */
    fun signInWithAddress(phone: String): Long {
        seeded
        signIn(phone)
        val userId = backend.user(phone)!!.get("pkid").asLong
        backend.put("address", """{"userid": $userId, "name": "李明眸", "phone": "$phone", "address": "杭州市拱墅区湖墅南路 9 号", "remark": "", "isDefault": 1}""")
        return userId
    }

    /** The consumer home hosts the eye tab as a fragment; a plain activity does the same here. */
    fun hostEyeFragment(): Pair<AppCompatActivity, EyeVisionUserFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = EyeVisionUserFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** Opens the screen the given activity asked to start, with the intent it passed. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val next = shadowOf(from).nextStartedActivity
        check(next.component?.className == type.name) { "started ${next.component?.className}, not ${type.name}" }
        return open(type, next)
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
