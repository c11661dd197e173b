/*
 * Shows the store maintenance record screen by setting its layout; it has no data loading.
 */
package com.mi.drinking_water_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 门店设备维护记录列表
 * */
class MaintenanceRecordActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_record)
    }
}
