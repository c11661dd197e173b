/*
 * Shows a server-backed, paged list of sound recordings with pull-to-refresh and load-more, and
 * plays a row's audio when its button is tapped. Every resume or pull calls onRefresh, which
 * resets pageNum so getData fetches page 1 and replaces the list; load-more fetches the next page
 * and appends it. pageNum, shared between request and callback, marks which response is current
 * and is rolled back on failure.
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
import com.mi.common_ui.databinding.ActivityRecordSoundListBinding
import com.mi.common_ui.entity.BaseFileListEntity
import com.mi.common_ui.entity.SecurityFileEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.utils.AudioPlayer
import com.tamsiree.rxkit.view.RxToast

class RecordSoundListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: ActivityRecordSoundListBinding
    private val adapter by lazy {  Adapter() }

    /**
     * Last page requested; 0 means none yet, so the next getData asks for page 1.
     */
    private var pageNum = 0
    private val pageSize = 20
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRecordSoundListBinding.inflate(layoutInflater)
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
        // Reloads from page 1 on every resume, not only on first creation.
        onRefresh()
    }
    override fun onRefresh() {
        pageNum = 0
        getData()
    }

    override fun onPause() {
        super.onPause()
        // Releases the shared player so audio stops when the activity leaves the foreground.
        AudioPlayer.audioRelease()
    }
    private fun getData() {
        // Pre-incrementing fixes this request's page; after onRefresh sets 0, page is 1 and the
        // callback replaces the list.
        val page = ++pageNum
        ApiServiceClient.form("/user/security/soundList")
            .addUrlPara("pageNum", page)
            .addUrlPara("pageSize", pageSize)
            .setOnResBean(BaseFileListEntity::class.java) { result ->
                // A response for a page that is no longer the current one is ignored.
                if (page != pageNum) return@setOnResBean
                stopRefresh()
                if (result.resultCode == 200) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (page == 1) {
                        adapter.setNewInstance(result.data)
                    } else {
                        adapter.addData(result.data)
                    }
                    // An empty page ends load-more so it stops firing.
                    if (result.data.isNullOrEmpty()) adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // Rolls back the increment so the next load-more retries the same page; a
                    // failed page 3 leaves pageNum at 2.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                    RxToast.error(result.message ?: "")
                }
            }.get()
    }

    private fun stopRefresh() = viewBinding.refreshLayout?.apply {
        // The spinner is hidden 800 ms after the response, not at once.
        postDelayed({ isRefreshing = false }, 800)
    }


    inner class Adapter :
        BaseQuickAdapter<SecurityFileEntity, BaseViewHolder>(R.layout.item_record_sound_layout),
        LoadMoreModule {

            /**
             * Adapter position of the playing row, or -1 when none; convert compares it with each
             * row to choose the icon.
             */
            var index = -1
        override fun convert(holder: BaseViewHolder, item: SecurityFileEntity) {
            holder.setText(R.id.name, "录音${holder.layoutPosition+1}")
                .setText(R.id.time, item.time)
                .setText(R.id.date, item.createTime)


            //语音播放
            val play = holder.getView<ImageView>(R.id.play)
            if(index == holder.layoutPosition){
                play.setBackgroundResource(R.mipmap.ic_play2)
            }else{
                play.setBackgroundResource(R.mipmap.ic_play_pause2)
            }
            play.setOnClickListener {

                index = holder.layoutPosition
                // Redraws every row so the previously playing row goes back to the other icon.
                this@Adapter.notifyDataSetChanged()

                AudioPlayer.mediaNetPlay(item.fileId){
                    // Clearing index when the player invokes this callback returns all rows to the
                    // non-playing icon.
                    index = -1
                    this@Adapter.notifyDataSetChanged()
                }
            }
        }

    }


}
