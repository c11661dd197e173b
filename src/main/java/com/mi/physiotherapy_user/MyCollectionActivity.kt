/*
 * Lists the strings in Constant.imageList in a vertical RecyclerView, and each row loads one
 * string as an image into its headImage view. No request is made. The content is whatever
 * Constant.imageList holds when onCreate runs.
 */
package com.mi.physiotherapy_user

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.Constant
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.physiotherapy_user.databinding.ActivityMyCollectionBinding

class MyCollectionActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityMyCollectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMyCollectionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initSystemBar(this, viewBinding.titleBar)

        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        // Constant.imageList is passed directly to the adapter as its data list.
        viewBinding.recycler.adapter = Adapter(Constant.imageList)

    }

    inner class Adapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_collection_layout, list) {
        override fun convert(holder: BaseViewHolder, item: String) {

            // The string item is used as the image source given to the loadImage extension.
            holder.getView<ImageView>(R.id.headImage).loadImage(item)

        }
    }

}
