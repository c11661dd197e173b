/*
 * Runs as a dialog setup callback: it finds the dialog's recycler, gives it a vertical list layout
 * and an EvaluateAdapter over Constant.imageList.
 */
package com.mi.common_ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import per.goweii.layer.dialog.DialogLayer

/**
 * Fills the evaluate dialog's recycler with the shared image list.
 */
internal  object EvaluateRecyclerBinder :( (DialogLayer) -> Unit){
    override fun invoke(layer: DialogLayer) {
        val recycler = layer.requireViewById<RecyclerView>(R.id.recycler)
        // Without a layout manager the recycler shows no rows.
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = EvaluateAdapter(Constant.imageList)
    }
}
