/*
 * Shows one coupon product, chosen by the "pkid" extra, and lets the user order it. getData runs
 * on every onResume, fills the views and the item list, and stores the response in entity. buy
 * depends on entity to build an order for one unit. It then opens CommonPayActivity with the
 * returned order code.
 */
package com.mi.eye_vision

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.Constant
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.EyeCouponGoodsDetailsEntity
import com.mi.common_ui.entity.EyeCouponGoodsItem
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.eye_vision.databinding.ActivityEyeCouponDetailsBinding
import com.tamsiree.rxkit.view.RxToast

class EyeCouponDetailsActivity : AppCompatActivity() {

  private lateinit var viewBinding: ActivityEyeCouponDetailsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = ActivityEyeCouponDetailsBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)
    initSystemBar(this, viewBinding.titleBar)
    initRecyclerView()
    viewBinding.pay.setOnClickListener { buy() }
  }

  private fun initRecyclerView() {
    viewBinding.recycler.layoutManager = LinearLayoutManager(this)
    viewBinding.recycler.adapter = adapter
  }

  override fun onResume() {
    super.onResume()
    // Reloading on every resume, not just in onCreate, refreshes the details each time the screen
    // returns to the foreground.
    getData()
  }

  /**
   * Does nothing until entity has been set by a successful getData.
   */
  private fun buy() {
    if (!::entity.isInitialized) return
    // The quantity is fixed at "1" and the address id is sent as "0". The response data is read as
    // the order-code String, as described by EyeCouponDetailsBuyTypeRef.
    ApiServiceClient.json("/eye/order/submit")
      .addBodyPara("appVersion", Constant.appVersion)
      .addBodyPara("num", "1")
      .addBodyPara("goodsId", entity.pkid)
      .addBodyPara("goodsName", entity.name)
      .addBodyPara("userAddressId", "0")
      .setOnResBean(EyeCouponDetailsBuyTypeRef(), { result ->
        if (result.resultCode == 200) {
          RxToast.success("下单成功!")
          // The order code is passed under the "orderCode" key.
          startActivity(
            Intent(this, CommonPayActivity::class.java)
              .putExtra("orderCode", result.data)
          )
        } else
          RxToast.error(result.message ?: "")
      }).post()
  }

  /**
   * Binds each goods item's title and remark into a row layout from common_ui.
   */
  inner class Adapter :
    BaseQuickAdapter<EyeCouponGoodsItem, BaseViewHolder>(
      R.layout.item_member_center_service_layout
    ) {
    override fun convert(holder: BaseViewHolder, item: EyeCouponGoodsItem) {
      holder.setText(R.id.title, item.title)
        .setText(R.id.content, item.remark)
    }
  }

  /**
   * Created lazily, on first use in initRecyclerView.
   */
  private val adapter by lazy { Adapter() }
  /**
   * Assigned only when getData gets a 200 response. Until then buy returns early.
   */
  private lateinit var entity: EyeCouponGoodsDetailsEntity

  /**
   * If the "pkid" extra is missing, 0 is sent. A non-200 response is ignored silently, and the
   * views keep what they showed before.
   */
  private fun getData() {
    ApiServiceClient.form("/eye/goods/cdetail")
      .addUrlPara("pkid", intent.getLongExtra("pkid", 0))
      .setOnResBean(EyeCouponDetailsGetDataTypeRef(), { result ->
        if (result.resultCode == 200) {
          entity = result.data
          viewBinding.name.text = entity.name
          // Shows the formatted price with a ¥ prefix and a /年 (per year) suffix.
          viewBinding.yearPrice.text = "¥${entity.price.formatMoney()}/年"
          viewBinding.pay.text = "立即购买"
          viewBinding.time.text = entity.expDate ?: "暂无"
          // Replaces the whole list with the latest items rather than appending to it.
          adapter.setNewInstance(entity.items)
        }
      }).get()
  }
}
