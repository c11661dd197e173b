/*
 * Product detail screen. start() launches it with a pkid and a goodsType, and onResume loads the
 * detail by pkid to fill the banner, name, note, price and sales text. Each quantity change asks
 * the server for the total price. The entity field is set only by a successful detail response, so
 * the order button and the price calculation do nothing until then. The confirm button wraps the
 * item, the quantity and the last server total into a ConfirmOrderEntity and passes it to
 * GoodsConfirmOrderActivity together with goodsType.
 */
package com.mi.common_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityCommonGoodsDetailsBinding
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.CommonGoodsProjectDetailsEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.GoodsNumReqEntity
import com.tamsiree.rxkit.view.RxToast
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * 产品、商品详情
 */
class CommonGoodsDetailsActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityCommonGoodsDetailsBinding
    /**
     * Read from the intent in onCreate and only passed on to the order screen.
     */
    private var goodsType = 0
    /**
     * The quantity never drops below 1, because minus only decrements when num is above 1.
     */
    private var num: Int = 1
    private lateinit var entity: CommonGoodsProjectDetailsEntity
    /**
     * Holds the last total returned by the sum request and stays 0.0 until one succeeds.
     */
    private var totalMoney=0.0
    companion object {
        @JvmStatic
        fun start(context: Context, pkid: Long, goodsType: Int) {
            context.startActivity(
                Intent(context, CommonGoodsDetailsActivity::class.java)
                .putExtra("pkid",pkid)
                .putExtra("goodsType",goodsType)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCommonGoodsDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        goodsType = intent.getIntExtra("goodsType", 0)
        viewBinding.add.setOnClickListener {
            num++
            viewBinding.num.text = num.toString()
            calculateTotalPrice()
        }
        viewBinding.minus.setOnClickListener {
            // For example, at num = 1 the tap is ignored and no price request is sent.
            if (num > 1) {
                num--
                viewBinding.num.text = num.toString()
                calculateTotalPrice()
            }
        }
        viewBinding.okBtn.setOnClickListener {
            if (!::entity.isInitialized) return@setOnClickListener
            val generalCommodityList = mutableListOf<GeneralCommodity>(
                GeneralCommodity(
                    entity.pkid, entity.name, entity.fmLogo, entity.totalSaleNum, entity.price,
                    null, false, false, 0.0, "",num
                )
            )
            GoodsConfirmOrderActivity.start(this, ConfirmOrderEntity(generalCommodityList, totalMoney), goodsType)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume refreshes the details every time the screen comes back, and each
        // load also recomputes the total for the current num.
        getData()
    }

    /**
     * 查询详情
     */
    private fun getData() {
        ApiServiceClient.form("/eye/goods/detail")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(object : TypeRef<BaseResultEntity<CommonGoodsProjectDetailsEntity>>() {}) { result ->
                if (result.resultCode == 200) {
                    // On code 200, data is asserted non-null, and this is the only place entity is
                    // assigned.
                    entity = result.data!!
                    initBanner(entity)
                    viewBinding.name.text = entity.name
                    viewBinding.note.text = entity.note
                    viewBinding.price.text = formatMoney(entity.price).toString()
                    viewBinding.sales.text = "累计销售${entity.totalSaleNum}${entity.unit}"
                    calculateTotalPrice()
                } else {
                    RxToast.error(result.message ?: "")
                }
            }
            .get()
    }


    /**
     * 计算总价
     */
    private fun calculateTotalPrice() {
        if (!::entity.isInitialized) return
        // Records which quantity this request is for, so a late reply for an older value is
        // dropped. For example, if the reply for 2 arrives after num has become 3, it is ignored.
        val requestedNum = num
        ApiServiceClient.json("/tea/goods/sum")
            .addBodyPara(
                "goods",
                mutableListOf<GoodsNumReqEntity>(GoodsNumReqEntity(0, entity.name, num, entity.pkid))
            )
            .setOnResBean(object : TypeRef<BaseResultEntity<Double>>() {}) { result ->
                if (result.resultCode == 200 && requestedNum == num) {
                    totalMoney= result.data!!
                    viewBinding.total.text = "合计：￥${formatMoney(result.data!!)}"
                }
            }
            .post()
    }


    private fun initBanner(entity: CommonGoodsProjectDetailsEntity) {
        // bannerImgs is split on commas into one image per banner page, so a value with two commas
        // gives three pages.
        viewBinding.banner.setAdapter(object : BannerImageAdapter<String>(entity.bannerImgs.split(","))
        {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                loadImage(holder.itemView as ImageView, data)
            }
        }).indicator = CircleIndicator(this)
    }
}
