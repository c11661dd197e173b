/*
 * Shows an enterprise's verification and pre-stored water screen. It loads the water type list
 * once on create and reloads the company detail on every resume, then drives the layouts from the
 * returned status codes. getData fills entity and companyId and switches pairs of views depending
 * on whether name, sfz and num meet their checks. Those visibilities then act as flags that the
 * click handlers and submit read back to allow or block each step. getWaterPreList picks a default
 * water type and getWaterNum shows its count; submit and resubmit post to the server and call
 * getData again on a 200 result.
 */
package com.mi.drinking_water_user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseEnterpriseDetailEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseWaterPreNumEntity
import com.mi.common_ui.entity.BaseWaterPreTypeListEntity
import com.mi.common_ui.entity.EnterpriseDetailEntity
import com.mi.common_ui.entity.WaterPreTypeListEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.showSimpleDialog
import com.mi.common_ui.showSingleDialog
import com.mi.common_ui.toBaseEntity
import com.mi.drinking_water_user.databinding.ActivityEpswAuthenticationBinding
import com.tamsiree.rxkit.view.RxToast

class EnterprisePreStoredWaterAuthenticationActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityEpswAuthenticationBinding
    /**
     * Filled by getWaterPreList and read by the type dialog, whose returned index is a position in
     * this list.
     */
    private val waterPreTypeList = mutableListOf<WaterPreTypeListEntity>()
    /**
     * Assigned only in getData's success callback; handlers that read pkid, status or recStatus
     * use the last loaded company.
     */
    private lateinit var entity: EnterpriseDetailEntity
    /**
     * Set to the first list item on load and replaced by the dialog choice; getWaterNum sends its
     * goodsId.
     */
    private lateinit var waterPreType: WaterPreTypeListEntity
    /**
     * Passed to the dialog as the checked item and to EnterprisePreStoredWaterActivity as "index";
     * stays 0 until the user picks another type.
     */
    private var waterPreTypeIndex = 0
    /**
     * Copy of entity.pkid sent as "companyId"; it stays 0 until a detail load succeeds.
     */
    private var companyId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEpswAuthenticationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        // The type list loads once here, while the company detail loads in onResume, so the detail
        // refreshes after returning from any screen started below.
        getWaterPreList()

        viewBinding.accountTransfer.setOnClickListener {
            startActivity(Intent(this, AccountTransferActivity::class.java)
                .putExtra("pkid", entity.pkid))
        }
        viewBinding.subAccountManage.setOnClickListener {
            startActivity(Intent(this, SubAccountManageActivity::class.java))
        }
        viewBinding.enterpriseWaterText.setOnClickListener {
            showWaterTypeDialog()
        }
        viewBinding.enterpriseWaterIcon.setOnClickListener {
            showWaterTypeDialog()
        }
        // buyWater is gone when getData saw num below 50, for example 30, so this form opens only
        // once num reaches 50.
        viewBinding.infoBtn1.setOnClickListener {
            if (viewBinding.buyWater.visibility == View.GONE) {
                RxToast.error("请先去预购水")
                return@setOnClickListener
            }
            startActivity(Intent(this, EnterpriseCertificationActivity::class.java))
        }
        // infoBtn2 and infoBtn3 open the same form without checks.
        viewBinding.infoBtn2.setOnClickListener {
            startActivity(Intent(this, EnterpriseCertificationActivity::class.java))
        }
        viewBinding.infoBtn3.setOnClickListener {
            startActivity(Intent(this, EnterpriseCertificationActivity::class.java))
        }
        // Two gates in order: the same water check as infoBtn1, then infoBtn1 still visible, which
        // means getData found a blank name.
        viewBinding.certificateBtn1.setOnClickListener {
            if (viewBinding.buyWater.visibility == View.GONE) {
                RxToast.error("请先去预购水")
                return@setOnClickListener
            }
            if (viewBinding.infoBtn1.visibility == View.VISIBLE) {
                RxToast.error("请先完善企业信息!")
                return@setOnClickListener
            }
            startActivity(
                Intent(
                    this@EnterprisePreStoredWaterAuthenticationActivity,
                    EnterpriseUploadCertificateActivity::class.java
                ).putExtra("companyId", companyId)
            )
        }
        // Unlike certificateBtn1 these skip both checks and still pass companyId, which may be 0
        // before the first detail response.
        viewBinding.certificateBtn2.setOnClickListener {
            startActivity(
                Intent(
                    this@EnterprisePreStoredWaterAuthenticationActivity,
                    EnterpriseUploadCertificateActivity::class.java
                ).putExtra("companyId", companyId)
            )
        }
        viewBinding.certificateBtn3.setOnClickListener {
            startActivity(
                Intent(
                    this@EnterprisePreStoredWaterAuthenticationActivity,
                    EnterpriseUploadCertificateActivity::class.java
                ).putExtra("companyId", companyId)
            )
        }
        viewBinding.buyWater.setOnClickListener {
            startActivity(Intent(this, EnterprisePreStoredWaterActivity::class.java))
        }
        viewBinding.buyWater2.setOnClickListener {
            startActivity(Intent(this, EnterprisePreStoredWaterActivity::class.java))
        }
        viewBinding.exclusiveManager.setOnClickListener {
            startActivity(
                Intent(
                    this@EnterprisePreStoredWaterAuthenticationActivity,
                    ExclusiveManagerActivity::class.java
                ).putExtra("pkid", entity.pkid)
            )
        }
        // Passes the currently chosen water type index along with the purchase screen.
        viewBinding.companyWater.setOnClickListener {
            startActivity(
                Intent(
                    this@EnterprisePreStoredWaterAuthenticationActivity,
                    EnterprisePreStoredWaterActivity::class.java
                ).putExtra("index", waterPreTypeIndex)
            )
        }
        // First submission only when not yet submitted; otherwise resubmit
        viewBinding.ok.setOnClickListener {
            // entity is lateinit, so taps before the first detail response do nothing here.
            if (!::entity.isInitialized) return@setOnClickListener
            // Example: status 0 with recStatus 2 or 1 skips submit's client checks and goes
            // straight to resubmit.
            if (entity.status == 0 && entity.recStatus == 0) {
                submit()
            } else {
                resubmit()
            }
        }
        // Rejected: go back to the form instead of closing
        viewBinding.finish.setOnClickListener {
            if (entity.recStatus == 2) {
                viewBinding.layout1.makeVisible()
                viewBinding.layout2.makeGone()
            } else {
                // Any other recStatus, such as 3 while under review, closes the screen.
                finish()
            }
        }
    }

    private fun showWaterTypeDialog() {
        // Names are listed in waterPreTypeList order, so the chosen index selects the matching
        // entity; the label is rebuilt and the count refetched for its goodsId.
        showSingleDialog(waterPreTypeList.map { it.name }.toMutableList(), waterPreTypeIndex) {
            waterPreTypeIndex = it
            waterPreType = waterPreTypeList[it]
            viewBinding.enterpriseWaterText.text = "企业${waterPreType.name}（${waterPreType.unit}）"
            getWaterNum()
        }
    }

    private fun getWaterPreList() {
        // Cleared first so a repeated call does not duplicate types.
        waterPreTypeList.clear()
        ApiServiceClient.default("/water/goods/preList")
            .setOnResBean(BaseWaterPreTypeListEntity::class.java) {
                if (it.resultCode == 200) {
                    waterPreTypeList.addAll(it.data)
                    // The first returned type becomes the default, matching waterPreTypeIndex 0.
                    waterPreType = it.data.first()
                    viewBinding.enterpriseWaterText.text =
                        "企业${waterPreType.name}（${waterPreType.unit}）"
                    getWaterNum()
                }
            }.get()
    }

    private fun getWaterNum() {
        // goodsId goes as a URL parameter; a non-200 result leaves the previous number on screen.
        ApiServiceClient.form("/company/num/detail")
            .addUrlPara("goodsId", waterPreType.goodsId)
            .setOnResBean(BaseWaterPreNumEntity::class.java) {
                if (it.resultCode == 200) {
                    viewBinding.num.text = it.data.num.toString()
                }
            }.get()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up changes made in the screens this one starts.
        getData()
    }

    private fun getData() {
        ApiServiceClient.default("/company/company/detail")
            .setOnResBean(BaseEnterpriseDetailEntity::class.java) {
                if (it.resultCode == 200) {
                    entity = it.data
                    companyId = it.data.pkid
                    // Each of the three pairs leaves exactly one view visible, and other code
                    // reads them as flags: infoBtn2 means a name is set, certificateBtn2 means sfz
                    // is set, buyWater means num is at least 50. For example, num 49 shows
                    // buyWater2 and hides buyWater.
                    if(!entity.name.isNullOrBlank()){
                        viewBinding.infoBtn1.makeGone()
                        viewBinding.infoBtn2.makeVisible()
                    }else{
                        viewBinding.infoBtn1.makeVisible()
                        viewBinding.infoBtn2.makeGone()
                    }
                    if(!entity.sfz.isNullOrBlank()){
                        viewBinding.certificateBtn1.makeGone()
                        viewBinding.certificateBtn2.makeVisible()
                    }else{
                        viewBinding.certificateBtn1.makeVisible()
                        viewBinding.certificateBtn2.makeGone()
                    }
                    if(entity.num >= 50){
                        viewBinding.buyWater.makeVisible()
                        viewBinding.buyWater2.makeGone()
                    }else{
                        viewBinding.buyWater.makeGone()
                        viewBinding.buyWater2.makeVisible()
                    }
                    viewBinding.account.text = it.data.account
                    viewBinding.name.text = entity.name
                    // Under status 0 the layout follows recStatus, and a value outside 0 to 3
                    // leaves layouts unchanged; a status other than 0 or 1 changes no layout at
                    // all.
                    if (entity.status == 0) {
                        when (entity.recStatus) {
                            0 -> {
                                viewBinding.layout1.makeVisible()
                                viewBinding.layout2.makeGone()
                                viewBinding.layout3.makeGone()
                                viewBinding.actionBarTitle.text = "企业认证"
                            }
                            // Rejected: show the reason
                            2 -> {
                                viewBinding.layout1.makeGone()
                                viewBinding.layout2.makeVisible()
                                viewBinding.layout3.makeGone()
                                viewBinding.title.text = "拒绝原因: ${it.data.checkRemark}"
                                viewBinding.finish.text = "重新认证"
                                viewBinding.actionBarTitle.text = ""
                            }
                            // Under review
                            3 -> {
                                viewBinding.layout1.makeGone()
                                viewBinding.layout2.makeVisible()
                                viewBinding.layout3.makeGone()
                                viewBinding.title.text = "审核中，请您耐心等待"
                                viewBinding.actionBarTitle.text = ""
                            }
                            // recStatus 1 shows the same form as 0, but the ok button then routes
                            // to resubmit because recStatus is not 0.
                            1 -> {
                                viewBinding.layout1.makeVisible()
                                viewBinding.layout2.makeGone()
                                viewBinding.layout3.makeGone()
                                viewBinding.actionBarTitle.text = "企业认证"
                            }
                        }
                    } else if (entity.status == 1) {
                        viewBinding.layout1.makeGone()
                        viewBinding.layout2.makeGone()
                        viewBinding.layout3.makeVisible()
                        // Overwrites the per-type count from getWaterNum, so whichever of the two
                        // responses arrives last decides what num shows.
                        viewBinding.num.text = entity.num.toString()

                        // Here a rejection offers a dialog whose button calls resubmit directly
                        // instead of reopening the form.
                        if (entity.recStatus == 2) {
                            showSimpleDialog(
                                "审核失败",
                                "拒绝原因：${entity.checkRemark}",
                                "重新认证"
                            ) {
                                resubmit()
                            }
                        }
                    }
                }
            }.get()
    }

    private fun submit() {
        // These three checks read the flags set by getData, in order, and the first failure toasts
        // and stops; for example, a filled name with blank sfz stops at the second check.
        if (viewBinding.infoBtn2.visibility == View.GONE) {
            RxToast.error("请先上传企业信息相关资料")
            return
        }
        if (viewBinding.certificateBtn2.visibility == View.GONE) {
            RxToast.error("请先上传证件证明相关资料")
            return
        }
        if (viewBinding.buyWater.visibility == View.GONE) {
            RxToast.error("请先去预购水")
            return
        }
        // Posts without parameters; on 200 getData reloads so the layout follows the new status,
        // otherwise the server message, or an empty string, is toasted.
        ApiServiceClient.default("/company/company/submit")
            .setOnResMapper {
                val result: BaseResultEntity<Any> = it.toBaseEntity()
                if (result.resultCode == 200) {
                    RxToast.success("提交成功!")
                    getData()
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.post()
    }

    private fun resubmit() {
        // Same response handling as submit but with no client-side checks before posting.
        ApiServiceClient.default("/company/company/resave")
            .setOnResMapper {
                val result: BaseResultEntity<Any> = it.toBaseEntity()
                if (result.resultCode == 200) {
                    RxToast.success("提交成功!")
                    getData()
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.post()
    }

    private fun getCompanyStatus() {
        // Sends isFirst as false in the URL; a 200 result does nothing and any other code toasts
        // the message field.
        ApiServiceClient.default("/company/company/status")
            .addUrlPara("isFirst", false)
            .setOnResMapper {
                if (it.getInt("resultCode") == 200) {
                } else {
                    RxToast.error(it.getString("message") ?: "")
                }
            }.get()
    }

}
