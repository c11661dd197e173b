// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad), not served here: only the members this app calls.
package com.chad.library.adapter.base.entity

/** An item of a multi-type list: its [itemType] picks the row layout (BaseMultiItemQuickAdapter.addItemType). */
interface MultiItemEntity {
    val itemType: Int
}
