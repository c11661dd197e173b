/*
 * Shows one bucket-return commodity passed in through start, fills or lets the user pick a
 * delivery address, and submits a barrel order. onCreate reads the "confirmOrder" extra into a
 * one-item list, registers the address-picker launcher, then requests the saved address list. Both
 * the list reply and the picker result write the shared addressEntity field and its labels, so
 * whichever is handled last decides the address. placeOrder sends confirmOrder and addressEntity
 * together and closes the screen on success.
 */
package com.mi.drinking_water_user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadCircleCropImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.delivery_address.DeliveryAddressActivity
import com.mi.common_ui.entity.AddressEntity
import com.mi.common_ui.entity.BaseAddressListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ReturnBucketCommodity
import com.mi.common_ui.utils.Arith
import com.mi.drinking_water_user.databinding.ActivityConfirmOrderBinding
import com.tamsiree.rxkit.view.RxToast

class ConfirmOrderActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityConfirmOrderBinding
    /**
     * Created on first access in initRecyclerView and only ever given the single commodity from
     * the intent.
     */
    private val adapter by lazy {
        Adapter()
    }
    private lateinit var confirmOrder: ReturnBucketCommodity
    /**
     * Stays uninitialized until the address list returns a non-empty page or the picker returns a
     * result; placeOrder checks this before sending.
     */
    private lateinit var addressEntity: AddressEntity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityConfirmOrderBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        initRecyclerView()
        // Requires the "confirmOrder" extra that start supplies; without it the cast to a non-null
        // type throws here.
        confirmOrder =
            intent.getSerializableExtra("confirmOrder") as ReturnBucketCommodity
        adapter.setNewInstance(mutableListOf(confirmOrder))
        // Registered during onCreate because AndroidX requires result launchers to be registered
        // before the activity is started.
        val toAddressActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback {
                // A cancelled picker or one that returns no data leaves the current address and
                // labels unchanged.
                if (it.resultCode == RESULT_OK && it.data != null) {
                    addressEntity = it.data?.getSerializableExtra("address") as AddressEntity
                    viewBinding.address.text = addressEntity.address
                    // Re-shows the address label, which getAddressList hides when the user has no
                    // saved addresses.
                    viewBinding.address.visibility = View.VISIBLE
                    viewBinding.name.text = addressEntity.name
                    viewBinding.phone.text = addressEntity.phone
                }
            })
        viewBinding.addressLayout.setOnClickListener {
            toAddressActivity.launch(
                Intent(this, DeliveryAddressActivity::class.java)
                    .putExtra(
                        "isSelect",
                        true
                    )
            )
        }
        // The reply callback assigns addressEntity unconditionally, so a reply handled after a
        // picker result replaces the chosen address with the first saved one.
        getAddressList()
        viewBinding.okBtn.setOnClickListener {
            placeOrder()
        }
    }

    private fun placeOrder() {
        // No delivery address loaded or selected yet
        if (!::addressEntity.isInitialized) {
            RxToast.error("请选择收货地址")
            return
        }
        // backNum carries the bucket count and userAddressId the pkid of whichever address is
        // current.
        ApiServiceClient
            .json("/water/order/submitBarrel")
            .addBodyPara("appVersion", Constant.appVersion)
            .addBodyPara("backNum", confirmOrder.bucketNum)
            .addBodyPara("deviceType", Constant.deviceType)
            .addBodyPara("goodsId", confirmOrder.pkid)
            .addBodyPara("goodsName", confirmOrder.name)
            .addBodyPara("userAddressId", addressEntity.pkid)
            .setOnResBean(object : TypeRef<BaseResultEntity<String>>() {}) {
                // Only resultCode 200 counts as success; finishing then returns the user to the
                // previous screen, while any other code shows the server message or an empty toast
                // if it is null.
                if (it.resultCode == 200) {
                    RxToast.success("下单成功!")
                    finish()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }

    private fun getAddressList() {
        // Requests page 1 with up to 99 entries but only the first entry is used as the default
        // address.
        ApiServiceClient.form("/user/address/list")
            .addUrlPara("pageNum", 1)
            .addUrlPara("pageSize", 99)
            .setOnResBean(BaseAddressListEntity::class.java) {
                if (it.resultCode == 200) {
                    // On a null or empty list the name label shows a prompt and the address label
                    // is hidden; addressEntity is left as it was, so placeOrder still refuses if
                    // no picker result arrived.
                    if (!it.data.isNullOrEmpty()) {
                        addressEntity = it.data.first()
                        viewBinding.name.text = it.data.first().name
                        viewBinding.address.text = it.data.first().address
                        viewBinding.phone.text = it.data.first().phone
                    } else {
                        viewBinding.name.text = "请选择收货地址"
                        viewBinding.address.makeGone()
                    }
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .get()
    }

    private fun initRecyclerView() {
        viewBinding.commodityInfoRecycler.layoutManager =
            object : LinearLayoutManager(
                this
            ) {
                // Turns off the list's own vertical scrolling so it sits inside the page layout
                // instead of scrolling separately.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        viewBinding.commodityInfoRecycler.adapter = adapter
    }

    inner class Adapter :
        BaseQuickAdapter<ReturnBucketCommodity, BaseViewHolder>(R.layout.item_commodity_info_layout) {
        override fun convert(holder: BaseViewHolder, item: ReturnBucketCommodity) {
            holder.getView<ImageView>(R.id.image).loadCircleCropImage(
                item.logo,
                20
            )
            // Hides the divider on the last row; with the single item, position 0 equals size
            // minus 1, so it is hidden.
            holder.getView<View>(R.id.line).visibility =
                if (holder.layoutPosition ==
                    data.size - 1
                )
                    View.GONE
                else
                    View.VISIBLE
            // The money field is barrelPrice times bucketNum, e.g. price 15 and 2 buckets give 30
            // before formatMoney.
            holder.setText(R.id.name, item.name)
                .setText(R.id.quantity, "×${item.bucketNum}")
                .setText(R.id.detail, "详情：桶押金  ¥${item.barrelPrice.formatMoney()}")
                .setText(
                    R.id.money,
                    "¥${
                        Arith.mul(
                            item.barrelPrice,
                            item.bucketNum
                        ).formatMoney()
                    }"
                )
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, confirmOrder: ReturnBucketCommodity) {
            context.startActivity(
                Intent(context, ConfirmOrderActivity::class.java).putExtra(
                    "confirmOrder",
                    confirmOrder
                )
            )
        }
    }
}
