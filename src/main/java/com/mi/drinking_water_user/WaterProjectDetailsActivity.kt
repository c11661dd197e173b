/*
 * Shows one water product, fetched using the pkid intent extra, and lets the user choose a
 * quantity, then add it to the cart or go to order confirmation. Each onResume reloads the detail:
 * the response stores the entity, fills the views, resets the quantity to the product minimum and
 * asks the server for the price. Every quantity or barrel change asks the server for the price
 * again rather than computing it locally. That response updates totalMoney, which the buy button
 * passes on. Click handlers do nothing until the first successful detail response has set the
 * entity.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mi.common_ui.CommonConfirmOrderActivity
import com.mi.common_ui.GoodsImageAdapter
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.AddShoppingCartEntity
import com.mi.common_ui.entity.BasePriceEntity
import com.mi.common_ui.entity.BaseWaterDetailEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.WaterDetailEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.showReturnCountDialog
import com.mi.common_ui.toBaseEntity
import com.mi.drinking_water_user.databinding.ActivityWaterProjectDetailsBinding
import com.tamsiree.rxkit.view.RxToast
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class WaterProjectDetailsActivity : AppCompatActivity() {

    lateinit var viewBinding: ActivityWaterProjectDetailsBinding

    private lateinit var entity: WaterDetailEntity

    /**
     * Holds the money from the latest successful price response; it stays 0.0 until one arrives
     * and is the total handed to order confirmation.
     */
    private var totalMoney: Double = 0.0
    /**
     * The chosen water quantity. Inside viewBinding.apply the name buyCount means the TextView, so
     * this field is reached through this@WaterProjectDetailsActivity.
     */
    var buyCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWaterProjectDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // Listeners are set once here, while loading happens in onResume so it reruns whenever the
        // screen returns to the foreground.
        initListener()
    }

    private fun initListener() {
        viewBinding.apply {
            barrelLayout.setOnClickListener {
                // entity is lateinit and is set only by a successful detail response; reading it
                // earlier would throw, so clicks before then are ignored.
                if (!this@WaterProjectDetailsActivity::entity.isInitialized) return@setOnClickListener
                // Both counts are read back from the displayed texts, which must parse as
                // integers.
                val currentCount = buyCount.text.toString().toInt()
                val currentBarrelNum = barrelNum.text.toString().toInt()
                // The dialog gets the current counts plus the product's barrel total and minimum
                // purchase. Its callback writes the chosen values to the field and both labels,
                // then reprices.
                showReturnCountDialog(
                    this@WaterProjectDetailsActivity,
                    currentCount,
                    currentBarrelNum,
                    entity.barrelTotalNum,
                    entity.buyMinCount
                ) { buy, returnBarrel ->
                    this@WaterProjectDetailsActivity.buyCount = buy
                    buyCount.text = buy.toString()
                    barrelNum.text = returnBarrel.toString()
                    calculatePrice()
                }
            }
            buyAdd.setOnClickListener {
                if (!this@WaterProjectDetailsActivity::entity.isInitialized) return@setOnClickListener
                this@WaterProjectDetailsActivity.buyCount++
                buyCount.text = this@WaterProjectDetailsActivity.buyCount.toString()
                calculatePrice()
            }
            buyMinus.setOnClickListener {
                if (!this@WaterProjectDetailsActivity::entity.isInitialized) return@setOnClickListener
                // Quantity cannot drop below buyMinCount: with a minimum of 2, a count of 3
                // becomes 2, and a further tap is ignored.
                if (this@WaterProjectDetailsActivity.buyCount <= entity.buyMinCount) return@setOnClickListener
                this@WaterProjectDetailsActivity.buyCount--
                buyCount.text = this@WaterProjectDetailsActivity.buyCount.toString()
                calculatePrice()
            }
            //添加购物车
            addCart.setOnClickListener {
                if (!this@WaterProjectDetailsActivity::entity.isInitialized) return@setOnClickListener
                addShoppingCart()
            }
            //立即购买
            buyBtn.setOnClickListener {
                if (!this@WaterProjectDetailsActivity::entity.isInitialized) return@setOnClickListener
                val goods = GeneralCommodity(
                    pkid = entity.pkid,
                    name = entity.name,
                    logo = entity.fmLogo,
                    sales = entity.totalSaleNum,
                    price = entity.price,
                    barrelPrice = entity.barrelPrice,
                    unit = entity.unit,
                    bucketNum = viewBinding.barrelNum.text.toString().toInt(),
                    waterNum = this@WaterProjectDetailsActivity.buyCount
                )
                // The total is the server-computed money from the last price response and is not
                // recalculated here.
                val confirmEntity = ConfirmOrderEntity(mutableListOf(goods), totalMoney)
                CommonConfirmOrderActivity.start(this@WaterProjectDetailsActivity, confirmEntity)
            }
        }
    }

    private fun addShoppingCart() {
        // Sends one cart item with the shown barrel count and the current quantity. A resultCode
        // of 200 means success; anything else shows the server message, or an empty toast when it
        // is null.
        ApiServiceClient
            .json("/cart/shopping-water/saveBatch")
            .addBodyPara(
                "list",
                mutableListOf(
                    AddShoppingCartEntity(
                        bnum = viewBinding.barrelNum.text.toString().toInt(),
                        num = buyCount,
                        waterGoodsId = entity.pkid,
                        waterGoodsName = entity.name
                    )
                )
            )
            .setOnResMapper {
                val baseEntity = it.toBaseEntity<Any>()
                if (baseEntity.resultCode == 200) {
                    RxToast.success("添加成功!")
                } else {
                    RxToast.error(baseEntity.message ?: "")
                }
            }
            .post()
    }

    override fun onResume() {
        super.onResume()
        // Refetching here also resets the quantity to the product minimum, so changes made before
        // leaving the screen are discarded.
        getData()
    }

    private fun getData() {
        ApiServiceClient
            .form("/water/goods/detail")
            .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
            .setOnResBean(BaseWaterDetailEntity::class.java) {
                if (it.resultCode == 200) {
                    entity = it.data
                    initBanner(entity)
                    viewBinding.apply {
                        name.text = entity.name
                        note.text = entity.note
                        // This is a temporary list price; calculatePrice later overwrites it with
                        // the formatted server price.
                        price.text = "￥${entity.price}"
                        unit.text = "/${entity.unit}"
                        buyCount.text = "${entity.buyMinCount}"
                        //初始化购买数目
                        this@WaterProjectDetailsActivity.buyCount = entity.buyMinCount
                        entity.otherImgs?.let { imgs ->
                            if (imgs.isNotBlank()) {
                                imageRecycler.apply {
                                    layoutManager = LinearLayoutManager(this@WaterProjectDetailsActivity)
                                    // A comma-separated string like "a.jpg,b.jpg" becomes two
                                    // entries, and one without commas becomes a single-entry list.
                                    val imgList =
                                        if (imgs.contains(","))
                                            imgs.split(",").toMutableList()
                                        else
                                            mutableListOf(imgs)
                                    adapter = GoodsImageAdapter(list = imgList)
                                }
                            }
                        }
                        //计算价格
                        calculatePrice()
                        // The barrel row is shown only for products that take barrels back.
                        // barrelNum still feeds the price, cart and order requests either way.
                        if (entity.waterIsBackBarrel) {
                            barrelLayout.makeVisible()
                        } else {
                            barrelLayout.makeGone()
                        }
                    }
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    /**
     * Requires entity to be set because it reads entity.pkid; it is called from the detail
     * response and from the guarded click handlers. Only a 200 result changes totalMoney and the
     * labels.
     */
    fun calculatePrice() {
        ApiServiceClient
            .form("/water/goods/price")
            .addUrlPara("barrelNum", viewBinding.barrelNum.text.toString().toInt())
            .addUrlPara("num", buyCount)
            .addUrlPara("pkid", entity.pkid)
            .setOnResBean(BasePriceEntity::class.java) {
                if (it.resultCode == 200) {
                    //总价
                    totalMoney = it.data.money
                    viewBinding.total.text = "合计：￥${formatMoney(it.data.money)}"
                    //成交价
                    viewBinding.price.text = "￥${formatMoney(it.data.price)}"
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    /**
     * 初始化轮播图片
     */
    private fun initBanner(entity: WaterDetailEntity) {
        // bannerImgs is split on commas into URLs, one banner page per item, each loaded into the
        // holder's ImageView.
        viewBinding.banner.setAdapter(object : BannerImageAdapter<String>(entity.bannerImgs.split(",")) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int,
            ) {
                loadImage(holder.itemView as ImageView, data)
            }
        }).setIndicator(CircleIndicator(this@WaterProjectDetailsActivity))
    }

}
