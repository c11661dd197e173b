/*
 * Shows the details of one tea auction item, looked up by the pkid that `start` puts in the
 * Intent. `onCreate` wires the views and calls `getData`, which fills the banner, the texts and
 * the inline bid list, and sets `entity`. Tapping the record layout does nothing until `entity` is
 * set; after that it fetches the bid records and shows them in a bottom dialog. While the activity
 * is registered for events, payment success events trigger a reload. Registration happens in
 * `onCreate` and is undone in `onDestroy`.
 */
package com.mi.tea_manufacturer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.*
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.AuctionRec
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.TeaAuctionProjectDetailsEntity
import com.mi.tea_manufacturer.databinding.ActivityTmAuctionProjectDetailsBinding
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.tamsiree.rxkit.view.RxToast
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.raphets.roundimageview.RoundImageView

import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.*
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.*

class TMAuctionProjectDetailsActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityTmAuctionProjectDetailsBinding
    // This is set only in `getData`'s callback when the result code is 200, so until the first
    // successful response it is uninitialized and must be checked with `isInitialized` before use.
    private lateinit var entity: TeaAuctionProjectDetailsEntity

    companion object{
        @JvmStatic
        fun start(context: Context, pkid: Long){
            val intent = Intent(context, TMAuctionProjectDetailsActivity::class.java)
                .putExtra("pkid", pkid)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTmAuctionProjectDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // This is paired with `unregisterEvent` in `onDestroy`, so `onEventMessage` only receives
        // events between the two.
        registerEvent(this)
        viewBinding.recordLayout.setOnClickListener {
            // `getAuctionRecord` reads `entity.pkid`, so tapping before the first successful load
            // would throw `UninitializedPropertyAccessException`; such taps are ignored.
            if (!::entity.isInitialized) return@setOnClickListener
            getAuctionRecord {
                showTeaAuctionRecordDialog(it)
            }
        }
        // The listener is empty, and `getData` only invokes it when `teaAuctionPrice` is non-null.
        getData {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage){
        when(message.state){
            EventMessage.EventState.ALI_PAY_SUCCESS ->{
               // The Alipay-specific state is passed on through `postEvent` as `PAY_SUCCESS`,
               // whose handling is the branch below.
               postEvent(EventMessage.EventState.PAY_SUCCESS, "")
            }
            EventMessage.EventState.PAY_SUCCESS ->{
                RxToast.success("出价成功!")
                // This reloads the details so the bid count and the inline record list reflect the
                // new bid.
                getData {

                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    private fun getAuctionRecord(listener: (List<AuctionRec>) -> Unit){
        // The request asks for one page of up to 99 records (pageNum 1, pageSize 99). Loading is
        // hidden on every response. The listener runs only for code 200 with non-null data;
        // otherwise the message is toasted, or an empty string if it is null.
        showLoading(this)
        ApiServiceClient.form("/tea/goods/recList")
            .addUrlPara("pkid", entity.pkid)
            .addUrlPara("pageNum", 1)
            .addUrlPara("pageSize", 99)
            .setOnResBean(object : TypeRef<BaseListEntity<AuctionRec>>() {}){
                hideLoading(this)
                if (it.resultCode == 200 && it.data != null){
                    listener(it.data)
                }else{
                    RxToast.error(it.message?:"")
                }
            }
            .get()
    }

    internal fun showTeaAuctionRecordDialog(list: List<AuctionRec>){
        // This uses the same `Adapter` as the inline list, so the dialog's first row is also
        // styled as leading.
        DialogLayer(this)
            .contentView(R.layout.dialog_tm_auction_record_layout)
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .backgroundDimDefault()
            .animStyle(AnimStyle.BOTTOM)
            .onBindData {
                val recycler = requireViewById<RecyclerView>(R.id.recycler)
                recycler.layoutManager = LinearLayoutManager(this@TMAuctionProjectDetailsActivity)
                recycler.adapter = Adapter(list)
            }
            .show()
    }

    private fun getData(listener: () -> Unit){
        showLoading(this)
        ApiServiceClient.form("/tea/goods/pdetail")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(object : TypeRef<BaseResultEntity<TeaAuctionProjectDetailsEntity>>(){}){
                hideLoading(this)
                if (it.resultCode == 200){
                    // The result replaces any earlier `entity`. On a failure response the previous
                    // value and the views stay unchanged.
                    entity = it.data
                    initBanner(entity)
                    viewBinding.name.text = entity.name
                    viewBinding.note.text = entity.note
                    // For example, a `recListCount` of 5 displays "5条".
                    viewBinding.recordNum.text = "${entity.recListCount}条"
                    entity.teaAuctionPrice?.let { teaAuctionPrice ->
                        viewBinding.time.text = "结拍：${formatTime(teaAuctionPrice.endDate)}"
                        viewBinding.startPrice.text = "起拍价：¥${teaAuctionPrice.startPrice}"
                        viewBinding.rangePrice.text = "加价幅度：¥${teaAuctionPrice.rangePrice}"
                        viewBinding.bzj.text = "保证金：¥${teaAuctionPrice.bzj}"
                        // `listener` is called only inside this block, so a response with a null
                        // `teaAuctionPrice` never reaches the caller's listener.
                        listener.invoke()
                    }
                    entity.recList?.let {
                        // A null or empty list leaves `bidRecord` untouched, so on the first load
                        // it gets no adapter at all.
                        if (it.isNotEmpty()) {
                            viewBinding.bidRecord.layoutManager = LinearLayoutManager(this)
                            viewBinding.bidRecord.adapter = Adapter(it)
                        }
                    }
                }else{
                    RxToast.error(it.message?:"")
                }
            }
            .get()
    }

    private fun initBanner(entity: TeaAuctionProjectDetailsEntity){
        // `bannerImgs` is treated as comma-separated image addresses, one banner page each. For
        // example, "a.jpg,b.jpg" gives two pages.
        val list = entity.bannerImgs.split(",")
        viewBinding.banner
            .setAdapter(object : BannerImageAdapter<String>(list){
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    loadImage(holder.itemView as ImageView, data)
                }
            })
            .setIndicator(CircleIndicator(this))
    }

    // Status comes only from row position, not from the data: the row at `layoutPosition` 0 is
    // labeled 领先 and every later row 出局.
    inner class Adapter(list: List<AuctionRec>) : BaseQuickAdapter<AuctionRec, BaseViewHolder>(R.layout.item_tm_bid_record_layout, list){
        override fun convert(holder: BaseViewHolder, item: AuctionRec) {
            val roundImageView = holder.getView<RoundImageView>(R.id.image)
            val priceView = holder.getView<TextView>(R.id.money)
            val statusView = holder.getView<BLTextView>(R.id.status)
            loadHeadImage(roundImageView, item.logo)
            holder.setText(R.id.name, item.nickname)
                .setText(R.id.money, "¥" + formatMoney(item.price))
                .setText(R.id.status, if (holder.layoutPosition == 0) "领先" else "出局")
            // Both branches set the background and both text colors, because recycled holders
            // would otherwise keep the styling of the row they showed before.
            if (holder.layoutPosition == 0){
                // The leading row gets a red pill with a 32F corner radius and red price text;
                // other rows get a white background and gray text.
                statusView.background = DrawableCreator.Builder().setSolidColor(resources.getColor(com.mi.common_ui.R.color.red)).setCornersRadius(32F).build()
                statusView.setTextColor(resources.getColor(com.mi.common_ui.R.color.white))
                priceView.setTextColor(resources.getColor(com.mi.common_ui.R.color.red))
            }else{
                statusView.background = DrawableCreator.Builder().setSolidColor(resources.getColor(com.mi.common_ui.R.color.white)).build()
                statusView.setTextColor(resources.getColor(com.mi.common_ui.R.color.color999))
                priceView.setTextColor(resources.getColor(com.mi.common_ui.R.color.color999))
            }
        }
    }
}
