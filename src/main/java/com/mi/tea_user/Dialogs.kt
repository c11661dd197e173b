/*
 * Shows a bottom-sheet bidding dialog with the bidder's avatar and name, the price to beat and a
 * starting bid. The user steps the bid up or down, and the chosen amount is passed to the caller's
 * callback. The bid lives only in a local variable shared by the click listeners, so each showing
 * starts again from curPrice.
 */
package com.mi.tea_user

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.loadHeadImage
import com.mi.common_ui.widget.CircleImageView
import com.noober.background.view.BLButton
import com.tamsiree.rxkit.view.RxToast
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.onBindData
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss

fun AppCompatActivity.showTeaAuctionDialog(
    headUrl: String,
    name: String,
    lastPrice: Double,
    curPrice: Double,
    rangePrice: Double,
    determineListener: (Double) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.dialog_tea_auction_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            // The bid moves only in rangePrice steps from curPrice. For example, curPrice 100 and
            // rangePrice 10 give 120 after two taps on add.
            var index = curPrice
            val nameTV = requireViewById<TextView>(R.id.name)
            val headImage = requireViewById<CircleImageView>(R.id.headImage)
            val lastPriceTV = requireViewById<TextView>(R.id.curPrice)
            val curPriceTV = requireViewById<TextView>(R.id.price)
            val add = requireViewById<ImageView>(R.id.add)
            val minus = requireViewById<ImageView>(R.id.minus)
            val okBtn = requireViewById<BLButton>(R.id.okBtn)
            headImage.loadHeadImage(headUrl)
            nameTV.text = name
            lastPriceTV.text = "￥$lastPrice"
            curPriceTV.text = "$curPrice"
            add.setOnClickListener { v ->
                index += rangePrice
                curPriceTV.text = "$index"
            }
            // Lowering stops once the bid is back at curPrice, so the bid never goes below its
            // start.
            minus.setOnClickListener { v ->
                if (index > curPrice) {
                    index -= rangePrice
                    curPriceTV.text = "$index"
                }
            }
            // A bid at or under lastPrice shows an error and keeps the dialog open; otherwise the
            // callback runs, then the dialog closes.
            okBtn.setOnClickListener { v ->
                if (index <= lastPrice) {
                    RxToast.error("出价金额必须高于当前价格")
                } else {
                    determineListener.invoke(index)
                    dismiss()
                }
            }
        }
        .show()
}
