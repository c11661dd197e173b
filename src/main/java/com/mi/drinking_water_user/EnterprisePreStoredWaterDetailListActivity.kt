/*
 * Shows the pre-stored water detail list layout by resource id, without view binding or system-bar
 * setup.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class EnterprisePreStoredWaterDetailListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_pre_stored_water_detail_list)
    }
}
