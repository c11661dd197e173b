/*
 * Hosts three pages (customer service, agents, email) in a ViewPager that is kept in step with a
 * radio group. Swiping checks the matching radio button, and checking a button moves the pager, so
 * either control drives the other. A hint view opens a service agreement in WebActivity.
 */
package com.mi.common_ui.customer_service

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mi.common_ui.R
import com.mi.common_ui.databinding.ActivityCustomerServiceBinding
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.web.WebActivity

class CustomerServiceActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityCustomerServiceBinding

    /**
     * List order sets the page positions 0, 1 and 2 that both listeners below map to the radio
     * buttons.
     */
    private val fragments = mutableListOf<Fragment>(
        CustomerServiceFragment(),
        AgentFragment(),
        EmailServiceFragment()
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCustomerServiceBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // This is set before the radio-group listener exists, so it does not move the pager.
        viewBinding.customer.isChecked = true
        // Behaviour flag 1 resumes only the page on screen; the others are held at STARTED.
        viewBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, 1) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Covers every page, so none of the three fragments is torn down when swiping.
        viewBinding.viewPager.offscreenPageLimit = 3
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Checking a button here fires the radio listener, which sets the same page again, and
            // the pager ignores that, so the loop stops.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        viewBinding.customer.isChecked = true
                    }
                    1 -> {
                        viewBinding.agent.isChecked = true
                    }
                    2 -> {
                        viewBinding.email.isChecked = true
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.customer -> {
                    viewBinding.viewPager.currentItem = 0
                }
                R.id.agent -> {
                    viewBinding.viewPager.currentItem = 1
                }
                R.id.email -> {
                    viewBinding.viewPager.currentItem = 2
                }
            }
        }
        // Opens the agreement page with the title shown.
        viewBinding.hint.setOnClickListener {
            WebActivity.startWeb(
                this,
                "平台服务协议",
                "https://www.agreement-host.example/agreement/index.html?type=3"
            )
        }
    }
}
