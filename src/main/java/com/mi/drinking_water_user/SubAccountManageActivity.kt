/*
 * Manages sub-accounts in a paged list with pull-to-refresh, load-more, tap-to-edit and
 * swipe-to-delete. The shared pageNum drives paging: onRefresh resets it to 0, getData increments
 * it before each request, and each callback compares the page it requested with the current
 * pageNum to drop outdated replies. Page 1 replaces the list and later pages append, while a
 * failure rolls pageNum back so the same page is requested again. onResume triggers a refresh, so
 * additions or edits made in AddSubAccountActivity appear on return.
 */
package com.mi.drinking_water_user

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseSubAccountListEntity
import com.mi.common_ui.entity.SubAccountEntity
import com.mi.common_ui.initSystemBar
import com.mi.drinking_water_user.databinding.ActivitySubAccountManageBinding
import com.tamsiree.rxkit.view.RxToast

class SubAccountManageActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: ActivitySubAccountManageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySubAccountManageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initSystemBar(viewBinding.titleBar)
        viewBinding.add.setOnClickListener {
            startActivity(Intent(this, AddSubAccountActivity::class.java))
        }

        initRecyclerView()
    }

    private fun initRecyclerView(){
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(com.mi.common_ui.R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter

        // Shown by the adapter whenever its list is empty, for example after page 1 comes back
        // empty.
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    private val adapter by lazy { Adapter() }

    /**
     * Last requested page; 0 means none yet, so the next getData asks for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20
    override fun onRefresh() {
        pageNum=0
        getData()
    }

    private fun getData(){
        // Increment first, then capture: after a refresh pageNum goes 0→1 and page=1 replaces the
        // list; a later load-more sends 2 and its results are appended.
        pageNum++
        val page = pageNum
        // If a refresh resets pageNum while a load-more reply is pending, that reply's page no
        // longer matches and it is ignored, so stale rows are not appended.
        ApiServiceClient.form("/company/sub-user/list")
            .addUrlPara("pageNum",pageNum)
            .addUrlPara("pageSize",pageSize)
            .setOnResBean(BaseSubAccountListEntity::class.java){res->
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (res.resultCode==200){
                        adapter.loadMoreModule.loadMoreComplete()
                        if(page==1){
                            adapter.setNewInstance(res.data)
                        }else{
                            adapter.addData(res.data)
                        }

                        // Only a null or empty page ends load-more; a short non-empty page leaves
                        // it enabled, so one more request is made.
                        if (res.data.isNullOrEmpty()){
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                }else{
                    // Undo the increment so the retry asks for the same page number.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(res.message?:"")
                }
            }.get()
    }

    /**
     * Hides the refresh spinner after an 800 ms delay instead of immediately.
     */
    private fun stopRefresh() {
        viewBinding.refreshLayout?.let { refreshLayout ->
            refreshLayout.postDelayed({
                refreshLayout.isRefreshing = false

            }, 800)
        }
    }

    /**
     * Sends the single pkid as the ids string in the JSON body; on success the list reloads from
     * page 1, so the deleted row disappears.
     */
    private fun delete(pkid:Long){
        ApiServiceClient.json("/company/sub-user/del")
            .addBodyPara("ids",pkid.toString())
            .setOnResBean(BaseResultEntity::class.java){res->
                if (res.resultCode==200){
                   onRefresh()
                }else RxToast.error(res.message?:"")
            }.post()
    }

    /**
     * LoadMoreModule gives this adapter the loadMoreModule used for paging above.
     */
    inner class Adapter:BaseQuickAdapter<SubAccountEntity,BaseViewHolder>(R.layout.item_sub_account_manage_layout),LoadMoreModule{
        override fun convert(holder: BaseViewHolder, item: SubAccountEntity) {
            holder.setText(R.id.name,item.name)
                .setText(R.id.phone,item.account)

            val container = holder.getView<FrameLayout>(R.id.container)

            val delete = holder.getView<TextView>(R.id.delete)
            // Opens AddSubAccountActivity with this row's pkid extra.
            container.setOnClickListener {
                startActivity(Intent(this@SubAccountManageActivity,AddSubAccountActivity::class.java)
                    .putExtra("pkid",item.pkid))
            }
            delete.setOnClickListener {
                (holder.itemView as SwipeMenuLayout).quickClose()
                delete(item.pkid)
            }
        }
    }

}
