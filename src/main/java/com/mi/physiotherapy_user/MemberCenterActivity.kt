/*
 * Shows the user's membership and the services it includes. Each onResume fires two independent
 * GET requests. The detail response fills the header and, by status, wires the pay button to
 * openVip, either to open a membership or to renew one. openVip posts to a pay endpoint and, on a
 * 200 result, hands the returned string to CommonPayActivity. The entity field is state shared
 * between the two paths. The pay listener is set only inside the successful detail callback, which
 * is what ensures entity is initialised before openVip reads it.
 */
package com.mi.physiotherapy_user

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.MemberCenterServiceItemEntity
import com.mi.common_ui.entity.MemberDetailsEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.formatTime3
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadHeadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.physiotherapy_user.databinding.ActivityMemberCenterBinding
import com.tamsiree.rxkit.view.RxToast

class MemberCenterActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityMemberCenterBinding
    /**
     * Created on first access in initRecyclerView, so the same instance is attached to the list
     * and later receives the service items.
     */
    private val adapter by lazy { Adapter() }

    /**
     * Reading this before the first successful detail response throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entity: MemberDetailsEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMemberCenterBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initSystemBar(this, viewBinding.titleBar)

        initRecyclerView()

    }

    private fun initRecyclerView() {

        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter

    }

    /**
     * isXf true (renew) posts to "/user/member/pays" and false (open) to "/user/member/pay". The
     * same flag and the current entity's pkid also go in the body.
     */
    private fun openVip(isXf: Boolean) {

        ApiServiceClient.json(if (isXf) "/user/member/pays" else "/user/member/pay")
            .addBodyPara("appVersion", Constant.appVersion)
            .addBodyPara("deviceType", Constant.deviceType)
            .addBodyPara("isXf", isXf)
            .addBodyPara("pkid", entity.pkid)
            .setOnResBean(object : TypeRef<BaseResultEntity<String>>() {}) { it ->
                if (it.resultCode == 200) {
                    CommonPayActivity.start(this@MemberCenterActivity, it.data)
                } else {
                    // A null message still shows an error toast, with empty text.
                    RxToast.error(it.message ?: "")
                }
            }
            .post()

    }

    /**
     * Fetching here rather than in onCreate re-reads the status whenever the screen returns to the
     * foreground, for example after CommonPayActivity finishes.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    @SuppressLint("SetTextI18n")
    private fun getData() {

        // A non-200 result does nothing, so the views and entity keep the values from the previous
        // response or the layout.
        ApiServiceClient.form("/user/member/detail")
            .addUrlPara("memberType", 0)
            .setOnResBean(object : TypeRef<BaseResultEntity<MemberDetailsEntity>>() {}) { it ->

                if (it.resultCode == 200) {
                    entity = it.data

                    loadHeadImage(viewBinding.headImage, entity.icon)
                    viewBinding.name.text = entity.name
                    viewBinding.memberCode.text = entity.memberCode ?: "暂无"
                    viewBinding.yearPrice.text = "¥" + formatMoney(entity.money) + "/年"

                    // Only 0, 1 and 2 are handled. Any other status leaves the status text, the
                    // button, its listener and Constant.IS_VIP exactly as they were.
                    when (entity.status) {
                        0 -> {

                            viewBinding.status.text = "未开通"
                            viewBinding.pay.text = "立即开通"

                            viewBinding.time.makeGone()

                            viewBinding.pay.setOnClickListener {
                                openVip(false)
                            }

                            // Writes the shared Constant.IS_VIP flag, so it mirrors the status of
                            // the last successful detail response.
                            Constant.IS_VIP = false

                        }
                        1 -> {

                            viewBinding.status.text = "使用中"
                            viewBinding.pay.text = "立即续费"

                            viewBinding.time.makeVisible()
                            // Joins the two dates formatted by formatTime3 with a hyphen, start
                            // first.
                            viewBinding.time.text = "${formatTime3(entity.startDate)}-${formatTime3(entity.endDate)}"

                            viewBinding.pay.setOnClickListener {
                                openVip(true)
                            }

                            Constant.IS_VIP = true

                        }
                        2 -> {

                            viewBinding.status.text = "已失效"
                            viewBinding.pay.text = "立即开通"

                            viewBinding.time.makeGone()

                            viewBinding.pay.setOnClickListener {
                                openVip(false)
                            }

                            Constant.IS_VIP = false

                        }
                    }

                }

            }
            .get()

        // Runs alongside the detail request, and neither waits for the other. A null or empty list
        // keeps whatever rows the adapter already shows, so items are never cleared by this call.
        ApiServiceClient.form("/user/member/serviceItem")
            .addUrlPara("memberType", 0)
            .setOnResBean(object : TypeRef<BaseListEntity<MemberCenterServiceItemEntity>>() {}) { it ->

                if (it.resultCode == 200) {

                    if (!it.data.isNullOrEmpty()) {
                        adapter.setNewInstance(it.data)
                    }

                }

            }
            .get()

    }

    /**
     * Binds each service item's title and content into the shared common_ui row layout.
     */
    inner class Adapter : BaseQuickAdapter<MemberCenterServiceItemEntity, BaseViewHolder>(com.mi.common_ui.R.layout.item_member_center_service_layout) {
        override fun convert(holder: BaseViewHolder, item: MemberCenterServiceItemEntity) {

            holder.setText(com.mi.common_ui.R.id.title, item.title)
                .setText(com.mi.common_ui.R.id.content, item.content)

        }

    }

}
