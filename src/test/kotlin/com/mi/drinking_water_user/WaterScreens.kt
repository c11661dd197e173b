package com.mi.drinking_water_user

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
import com.mi.common_ui.Constant
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the water tests share: a signed-in user, screens opened as their callers open them, list rows, dialogs. */
internal object WaterScreens {

    /** The sample data the water screens read (the same records each time, so seeding twice changes nothing). */
    private val seeded by lazy {
        val all = ShopBackend.SEED_FILE.toFile().reader().use { JsonParser.parseReader(it).asJsonObject }
        for (name in listOf("dict-wlist", "goods-water", "shop", "pre-goods", "customer", "dict-welfareTarget", "dict-shopCommentTitle")) {
            all.getAsJsonArray(name).forEach { backend.put(name, it.asJsonObject) }
        }
    }

    /** Signs a new consumer in (role 0, as the login leaves it), with the sample data and one address; returns the user's pkid. */
    fun signInWithAddress(phone: String): Long {
        seeded
        signIn(phone)
        Constant.roleCode = 0
        val userId = backend.user(phone)!!.get("pkid").asLong
        backend.put("address", """{"userid": $userId, "name": "张小满", "phone": "$phone", "address": "杭州市西湖区文三路 90 号", "remark": "", "isDefault": 1, "lat": 30.27, "lng": 120.13}""")
        return userId
    }

    /** The consumer home hosts the water tab as a fragment; a plain activity does the same here. */
    fun hostWaterFragment(): Pair<AppCompatActivity, DrinkingWaterUserFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DrinkingWaterUserFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** The intent the activity asked to start, checked to be for [type]. */
    fun started(from: Activity, type: Class<*>): Intent {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val next = shadowOf(from).nextStartedActivity
        check(next.component?.className == type.name) { "started ${next.component?.className}, not ${type.name}" }
        return next
    }

    /** Opens the screen the activity asked to start, with the intent it passed. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A = open(type, started(from, type))

    fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** The view of the dialog now showing that holds the view [id]. */
    fun dialogWith(id: Int): View {
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** Runs the main looper until the backend has had no new request for a while: what the screen asked for has come back. */
    fun settle() {
        var seen = -1
        var quietSince = 0L
        waitFor {
            val now = backend.requestLog().size
            if (now != seen) {
                seen = now
                quietSince = System.currentTimeMillis()
            }
            System.currentTimeMillis() - quietSince > 300
        }
    }

    /** The records of the collection that belong to the user. */
    fun owned(collection: String, userId: Long) = backend.records(collection).filter { it.get("userid")?.asLong == userId }

    /** Waits for the list to hold [count] rows, lays it out and returns its row views. */
    fun rows(list: RecyclerView, count: Int = 1): List<View> {
        waitFor { (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size?.let { it >= count } == true }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val size = (list.adapter as BaseQuickAdapter<*, *>).data.size
        return (0 until size).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }
}
