/*
 * Shows the store info layout as a static screen, with no data loading, bindings or click
 * handlers.
 */
package com.mi.drinking_water_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class DWMStoreInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dwm_store_info)
    }
}
