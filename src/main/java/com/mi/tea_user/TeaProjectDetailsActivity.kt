/*
 * Shows the details of one tea goods item, identified by the pkid in the launching intent, and
 * lets the user pick a quantity before confirming an order. Each onResume fetches the details from
 * /tea/goods/detail, fills the views, banner and image list, and then asks /tea/goods/sum for the
 * total of the current quantity. The plus and minus buttons change num and request a new total. A
 * reply is kept only if num has not changed since the request, and totalNum records which quantity
 * totalMoney belongs to. The OK button goes on to the confirm screen only when the details are
 * loaded and totalNum equals num.
 */
package com.mi.tea_user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ejlchina.data.TypeRef
import com.mi.common_ui.GoodsImageAdapter
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.CommonGoodsProjectDetailsEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.GoodsNumReqEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.tea_user.databinding.ActivityTeaProjectDetailsBinding
import com.tamsiree.rxkit.view.RxToast
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class TeaProjectDetailsActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, pkid: Long) {
            val intent = Intent(context, TeaProjectDetailsActivity::class.java)
                .putExtra("pkid", pkid)
            context.startActivity(intent)
        }
    }

    private lateinit var viewBinding: ActivityTeaProjectDetailsBinding
    private lateinit var entity: CommonGoodsProjectDetailsEntity



    /**
     * Starts at 1; the minus button keeps it at 1 or above, and the plus button has no upper
     * limit.
     */
    private var num: Int = 1
    /**
     * Last total accepted from /tea/goods/sum; it stays 0.0 until the first accepted reply.
     */
    private var totalMoney: Double = 0.0
    /**
     * The quantity that totalMoney was computed for.
     */
    private var totalNum: Int = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeaProjectDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)

        viewBinding.add.setOnClickListener {
            // Each tap sends its own sum request, so fast taps can leave several requests in
            // flight.
            num ++
            viewBinding.num.setText(num.toString())
            //计算总价，需要传入list，List<GoodsNumReqEntity>
            calculateTotalPrice()
        }

        viewBinding.minus.setOnClickListener {
            // At num 1 a tap changes nothing and sends no request.
            if(num > 1){
                num --
                viewBinding.num.setText(num.toString())
                //计算总价，需要传入list，List<GoodsNumReqEntity>
                calculateTotalPrice()
            }
        }

        viewBinding.okBtn.setOnClickListener {
            // Example: num goes from 1 to 2, and totalNum stays 1 until the reply for 2 arrives,
            // so a tap in between is ignored.
            if (!::entity.isInitialized || totalNum != num) return@setOnClickListener
            val commodity:GeneralCommodity = GeneralCommodity(
                pkid = entity.pkid,
                name = entity.name,
                logo = entity.fmLogo,
                sales = entity.totalSaleNum,
                price = entity.price,
                num = num
            )
            val list:MutableList<GeneralCommodity> = mutableListOf()
            list.add(commodity)
            // The order carries this one item and the total received for the current quantity.
            TeaConfirmOrderActivity.start(this,ConfirmOrderEntity(list,totalMoney))
        }


    }

    /**
     * 计算总价
     */
    private fun calculateTotalPrice(){
        if (!::entity.isInitialized) return
        // Snapshot of the quantity this request is for. If the user taps from 2 to 3 before the
        // reply for 2 arrives, reqNum (2) no longer equals num (3), so that reply is dropped.
        val reqNum = num
        val goods = mutableListOf<GoodsNumReqEntity>()
        val goodsNumReqEntity = GoodsNumReqEntity(
            pkid = entity.pkid,
            name = entity.name,
            num = num
        )
        goods.add(goodsNumReqEntity)
        // The body holds a list with just this one item and its quantity.
        ApiServiceClient.json("/tea/goods/sum")
            .addBodyPara("goods",goods)
            .setOnResBean(object : TypeRef<BaseResultEntity<Double>>(){}){ result:BaseResultEntity<Double> ->
                if (result.resultCode == 200 && reqNum == num){
                    totalMoney = result.data!!
                    totalNum = reqNum
                    viewBinding.total.text = "合计："+ "￥"+result.data!!.formatMoney()
                }
            }
            .post()

    }



    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads the details and
        // recomputes the total for the num that was kept.
        getData()
    }


    private fun getData() {
        // 0L is used when the extra is missing.
        val pkid = intent.getLongExtra("pkid",0L)
        ApiServiceClient.form("/tea/goods/detail")
            .addUrlPara("pkid",pkid)
            .setOnResBean(object : TypeRef<BaseResultEntity<CommonGoodsProjectDetailsEntity>>(){}){
                if (it.resultCode == 200){
                    // entity is assigned only here. The click handlers and calculateTotalPrice
                    // read it, so they do nothing until a successful detail reply.
                    entity = it.data!!
                    initBanner(entity)
                    viewBinding.apply {
                        name.text = entity.name
                        note.text = entity.note
                        price.text = entity.price.formatMoney().toString()

                        sales.text = "累计销售${entity.totalSaleNum}${entity.unit}"
                    }

                    // Gets the total for the current num, which after a resume may be more than 1.
                    calculateTotalPrice()


                    // When otherImgs is blank, the recycler is left as it was. Example: "a,b"
                    // gives two images, while "a" gives one.
                    if(!entity.otherImgs.isNullOrBlank()){
                        viewBinding.imageRecycler.layoutManager = LinearLayoutManager(this)
                        val images:MutableList<String> = if (entity.otherImgs.contains(",")){
                            entity.otherImgs.split(",").toMutableList()
                        }else{
                            mutableListOf(entity.otherImgs)
                        }
                        viewBinding.imageRecycler.adapter = GoodsImageAdapter(images)
                    }



                }else{
                    // Falls back to an empty text when the reply has no message.
                    RxToast.error(it.message?:"")
                }
            }.get()
    }


    /**
     * Splits bannerImgs on commas, so each comma-separated value becomes one banner page. The
     * holder's view is cast to ImageView before the image is loaded into it.
     */
    private fun initBanner(entity: CommonGoodsProjectDetailsEntity) {
        viewBinding.banner.setAdapter(object : BannerImageAdapter<String>(entity.bannerImgs.split(",")) {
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
}
