package com.mi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What all the screen tests share: screens opened as their callers open them, their content, dialogs, list rows. */
object Screens {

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

    /** The view of the dialog now showing that holds the view [id] (loading dialogs come and go before it). */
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

    /** Waits for the list to hold [count] rows, lays it out and returns its row views. */
    fun rows(list: RecyclerView, count: Int = 1): List<View> {
        waitFor { (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size?.let { it >= count } == true }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val size = (list.adapter as BaseQuickAdapter<*, *>).data.size
        return (0 until size).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }
}
