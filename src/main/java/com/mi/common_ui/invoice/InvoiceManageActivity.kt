/*
 * Shows an invoice summary screen: each time it resumes, it fetches per-status invoice counts for
 * a ring-style pie chart and count labels, and fetches the invoice records into a list. The two
 * requests are sent one after the other without waiting, so the chart and the list may update in
 * either order. The buttons open the invoice heading screen and the invoice order screen. Coming
 * back from either one resumes this screen, which reloads both requests.
 */
package com.mi.common_ui.invoice

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityInvoiceManageBinding
import com.mi.common_ui.entity.BaseInvoiceOrderRecordEntity
import com.mi.common_ui.entity.BaseInvoiceTotalEntity
import com.mi.common_ui.entity.InvoiceOrderRecordEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loge
import com.mi.common_ui.utils.Arith
import com.mi.common_ui.widget.PieChartView
import com.tamsiree.rxkit.view.RxToast

class InvoiceManageActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityInvoiceManageBinding
    private var pageNum = 1
    /**
     * Together with pageNum, which stays 1 in this class, this asks for all records in a single
     * page.
     */
    private val pageSize = 999
    private val adapter by lazy { Adapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInvoiceManageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        // Vertical scrolling is turned off, so the list does not scroll on its own and every item
        // is laid out.
        viewBinding.recycler.layoutManager = object : LinearLayoutManager(this){
            override fun canScrollVertically(): Boolean {
                return false
            }

        }
        viewBinding.recycler.adapter = adapter
        // This view appears whenever setList receives an empty list.
        adapter.setEmptyView(R.layout.item_empty_layout)
        viewBinding.invoiceHead.setOnClickListener { startActivity(Intent(this, InvoiceHeadActivity::class.java)) }
        viewBinding.okBtn.setOnClickListener {
            startActivity(Intent(this, InvoiceOrderActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate lets changes made on the screens opened by the
        // buttons show up on return.
        getData()
    }

    private fun getData() {
        ApiServiceClient.default("/user/invoice/total")
            .setOnResBean(BaseInvoiceTotalEntity::class.java){
                if(it.resultCode == 200){
                    // Each resume draws the chart anew, not on top of the last one's slices.
                    viewBinding.pieChart.clearItemTypes()
                    if(!it.data.isNullOrEmpty()){
                        // Example: entries {status 0, count 3} and {status 1, count 5} give a
                        // total of 8, 3 unbilled, 5 invoiced and 0 applying. A status outside 0–2
                        // adds only to the total.
                        var totalCount = 0
                        var unbilledCount = 0
                        var invoicedCount = 0
                        var applyingCount = 0
                        // status: 0 unbilled, 1 invoiced, 2 applying
                        it.data.forEach {data->
                            totalCount += data.count
                            when(data.status){
                                0->unbilledCount = data.count
                                1->invoicedCount = data.count
                                2->applyingCount = data.count
                            }
                        }
                        initPieChart(totalCount,unbilledCount,invoicedCount,applyingCount)
                    }else{
                        // With no data, a single grey slice of 100 fills the ring as a
                        // placeholder. The count labels keep whatever text they had.
                        viewBinding.pieChart.addItemType(PieChartView.ItemType("",100,0xffe1dfdf.toInt()))
                        viewBinding.pieChart.setInnerRadius(0.75f)
                    }
                }else{
                    RxToast.error(it.message?:"")
                }
            }.get()
        ApiServiceClient.form("/user/invoice-rec/list")
            .addUrlPara("pageNum", pageNum)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(BaseInvoiceOrderRecordEntity::class.java){
                if(it.resultCode == 200){
                    // setList replaces the whole list, so reloading on resume does not append
                    // duplicates.
                    adapter.setList(it.data)
                }else{
                    RxToast.error(it.message?:"")
                }
            }.get()
    }

    private fun initPieChart(
        totalCount: Int,
        unbilledCount: Int,
        invoicedCount: Int,
        applyingCount: Int
    ) {
        viewBinding.totalCount.text = "$totalCount"
        viewBinding.totalCount2.text = "$totalCount"
        viewBinding.unbilledCount.text = "$unbilledCount"
        viewBinding.invoicedCount.text = "$invoicedCount"
        viewBinding.applyingCount.text = "$applyingCount"
        // Arith.div works the ratio out to two decimal places, then the result is multiplied by
        // 100 and truncated to an Int. One of three gives 0.33 and then 33, so three equal thirds
        // give slices that add up to 99, not 100.
        val invoiced:Int =  Arith.mul(Arith.div(invoicedCount.toDouble(),totalCount.toDouble(),2), 100.0).toInt()
        val unbilled:Int = Arith.mul(Arith.div(unbilledCount.toDouble(),totalCount.toDouble(),2), 100.0).toInt()
        val applying:Int = Arith.mul(Arith.div(applyingCount.toDouble(),totalCount.toDouble(),2),100.0).toInt()
        loge("$invoiced$unbilled$applying")
        // Slices are added in the order invoiced, unbilled, applying, and each status keeps a
        // fixed colour.
        viewBinding.pieChart.addItemType(PieChartView.ItemType("",invoiced,0xffebc118.toInt()))
        viewBinding.pieChart.addItemType(PieChartView.ItemType("",unbilled,0xff05df0f.toInt()))
        viewBinding.pieChart.addItemType(PieChartView.ItemType("",applying,0xff5076ef.toInt()))
        viewBinding.pieChart.setInnerRadius(0.75f)
    }

    inner class Adapter : BaseQuickAdapter<InvoiceOrderRecordEntity, BaseViewHolder>(R.layout.item_invoice_record_layout) {
        override fun convert(holder: BaseViewHolder, item: InvoiceOrderRecordEntity) {
            // Invoice type 1 shows the special VAT invoice label, and any other type shows the
            // ordinary invoice label.
            holder.setText(R.id.money,"${item.money}")
                .setText(R.id.invoiceContent,item.name?:"")
                .setText(R.id.invoiceType,if (item.invoiceType ==1)"增值税专用发票" else "普通发票")
                .setText(R.id.status,when(item.status){
                    // Status 0 reads as invoicing and 1 as invoiced. Status 2 and every other
                    // value read as review failed.
                    0->"开票中"
                    1->"已开票"
                    2->"审核失败"
                    else->"审核失败"
                })
                .setText(R.id.time,item.createTime)
        }

    }
}
