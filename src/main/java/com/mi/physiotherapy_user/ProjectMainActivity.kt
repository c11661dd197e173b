/*
 * Builds a screen with an image banner, a horizontal row of four selectable category icons and a
 * list of cover images. onCreate inflates the layout, applies initSystemBar to the title bar and
 * fills typeList with four two-state drawables. It then wires the banner and both RecyclerViews.
 * Constant.imageList feeds both the banner and the cover list. ProjectTypeAdapter keeps a single
 * selected position and redraws every row on each tap, so exactly one icon shows its selected
 * image.
 */
package com.mi.physiotherapy_user

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.Constant
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadCircleCropImage
import com.mi.common_ui.loadImage
import com.mi.physiotherapy_user.databinding.ActivityProjectMainBinding
import com.noober.background.drawable.DrawableCreator
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class ProjectMainActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityProjectMainBinding
    /**
     * Filled once in onCreate, in a fixed order; that order is the display order in the category
     * row, and ProjectTypeAdapter.index points into it.
     */
    private val typeList = mutableListOf<Drawable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityProjectMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // Each builder pairs a selected and an unselected image into one drawable whose look
        // follows the host view's isSelected flag; the same variable is reused for all four
        // entries.
        var drawable = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_mianbu_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_mianbu_2))
            .build()
        typeList.add(drawable)
        drawable = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_toubu_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_toubu_2))
            .build()
        typeList.add(drawable)
        drawable = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_shili_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_shili_2))
            .build()
        typeList.add(drawable)
        drawable = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_jingluo_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_jingluo_2))
            .build()
        typeList.add(drawable)
        // Each banner page loads its string into the holder's itemView; the cast throws
        // ClassCastException if that view is not an ImageView.
        viewBinding.banner.setAdapter(object : BannerImageAdapter<String>(Constant.imageList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                loadImage(holder.itemView as ImageView, data)
            }
        }).setIndicator(CircleIndicator(this))
        viewBinding.projectTypeRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.projectTypeRecycler.adapter = ProjectTypeAdapter(typeList)
        // Vertical scrolling is switched off in this layout manager, so drags on the cover list do
        // not scroll it.
        viewBinding.projectListRecycler.layoutManager = object : LinearLayoutManager(this@ProjectMainActivity) {
            override fun canScrollVertically(): Boolean {

                return false
            }
        }
        viewBinding.projectListRecycler.adapter = ListAdapter(Constant.imageList)
    }

    inner class ProjectTypeAdapter(list: List<Drawable>) :
        BaseQuickAdapter<Drawable, BaseViewHolder>(R.layout.item_project_type_layout, list) {
        /**
         * Position of the selected icon; it starts at 0, so the first icon shows its selected
         * image before any tap.
         */
        var index = 0
        override fun convert(holder: BaseViewHolder, item: Drawable) {
            val imageView = holder.getView<FrameLayout>(R.id.image)
            imageView.background = item
            // Example: after a tap on the third icon, index is 2 and every row is rebound; only
            // the row at layoutPosition 2 gets isSelected true and shows its selected image.
            imageView.isSelected = index == holder.layoutPosition
            imageView.setOnClickListener {
                // layoutPosition is read when the click happens rather than when the listener was
                // set, so the stored index matches the row's current place.
                index = holder.layoutPosition
                // Rebinding every row is needed because the previously selected row must also
                // switch back to its unselected image.
                notifyDataSetChanged()
            }
        }
    }

    inner class ListAdapter(list: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_project_make_list, list) {
        override fun convert(holder: BaseViewHolder, item: String) {
            loadCircleCropImage(holder.getView<ImageView>(R.id.coverImage), item, 20)
        }
    }
}
