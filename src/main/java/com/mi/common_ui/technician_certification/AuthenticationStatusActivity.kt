/*
 * Shows the logged-in user's nickname, taken from Constant.loginResult, on a screen with a title
 * bar and an OK button.
 */
package com.mi.common_ui.technician_certification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.databinding.ActivityAuthenticationStatusBinding
import com.mi.common_ui.initSystemBar

class AuthenticationStatusActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityAuthenticationStatusBinding // 视图绑定

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAuthenticationStatusBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)


        // If there is no login result or user, the chain yields null, and the TextView shows it as
        // empty.
        viewBinding.name.text = Constant.loginResult?.user?.nickname

        viewBinding.okBtn.setOnClickListener {
        }
    }
}
