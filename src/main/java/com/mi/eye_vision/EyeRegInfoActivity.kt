/*
 * Shows a three-column grid of fixed text entries in which one cell at a time is highlighted as
 * selected. onCreate inflates the binding, styles the system bar against the title bar, attaches
 * the grid and adapter, then hands the adapter a hard-coded six-item list whose last entry is a
 * bind prompt. The inner adapter stores the selected position and rebinds every cell on each tap.
 */
package com.mi.eye_vision

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.initSystemBar
import com.mi.eye_vision.databinding.ActivityEyeRegInfoBinding
import com.noober.background.view.BLTextView

class EyeRegInfoActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityEyeRegInfoBinding
    private val adapter: Adapter by lazy { Adapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEyeRegInfoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        viewBinding.personRecycler.layoutManager = GridLayoutManager(this, 3)
        viewBinding.personRecycler.adapter = adapter
        val data = mutableListOf<String>()
        data.add("王一博")
        data.add("白敬亭")
        data.add("易烊千玺")
        data.add("张艺兴")
        data.add("王源")
        data.add("去绑定>")
        adapter.setNewInstance(data)
    }

    inner class Adapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_eye_bind_person_select_layout) {

        /**
         * Layout position of the selected cell; it starts at 0, so the first entry is highlighted
         * before any tap.
         */
        var index =  0

        @SuppressLint("NotifyDataSetChanged")
        override fun convert(holder: BaseViewHolder, item: String) {
            val textView = holder.getView<BLTextView>(R.id.text)
            textView.text = item
            // Each bind recomputes the highlight from index, because recycled holders may still
            // carry a previous selected state.
            textView.isSelected = index == holder.layoutPosition

            holder.itemView.setOnClickListener {
                index = holder.layoutPosition
                // A full refresh is needed so the previously selected cell is rebound and loses
                // its highlight, not just the tapped one.
                notifyDataSetChanged()
            }
        }
    }
}
