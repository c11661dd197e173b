/*
 * Shows a server-backed, paged list of recorded videos with pull-to-refresh and load-more, and
 * opens a player screen for the tapped row. Each resume or pull resets pageNum through onRefresh
 * so page 1 replaces the list, while load-more appends later pages. The response callback compares
 * its captured page with pageNum to drop stale results and rolls pageNum back on failure.
 */
package com.mi.common_ui.security_center

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityRecordVideoListBinding
import com.mi.common_ui.entity.BaseFileListEntity
import com.mi.common_ui.entity.SecurityFileEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.tamsiree.rxkit.view.RxToast

class RecordVideoListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: ActivityRecordVideoListBinding
    private val adapter by lazy {  Adapter() }

    /**
     * Last page requested; 0 means none yet, so the next getData asks for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRecordVideoListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        initRecyclerView()

    }

    private fun initRecyclerView() {
        viewBinding.refreshLayout?.setColorSchemeColors(resources.getColor(R.color.blue))
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }
    override fun onResume() {
        super.onResume()
        // Refetches from page 1 each time the activity returns to the foreground.
        onRefresh()
    }
    override fun onRefresh() {
        pageNum = 0
        getData()
    }

    private fun getData() {
        // The requested page (page == 1) decides between replacing and appending.
        pageNum++
        val page = pageNum
        ApiServiceClient.form("/user/security/videoList")
            .addUrlPara("pageNum", page)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(BaseFileListEntity::class.java) { result ->
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (result.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (page == 1) {
                        adapter.setNewInstance(result.data)
                    } else {
                        adapter.addData(result.data)
                    }
                    // An empty page ends load-more so no further pages are requested.
                    if (result.data.isNullOrEmpty()) adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // Undoes the increment so a retried load-more asks for the same page again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(result.message ?: "")
                }
            }.get()
    }

    private fun stopRefresh() = viewBinding.refreshLayout?.apply {
        // Hides the spinner 800 ms later rather than immediately.
        postDelayed({ isRefreshing = false }, 800)
    }


    inner class Adapter :
        BaseQuickAdapter<SecurityFileEntity, BaseViewHolder>(R.layout.item_record_video_layout),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: SecurityFileEntity) {
            // Label is the prefix followed by the 1-based position, so the first row ends in 1.
            holder.setText(R.id.name, "视频${holder.layoutPosition+1}")
                .setText(R.id.time, item.time)
                .setText(R.id.date, item.createTime)

            // Thumbnail comes from the item's videoLogoId, the same id passed on to the player.
            holder.getView<ImageView>(R.id.image)
                .loadImage(item.videoLogoId)
            holder.itemView.setOnClickListener{
                // Opens the player with this row's file id and thumbnail id.
                VideoPlayerActivity.start(this@RecordVideoListActivity,item.fileId,item.videoLogoId)
            }
        }

    }


}
