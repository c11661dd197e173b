package com.mi.common_ui.account

import android.app.Activity
import com.mi.TestBackend
import com.mi.TestBackend.backend
import com.mi.common_ui.Constant
import org.robolectric.Shadows.shadowOf

/** What the account tests share: a signed-in user, the result of a picker screen. */
internal object AccountScreens {

    /** Signs the phone in with the role code the login leaves in Constant.roleCode; returns the user's pkid. */
    fun signInAs(phone: String, roleCode: Int = 0): Long {
        backend.addUser(phone, roleCode, 1)
        TestBackend.signIn(phone)
        Constant.roleCode = roleCode
        return backend.user(phone)!!.get("pkid").asLong
    }

    /** Hands what the picker screen set as its result back to the screen that started it for a result. */
    fun pickedFrom(picker: Activity, caller: Activity) {
        check(picker.isFinishing) { "the picker is still open" }
        shadowOf(caller).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }
}
