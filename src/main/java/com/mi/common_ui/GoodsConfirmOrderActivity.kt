/*
 * Shows an order-confirmation screen for the commodities passed in through the intent, lets the
 * user pick a delivery address and a coupon per item, and submits the order. onCreate reads the
 * goodsType and confirmOrder extras and fills two lists: every item in Adapter, and only the isFw
 * items in CouponAdapter. It then decides which sections to show and requests the address list and
 * a server-computed total. Both lists hold the same item objects, so a coupon choice changes what
 * calculateTotalMoney and placeOrder send. Unless a stored flag records an earlier refusal, it
 * asks for location permission and reports one location fix. A PAY_SUCCESS event closes the
 * screen.
 */
package com.mi.common_ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.google.gson.Gson
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityGoodsConfirmOrderBinding
import com.mi.common_ui.delivery_address.DeliveryAddressActivity
import com.mi.common_ui.entity.AddressEntity
import com.mi.common_ui.entity.BaseAddressListEntity
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.GoodsCouponEntity
import com.mi.common_ui.entity.GoodsNumReqEntity
import com.mi.common_ui.entity.TeaConfirmOrder
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.utils.Arith
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.view.RxToast
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tallano.location.WzException
import com.tallano.location.WzLocation
import com.tallano.location.WzLocationClient
import com.tallano.location.WzLocationClientOption
import com.tallano.location.WzLocationListener
import kotlin.concurrent.thread
import cn.jpush.android.api.JPushInterface
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商品确认订单页面
 */
class GoodsConfirmOrderActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before any view access; every method here reads views through it.
     */
    private lateinit var viewBinding: ActivityGoodsConfirmOrderBinding

    // 商品类型
    private var goodsType: Int = 0

    // 是否有优惠券商品
    private var hasCouponItems: Boolean = false

    // 是否需要选择收货地址
    private var needsAddress: Boolean = false

    // 地址信息
    private var addressEntity: AddressEntity? = null

    /**
     * Non-null only if the intent carries the extra; its list becomes the main adapter's data
     * without copying.
     */
    private lateinit var confirmOrder: ConfirmOrderEntity

    /**
     * Lazy, so the instance attached in initRecyclerView is the same one later filled with data.
     */
    private val adapter: Adapter by lazy { Adapter() }

    /**
     * Gets a filtered new list of the same item objects, so edits made through it show up in
     * adapter.data.
     */
    val couponAdapter: CouponAdapter by lazy { CouponAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityGoodsConfirmOrderBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Needs the binding first because it takes titleBar from it.
        initSystemBar(this, viewBinding.titleBar)
        // Paired with unregisterEvent in onDestroy; without it onEventMessage never receives
        // PAY_SUCCESS.
        registerEvent(this)
        initRecyclerView()

        // Default 0 selects the eye endpoints in both calculateTotalMoney and placeOrder.
        goodsType = intent.getIntExtra("goodsType", 0)

        // The cast is to a non-null type, so a missing extra throws here; start() supplies it.
        @Suppress("DEPRECATION")
        confirmOrder = intent.getSerializableExtra("confirmOrder") as ConfirmOrderEntity
        loge(Gson().toJson(confirmOrder))
        adapter.setNewInstance(confirmOrder.list)

        // Provisional total from the passed money, replaced when the calculateTotalMoney response
        // succeeds.
        viewBinding.total.text = formatMoney(confirmOrder.money).toString()

        // Example: items with isFw true and false set both flags and show both sections. An empty
        // list sets neither flag and hides both sections.
        for (item in confirmOrder.list) {
            if (item.isFw) {
                hasCouponItems = true
                break
            }
        }

        // Any non-isFw item requires an address, so an order made only of isFw items hides the
        // address section.
        for (item in confirmOrder.list) {
            if (!item.isFw) {
                needsAddress = true
                break
            }
        }

        if (needsAddress) {
            viewBinding.addressLayout.makeVisible()
        } else {
            viewBinding.addressLayout.makeGone()
        }

        if (hasCouponItems) {
            viewBinding.priceLayout.makeVisible()
            couponAdapter.setNewInstance(confirmOrder.list.filter { it.isFw }.toMutableList())
        } else {
            viewBinding.priceLayout.makeGone()
        }

        // Registered during onCreate because the Activity Result API rejects registration after
        // the activity has started.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled pick or a missing intent keeps the current address unchanged.
            if (result.resultCode == RESULT_OK && data != null) {
                // Replaces the default taken from getAddressList and shows the address view again,
                // which that method hides when the list is empty.
                @Suppress("DEPRECATION")
                addressEntity = data.getSerializableExtra("address") as AddressEntity
                viewBinding.address.text = addressEntity?.address
                viewBinding.name.text = addressEntity?.name
                viewBinding.phone.text = addressEntity?.phone
                viewBinding.address.makeVisible()
            }
        }

        // Opens the address list in select mode; the choice comes back through the launcher above.
        viewBinding.addressLayout.setOnClickListener {
            launcher.launch(
                Intent(
                    this,
                    DeliveryAddressActivity::class.java
                ).putExtra("isSelect", true)
            )
        }

        // Asynchronous; fills the first saved address as the default.
        getAddressList()

        viewBinding.okBtn.setOnClickListener {
            placeOrder()
        }

        // Recomputes the total on the server from the adapter's current items.
        calculateTotalMoney()

        val rxPermissions = RxPermissions(this)
        // Flag value 1 is stored only after a refusal. A grant stores nothing, so the request runs
        // on every open until permission is refused.
        if (RxSPTool.getInt(this, "location") != 1) {
            rxPermissions
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        initLocation()
                    } else {
                        // Remembers the refusal so later opens skip the permission prompt.
                        RxSPTool.putInt(this, "location", 1)
                    }
                }
        }
    }

    /**
     * Lives from initLocation until the first fix, an error or onDestroy.
     */
    private var client: WzLocationClient? = null

    // 申请权限后
    private fun initLocation() {
        // A 1000 ms interval, but the client stops after the first non-null fix.
        val option = WzLocationClientOption().apply {
            setInterval(1000)
            setNeedPosition(true)
        }
        client = WzLocationClient(this, option)
        client?.startLocation(object : WzLocationListener {
            override fun onLocationReceived(location: WzLocation?) {
                if (location != null) {
                    Log.e("TAG", "onLocationReceived: ${location.latitude},${location.longitude}")
                    wzLocation = location
                    // Stopping and releasing here makes each grant produce a single upload.
                    client?.stopLocation()
                    client?.onDestroy()
                    client = null
                    // Runs the registration-id lookup, alias setting and upload on a new thread
                    // instead of the location callback.
                    thread {
                        val registrationID =
                            JPushInterface.getRegistrationID(applicationContext)
                        JPushInterface.setAlias(
                            applicationContext,
                            Constant.JG_SEQUENCE,
                            Constant.loginResult?.user?.pkid.toString()
                        )
                        // Sends the device type, push registration id and coordinates of this one
                        // fix.
                        ApiServiceClient.json("/user/device/location")
                            .addBodyPara("device", Constant.deviceType)
                            .addBodyPara("jpushId", registrationID)
                            .addBodyPara("lat", location.latitude)
                            .addBodyPara("lng", location.longitude)
                            .post()
                    }
                }
            }

            // On failure the client is released the same way as on success, and no retry is made.
            override fun onLocationError(exception: WzException?) {
                Log.e(
                    "TAG",
                    "onLocationError: 获取定位失败: ${exception?.errorCode}, ${exception?.errorMessage}"
                )
                RxToast.error("获取定位失败1")
                client?.stopLocation()
                client?.onDestroy()
                client = null
            }
        })
    }

    private var wzLocation: WzLocation? = null

    /**
     * Runs on the main thread. The pay screen is started on top of this one, and a later
     * PAY_SUCCESS closes this screen as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        when (message.state) {
            EventMessage.EventState.PAY_SUCCESS -> {
                finish()
            }

            else -> {}
        }
    }

    /**
     * Releases a location client that is still waiting because no fix or error arrived before
     * leaving.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
        client?.stopLocation()
        client?.onDestroy()
        client = null
    }

    // 统计商品总金额
    fun calculateTotalMoney() {
        // Example: goodsType 0 uses eye, 2 uses tea, and any other value, such as 1, uses water.
        ApiServiceClient.json(
            when (goodsType) {
                0 -> "/eye/goods/sum"

                2 -> "/tea/goods/sum"

                else -> "/water/goods/sum"
            }
        ).addBodyPara("goods", adapter.data.map {
            // userCardId is whatever the coupon dialog last set on the item, so a new coupon
            // choice changes the computed sum.
            GoodsNumReqEntity(
                it.bucketNum,
                it.name,
                it.num,
                it.pkid,
                it.userCardId
            )
        }.toMutableList())
            .setOnResBean(object : TypeRef<BaseResultEntity<Double>>() {}) {
                // A non-200 result is ignored, and the previous total stays on screen.
                if (it.resultCode == 200) {
                    viewBinding.total.text = formatMoney(it.data).toString()
                    // total2 is filled only once, from the first successful sum; later coupon
                    // recalculations update only total.
                    if (viewBinding.total2.text.isBlank()) {
                        viewBinding.total2.text = "￥${formatMoney(it.data)}"
                    }
                }
            }.post()
    }

    // 提交下单
    private fun placeOrder() {
        // Unlike calculateTotalMoney, only goodsType 2 maps to tea here; 0, 1 and any other value
        // use the eye endpoint.
        ApiServiceClient.json(
            if (goodsType == 2) {
                "/tea/order/submitBatch"
            } else {
                "/eye/order/submitBatch"
            }
        ).addBodyPara("list", adapter.data.map {
            // The address id falls back to 0 when none was chosen, as happens when the address
            // section is hidden.
            TeaConfirmOrder(
                Constant.appVersion,
                Constant.deviceType,
                it.num,
                it.pkid,
                it.name,
                userAddressId = addressEntity?.pkid ?: 0L,
                userCardId = it.userCardId
            )
        }).setOnResBean(object : TypeRef<BaseResultEntity<String>>() {}) {
            if (it.resultCode == 200) {
                RxToast.success("下单成功!")
                // The returned data is the order code handed to the pay screen. With no code the
                // order is treated as done and the screen closes.
                if (it.data != null) {
                    startActivity(
                        Intent(
                            this,
                            CommonPayActivity::class.java
                        ).putExtra("orderCode", it.data)
                    )
                } else {
                    finish()
                }
            } else {
                val message = it.message
                // A null message shows an empty toast rather than nothing.
                RxToast.error(if (message == null) "" else message)
            }
        }.post()
    }

    // 获取地址信息
    private fun getAddressList() {
        // Requests only the first page of up to 99 addresses; the first entry becomes the default.
        ApiServiceClient.form("/user/address/list")
            .addUrlPara("pageNum", 1)
            .addUrlPara("pageSize", 99)
            .setOnResBean(BaseAddressListEntity::class.java) {
                if (it.resultCode == 200) {
                    // Skipped when the address section is hidden, so addressEntity then stays
                    // null.
                    if (viewBinding.addressLayout.isVisible) {
                        if (it.data.isNullOrEmpty()) {
                            viewBinding.name.text = "请选择收货地址"
                            viewBinding.address.makeGone()
                        } else {
                            addressEntity = it.data.first()
                            viewBinding.name.text = it.data.first().name
                            viewBinding.address.text = it.data.first().address
                            viewBinding.phone.text = it.data.first().phone
                        }
                    }
                } else {
                    val message = it.message
                    RxToast.error(message ?: "")
                }
            }.get()
    }

    /**
     * Vertical scrolling is disabled in both lists, so neither list scrolls on its own.
     */
    private fun initRecyclerView() {
        viewBinding.commodityInfoRecycler.layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollVertically() = false
            }
        viewBinding.commodityInfoRecycler.adapter = adapter
        viewBinding.couponRecycler.layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollVertically() = false
            }
        viewBinding.couponRecycler.adapter = couponAdapter
    }

    inner class Adapter :
        BaseQuickAdapter<GeneralCommodity, BaseViewHolder>(R.layout.item_goods_commodity_info_layout) {
        override fun convert(holder: BaseViewHolder, item: GeneralCommodity) {
            holder.getView<ImageView>(R.id.image).loadCircleCropImage(item.logo, 20)
            // Hides the divider on the last row only.
            holder.getView<View>(R.id.line)
                .isVisible = holder.layoutPosition != (data.size - 1)
            holder.setText(R.id.name, item.name)
                .setText(R.id.sales, "累计销售${item.sales}")
                .setText(R.id.num, "×${item.num}")
                .setText(R.id.total, "¥${formatMoney(Arith.mul(item.price, item.num))}")
        }
    }

    inner class CouponAdapter :
        BaseQuickAdapter<GeneralCommodity, BaseViewHolder>(R.layout.item_confirm_order_coupon_layout) {
        override fun convert(holder: BaseViewHolder, item: GeneralCommodity) {
            // A personNum of -1 hides the discount row and skips the calculation below.
            holder.getView<LinearLayout>(R.id.discountLayout)
                .isVisible = item.personNum != -1
            if (item.personNum != -1) {
                // The discount covers at most personNum units. Example: price 10, personNum 2
                // gives 20 for num 5, but 10 for num 1.
                val result = if (item.num >= item.personNum) {
                    Arith.mul(item.price, item.personNum)
                } else {
                    Arith.mul(item.price, item.num)
                }
                holder.setText(R.id.discount, "${formatMoney(result)}")
            }
            // Tapping a row loads the coupons for that item.
            holder.itemView.setOnClickListener {
                getGoodsCoupon(
                    item
                )
            }
        }
    }

    // 获取商品优惠券信息
    private fun getGoodsCoupon(item: GeneralCommodity) {
        // Hidden again as the first step of the response callback.
        showLoading(this)
        ApiServiceClient.form("/eye/user-card/listByEyeId")
            .addUrlPara("eyeId", item.pkid)
            .setOnResBean(object : TypeRef<BaseListEntity<GoodsCouponEntity>>() {}) {
                hideLoading(this)
                if (it.resultCode == 200) {
                    if (it.data.isNullOrEmpty()) {
                        RxToast.error("该商品下没有优惠卡券")
                    } else {
                        // The chosen coupon's maxBookNum becomes personNum and its pkid becomes
                        // userCardId. These are set on the shared item object, so the discount
                        // row, the total and the order all use them.
                        showCouponSelectDialog(this, it.data) { data ->
                            item.personNum = data.maxBookNum
                            item.userCardId = data.pkid
                            couponAdapter.notifyDataSetChanged()
                            calculateTotalMoney()
                        }
                    }
                } else {
                    val message = it.message
                    RxToast.error(message ?: "")
                }
            }.get()
    }

    companion object {
        /**
         * Entry point that supplies both extras onCreate reads; the ConfirmOrderEntity must be
         * Serializable for putExtra.
         */
        @JvmStatic
        fun start(context: Context, confirmOrder: ConfirmOrderEntity, goodsType: Int) {
            context.startActivity(
                Intent(
                    context,
                    GoodsConfirmOrderActivity::class.java
                )
                    .putExtra("confirmOrder", confirmOrder)
                    .putExtra("goodsType", goodsType)
            )
        }
    }

}
