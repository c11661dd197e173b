/*
 * Shows the bill details screen: it inflates its layout through view binding and applies the
 * system bar styling to the title bar, without loading or binding any data.
 */
package com.mi.common_ui.sxin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.databinding.ActivitySxinBillDetailsBinding
import com.mi.common_ui.initSystemBar

/**
 * 我的商信 - 账单详情
 */
class SxinBillDetailsActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivitySxinBillDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySxinBillDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
    }
}
