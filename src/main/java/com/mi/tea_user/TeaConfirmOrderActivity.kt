/*
 * Shows the order confirmation screen for tea items and turns it into a batch order. start()
 * passes a ConfirmOrderEntity, and onCreate shows its items and total. onCreate also loads the
 * user's address list and preselects the first entry, and the user can replace it with the address
 * picker. Both paths write the shared addressEntity, which placeOrder needs before it submits
 * every item in one request and opens the payment screen with the returned order code. An event
 * bus subscription closes the screen once payment succeeds.
 */
package com.mi.tea_user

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
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.delivery_address.DeliveryAddressActivity
import com.mi.common_ui.entity.AddressEntity
import com.mi.common_ui.entity.BaseAddressListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ConfirmOrderEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.GeneralCommodity
import com.mi.common_ui.entity.TeaConfirmOrder
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.utils.Arith
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.registerEvent
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.formatMoney
import com.mi.common_ui.makeGone
import com.mi.common_ui.loadCircleCropImage
import com.mi.tea_user.databinding.ActivityTeaConfirmOrderBinding
import com.tamsiree.rxkit.view.RxToast
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeaConfirmOrderActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityTeaConfirmOrderBinding

    private val adapter by lazy {
        Adapter()
    }

    /**
     * Set once in onCreate from the intent extra: its list feeds the adapter and its money fills
     * the total label.
     */
    private lateinit var confirmOrder: ConfirmOrderEntity

    /**
     * Set either by a successful address list response or by the picker result, whichever runs
     * last; placeOrder checks whether it has been set before submitting.
     */
    private lateinit var addressEntity: AddressEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeaConfirmOrderBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        // Lets onEventMessage receive bus events while the screen exists; onDestroy undoes this
        // with unregisterEvent.
        registerEvent(this)

        initRecyclerView()
        // Needs the extra written by start(); without it the cast of null to a non-null type
        // throws and the screen never shows.
        confirmOrder = intent.getSerializableExtra("confirmOrder") as ConfirmOrderEntity
        adapter.setNewInstance(confirmOrder.list)
        viewBinding.total.text = confirmOrder.money.formatMoney().toString()
        //默认使用第一个地址

        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                val intent = activityResult.data
                // Replaces any address set earlier, including the one preselected from the list
                // response.
                addressEntity =
                    intent?.getSerializableExtra("address") as AddressEntity
                viewBinding.address.text = addressEntity.address
                // Shows the address line again, since an empty list response hides it.
                viewBinding.address.visibility = View.VISIBLE
                viewBinding.name.text = addressEntity.name
                viewBinding.phone.text = addressEntity.phone
            }
        }
        // Opens the address screen with "isSelect" true; the launcher above reads the "address"
        // extra it returns.
        viewBinding.addressLayout.setOnClickListener {
            launcher.launch(
                Intent(
                    this@TeaConfirmOrderActivity,
                    DeliveryAddressActivity::class.java
                ).putExtra("isSelect", true)
            )
        }
        // Runs asynchronously, so the address fields stay as laid out until the response arrives.
        getAddressList()
        viewBinding.okBtn.setOnClickListener {
            placeOrder()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        // Only PAY_SUCCESS closes the screen, and every other state is ignored here, so this
        // activity stays in the back stack while the payment screen is open.
        if (message.state == (EventMessage.EventState.PAY_SUCCESS)) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    private fun placeOrder() {
        // Blocks submission when neither the list response nor the picker has set an address;
        // reading the lateinit field unset would throw.
        if (!::addressEntity.isInitialized) {
            RxToast.error("请选择收货地址")
            return
        }
        // One request submits every listed item, and all of them share the same userAddressId.
        ApiServiceClient.json("/tea/order/submitBatch").addBodyPara(
            "list",
            adapter.data.map {
                // Each row maps pkid to teaId, name to teaName and keeps num, so a three-row list
                // sends three entries.
                TeaConfirmOrder(
                    appVersion = Constant.appVersion,
                    deviceType = Constant.deviceType,
                    num = it.num,
                    teaId = it.pkid,
                    teaName = it.name,
                    userAddressId = addressEntity.pkid
                )
            }
        ).setOnResBean(object : TypeRef<BaseResultEntity<String>>() {}) {
            if (it.resultCode == 200) {
                RxToast.success("下单成功!")
                // The response data is passed on as "orderCode" to the payment screen.
                startActivity(
                    Intent(
                        this@TeaConfirmOrderActivity,
                        CommonPayActivity::class.java
                    ).putExtra("orderCode", it.data)
                )
            } else {
                // A missing server message gives an empty error toast.
                RxToast.error(it.message ?: "")
            }
        }
            .post()
    }


    /**
     * 获取收货地址列表
     */
    private fun getAddressList() {

        // Asks for page 1 with up to 99 entries, but only the first entry is ever used.
        ApiServiceClient.form("/user/address/list")
            .addUrlPara("pageNum", 1)
            .addUrlPara("pageSize", 99)
            .setOnResBean(BaseAddressListEntity::class.java) {
                // Three outcomes: a 200 with addresses preselects the first, a 200 with none puts
                // a prompt in the name field and hides the address line, and any other code shows
                // the server message.
                if (it.resultCode == 200 && !it.data.isNullOrEmpty()) {
                    addressEntity = it.data.first()
                    viewBinding.name.text = it.data.first().name
                    viewBinding.address.text = it.data.first().address
                    viewBinding.phone.text = it.data.first().phone
                } else if (it.resultCode == 200) {
                    viewBinding.name.text = "请选择收货地址"
                    viewBinding.address.makeGone()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()

    }

    private fun initRecyclerView() {
        viewBinding.commodityInfoRecycler.layoutManager =
            object : LinearLayoutManager(this@TeaConfirmOrderActivity) {
                // Turns off the list's own scrolling, so it never scrolls inside itself.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        viewBinding.commodityInfoRecycler.adapter = adapter
    }

    inner class Adapter :
        BaseQuickAdapter<GeneralCommodity, BaseViewHolder>(R.layout.item_tea_commodity_info_layout) {
        override fun convert(holder: BaseViewHolder, item: GeneralCommodity) {
            holder.getView<ImageView>(R.id.image).loadCircleCropImage(item.logo, 20)
            // The row total is price times quantity through Arith.mul, e.g. price 12.5 and num 2
            // give 25 before formatMoney formats it.
            holder.setText(R.id.name, item.name)
                .setText(R.id.sales, "累计销售" + item.sales)
                .setText(R.id.num, "×" + item.num)
                .setText(R.id.total, "¥" + Arith.mul(item.price, item.num).formatMoney())

        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, confirmOrder: ConfirmOrderEntity) {
            // The cast to Serializable selects the Serializable overload of putExtra, matching the
            // getSerializableExtra read in onCreate.
            context.startActivity(
                Intent(
                    context,
                    TeaConfirmOrderActivity::class.java
                )
                    .putExtra("confirmOrder", confirmOrder as Serializable)
            )
        }
    }
}
