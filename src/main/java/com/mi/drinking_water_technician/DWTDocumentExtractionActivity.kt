/*
 * Inflates its layout through view binding and applies the system bar setup to the title bar. It
 * loads no data and attaches no listeners.
 */
package com.mi.drinking_water_technician

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.initSystemBar
import com.mi.drinking_water_technician.databinding.ActivityDwtDocumentExtractionBinding

class DWTDocumentExtractionActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; since it is lateinit, reading it before then throws.
     */
    private lateinit var viewBinding: ActivityDwtDocumentExtractionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwtDocumentExtractionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
    }

}
