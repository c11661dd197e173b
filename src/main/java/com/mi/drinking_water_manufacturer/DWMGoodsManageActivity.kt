/*
 * Hosts a two-tab page that pairs a goods fragment with an evaluation fragment in a view pager
 * linked to a tab layout. The titles and fragments lists are matched by index: page n gets
 * fragments[n] and the tab text titles[n], so both lists must change together.
 */
package com.mi.drinking_water_manufacturer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.mi.common_ui.GoodsEvaluateFragment
import com.mi.common_ui.initSystemBar
import com.mi.drinking_water_manufacturer.databinding.ActivityDwmGoodsManageBinding

class DWMGoodsManageActivity : AppCompatActivity() {
    private lateinit var viewBinding : ActivityDwmGoodsManageBinding
    private val titles: MutableList<String> = mutableListOf("商品", "评价")
    /**
     * These instances are created once with the activity and returned by the adapter on every
     * getItem call.
     */
    private val fragments : MutableList<Fragment> = mutableListOf(DWMGoodsManageFragment(), GoodsEvaluateFragment())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwmGoodsManageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        initTabLayout()
    }

    private fun initTabLayout() {
        viewBinding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)
        // A limit equal to the tab count, 2, keeps both pages attached instead of recreating the
        // one swiped away.
        viewBinding.viewPager.offscreenPageLimit = titles.size
    }
}
