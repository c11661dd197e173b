/*
 * Shows the enterprise pre-stored water authentication status layout through view binding and
 * applies the shared system-bar setup to its title bar; it reads no intent data and sets no
 * listeners.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.initSystemBar
import com.mi.drinking_water_user.databinding.ActivityEpswAuthenticationStatusBinding

class EnterprisePreStoredWaterAuthenticationStatusActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityEpswAuthenticationStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEpswAuthenticationStatusBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

    }
}
