/*
 * Shows a fixed set of cancellation reasons as a vertical list, where tapping a row toggles that
 * row's checkbox. onCreate inflates the binding and sets it as the content before it configures
 * the title bar and RecyclerView, because both come from that binding. The chosen reasons are kept
 * only in the checkbox views.
 */
package com.mi.physiotherapy_user

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.makeGone
import com.mi.physiotherapy_user.databinding.ActivityOrderCancellationBinding

class OrderCancellationActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityOrderCancellationBinding
    /**
     * The reasons appear in this order, and the last one is the row whose divider gets hidden.
     */
    private val list = mutableListOf("临时有事/稍后下单", "数量填错了", "电话/地址填错了", "项目选错了", "没有技师接单", "其他原因")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOrderCancellationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        viewBinding.recycler.apply {
            layoutManager = LinearLayoutManager(this@OrderCancellationActivity)
            adapter = Adapter(list)
        }
    }

    inner class Adapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_cancel_reason, list) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val checkbox = holder.getView<CheckBox>(R.id.checkbox)
            holder.setText(R.id.reason, item)
            // The listener is on the whole row, so a tap anywhere on it flips the checkbox.
            holder.itemView.setOnClickListener {
                checkbox.isChecked = !checkbox.isChecked
            }
            // The match is by text against the last reason, so a repeated copy of the last string
            // would also lose its divider.
            if (item == list.last()) {
                holder.getView<View>(R.id.line).makeGone()
            }
        }
    }
}
