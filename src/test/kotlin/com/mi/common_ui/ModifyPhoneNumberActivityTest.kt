package com.mi.common_ui

import android.os.Looper
import android.view.ViewGroup
import com.mi.common_ui.databinding.ActivityModifyPhoneNumberBinding
import com.mi.truechildren.AppApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ModifyPhoneNumberActivityTest {

    @Test
    fun appStartsAndTheScreenChecksItsInput() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, CommonApplication.instance)
        assertEquals(AppApplication::class.java, app.javaClass)

        val activity = Robolectric.buildActivity(ModifyPhoneNumberActivity::class.java).setup().get()
        val binding = ActivityModifyPhoneNumberBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        binding.phoneEdit.setText("1234")
        binding.ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("手机号格式不正确!", ShadowToast.getTextOfLatestToast())

        binding.phoneEdit.setText("13800138000")
        binding.codeEdit.setText(" ")
        binding.ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
