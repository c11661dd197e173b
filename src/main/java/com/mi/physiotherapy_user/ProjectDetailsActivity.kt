/*
 * Shows a details screen whose banner pages through every string in Constant.imageList, loading
 * each one into the page's ImageView and marking the current page with a circle indicator. The
 * system bar is set up against the title bar once the content view is in place.
 */
package com.mi.physiotherapy_user

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.physiotherapy_user.databinding.ActivityProjectDetailsBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class ProjectDetailsActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityProjectDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityProjectDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Runs after setContentView, so titleBar is already part of the window.
        initSystemBar(this,viewBinding.titleBar)
        val imageList = Constant.imageList
        viewBinding.banner.setAdapter(object :BannerImageAdapter<String>(imageList){
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int,
            ) {
                // The cast relies on the BannerImageAdapter holder's itemView being an ImageView.
                loadImage(holder.itemView as ImageView,data)
            }
        }).setIndicator(CircleIndicator(this))
    }
}
