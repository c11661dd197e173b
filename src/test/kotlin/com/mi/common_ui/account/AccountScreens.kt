package com.mi.common_ui.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mi.TestBackend
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.Constant
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the account tests share: a signed-in user, screens opened as their callers open them, list rows, dialogs, pickers. */
internal object AccountScreens {

    /** Signs the phone in with the role code the login leaves in Constant.roleCode; returns the user's pkid. */
    fun signInAs(phone: String, roleCode: Int = 0): Long {
        backend.addUser(phone, roleCode, 1)
        TestBackend.signIn(phone)
        Constant.roleCode = roleCode
        return backend.user(phone)!!.get("pkid").asLong
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** Opens the screen the activity asked to start, with the intent it passed. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val next = shadowOf(from).nextStartedActivity
        check(next.component?.className == type.name) { "started ${next.component?.className}, not ${type.name}" }
        return open(type, next)
    }

    /** Hands what the picker screen set as its result back to the screen that started it for a result. */
    fun pickedFrom(picker: Activity, caller: Activity) {
        check(picker.isFinishing) { "the picker is still open" }
        shadowOf(caller).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** The view of the dialog now showing that holds the view [id]. */
    fun dialogWith(id: Int): View {
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog().window!!.decorView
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
