/*
 * Lists order records, one row for each URL in the shared Constant.imageList, and each row shows
 * that URL as a circle-cropped cover image. The all-orders tab is checked before the list is set
 * up.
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
import com.mi.common_ui.loadCircleCropImage
import com.mi.physiotherapy_user.databinding.ActivityOrderRecordBinding

class OrderRecordActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityOrderRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOrderRecordBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        // Only the starting state is set here, and no listener is attached, so choosing another
        // tab does not change the list.
        viewBinding.orderAll.isChecked = true
        viewBinding.recycler.apply {
            layoutManager = LinearLayoutManager(this@OrderRecordActivity)
            adapter = Adapter(Constant.imageList)
        }
    }

    inner class Adapter(list: MutableList<String>):BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_order_record,list){
        override fun convert(holder: BaseViewHolder, item: String) {
            // The item string is the only data bound to a row, and it is used as the cover image
            // source.
            holder.getView<ImageView>(R.id.coverImage).loadCircleCropImage(item, 10)
        }

    }
}
