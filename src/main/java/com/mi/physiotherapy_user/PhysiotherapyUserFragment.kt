/*
 * Builds a screen with two lists: a horizontal strip of ten selectable type tiles, and a list of
 * rows whose images come from Constant.imageList. initView first fills typeList with one two-state
 * drawable per tile, then hands the list to ProjectTypeAdapter. That adapter's index field records
 * which tile is selected, and each tap triggers a full rebind. ListAdapter binds each image string
 * to a row. Tapping the row's select button starts SelectTechnicianActivity, and tapping anywhere
 * else on the row starts ProjectDetailsActivity.
 */
package com.mi.physiotherapy_user

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.Constant
import com.mi.common_ui.base.FragmentLazy
import com.mi.common_ui.loadCircleCropImage
import com.mi.physiotherapy_user.databinding.FragmentPhysiotherapyUserBinding
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLButton

class PhysiotherapyUserFragment : FragmentLazy() {
    /**
     * Set in inflateView and read in initView, so inflateView must run first or the lateinit
     * access throws.
     */
    private lateinit var viewBinding: FragmentPhysiotherapyUserBinding
    /**
     * One drawable per type tile, in display order. initProjectType appends to it, so the list
     * holds ten entries after one call and more if it is called again.
     */
    private val typeList = ArrayList<Drawable>()
    override fun inflateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false, so the root is returned to the caller rather than added to
        // viewGroup here.
        viewBinding = FragmentPhysiotherapyUserBinding.inflate(layoutInflater, viewGroup, false)
        return viewBinding.root
    }

    override fun initView() {
        // Must come before the adapter is built, so typeList already holds the tiles when the
        // strip first lays out.
        initProjectType()
        viewBinding.projectTypeRecycler.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        viewBinding.projectTypeRecycler.adapter = ProjectTypeAdapter(typeList)
        // This subclass reports that it cannot scroll vertically, which turns off the list's own
        // vertical scrolling.
        viewBinding.projectListRecycler.layoutManager = object :LinearLayoutManager(requireContext()){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        viewBinding.projectListRecycler.adapter = ListAdapter(Constant.imageList)
    }

    /**
     * Each block pairs a selected and an unselected image in one drawable built by
     * DrawableCreator, which shows the matching image for the view's selected state. The adapter
     * therefore only has to flip isSelected.
     */
    private fun initProjectType() {
        var mianbu = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_mianbu_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_mianbu_2)).build()
        typeList.add(mianbu)

        var toubu = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_toubu_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_toubu_2)).build()
        typeList.add(toubu)

        var shili = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_shili_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_shili_2)).build()
        typeList.add(shili)

        var jingluo = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_jingluo_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_jingluo_2)).build()
        typeList.add(jingluo)

        var ganshen = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_ganshen_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_ganshen_2)).build()
        typeList.add(ganshen)

        var jianjing = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_jianjing_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_jianjing_2)).build()
        typeList.add(jianjing)

        var xiongbu = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_xiongbu_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_xiongbu_2)).build()
        typeList.add(xiongbu)

        var simi = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_simi_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_simi_2)).build()
        typeList.add(simi)

        var qushi = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_qushi_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_qushi_2)).build()
        typeList.add(qushi)

        var yaobu = DrawableCreator.Builder()
            .setSelectedDrawable(resources.getDrawable(R.mipmap.ic_yaobu_1))
            .setUnSelectedDrawable(resources.getDrawable(R.mipmap.ic_yaobu_2)).build()
        typeList.add(yaobu)
    }

    override fun initData() {
    }

    inner class ProjectTypeAdapter(list: List<Drawable>) :
        BaseQuickAdapter<Drawable, BaseViewHolder>(R.layout.item_project_type_layout, list) {
        /**
         * Adapter position of the selected tile. Because it starts at 0, the first tile is
         * highlighted before any tap.
         */
        var index = 0
        override fun convert(holder: BaseViewHolder, item: Drawable) {
            var image = holder.getView<FrameLayout>(R.id.image)
            image.background = item
            // Example: after a tap on the third tile, index is 2, so only the view at position 2
            // gets isSelected true and every other tile shows its unselected image.
            image.isSelected = index == holder.layoutPosition
            image.setOnClickListener {
                index = holder.layoutPosition
                // Rebinds every tile, not just the tapped one, so the previously selected tile is
                // cleared.
                notifyDataSetChanged()
            }
        }

    }

    inner class ListAdapter(list: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_project_make_list, list) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Each row's item string is passed straight to the image loader as the cover image
            // source.
            loadCircleCropImage(holder.getView<ImageView>(R.id.coverImage), item , 20)
            val select = holder.getView<BLButton>(R.id.select)
            // Neither intent carries extras, so the activity that starts does not learn which row
            // was tapped.
            select.setOnClickListener {
                startActivity(Intent(requireContext(),SelectTechnicianActivity::class.java))
            }
            // Handles taps outside the select button, which has its own listener above.
            holder.itemView.setOnClickListener {
                startActivity(Intent(requireContext(),ProjectDetailsActivity::class.java))
            }
        }
    }
}
