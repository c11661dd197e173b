/*
 * Shows a fixed certification layout, with no bindings, listeners or data loading.
 */
package com.mi.drinking_water_technician

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class DWTCertificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dwt_certification)
    }

}
