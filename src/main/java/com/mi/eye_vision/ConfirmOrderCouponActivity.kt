/*
 * Shows an order-confirmation screen for goods passed in through start(), lets the user choose a
 * delivery address, and submits a batch order. onCreate reads the serialized ConfirmOrderEntity
 * from the intent and fills the item list and total. It then loads the user's addresses and
 * preselects the first one; a result launcher to DeliveryAddressActivity can replace that choice.
 * placeOrder posts every list item with the chosen address id and opens CommonPayActivity with the
 * returned order code. The screen finishes when a PAY_SUCCESS event arrives, having subscribed via
 * registerEvent in onCreate and unsubscribed in onDestroy.
 */
package com.mi.eye_vision

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.delivery_address.DeliveryAddressActivity
import com.mi.common_ui.entity.AddressEntity
import com.mi.common_ui.entity.BaseAddressListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.GoodsNumReqEntity
import com.mi.common_ui.entity.TeaConfirmOrder
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadCircleCropImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.registerEvent
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.utils.Arith
import com.mi.eye_vision.databinding.ActivityConfirmOrderCouponBinding
import com.tamsiree.rxkit.view.RxToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class ConfirmOrderCouponActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityConfirmOrderCouponBinding
    /**
     * Address sent with the order; it stays null until the address list loads with entries or the
     * user picks one, and placeOrder refuses to submit while it is null.
     */
    private var addressEntity: AddressEntity? = null
    private val adapter by lazy { Adapter() }
    private var confirmOrder: ConfirmOrderEntity? = null
    /**
     * Defaults to 0 when the extra is absent; it only selects the sum endpoint in
     * calculateTotalMoney.
     */
    private var goodsType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityConfirmOrderCouponBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        registerEvent(this)
        initRecyclerView()
        goodsType = intent.getIntExtra("goodsType", 0)
        // The extra must be present, as start supplies it; the cast here and the !! below assume
        // it.
        confirmOrder = intent.getSerializableExtra("confirmOrder") as ConfirmOrderEntity
        adapter.setNewInstance(confirmOrder!!.list)
        // The initial total comes from the entity's money field rather than being summed from the
        // items.
        viewBinding.total.text = formatMoney(confirmOrder!!.money).toString()
        // The result launcher is registered during onCreate, before the activity starts, which the
        // Activity Result API requires.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                    // Making the address view visible matters because getAddressList hides it when
                    // the user has no saved addresses.
                    addressEntity = it.data?.getSerializableExtra("address") as AddressEntity
                    addressEntity?.run {
                        viewBinding.address.text = address
                        viewBinding.address.visibility = View.VISIBLE
                        viewBinding.name.text = name
                        viewBinding.phone.text = phone
                    }
                }
            }

        viewBinding.addressLayout.setOnClickListener {
            launcher.launch(
                Intent(
                    this,
                    DeliveryAddressActivity::class.java
                ).putExtra("isSelect", true)
            )
        }
        getAddressList()
        viewBinding.submit.setOnClickListener {
            placeOrder()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }


    /**
     * Delivered on the main thread, so finish runs on the UI thread.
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

    private fun calculateTotalMoney() {
        // Endpoint by goodsType: 0 goes to eye, 2 to tea, and any other value to water, so
        // goodsType 1 posts to "/water/goods/sum".
        val url = when (goodsType) {
            0 -> {
                "/eye/goods/sum"
            }
            2 -> {
                "/tea/goods/sum"
            }
            else -> {
                "/water/goods/sum"
            }
        }
        ApiServiceClient.json(url)
            .addBodyPara("goods", adapter.data.map {
                GoodsNumReqEntity(
                    backBarrelNum = it.bucketNum,
                    name = it.name,
                    num = it.num,
                    pkid = it.pkid
                )
            }.toMutableList())
            .setOnResBean(object : TypeRef<BaseResultEntity<Double>>() {}) {
                // Only a 200 result replaces the displayed total; any other code leaves the
                // previous text.
                if (it.resultCode == 200) {
                    viewBinding.total.text = formatMoney(it.data).toString()
                }
            }.post()
    }

    private fun placeOrder() {
        val selectedAddress = addressEntity
        if (selectedAddress == null) {
            RxToast.error("请选择收货地址")
            return
        }
        // The eye submit endpoint is used whatever goodsType is.
        val url = "/eye/order/submitBatch"
        ApiServiceClient.json(url)
            .addBodyPara("list", adapter.data.map {
                // One TeaConfirmOrder per row, all sharing the same userAddressId.
                TeaConfirmOrder(
                    appVersion = Constant.appVersion,
                    deviceType = Constant.deviceType,
                    num = it.num,
                    goodsId = it.pkid,
                    goodsName = it.name,
                    userAddressId = selectedAddress.pkid
                )
            })
            .setOnResBean(object : TypeRef<BaseResultEntity<String>>() {}) {
                // The response data is the order code handed to the payment screen; this activity
                // stays open until the PAY_SUCCESS event closes it.
                if (it.resultCode == 200) {
                    RxToast.success("下单成功!")
                    startActivity(
                        Intent(
                            this,
                            CommonPayActivity::class.java
                        ).putExtra("orderCode", it.data)
                    )
                } else {
                    // A null server message shows an empty error toast.
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }

    private fun getAddressList() {
        // Only the first page of up to 99 addresses is requested, and the first entry becomes the
        // default.
        ApiServiceClient.form("/user/address/list")
            .addUrlPara("pageNum", 1)
            .addUrlPara("pageSize", 99)
            .setOnResBean(BaseAddressListEntity::class.java) {
                if (it.resultCode == 200) {
                    // With no addresses, the prompt goes into the name field, and addressEntity
                    // stays null, so submit shows the select-address error.
                    if (it.data.isNullOrEmpty()) {
                        viewBinding.name.text = "请选择收货地址"
                        makeGone(viewBinding.address)
                    } else {
                        addressEntity = it.data.first()
                        viewBinding.name.text = it.data.first().name
                        viewBinding.address.text = it.data.first().address
                        viewBinding.phone.text = it.data.first().phone
                    }
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }

    private fun initRecyclerView() {
        // Vertical scrolling is turned off, so the recycler never scrolls its items itself.
        viewBinding.commodityInfoRecycler.layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        viewBinding.commodityInfoRecycler.adapter = adapter
    }

    inner class Adapter :
        BaseQuickAdapter<GeneralCommodity, BaseViewHolder>(R.layout.item_goods_commodity_info_layout) {
        override fun convert(holder: BaseViewHolder, item: GeneralCommodity) {
            // Loads the item logo with a rounding radius of 20.
            holder.getView<ImageView>(R.id.image).loadCircleCropImage(
                item.logo,
                roundingRadius = 20
            )
            // The row total is price times quantity via Arith.mul; for example, price 12.5 and num
            // 3 give 37.5, then formatted by formatMoney.
            holder.setText(R.id.name, item.name)
                .setText(R.id.sales, "累计销售${item.sales}")
                .setText(R.id.num, "×${item.num}")
                .setText(R.id.total, "¥${formatMoney(Arith.mul(item.price, item.num))}")
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, confirmOrder: ConfirmOrderEntity, goodsType: Int) {
            context.startActivity(
                Intent(
                    context,
                    ConfirmOrderCouponActivity::class.java
                ).putExtra("confirmOrder", confirmOrder as Serializable)
                    .putExtra("goodsType", goodsType)
            )
        }
    }
}
