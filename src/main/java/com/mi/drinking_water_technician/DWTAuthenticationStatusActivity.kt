/*
 * Shows the current user's technician certification status, loaded from the server endpoint
 * /user/tech/detail. onCreate binds the layout, makes the button close the screen, then starts the
 * request. The response callback fills in the name, and the status code decides the hint text and
 * what the button does.
 */
package com.mi.drinking_water_technician

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.AuthenticationStatusDetailsEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.technician_certification.TechnicianCertificationActivity
import com.mi.drinking_water_technician.databinding.ActivityDwtAuthenticationStatusBinding

class DWTAuthenticationStatusActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityDwtAuthenticationStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwtAuthenticationStatusBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // By default the button just closes the screen; a rejected status later replaces this
        // listener.
        viewBinding.okBtn.setOnClickListener {
            finish()
        }
        getData()
    }

    private fun getData() {
        ApiServiceClient
            .default("/user/tech/detail")
            .setOnResBean(object : TypeRef<BaseResultEntity<AuthenticationStatusDetailsEntity>>() {}) {
                // Only a resultCode of 200 updates the views; any other code leaves the layout as
                // it was inflated.
                if (it.resultCode == 200) {
                    it.data.apply {
                        viewBinding.name.text = this.name
                        // Status values other than 2 and 3 leave the hint and button untouched, so
                        // the button still only closes the screen.
                        when (this.status) {
                            2 -> {
                                viewBinding.hint.text = "拒绝原因: " + this.reason
                                viewBinding.okBtn.text = "重新认证"
                                // Replaces the closing listener: the button now opens the
                                // certification form and finishes this screen, so going back does
                                // not return to the outdated status.
                                viewBinding.okBtn.setOnClickListener {
                                    startActivity(
                                        Intent(
                                            this@DWTAuthenticationStatusActivity,
                                            TechnicianCertificationActivity::class.java
                                        )
                                    )
                                    finish()
                                }
                            }

                            3 -> {
                                viewBinding.hint.text = "审核中，请您耐心等待"

                            }
                        }
                    }
                }
            }.get()
    }

}
