package com.mi.common_ui.service

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.google.gson.Gson
import com.mi.Screens.dialogWith
import com.mi.TestBackend.backend
import com.mi.common_ui.Constant
import com.mi.common_ui.R
import com.mi.common_ui.entity.LoginResult
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/** What the service, security and certification tests share: a signed-in user, a picked photo. */
internal object ServiceScreens {

    /** Signs the phone in as the login leaves it (token and user in Constant.loginResult); returns the user's pkid. */
    fun signInAs(phone: String): Long {
        val token = backend.signIn(phone)
        Constant.loginResult = Gson().fromJson("""{"token":"$token","user":${backend.user(phone)}}""", LoginResult::class.java)
        return backend.user(phone)!!.get("pkid").asLong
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
