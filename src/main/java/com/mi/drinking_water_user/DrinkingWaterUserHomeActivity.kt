/*
 * Builds the user home screen entirely in onCreate: a banner and a cover image fed from
 * Constant.imageList, a horizontal strip of seven selectable type icons, and a pager of two
 * fragments linked to a tab strip. The icon strip keeps one selected index inside
 * ProjectTypeAdapter and redraws every row when it changes, so exactly one icon shows its selected
 * drawable. The pager pairs titles and fragments by position, so both lists must keep the same
 * length and order.
 */
package com.mi.drinking_water_user

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.Constant
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.drinking_water_user.databinding.ActivityDrinkingWaterUserHomeBinding
import com.noober.background.drawable.DrawableCreator
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class DrinkingWaterUserHomeActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityDrinkingWaterUserHomeBinding
    /**
     * Tab labels, read by getPageTitle at the same index as fragments; a missing entry would throw
     * when the pager asks for that title.
     */
    private val titles = mutableListOf<String>("购水", "还桶")
    /**
     * Both fragments are created with the activity, and getItem hands back these same instances to
     * the pager.
     */
    private val fragments = mutableListOf<Fragment>(BuyWaterFragment(), ReturnBucketFragment())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDrinkingWaterUserHomeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding!!.titleBar)

        // Each entry is a state drawable that switches image with the view's selected flag, which
        // the adapter sets; list order is the on-screen order.
        typeList.add(
            DrawableCreator.Builder().setSelectedDrawable(resources.getDrawable(R.mipmap.ic_dt_shui_1))
                .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_dt_shui_2)).build()
        )
        typeList.add(
            DrawableCreator.Builder().setSelectedDrawable(resources.getDrawable(R.mipmap.ic_bz_shui_1))
                .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_bz_shui_2)).build()
        )
        typeList.add(
            DrawableCreator.Builder().setSelectedDrawable(resources.getDrawable(R.mipmap.ic_pz_shui_1))
                .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_pz_shui_2)).build()
        )
        typeList.add(
            DrawableCreator.Builder().setSelectedDrawable(resources.getDrawable(R.mipmap.ic_fq_shui_1))
                .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_fq_shui_2)).build()
        )
        typeList.add(
            DrawableCreator.Builder().setSelectedDrawable(resources.getDrawable(R.mipmap.ic_pj_1))
                .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_pj_2)).build()
        )
        typeList.add(
            DrawableCreator.Builder().setSelectedDrawable(resources.getDrawable(R.mipmap.ic_yl_1))
                .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_yl_2)).build()
        )
        typeList.add(
            DrawableCreator.Builder().setSelectedDrawable(resources.getDrawable(R.mipmap.ic_water_device_2))
                .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_water_device)).build()
        )


        // Each banner page is an ImageView whose image is loaded from the URL string at that
        // position.
        viewBinding!!.banner.setAdapter(object :
            BannerImageAdapter<String>(Constant.imageList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                (holder.itemView as ImageView).loadImage(data)
            }
        }).setIndicator(CircleIndicator(this))

        viewBinding?.projectTypeRecycler?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding?.projectTypeRecycler?.adapter = ProjectTypeAdapter(typeList)

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the other page stays at most started.
        viewBinding?.viewPager?.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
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

        // Called after the adapter is assigned, so the pager already has its pages when the tab
        // strip is attached.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)

        // first() throws NoSuchElementException if Constant.imageList is empty, so the list must
        // hold at least one URL here.
        viewBinding.coverImage.loadImage(Constant.imageList.first())
    }

    /**
     * Although declared below onCreate, this initializer runs at construction, so the list exists
     * before onCreate fills it.
     */
    private val typeList = ArrayList<Drawable>()


    inner class ProjectTypeAdapter(list: MutableList<Drawable>) :
        BaseQuickAdapter<Drawable, BaseViewHolder>(R.layout.item_project_type_layout, list) {
        // Position of the selected icon; starting at 0 makes the first icon selected before any
        // tap.
        var index = 0
        override fun convert(holder: BaseViewHolder, item: Drawable) {
            val view = holder.getView<FrameLayout>(R.id.image)
            view.background = item
            // Only the row whose position equals index gets isSelected true, e.g. after tapping
            // the third icon index is 2 and only that row shows its selected drawable.
            view.isSelected = index == holder.layoutPosition
            // layoutPosition is read when the click happens, not at bind time, so the stored index
            // matches the row's current place.
            view.setOnClickListener {
                index = holder.layoutPosition
                // A full refresh rebinds every row, so the previously selected icon loses its
                // selected state too.
                notifyDataSetChanged()
            }
        }
    }
}
