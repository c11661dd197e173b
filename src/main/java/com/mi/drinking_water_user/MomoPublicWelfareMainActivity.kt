/*
 * Shows a welfare home screen with account totals, a horizontal row of prestorable water types, a
 * horizontal strip of featured welfare images, a scrolling notice ticker and a vertical notice
 * list. onCreate binds the layout, attaches the three adapters, wires navigation buttons and loads
 * the prestorable goods list once. Each onResume re-issues five independent requests through
 * ApiServiceClient, and their callbacks fill views and adapters in whatever order responses
 * arrive. The goods list loaded in onCreate is the shared state that decides whether tapping a
 * water type opens the prestore order screen.
 */
package com.mi.drinking_water_user

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultDoubleEntity
import com.mi.common_ui.entity.BaseWaterPreTypeListEntity
import com.mi.common_ui.entity.BaseWelfareDetailEntity
import com.mi.common_ui.entity.BaseWelfareNoticeImageListEntity
import com.mi.common_ui.entity.BaseWelfareNoticeLastEntity
import com.mi.common_ui.entity.BaseWelfareNoticeListEntity
import com.mi.common_ui.entity.WaterPreTypeListEntity
import com.mi.common_ui.entity.WelfareNoticeImageListEntity
import com.mi.common_ui.entity.WelfareNoticeListEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.drinking_water_user.databinding.ActivityMomoPublicWelfareMainBinding
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.view.RxToast

class MomoPublicWelfareMainActivity: AppCompatActivity() {

