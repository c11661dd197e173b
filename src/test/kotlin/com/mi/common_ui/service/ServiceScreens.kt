package com.mi.common_ui.service

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.backend.ShopBackend
import com.mi.common_ui.Constant
import com.mi.common_ui.R
import com.mi.common_ui.entity.LoginResult
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

/** What the service, security and certification tests share: a signed-in user, sample data, screens opened as their callers open them, list rows. */
internal object ServiceScreens {

    /** Puts the sample data's records of these collections into the backend (the same records, so seeding twice changes nothing). */
    fun seed(vararg collections: String) {
        val all = ShopBackend.SEED_FILE.toFile().reader().use { JsonParser.parseReader(it).asJsonObject }
        for (name in collections) all.getAsJsonArray(name).forEach { backend.put(name, it.asJsonObject) }
    }

    /** Signs the phone in as the login leaves it (token and user in Constant.loginResult); returns the user's pkid. */
    fun signInAs(phone: String): Long {
        val token = backend.signIn(phone)
        Constant.loginResult = Gson().fromJson("""{"token":"$token","user":${backend.user(phone)}}""", LoginResult::class.java)
        return backend.user(phone)!!.get("pkid").asLong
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

    /** Waits for the list to hold [count] rows, lays it out and returns its row views. */
    fun rows(list: RecyclerView, count: Int = 1): List<View> {
        waitFor { (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size?.let { it >= count } == true }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val size = (list.adapter as BaseQuickAdapter<*, *>).data.size
        return (0 until size).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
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

    /** The view of the dialog now showing that holds the view [id]. */
    fun dialogWith(id: Int): View {
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun png(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** Taps [view], picks a picture from the album in the photo dialog and lets the crop step answer the screen, which then uploads it. */
    fun pickPhoto(screen: Activity, view: View) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        view.performClick()
        dialogWith(R.id.photoAlbum).findViewById<View>(R.id.photoAlbum).performClick()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png").apply { writeBytes(png(400, 300)) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = Robolectric.buildActivity(UCropActivity::class.java, shadowOf(screen).nextStartedActivity).create().get()
        shadowOf(screen).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }
}
