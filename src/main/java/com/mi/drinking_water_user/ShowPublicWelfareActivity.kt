/*
 * Shows two server-provided welfare lists: a horizontal strip of top entries (logo and title) and
 * a vertical timeline (title, content, creation time). onCreate binds the views and attaches each
 * RecyclerView to its lazily created adapter, and onResume fetches both lists again each time the
 * screen comes to the foreground. Each response replaces its adapter's items only when resultCode
 * is 200 and the list has entries, so a failed or empty reply leaves the items already shown.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseWelfareNoticeImageListEntity
import com.mi.common_ui.entity.WelfareNoticeImageListEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.drinking_water_user.databinding.ActivityShowPublicWelfareBinding

class ShowPublicWelfareActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityShowPublicWelfareBinding

    private val welfareAdapter by lazy { WelfareAdapter() }

    private val welfareTimeLineAdapter by lazy { WelfareTimeLineAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityShowPublicWelfareBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        initRecyclerView()

    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * The two requests are independent and may finish in either order; each one fills only its own
     * adapter, and a pageSize of 99 asks for everything in a single page.
     */
    private fun getData() {
        ApiServiceClient.form("/welfare/display/top")
            .addUrlPara("pageSize",99)
            .setOnResBean(BaseWelfareNoticeImageListEntity::class.java){res->
                if (res.resultCode==200){
                    // A null or empty list is skipped rather than applied, so the strip keeps the
                    // previous entries instead of being cleared.
                    if (!res.data.isNullOrEmpty()){
                        welfareAdapter.setNewInstance(res.data)
                    }
                }
            }.get()

        ApiServiceClient.form("/welfare/display/list")
            .addUrlPara("pageNum",1)
            .addUrlPara("pageSize",99)
            .setOnResBean(BaseWelfareNoticeImageListEntity::class.java){res->
                if (res.resultCode==200){
                    // Same rule as the top strip: an empty reply does not clear the timeline.
                    if (!res.data.isNullOrEmpty()){
                        welfareTimeLineAdapter.setNewInstance(res.data)
                    }
                }
            }.get()
    }

    private fun initRecyclerView() {
        viewBinding.publicWelfareImageRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.publicWelfareImageRecycler.adapter = welfareAdapter

        viewBinding.publicWelfareListRecycler.layoutManager = LinearLayoutManager(this)
        viewBinding.publicWelfareListRecycler.adapter = welfareTimeLineAdapter


    }


    /**
     * Binds one entry of the horizontal strip, loading its logo into the image view.
     */
    inner class WelfareAdapter:BaseQuickAdapter<WelfareNoticeImageListEntity,BaseViewHolder>(R.layout.item_welfare_title_layout){
        override fun convert(holder: BaseViewHolder, item: WelfareNoticeImageListEntity) {
            loadImage(holder.getView(R.id.image),item.logo)
            holder.setText(R.id.title,item.title)
        }
    }
    /**
     * The timeline rows show createTime exactly as the server sends it.
     */
    inner class WelfareTimeLineAdapter:BaseQuickAdapter<WelfareNoticeImageListEntity,BaseViewHolder>(R.layout.item_public_welfare_time_line){
        override fun convert(holder: BaseViewHolder, item: WelfareNoticeImageListEntity) {
            holder.setText(R.id.title,item.title)
                .setText(R.id.content,item.content)
            .setText(R.id.time,item.createTime)
        }
    }



}
