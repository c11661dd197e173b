/*
 * Lets the user pick one of six fixed reasons and posts it to cancel an order. onCreate reads
 * goodsType and wires the OK button to orderCancel, which picks the endpoint from goodsType. The
 * inner Adapter keeps the selected position in index, and orderCancel sends the reason at that
 * index, so the checked row is what gets posted.
 */
package com.mi.common_ui

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityCommonOrderCancellationBinding
import com.tamsiree.rxkit.view.RxToast

class CommonOrderCancellationActivity:AppCompatActivity() {
    private lateinit var viewBinding:ActivityCommonOrderCancellationBinding
    private var goodsType:Int=0
    private val list= mutableListOf("临时有事/稍后下单","数量填错了","电话/地址填错了","项目选错了","没有师傅接单","其他原因")
    private val adapter by lazy {
        Adapter(list)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding= ActivityCommonOrderCancellationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this@CommonOrderCancellationActivity,viewBinding.titleBar)
        // A missing extra yields 1, which selects the water-order endpoint.
        goodsType=intent.getIntExtra("goodsType",1)
        viewBinding.recycler.layoutManager=LinearLayoutManager(this@CommonOrderCancellationActivity)
        viewBinding.recycler.adapter=adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
        viewBinding.okBtn.setOnClickListener {
            orderCancel()
        }
    }

    private fun orderCancel() {
        var url=""
        // goodsType picks the cancel endpoint; unknown types fall back to water orders
        when(goodsType){
            1->{
                url="/water/order/cancel"
            }
            2->{
                url="/tea/order/cancel"
            }
            0->{
                url="/eye/order/cancel"
            }
            3->{
                url="/eye/book-order/cancel"
            }
            else->{
                url="/water/order/cancel"
            }
        }
        // pkid defaults to 0 when absent from the intent; the reason is the row at the adapter's
        // index.
        ApiServiceClient.json(url)
            .addBodyPara("pkid",intent.getLongExtra("pkid",0L))
            .addBodyPara("reason",adapter.data[adapter.index])
            .setOnResMapper {
                val baseEntity=it.toBaseEntity<Any>()
                // Only resultCode 200 closes the screen; any other code keeps it open and toasts
                // the server message, or an empty string when it is null.
                if (baseEntity.resultCode==200){
                    RxToast.success("取消成功!")
                    finish()
                }else{
                    RxToast.error(baseEntity.message ?: "")
                }
            }
            .post()
    }

    inner class Adapter(list:List<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_order_cancel_reason,list.toMutableList().let { list as MutableList<String> }) {
        // Selected row position; it starts at 0, so the first reason is preselected.
        var index=0
        override fun convert(holder: BaseViewHolder, item: String) {
            val checkBox=holder.getView<CheckBox>(R.id.checkbox)
            holder.setText(R.id.reason,item)
            checkBox.isChecked=index==holder.layoutPosition
            holder.itemView.setOnClickListener {
                // Rebinding every row after storing the tapped position unchecks the previously
                // chosen box, which keeps one selection at a time.
                index =holder.layoutPosition
                notifyDataSetChanged()
            }
            // The divider is hidden on the row whose text equals the activity list's last reason.
            if (item==this@CommonOrderCancellationActivity.list.last()){
                holder.getView<View>(R.id.line).makeGone()
            }
        }

    }
}
