/*
 * Opens a screen that only shows the damage record list layout, with no data loading or listeners.
 */
package com.mi.tea_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TMDamageRecordListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tm_damage_record_list)
    }
}
