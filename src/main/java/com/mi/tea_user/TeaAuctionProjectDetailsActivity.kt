/*
 * Shows the auction detail screen for one tea item, whose pkid comes from the launching Intent,
 * and lets the user view bids and place a new bid. onCreate binds the views, subscribes to events
 * and calls getData, which stores the response in entity and fills the views. The pay button opens
 * the address picker. A confirmed address triggers showAuctionDialog, which reloads the data,
 * opens the bid dialog, submits the order and then opens CommonPayActivity. Payment events
 * arriving in onEventMessage show a toast and reload the details, so the screen reflects the new
 * bid.
 */
package com.mi.tea_user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.GoodsImageAdapter
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.delivery_address.DeliveryAddressActivity
import com.mi.common_ui.entity.AddressEntity
import com.mi.common_ui.entity.AuctionRec
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.TeaAuctionProjectDetailsEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.formatTime
import com.mi.common_ui.hideLoading
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadHeadImage
import com.mi.common_ui.loadImage
import com.mi.common_ui.postEvent
import com.mi.common_ui.registerEvent
import com.mi.common_ui.showLoading
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.tea_user.databinding.ActivityTeaAuctionProjectDetailsBinding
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
import per.goweii.layer.core.ktx.onBindData
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss

/**
 * 茶叶竞拍商品详情页面
 */
class TeaAuctionProjectDetailsActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityTeaAuctionProjectDetailsBinding

    /**
     * Assigned only in the success branch of getData. Reading it before the first successful load
     * throws, which is why the record click checks isInitialized.
     */
    private lateinit var entity: TeaAuctionProjectDetailsEntity

    /**
     * Holds the address chosen in DeliveryAddressActivity. It is sent as userAddressId when the
     * bid is submitted and stays null until a pick succeeds.
     */
    private var address: AddressEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeaAuctionProjectDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        registerEvent(this)

        //请求地址回调
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled picker or a result without data leaves address unchanged and opens
                // no bid dialog.
                if (it.resultCode == RESULT_OK && it.data != null) {
                    address = it.data?.getSerializableExtra("address") as AddressEntity
                    showAuctionDialog()
                }
            }

        //用于点击支付，跳转到地址选择页面
        viewBinding.pay.setOnClickListener {
            // Starting through launcher routes the picker's result to the callback above. The bid
            // flow therefore always passes through address selection first.
            launcher.launch(
                Intent(
                    this,
                    DeliveryAddressActivity::class.java
                ).putExtra("isSelect", true)
            )
        }

        viewBinding.recordLayout.setOnClickListener {
            // Guards against a tap before the first successful getData, since getAuctionRecord
            // reads entity.pkid.
            if (!::entity.isInitialized) return@setOnClickListener
            getAuctionRecord {
               showTeaAuctionRecordDialog(it)
            }
        }

        // The initial load only fills the views, so it passes a no-op listener.
        getData {  }
    }

    /**
     * Runs on the main thread, so the toast and the view updates done by getData happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        when (message.state) {
            // Rather than handling this state directly, posts a PAY_SUCCESS event, so every
            // payment path can reach the same success handling below.
            EventMessage.EventState.ALI_PAY_SUCCESS -> {
                postEvent(
                    EventMessage.EventState.PAY_SUCCESS,
                    ""
                )
            }
            // Reloads the details so the record count and bid list include the bid that was just
            // paid.
            EventMessage.EventState.PAY_SUCCESS -> {
                RxToast.success("出价成功!")
                getData {  }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEvent in onCreate, so events stop reaching the activity once it is
        // destroyed.
        unregisterEvent(this)
    }

    /**
     * Reloads the details before opening the dialog, so the leading bid shown is current. getData
     * calls its listener only when teaAuctionPrice is non-null, so without auction prices no
     * dialog opens.
     */
    private fun showAuctionDialog() {
        getData {
            var logo = ""
            var nickName = "暂无出价"
            var money = 0.0
            // The first record is treated as the leading bid, matching the Adapter, which marks
            // position 0 as leading. With no records the dialog gets an empty logo, "暂无出价" and
            // 0.0.
            if (!entity.recList.isNullOrEmpty()) {
                val rec = entity.recList.first()
                logo = rec.logo ?: ""
                nickName = rec.nickname ?: ""
                money = rec.price
            }
            // Passes the leading bid together with entity.price and the bid increment. The
            // trailing lambda receives the amount the user entered as it.
            this@TeaAuctionProjectDetailsActivity.showTeaAuctionDialog(
                logo,
                nickName,
                money,
                entity.price,
                entity.teaAuctionPrice.rangePrice
            ) {
                // Submits the bid with the entered amount, a fixed num of 10 and the selected
                // address id.
                ApiServiceClient.json("/tea/auction-order/submit")
                    .addBodyPara("appVersion", Constant.appVersion)
                    .addBodyPara("deviceType", Constant.deviceType)
                    .addBodyPara("teaId", this.entity.pkid)
                    .addBodyPara("money", it)
                    .addBodyPara("num", 10)
                    .addBodyPara("teaName", this.entity.name)
                    .addBodyPara("userAddressId", address?.pkid)
                    .setOnResBean(object :
                        TypeRef<BaseResultEntity<String>>() {}) {
                        // Here it is the response, shadowing the bid amount. On 200 the returned
                        // string is handed to CommonPayActivity, and its outcome comes back as an
                        // event.
                        if (it.resultCode == 200) {
                            CommonPayActivity.start(this, it.data)
                        } else {
                            RxToast.error(it.message ?: "")
                        }
                    }
                    .post()
            }
        }
    }

    /**
     * Shows a bottom sheet listing the given records with the same Adapter as the on-page list.
     * The sheet can be swiped to dismiss.
     */
    internal fun showTeaAuctionRecordDialog(list: List<AuctionRec>) {
        DialogLayer(this)
            .contentView(R.layout.dialog_tea_auction_record_layout)
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .backgroundDimDefault()
            .animStyle(AnimStyle.BOTTOM)
            .onBindData {
                val recycler = requireViewById<RecyclerView>(R.id.recycler)
                recycler.layoutManager = LinearLayoutManager(this@TeaAuctionProjectDetailsActivity)
                recycler.adapter = Adapter(list)
            }
            .show()
    }

    /**
     * Requests page 1 with a page size of 99, so the records come back in a single request.
     */
    private fun getAuctionRecord(listener: (List<AuctionRec>) -> Unit) {
        showLoading(this)
        ApiServiceClient.form("/tea/goods/recList")
            .addUrlPara("pkid", entity.pkid)
            .addUrlPara("pageNum", 1)
            .addUrlPara("pageSize", 99)
            .setOnResBean(object : TypeRef<BaseListEntity<AuctionRec>>() {}) {
                hideLoading(this@TeaAuctionProjectDetailsActivity)
                // The listener runs only on a 200 response with non-null data. Any other response
                // shows the server message instead.
                if (it.resultCode == 200 && it.data != null) {
                    listener.invoke(it.data)
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    /**
     * The listener is invoked only when the result code is 200 and teaAuctionPrice is non-null.
     * Callers that chain work onto this call depend on that.
     */
    private fun getData(listener: () -> Unit) {
        showLoading(this)
        // If the Intent carries no pkid, 0 is requested.
        ApiServiceClient.form("/tea/goods/pdetail")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(
                object :
                    TypeRef<BaseResultEntity<TeaAuctionProjectDetailsEntity>>() {}) {
                // Hides the loading indicator before checking the result, so it clears on both
                // success and failure.
                hideLoading(this)
                if (it.resultCode == 200) {
                    entity = it.data
                    //初始化Banner
                    initBanner(entity)
                    viewBinding.name.text = entity.name
                    viewBinding.note.text = entity.note
                    viewBinding.recordNum.text = "${entity.recListCount}条"
                    // The price labels and the listener call sit inside this check, so their
                    // fields are read only when the auction prices exist.
                    if (entity.teaAuctionPrice != null) {
                        viewBinding.time.text = "结拍：" + formatTime(entity.teaAuctionPrice.endDate)
                        viewBinding.startPrice.text = "起拍价：¥" + entity.teaAuctionPrice.startPrice
                        viewBinding.rangePrice.text =
                            "加价幅度：¥" + entity.teaAuctionPrice.rangePrice
                        viewBinding.bzj.text = "保证金：¥" + entity.teaAuctionPrice.bzj
                        listener.invoke()
                    } 
                    // Adapters are set only for a non-empty list. After a reload that returns no
                    // records, the previous adapter keeps showing its rows.
                    if (!entity.recList.isNullOrEmpty()) {
                        viewBinding.bidRecord.layoutManager = LinearLayoutManager(this)
                        viewBinding.bidRecord.adapter = Adapter(entity.recList)
                    }
                    // Splits otherImgs on commas. For example, "a.jpg,b.jpg" yields two images,
                    // while a value without a comma yields one.
                    if (!entity.otherImgs.isNullOrBlank()) {
                        viewBinding.imageRecycler.layoutManager = LinearLayoutManager(this)
                        viewBinding.imageRecycler.adapter = GoodsImageAdapter(entity.otherImgs.run {
                            if (this.contains(",")) {
                                this.split(",").toMutableList()
                            } else mutableListOf<String>(this)
                        })
                    }
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    /**
     * The banner images come from bannerImgs split on commas. Each URL is loaded into the holder's
     * ImageView, and a circle indicator is attached.
     */
    private fun initBanner(entity: TeaAuctionProjectDetailsEntity) {
        viewBinding.banner.setAdapter(object :
            BannerImageAdapter<String>(entity.bannerImgs.split(",")) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                (holder.itemView as ImageView).loadImage(data)
            }
        }).setIndicator(CircleIndicator(this))
    }

    /**
     * Declared as an inner class so it can read the activity's resources for colours. It backs
     * both the on-page bid list and the record dialog.
     */
    inner class Adapter(list: List<AuctionRec>) :
        BaseQuickAdapter<AuctionRec, BaseViewHolder>(R.layout.item_tea_bid_record_layout, list) {
        /**
         * Row 0 is labelled "领先" in red and every other row "出局" in grey. Both branches set the
         * background and the text colours, so a recycled row does not keep the previous row's
         * style.
         */
        override fun convert(holder: BaseViewHolder, item: AuctionRec) {
            val image = holder.getView<RoundImageView>(R.id.image)
            val money = holder.getView<TextView>(R.id.money)
            val status = holder.getView<BLTextView>(R.id.status)
            image.loadHeadImage(item.logo)
            holder.setText(R.id.name, item.nickname)
                .setText(R.id.money, "¥" + formatMoney(item.price))
                .setText(
                    R.id.status,
                    if (holder.layoutPosition == 0) {
                        "领先"
                    } else {
                        "出局"
                    }
                )
            if (holder.layoutPosition == 0) {
                status.background = DrawableCreator.Builder()
                    .setSolidColor(this@TeaAuctionProjectDetailsActivity.resources.getColor(R.color.red))
                    .setCornersRadius(32f)
                    .build()
                status.setTextColor(this@TeaAuctionProjectDetailsActivity.resources.getColor(com.mi.common_ui.R.color.white))
                money.setTextColor(this@TeaAuctionProjectDetailsActivity.resources.getColor(R.color.red))
            } else {
                status.background = DrawableCreator.Builder()
                    .setSolidColor(this@TeaAuctionProjectDetailsActivity.resources.getColor(com.mi.common_ui.R.color.white))
                    .build()
                status.setTextColor(this@TeaAuctionProjectDetailsActivity.resources.getColor(com.mi.common_ui.R.color.color999))
                money.setTextColor(this@TeaAuctionProjectDetailsActivity.resources.getColor(com.mi.common_ui.R.color.color999))
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, pkid: Long) {
            context.startActivity(
                Intent(
                    context,
                    TeaAuctionProjectDetailsActivity::class.java
                ).putExtra("pkid", pkid)
            )
        }
    }
}
