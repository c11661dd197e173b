/*
 * Shows the static payment help layout and has no logic of its own.
 */
package com.mi.common_ui.pay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.R

class HelpPayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_pay)
    }
}
