/*
 * Shows CommonTypeEntity items as checkboxes and keeps the checked ones in selectList, which
 * callers can preset or read. Each bind takes the checked state from selectList, and a click
 * toggles membership and rebinds every row, so the view always follows the list.
 */
package com.mi.common_ui

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.entity.CommonTypeEntity

class CheckListAdapter : BaseQuickAdapter<CommonTypeEntity, BaseViewHolder>(R.layout.item_check_list) {
    var selectList = mutableListOf<CommonTypeEntity>()
    override fun convert(holder: BaseViewHolder, item: CommonTypeEntity) {
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        checkbox.text = item.name
        // Recycled views get their state from selectList on every bind, so no row keeps an old
        // check mark.
        checkbox.isChecked = selectList.contains(item)
        holder.itemView.setOnClickListener {
            if (selectList.contains(item)) {
                selectList.remove(item)
            } else {
                selectList.add(item)
            }
            notifyDataSetChanged()
        }

        // The checkbox handles its own taps, so it repeats the same toggle that the row performs.
        checkbox.setOnClickListener {
            if (selectList.contains(item)) {
                selectList.remove(item)
            } else {
                selectList.add(item)
            }
            notifyDataSetChanged()
        }
    }
}
