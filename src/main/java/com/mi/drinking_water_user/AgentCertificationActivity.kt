/*
 * Shows the agent certification layout; the activity has no logic beyond setting that content
 * view.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AgentCertificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_certification)
    }
}
