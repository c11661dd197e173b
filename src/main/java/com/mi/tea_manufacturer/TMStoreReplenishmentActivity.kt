/*
 * Displays the store replenishment layout without loading data or attaching any listeners.
 */
package com.mi.tea_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TMStoreReplenishmentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tm_store_replenishment)
    }
}
