/*
 * Shows the order confirmation screen for a ConfirmOrderEntity passed in by start(), and lets the
 * user pick a delivery address and one of three payment channels before submitting the order.
 * onCreate fills the commodity list from the intent, then fires async requests for channel stock,
 * the default address and the server-computed total, each of which updates the views when it
 * returns. The fields channel and isCompany are shared between the channel buttons, the list
 * adapter and placeOrder, so any change to them must be followed by a refresh of the adapter and
 * the total text. On submit, the chosen channel picks both the endpoint and the next screen, and
 * an EventBus pay-success message closes this screen. Separately, a one-shot location fix is
 * uploaded together with the push registration ID.
 */
package com.mi.common_ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityCommonConfirmOrderBinding
import com.mi.common_ui.delivery_address.DeliveryAddressActivity
import com.mi.common_ui.entity.AddressEntity
import com.mi.common_ui.entity.BaseAddressListEntity
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BasePriceEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ChannelCountEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.GoodsNumReqEntity
import com.mi.common_ui.entity.OrderPlaceEntity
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
import cn.jpush.android.api.JPushInterface
import kotlin.concurrent.thread
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonConfirmOrderActivity : AppCompatActivity() {


    /**
     * Set once in onCreate and read with !! everywhere after, so no view access may happen before
     * setContentView.
     */
    private var viewBinding: ActivityCommonConfirmOrderBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCommonConfirmOrderBinding.inflate(layoutInflater)
        setContentView(viewBinding!!.root)
        initSystemBar(this, viewBinding!!.titleBar)
        registerEvent(this)

        initRecyclerView()
        // The extra must be present, which start() guarantees; without it the cast fails and the
        // screen crashes before anything is shown.
        confirmOrder = intent.getSerializableExtra("confirmOrder") as ConfirmOrderEntity
        adapter.setNewInstance(confirmOrder!!.list)
        // Shows the client-side money first; calculateTotalMoney later overwrites it with the
        // server sum if that request succeeds.
        viewBinding!!.total.text = formatMoney(confirmOrder!!.money).toString()
        getChannelCount()


        // Registered inside onCreate because result launchers must be registered before the
        // activity reaches STARTED; registering inside the click listener would throw.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The address picker returns the chosen AddressEntity under "address"; a cancelled
            // pick leaves the current address untouched.
            if (it.resultCode == RESULT_OK && it.data != null) {
                addressEntity =
                    it.data?.getSerializableExtra("address") as AddressEntity
                viewBinding!!.apply {
                    address.text = addressEntity!!.address
                    phone.text = addressEntity!!.phone
                    name.text = addressEntity!!.name
                    address.makeVisible()
                }
            }
        }

        viewBinding!!.addressLayout.setOnClickListener {
            launcher.launch(
                Intent(this, DeliveryAddressActivity::class.java)
                    .putExtra("isSelect", true)
            )
        }
        // Preselects the first saved address so the user can submit without opening the picker.
        getAddressList()
        // Matches the initial channel value of 0, so the unlimited option is highlighted on first
        // show.
        viewBinding!!.unlimited.isSelected = true
        viewBinding!!.unlimited.setOnClickListener {
            channel = 0
            viewBinding!!.unlimited.isSelected = true
            viewBinding!!.enterprise.isSelected = false
            viewBinding!!.maimai.isSelected = false
            // Restores the money from the intent, not the server sum, and the notify rebinds every
            // row so channel 0 prices are fetched again.
            viewBinding!!.total.text = formatMoney(confirmOrder!!.money).toString()
            adapter.notifyDataSetChanged()
        }
        viewBinding!!.enterprise.setOnClickListener {
            // Enterprise stock is only fetched for single-item orders, so this channel is refused
            // when there is more than one item or the stock count is zero.
            if (!(adapter.data.size <= 1 && enterpriseCount != 0)) {
                RxToast.error("当前途径不可用!")
                return@setOnClickListener
            }
            // Rejects an order larger than the prepaid stock, e.g. 6 items wanted against an
            // enterpriseCount of 5.
            if (adapter.data.first().waterNum > enterpriseCount) {
                RxToast.error("预存数量不足!")
                return@setOnClickListener
            }
            channel = 1
            viewBinding!!.unlimited.isSelected = false
            viewBinding!!.enterprise.isSelected = true
            viewBinding!!.maimai.isSelected = false
            // Water drawn from the enterprise stock is prepaid and carries no deposit, so nothing
            // is due.
            viewBinding!!.total.text = "0.0"
            adapter.notifyDataSetChanged()
        }
        viewBinding!!.maimai.setOnClickListener {
            // Same availability rule as the enterprise channel, checked against maimaiCount.
            if (!(adapter.data.size <= 1 && maimaiCount != 0)) {
                RxToast.error("当前途径不可用!")
                return@setOnClickListener
            }
            if (adapter.data.first().waterNum > maimaiCount) {
                RxToast.error("预存数量不足!")
                return@setOnClickListener
            }
            channel = 2
            viewBinding!!.unlimited.isSelected = false
            viewBinding!!.enterprise.isSelected = false
            viewBinding!!.maimai.isSelected = true

            // Non-company users still pay the deposit for barrels they do not return: barrelPrice
            // 30, waterNum 3, bucketNum 1 gives 30 × 2 = 60.0.
            if (!isCompany) {
                var totalMoney = 0.0
                adapter.data.forEach { commodity ->
                    totalMoney += Arith.mul(
                        commodity.barrelPrice, (commodity.waterNum - commodity.bucketNum)
                    )
                }
                viewBinding!!.total.text = formatMoney(totalMoney).toString()
            } else {
                viewBinding!!.total.text = "0.0"
            }
            adapter.notifyDataSetChanged()
        }
        viewBinding!!.submit.setOnClickListener { placeOrder() }

        // Asks the server for the authoritative sum of the goods as they are now; the result
        // replaces the total text.
        calculateTotalMoney()
        val rxPermissions = RxPermissions(this)
        // A stored value of 1 means the user once refused the permission, and that prevents the
        // request from being made again.
        if (RxSPTool.getInt(this, "location") != 1) {
            rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .subscribe {
                    if (it) {
                        initLocation()
                    } else {
                        RxSPTool.putInt(this, "location", 1)
                    }
                }
        }
    }

    /**
     * Lives only until the first fix or error arrives, or until onDestroy, whichever comes first;
     * every path stops it, destroys it and nulls it out.
     */
    private var client: WzLocationClient? = null
    private fun initLocation() {
        val wzLocationClientOption = WzLocationClientOption()
        //定位时间间隔, 单位毫秒
        wzLocationClientOption.interval = 1000
        //是否需要精准位置
        wzLocationClientOption.isNeedPosition = true
        //构建WzLoctionClient对象，传入上下文环境以及参数
        client = WzLocationClient(this, wzLocationClientOption)
        //开启定位，并将可选回调设置到请求口,接收定位结果
        if (client != null) {
            // The client reports a fix every second, but the first non-null fix stops it, so only
            // one upload is made.
            client?.startLocation(object : WzLocationListener {
                override fun onLocationReceived(wzLocation: WzLocation?) {
                    if (wzLocation != null) {
                        Log.e(
                            "TAG",
                            "onLocationReceived: " + wzLocation.latitude + "," + wzLocation.longitude
                        )
                        this@CommonConfirmOrderActivity.wzLocation = wzLocation
                        client?.stopLocation()
                        client?.onDestroy()
                        client = null

                        // The push registration, the alias call and the upload run off the main
                        // thread; the alias is the logged-in user's pkid, or the text "null" if
                        // there is no login result.
                        thread {
                            val rId = JPushInterface.getRegistrationID(applicationContext)
                            JPushInterface.setAlias(
                                applicationContext,
                                Constant.JG_SEQUENCE,
                                Constant.loginResult?.user?.pkid.toString()
                            );
                            ApiServiceClient.json("/user/device/location")
                                .addBodyPara("device", Constant.deviceType)
                                .addBodyPara("jpushId", rId)
                                .addBodyPara("lat", wzLocation.latitude)
                                .addBodyPara("lng", wzLocation.longitude)
                                .post()
                        }
                    }
                }

                // On failure the client is released, and no retry is made for the rest of the
                // screen's life.
                override fun onLocationError(wzEx: WzException?) {
                    Log.e(
                        "TAG",
                        "onLocationError: 获取定位失败: ${wzEx?.errorCode}, ${wzEx?.errorMessage}"
                    )
                    RxToast.error("获取定位失败1")
                    client?.stopLocation()
                    client?.onDestroy()
                    client = null
                }

            })
        }
    }

    /**
     * Sends each item's id, name, water count and returned-barrel count, and shows the returned
     * Double only when resultCode is 200; other results leave the current total in place.
     */
    private fun calculateTotalMoney() {
        ApiServiceClient.json("/water/goods/sum")
            .addBodyPara(
                "goods",
                adapter.data.map {
                    GoodsNumReqEntity(
                        it.bucketNum,
                        it.name,
                        it.waterNum,
                        it.pkid
                    )
                }.toMutableList()
            )
            .setOnResBean(
                object : TypeRef<BaseResultEntity<Double>>() {}
            ) { result ->
                if (result.resultCode == 200) {
                    viewBinding!!.total.text = formatMoney(result.data)
                        .toString()
                }
            }
            .post()
    }

    private fun placeOrder() {
        // An address is required for every channel, because each request carries its pkid.
        if (addressEntity == null) {
            RxToast.error("请选择收货地址")
            return
        }

        val api = ApiServiceClient.json(
            if (channel == 0) "/water/order/submitBatch"
            else "/water/order/channelSubmit"
        )
        // Channel 0 submits every item in one batch list, while the other channels send only the
        // first item as flat fields; the channel buttons allow those channels only for single-item
        // orders.
        if (channel == 0) {
            api.addBodyPara("list", adapter.data.map {
                OrderPlaceEntity(
                    Constant.appVersion,
                    it.bucketNum,
                    channel,
                    Constant.deviceType,
                    it.pkid,
                    it.name,
                    it.waterNum,
                    addressEntity!!.pkid
                )
            })
        } else {
            val goods = adapter.data.first()
            api.addBodyPara("appVersion", Constant.appVersion)
                .addBodyPara("backNum", goods.bucketNum)
                .addBodyPara("channel", channel)
                .addBodyPara("deviceType", Constant.deviceType)
                .addBodyPara("goodsId", goods.pkid)
                .addBodyPara("goodsName", goods.name)
                .addBodyPara("num", goods.waterNum)
                .addBodyPara("userAddressId", addressEntity!!.pkid)
        }

        api.setOnResBean(object : TypeRef<BaseResultEntity<String>>() {}) { result ->
            if (result.resultCode == 200) {
                RxToast.success("下单成功!")
                // Channel 0 and the non-company channel 2 still owe money, so they go to payment
                // with the returned order code; the prepaid cases just close.
                when (channel) {
                    0 -> {
                        startActivity(
                            Intent(this, CommonPayActivity::class.java)
                                .putExtra("orderCode", result.data)
                        )
                    }
                    1 -> {
                        finish()
                    }
                    2 -> {
                        if (isCompany) {
                            finish()
                        } else {
                            startActivity(
                                Intent(this, CommonPayActivity::class.java)
                                    .putExtra("orderCode", result.data)
                            )
                        }
                    }
                }
            } else {
                RxToast.error(result.message ?: "")
            }
        }.post()

    }

    /**
     * Closes this screen once payment completes elsewhere; it only receives events while
     * registered, which covers the span from onCreate to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        when (message.state) {
            EventMessage.EventState.PAY_SUCCESS -> {
                finish()
            }
        }
    }

    /**
     * Also releases the location client if no fix or error arrived, so it does not outlive the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
        client?.stopLocation()
        client?.onDestroy()
        client = null
    }

    private var addressEntity: AddressEntity? = null
    /**
     * Loads at most 99 addresses from the first page and uses the first as the default; with an
     * empty list, addressEntity stays null and placeOrder refuses to submit.
     */
    private fun getAddressList() {
        ApiServiceClient.form("/user/address/list")
            .addUrlPara("pageNum", 1)
            .addUrlPara("pageSize", 99)
            .setOnResBean(BaseAddressListEntity::class.java) { result ->
                if (result.resultCode == 200) {
                    if (result.data.isNullOrEmpty()) {
                        viewBinding!!.name.text = "请选择收货地址"
                        viewBinding!!.address.makeGone()
                    } else {
                        addressEntity = result.data!!.first()
                        viewBinding!!.apply {
                            name.text = result.data!!.first().name
                            address.text = result.data!!.first().address
                            phone.text = result.data!!.first().phone
                        }
                    }
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.get()
    }

    /**
     * Prepaid stock per channel; it stays 0 for multi-item orders, because getChannelCount returns
     * early for those.
     */
    private var maimaiCount = 0
    private var enterpriseCount = 0

    private fun getChannelCount() {
        // Channel stock is looked up by the first item's pkid, so this is only meaningful for a
        // single-item order.
        if (confirmOrder!!.list.size > 1) return
        ApiServiceClient.form("/water/goods/channel")
            .addUrlPara("pkid", confirmOrder!!.list.first().pkid)
            .setOnResBean(object : TypeRef<BaseListEntity<ChannelCountEntity>>() {}) { result ->
                if (result.resultCode == 200) {
                    result.data?.forEach { channel ->
                        when (channel.channelType) {
                            1 -> {
                                viewBinding!!.enterpriseCount.text =
                                    "(${channel.num}${channel.unit ?: ""})"
                                enterpriseCount = channel.num
                                isCompany = channel.companyId != null
                                // Refreshes the rows because isCompany changes what channel 2 rows
                                // show.
                                adapter.notifyDataSetChanged()
                            }
                            2 -> {
                                viewBinding!!.maimaiCount.text =
                                    "(${channel.num}${channel.unit ?: ""})"
                                maimaiCount = channel.num
                            }
                        }
                    }
                }
            }.get()
    }

    private val adapter: Adapter by lazy {
        Adapter()
    }

    private fun initRecyclerView() {
        viewBinding!!.commodityInfoRecycler.layoutManager =
            object : LinearLayoutManager(this) {
                // The commodity list does not scroll vertically on its own.
                override fun canScrollVertically(): Boolean = false
            }
        viewBinding!!.commodityInfoRecycler.adapter = adapter
    }

    /**
     * An inner class, so convert reads the activity's current channel and isCompany every time a
     * row is bound.
     */
    inner class Adapter :
        BaseQuickAdapter<GeneralCommodity, BaseViewHolder>(R.layout.item_co_commodity_info_layout) {
        override fun convert(holder: BaseViewHolder, item: GeneralCommodity) {
            loadCircleCropImage(
                holder.getView(R.id.image),
                item.logo,
                20
            )
            // The divider is hidden on the last row only.
            holder.getView<View>(R.id.line).visibility =
                if (holder.layoutPosition == data.size - 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            holder
                .setText(
                    R.id.name,
                    item.name
                )
                .setText(
                    R.id.sales,
                    "累计销售" + item.sales + item.unit
                )
                .setText(R.id.waterQuantity, "购水 ×" + item.waterNum)
                .setText(R.id.bucketQuantity, "还桶 ×" + item.bucketNum)

            // Rows are redrawn for the selected channel: 0 shows real prices and fetches a server
            // total, 1 shows everything as zero, and 2 charges only the barrel deposit unless the
            // user is a company.
            when (channel) {
                0 -> {
                    holder.setText(
                        R.id.detail,
                        "详情：${item.name}  ¥${
                            formatMoney(Arith.mul(item.price, item.waterNum))
                        }    桶押金  ¥${
                            formatMoney(Arith.mul(item.barrelPrice, item.waterNum - item.bucketNum))
                        }"
                    )
                    // Marks which item this holder shows, so the async price callback can detect
                    // that the holder was recycled for another item.
                    holder.itemView.tag = item
                    ApiServiceClient.form("/water/goods/price")
                        .addUrlPara("barrelNum", item.bucketNum)
                        .addUrlPara("num", item.waterNum)
                        .addUrlPara("pkid", item.pkid)
                        .setOnResBean(BasePriceEntity::class.java) { result ->
                            if (result.resultCode == 200) {
                                // Drops a late response if the user has since switched channel or
                                // the view now shows a different item, so a stale price never
                                // overwrites the row.
                                if (channel != 0 || holder.itemView.tag !== item) return@setOnResBean
                                holder.setText(R.id.total, "￥${formatMoney(result.data.money)}")
                            } else {
                                RxToast.error(result.message ?: "")
                            }
                        }.get()
                }
                1 -> {
                    holder.setText(R.id.total, "￥0")
                        .setText(R.id.detail, "详情：${item.name}  ¥0    桶押金  ¥0")
                }
                // Deposit for non-returned barrels, e.g. barrelPrice 20, waterNum 4, bucketNum 4
                // gives 0.0, while a company user always sees 0.
                2 -> {
                    holder.setText(
                        R.id.total,
                        "￥${
                            if (isCompany) 0
                            else formatMoney(Arith.mul(item.barrelPrice, item.waterNum - item.bucketNum))
                        }"
                    )
                        .setText(
                            R.id.detail,
                            "详情：${item.name}  ¥0    桶押金  ¥${
                                if (!isCompany) {
                                    formatMoney(
                                        Arith.mul(
                                            item.barrelPrice,
                                            item.waterNum - item.bucketNum
                                        )
                                    )
                                } else {
                                    0
                                }
                            }"
                        )
                }
            }
        }
    }

    /**
     * 0, 1 or 2, set only by the three channel buttons; it drives the row display, the submit
     * endpoint and what happens after submitting.
     */
    private var channel = 0
    /**
     * Set when the enterprise channel entry has a non-null companyId; it starts as false until the
     * channel response arrives.
     */
    private var isCompany = false
    private var confirmOrder: ConfirmOrderEntity? = null

    private var wzLocation: WzLocation? = null

    /**
     * The only supported entry point: it puts the order under the "confirmOrder" extra that
     * onCreate casts without a fallback.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, confirmOrder: ConfirmOrderEntity) {
            context.startActivity(
                Intent(context, CommonConfirmOrderActivity::class.java)
                    .putExtra("confirmOrder", confirmOrder)
            )
        }
    }


}
