/*
 * Shows an order's detail screen with two images taken from the shared Constant.imageList. Tapping
 * evaluate opens a bottom dialog for rating the technician. The dialog is set up through
 * DialogLayer's builder chain: onBindData fills in its avatar and a three-column grid of praise
 * reasons, and the close view dismisses it. Constant.imageList needs at least two entries, because
 * first() throws on an empty list and index 1 fails on a list with one item.
 */
package com.mi.physiotherapy_user

import android.widget.CheckBox
import android.widget.ImageView
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.Constant
import com.mi.common_ui.dip2px
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadCircleCropImage
import com.mi.common_ui.loadImage
import com.mi.common_ui.widget.GridSpaceItemDecoration
import com.mi.physiotherapy_user.databinding.ActivityOrderDetailsBinding
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.onBindData
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss

class OrderDetailsActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityOrderDetailsBinding
    /**
     * These praise reasons are shown as checkboxes in the dialog grid, and the six entries fill
     * two rows of three.
     */
    private val reasonList = mutableListOf("手法很好", "态度端正", "产品质量好", "服务认真", "沟通愉快", "其他原因")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        viewBinding.coverImage.loadCircleCropImage(Constant.imageList.first(), 20)
        viewBinding.headImage.loadCircleCropImage(Constant.imageList[1], 12)
        viewBinding.evaluate.setOnClickListener {
            // A new dialog is built on every tap, so its views and its reason list are bound again
            // each time.
            DialogLayer(this)
                .contentView(R.layout.dialog_evaluate_technician_layout)
                .gravity(Gravity.BOTTOM)
                .swipeDismiss(8)
                .backgroundDimDefault()
                .animStyle(AnimStyle.BOTTOM)
                .onBindData {
                    // These views are looked up in the dialog's content, not in the activity
                    // layout.
                    requireViewById<ImageView>(R.id.headImage).loadImage(Constant.imageList.first())
                    val recycler = requireViewById<RecyclerView>(R.id.recycler)
                    recycler.apply {
                        layoutManager = GridLayoutManager(this@OrderDetailsActivity, 3)
                        adapter = Adapter(reasonList)
                        // The span count of 3 matches the GridLayoutManager's, and the gaps are
                        // given in dp and converted to pixels.
                        addItemDecoration(GridSpaceItemDecoration(3, dip2px(15f), dip2px(11f)))
                    }
                }
                .onClickToDismiss(R.id.close)
                .show()
        }
    }

    inner class Adapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_evaluate_reason_layout,
        list
    ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // The label and the check state share one CheckBox, which toggles itself when tapped,
            // so no click listener is needed.
            holder.getView<CheckBox>(R.id.checkbox).text = item

        }

    }
}