    private lateinit var viewBinding: ActivityMomoPublicWelfareMainBinding
    private val welfareListAdapter by lazy { WelfareListAdapter() }
    private val welfareAdapter by lazy { WelfareAdapter() }
    private val welfareTypeAdapter by lazy { WelfareTypeAdapter() }
    /**
     * Filled only by getWaterPreList and read only by WelfareTypeAdapter click handling; while it
     * is empty, every tap on a type item shows the error toast.
     */
    private val waterPreTypeList = mutableListOf<WaterPreTypeListEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMomoPublicWelfareMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this,viewBinding.titleBar)
        initRecyclerView()
        viewBinding.wdMore.setOnClickListener {
            startActivity(
                Intent(
                    this@MomoPublicWelfareMainActivity,
                    ShowPublicWelfareActivity::class.java
                )
            )
        }
        viewBinding.doWelfare.setOnClickListener {
            startActivity(
                Intent(
                    this@MomoPublicWelfareMainActivity,
                    ApplyPublicWelfareActivity::class.java
                )
            )
        }
        viewBinding.schedule.setOnClickListener {
            startActivity(
                Intent(
                    this@MomoPublicWelfareMainActivity,
                    SchedulePublicWelfareActivity::class.java
                )
            )
        }
        // Runs once per activity instance, unlike the requests in getData, so the prestorable list
        // is not refreshed when the user returns to this screen.
        getWaterPreList()
    }


    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the screen, for example after the apply or prestore screens
        // finish, so counts and lists reflect changes made there.
        getData()
    }

    private fun getData() {
        getDetail()
        getWelfareNoticeList()
        getWelfareNoticeLast()
        getWelfareDisplayTop()
        getWelfareAccountCount()
    }

    /**
     * Fills the welfare and donation numbers and the water type row; a non-200 result code leaves
     * all of them as they were.
     */
    private fun getDetail() {
        ApiServiceClient.default("/welfare/account/detail")
            .setOnResBean(BaseWelfareDetailEntity::class.java) {
                if (it.resultCode != 200) {
                    return@setOnResBean
                }
                viewBinding.welfareNum.text = it.data.welfareNum.toString()
                viewBinding.donationNum.text = it.data.donationNum.toString()
                // An empty or null list keeps the previously shown items instead of clearing the
                // row.
                if (!it.data.list.isNullOrEmpty()) {
                    welfareTypeAdapter.setNewInstance(it.data.list)
                }
            }
            .get()
    }

    private fun getWaterPreList() {
        // Cleared before the request so a repeated call cannot duplicate entries; the list stays
        // empty until a 200 response arrives.
        waterPreTypeList.clear()
        ApiServiceClient.default("/water/goods/preList")
            .setOnResBean(BaseWaterPreTypeListEntity::class.java){
                if(it.resultCode != 200) return@setOnResBean
                waterPreTypeList.addAll(it.data)
            }
            .get()
    }

    /**
     * Both image and type rows scroll horizontally; the notice list uses the default vertical
     * orientation.
     */
    private fun initRecyclerView() {
        viewBinding.waterTypeRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.waterTypeRecycler.adapter = welfareTypeAdapter

        viewBinding.welfareRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.welfareRecycler.adapter = welfareAdapter

        viewBinding.welfareListRecycler.layoutManager =
            LinearLayoutManager(this)
        viewBinding.welfareListRecycler.adapter = welfareListAdapter
    }

    private fun getWelfareNoticeList() {
        // Requests only the first page with size 99, and no later page is ever fetched.
        ApiServiceClient.form("/welfare/notice/list")
            .addUrlPara("pageNum", 1)
            .addUrlPara("pageSize", 99)
            .setOnResBean(BaseWelfareNoticeListEntity::class.java) {
                if (it.resultCode != 200) {
                    return@setOnResBean
                }
                // As in getDetail, an empty result does not clear notices already shown.
                if(!it.data.isNullOrEmpty()){
                    welfareListAdapter.setNewInstance(it.data)
                }
            }
            .get()
    }

    private fun getWelfareNoticeLast() {
        ApiServiceClient.form("/welfare/notice/top")
            .setOnResBean(BaseWelfareNoticeLastEntity::class.java) {
                if (it.resultCode != 200) {
                    return@setOnResBean
                }
                // A null notice is shown as empty text, but the ticker animation is still started.
                viewBinding.notice.text = it.data ?: ""
                viewBinding.notice.startAnim()
            }
            .get()
    }
    private fun getWelfareAccountCount() {
        ApiServiceClient.form("/welfare/account-detail/count")
            .setOnResBean(BaseResultDoubleEntity::class.java) {
                if (it.resultCode != 200) {
                    return@setOnResBean
                }
                // The count arrives as a Double and toInt truncates toward zero, so 12.9 displays
                // as "12".
                viewBinding.accountCount.text = it.data.toInt().toString()
            }
            .get()
    }
    private fun getWelfareDisplayTop() {
        ApiServiceClient.form("/welfare/display/top")
            .addUrlPara("pageSize", 5)
            .setOnResBean(BaseWelfareNoticeImageListEntity::class.java) {
                if (it.resultCode != 200) {
                    return@setOnResBean
                }
                if(!it.data.isNullOrEmpty()){
                    welfareAdapter.setNewInstance(it.data)
                }
            }
            .get()
    }

    /**
     * Declared inner so binding code can reach the activity's resources, loadImage and
     * waterPreTypeList.
     */
    inner class WelfareTypeAdapter : BaseQuickAdapter<WaterPreTypeListEntity, BaseViewHolder>
        (R.layout.item_momo_pre_water_layout) {

        override fun convert(holder: BaseViewHolder, item: WaterPreTypeListEntity) {

            val container = holder.getView<BLConstraintLayout>(R.id.container)
            val icon = holder.getView<ImageView>(R.id.icon)
            // The label is the fixed prefix, then the item name and its unit wrapped in full-width
            // parentheses.
            holder
                .setText(R.id.text,"预存" + item.name + "（" + item.unit + "）")
                .setText(R.id.num, item.num.toString())

            // Colour and icon are both chosen by exact match on the item name; any unlisted name
            // falls back to the same colour and icon as the second case.
            val background = DrawableCreator.Builder()
                .setSolidColor(
                    resources.getColor(
                        when (item.name) {
                            "包装水" -> R.color.color_bzs
                            "大桶水" -> R.color.color_dts
                            "瓶装水" -> R.color.color_pzs
                            "富氢水" -> R.color.color_fqs
                            "饮料" -> R.color.color_yl
                            "啤酒" -> R.color.color_pj
                            else -> R.color.color_dts
                        }
                    ))
                .setCornersRadius(20F)
                .build()

            container.background = background
            loadImage(icon,when (item.name) {
                "包装水" -> R.mipmap.ic_bucket_red
                "大桶水" -> R.mipmap.ic_bucket_blue
                "瓶装水" -> R.mipmap.ic_bucket_yellow
                "富氢水" -> R.mipmap.ic_bucket_green1
                "饮料" -> R.mipmap.ic_bucket_green2
                "啤酒" -> R.mipmap.ic_bucket_purple
                else -> R.mipmap.ic_bucket_blue
            })

            // Compares this item's goodsId against every entry of the prestorable list; the loop
            // has no break, so the result is simply whether any entry matched.
            holder.itemView.setOnClickListener {
                var isOk = false
                for(i in waterPreTypeList){
                    if(i.goodsId==item.goodsId){
                        isOk = true
                    }
                }
                if(isOk){
                    // Passes the adapter position of the tapped row along with the item.
                    PreOrderWaterActivity.start(
                        this@MomoPublicWelfareMainActivity,
                        item,
                        holder.layoutPosition
                    )
                }else{
                    RxToast.error("当前商品不可预存")
                }

            }
        }

    }

    /**
     * Binds only the logo image of each featured entry.
     */
    inner class WelfareAdapter :
        BaseQuickAdapter<WelfareNoticeImageListEntity, BaseViewHolder>(R.layout.item_welfare_layout) {

        override fun convert(holder: BaseViewHolder, item: WelfareNoticeImageListEntity) {
            loadImage(holder.getView(R.id.image), item.logo)
        }

    }

    /**
     * Binds only the text content of each notice.
     */
    inner class WelfareListAdapter :
        BaseQuickAdapter<WelfareNoticeListEntity, BaseViewHolder>(R.layout.item_welfare_list_layout) {

        override fun convert(holder: BaseViewHolder, item: WelfareNoticeListEntity) {
            holder.setText(R.id.content, item.content)
        }

    }

}
