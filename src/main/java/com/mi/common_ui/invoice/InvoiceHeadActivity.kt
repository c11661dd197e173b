/*
 * Lists invoice headers page by page with pull-to-refresh, and in select mode returns the tapped
 * header to the caller. Each resume and each swipe resets pageNum and reloads page 1. getData
 * raises pageNum before it sends, and the callback drops any reply whose page no longer matches,
 * so a late reply cannot overwrite a fresher list. Each item's view type is copied from billType,
 * and the adapter maps type 0 to the company layout and type 1 to the individual layout.
 */
package com.mi.common_ui.invoice

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityInvoiceHeadBinding
import com.mi.common_ui.entity.BaseInvoiceListEntity
import com.mi.common_ui.entity.InvoiceEntity
import com.mi.common_ui.initSystemBar
import com.noober.background.view.BLButton
import com.tamsiree.rxkit.view.RxToast

class InvoiceHeadActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the isSelect extra. When true, tapping a row finishes this screen with that row as
     * the result.
     */
    private var isSelect:Boolean = false
    /**
     * Holds the last page requested. 0 means none yet, so the next getData asks for page 1.
     */
    private var pageNum:Int = 0
    private val pageSize = 20
    /**
     * Built on first use, when initRecyclerView attaches it to the recycler.
     */
    private val adapter by lazy { Adapter() }
    private lateinit var viewBinding: ActivityInvoiceHeadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInvoiceHeadBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this,viewBinding.titleBar)
        isSelect = intent.getBooleanExtra("isSelect",false)
        initRecyclerView()
        viewBinding.create.setOnClickListener {
            startActivity(Intent(this,NewInvoiceHeadActivity::class.java))
        }
    }

    private fun initRecyclerView(){

        viewBinding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        // The adapter shows this layout when its list is empty, for example after page 1 comes
        // back with no data.
        adapter.setEmptyView(R.layout.item_empty_layout)
    }

    override fun onRefresh(){
        pageNum = 0
        getData()
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    private fun getData(){
        // Raised before the request. For example, a refresh sets pageNum to 0, then this makes it
        // 1, and page captures 1 for the callback.
        pageNum++
        val page = pageNum
        ApiServiceClient.default("/user/invoice/list")
            .addUrlPara("pageNum",pageNum)
            .addUrlPara("pageSize",pageSize)
            .setOnResBean(BaseInvoiceListEntity::class.java) {
                // A reply for any page other than the latest request is ignored. For example, a
                // slow page 2 reply that arrives after a refresh reset pageNum to 1 changes
                // nothing.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if(it.resultCode == 200){
                    adapter.loadMoreModule.loadMoreComplete()
                    // A null or empty page ends load-more. On page 1 it also clears the list so
                    // the empty view appears.
                    if (it.data.isNullOrEmpty()){
                        if (page == 1){
                            adapter.setNewInstance(null)
                        }
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }else{
                        for (data in it.data){
                            // The multi-item adapter picks the layout from itemType, so itemType
                            // takes the value of billType.
                            data.itemType = data.billType
                        }
                        // Page 1 replaces the whole list, and later pages are appended.
                        if (page == 1){
                            adapter.setNewInstance(it.data)
                        }else{
                            adapter.addData(it.data)
                        }
                    }
                }else{
                    // Steps pageNum back so the next load asks for the same page again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }

    private fun stopRefresh(){
        viewBinding.refreshLayout.apply {
            // Hides the refresh spinner 800 ms later rather than at once.
            postDelayed({this.isRefreshing = false},800)
        }
    }

    inner class Adapter(): BaseMultiItemQuickAdapter<InvoiceEntity, BaseViewHolder>(), LoadMoreModule {

        init {
            addItemType(0, R.layout.item_invoice_head_company)
            addItemType(1, R.layout.item_invoice_head_individual)
        }

        override fun convert(holder: BaseViewHolder, item: InvoiceEntity){
            // Only company items set the tax number text.
            if (item.billType == 0){
                holder.setText(R.id.taxNo,item.taxNo)
            }
            holder.setText(R.id.name,item.name)
            val lookDetail = holder.getView<BLButton>(R.id.lookDetail)
            lookDetail.setOnClickListener {
                // Opens NewInvoiceHeadActivity with this header passed as the invoice extra.
                startActivity(Intent(this@InvoiceHeadActivity,NewInvoiceHeadActivity::class.java).putExtra("invoice",item))
            }
            // Outside select mode, tapping a row does nothing.
            holder.itemView.setOnClickListener {
                if (isSelect){
                    // Reuses this activity's own launch intent as the result and adds the chosen
                    // header to it under "invoice".
                    val intent = this@InvoiceHeadActivity.intent.putExtra("invoice", item)
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }
        }
    }
}
