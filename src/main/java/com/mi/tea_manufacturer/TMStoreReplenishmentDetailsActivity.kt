/*
 * Displays the store replenishment details layout only; it reads no intent extras and loads no
 * data.
 */
package com.mi.tea_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TMStoreReplenishmentDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tm_store_replenishment_details)
    }
}
