/*
 * Runs a certification screen. The user picks one of two post types, chooses business types from a
 * list the server loads, and must agree to the platform agreements before a server init call, face
 * verification and then the move to DocumentExtractionActivity. The select-all checkbox, the next
 * button and the adapter's own item clicks all read or change typeAdapter.selectList. postType
 * drives which post button shows as selected and whether the shop list shows. The activity
 * registers for events in onCreate and unregisters in onDestroy, and closes itself when an AUTH_OK
 * event arrives.
 */
package com.mi.common_ui.technician_certification

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.aliyun.identity.platform.api.IdentityPlatform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.google.gson.Gson
import com.mi.common_ui.CheckListAdapter
import com.mi.common_ui.Constant
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityTechnicianCertificationBinding
import com.mi.common_ui.entity.AliAuthEntity
import com.mi.common_ui.entity.BaseCommonTypeEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.web.WebActivity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.registerEvent
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.list2ids
import com.noober.background.view.BLConstraintLayout
import com.tamsiree.rxkit.view.RxToast
import com.tuyenmonkey.textdecorator.TextDecorator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TechnicianCertificationActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate; every listener and helper reads views through it, so nothing may
     * touch it before inflate runs.
     */
    private lateinit var viewBinding: ActivityTechnicianCertificationBinding
    private val typeAdapter by lazy { CheckListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTechnicianCertificationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(titleBar = viewBinding.titleBar)
        // Paired with unregisterEvent in onDestroy, so the subscriber is registered only while the
        // activity exists.
        registerEvent()
        // Applies the starting postType of 0 before any click, so the first button shows as
        // selected and the shop section is visible.
        refreshPostType()
        viewBinding.physiotherapyTechnician.setOnClickListener {
            postType = 0
            refreshPostType()
        }
        viewBinding.courier.setOnClickListener {
            postType = 1
            refreshPostType()
        }
        // Clearing first makes this a select-all or select-none toggle: checking selects every
        // loaded type, and unchecking empties the selection even if items were picked one by one.
        viewBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            typeAdapter.selectList.clear()
            if (isChecked) {
                typeAdapter.selectList.addAll(typeAdapter.data)
            }
            typeAdapter.notifyDataSetChanged()
        }
        initRecyclerView()
        // The four bracketed titles are made clickable and blue within the statement string; each
        // click opens WebActivity with the matching title and agreement page.
        TextDecorator.decorate(
            viewBinding.statement, resources.getString(R.string.statement2)
        )
            .makeTextClickable(
                { view, text ->
                    run {
                        // The match is on the exact clicked text, so a title not listed here does
                        // nothing when tapped.
                        when (text) {
                            "《隐私政策》" -> {
                                WebActivity.startWeb(
                                    this,
                                    "隐私政策",
                                    "https://www.agreements.example/agreement/index.html?type=1"
                                )
                            }
                            "《平台服务协议》" -> {
                                WebActivity.startWeb(
                                    this,
                                    "平台服务协议",
                                    "https://www.agreements.example/agreement/index.html?type=3"
                                )
                            }
                            "《用户支付服务协议》" -> {
                                WebActivity.startWeb(
                                    this,
                                    "用户支付服务协议",
                                    "https://www.agreements.example/agreement/index.html?type=8"
                                )
                            }
                            "《认证协议》" -> {
                                WebActivity.startWeb(
                                    this,
                                    "认证协议",
                                    "https://www.agreements.example/agreement/index.html?type=6"
                                )
                            }
                        }
                    }
                }, false, *arrayOf(
                    "《平台服务协议》", "《用户支付服务协议》", "《认证协议》", "《隐私政策》"
                )
            )
            .setTextColor(
                R.color.blue,
                "《平台服务协议》",
                "《隐私政策》",
                "《用户支付服务协议》",
                "《认证协议》"
            )
            .build()
        // The checks run in order: first at least one business type, then agreement, and only then
        // does the network call start.
        viewBinding.next.setOnClickListener {
            if (typeAdapter.selectList.isEmpty()) {
                RxToast.error("请至少选择一项业务类型!")
                return@setOnClickListener
            }
            if (!viewBinding.isAgree.isChecked) {
                RxToast.error("请阅读并同意平台相关协议!")
                return@setOnClickListener
            }
            // Turns each selected item's value into a string, then joins them with list2ids; the
            // result travels to the next screen as the bizTypes extra.
            val ids = typeAdapter.selectList.map { it.value.toString() }.toMutableList().list2ids()
            // Device meta info from the identity SDK goes into the init request body along with
            // the logged-in user's phone, which may be null.
            val metaInfo = IdentityPlatform.getMetaInfo(this)
            ApiServiceClient.json("/other/smartVerify/init")
                .addBodyPara("certType", "IDENTITY_CARD")
                .addBodyPara("metaInfo", metaInfo)
                .addBodyPara("mobile", Constant.loginResult?.user?.phone)
                .addBodyPara("mode", "MARKET_SAFE")
                .addBodyPara("ocr", "T")
                .addBodyPara("outerOrderNo", "TechnicianCertification")
                .addBodyPara("sceneId", "3827001")
                .setOnResBean(object : TypeRef<BaseResultEntity<AliAuthEntity>>() {}) { result ->
                    if (result.resultCode == 200) {
                        // Uses the CertifyId returned by init; data is force-unwrapped, so a 200
                        // result without data throws here.
                        IdentityPlatform.getInstance()
                            .faceVerify(result.data!!.ResultObject.CertifyId, null) {
                                // Only code 1000 counts as passed; any other code shows a toast
                                // with the code and message, and the user stays on this screen.
                                if (1000 == it.code) {
                                    // 认证通过
                                    RxToast.success("认证通过")
                                    // Passes the OCR info from the verification result as JSON
                                    // alongside the selected type ids.
                                    startActivity(
                                        Intent(this, DocumentExtractionActivity::class.java)
                                            .putExtra("bizTypes", ids)
                                            .putExtra("authJson", Gson().toJson(it.ocrInfo))
                                    )
                                } else {
                                    // 认证失败
                                    RxToast.error("认证失败([${it.code}]${it.message})")
                                }
                                true
                            }
                    } else {
                        // A null server message becomes an empty toast rather than being skipped.
                        RxToast.error(result.message ?: "")
                    }
                }.post()

        }
        // Runs after initRecyclerView, so the adapter is already attached when the data arrives.
        getTechBizType()
    }

    /**
     * 0 means the physiotherapy technician option and 1 means courier, as the two click listeners
     * set it.
     */
    private var postType = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        // Any other event state is ignored.
        if (message.state == EventMessage.EventState.AUTH_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }

    private fun initRecyclerView() {
        // A four-column staggered grid that reports it cannot scroll vertically, so the type list
        // never scrolls on its own.
        viewBinding.typeRecycler.layoutManager =
            object : StaggeredGridLayoutManager(4, RecyclerView.VERTICAL) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        viewBinding.typeRecycler.adapter = typeAdapter
        viewBinding.shopRecycler.layoutManager = LinearLayoutManager(this)
        // Two empty-string items give the shop list two rows; the items carry no data that convert
        // reads.
        viewBinding.shopRecycler.adapter = ShopAdapter(mutableListOf("", ""))
    }

    private fun getTechBizType() {
        ApiServiceClient.default_("/sys/dict-data/techBizType")
            .setOnResBean(BaseCommonTypeEntity::class.java) {
                // If the result code is not 200, the list stays empty and the count label keeps
                // its layout text.
                if (it.resultCode == 200) {
                    typeAdapter.setNewInstance(it.data)
                    // The count comes from the loaded list, so five types would show as 业务类型（5）.
                    viewBinding.typeCount.text = "业务类型（${it.data.size}）"
                }
            }.get()
    }

    private fun refreshPostType() {
        viewBinding.physiotherapyTechnician.isSelected = postType == 0
        viewBinding.courier.isSelected = postType == 1
        // The shop section is hidden only for courier, so it shows for post type 0.
        viewBinding.shopLayout.visibility = if (postType == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }


    inner class ShopAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bind_shop, list) {
        /**
         * Holds the position of the single selected row; it starts at 0, so the first row shows as
         * selected.
         */
        var index = 0
        override fun convert(holder: BaseViewHolder, item: String) {
            val container = holder.getView<BLConstraintLayout>(R.id.container)
            // A row shows as selected only when its position matches index.
            container.isSelected = index == holder.layoutPosition
            container.setOnClickListener {
                index = holder.layoutPosition
                // Rebinding every row clears the old row's selected state as the new one gains it.
                notifyDataSetChanged()
            }
        }
    }
}
