/*
 * Shows the user's credit account screen. Each time the screen resumes, it fetches the credit
 * detail from the server. It then switches layouts, labels and buttons according to the returned
 * status. getData is the only place that writes that view state and the entity field, and both
 * onResume and a successful submit call it. The finish button and submit both read state left by
 * the last getData response, so their behaviour depends on a detail response having arrived.
 */
package com.mi.common_ui.sxin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.identity.platform.api.IdentityPlatform
import com.aliyun.identity.platform.api.IdentityResponse
import com.ejlchina.data.TypeRef
import com.google.gson.Gson
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivitySxinBinding
import com.mi.common_ui.entity.AliAuthEntity
import com.mi.common_ui.entity.BaseCreditDetailEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.toBaseEntity
import com.tamsiree.rxkit.view.RxToast

class SxinActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivitySxinBinding
    /**
     * Assigned only by a successful detail response in getData. Until then it stays uninitialized,
     * which is why the finish handler checks isInitialized.
     */
    private lateinit var entity: BaseCreditDetailEntity
    /**
     * Holds the layout's original button text so getData can restore it. Without this, the status
     * 2 branch's retry label would remain after a later refresh with another status.
     */
    private var finishLabel: CharSequence = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySxinBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        finishLabel = viewBinding.finish.text
        initSystemBar(viewBinding.titleBar)
        viewBinding.apply {
            billDetail.setOnClickListener {
                startActivity(Intent(this@SxinActivity, SxinBillDetailsActivity::class.java))
            }
            // Both account buttons open the same screen. getData shows exactly one of them,
            // depending on whether uname is blank.
            accountBtn1.setOnClickListener {
                startActivity(Intent(this@SxinActivity, AccountInfoActivity::class.java))
            }
            accountBtn2.setOnClickListener {
                startActivity(Intent(this@SxinActivity, AccountInfoActivity::class.java))
            }
            certificateBtn1.setOnClickListener {
                startActivity(Intent(this@SxinActivity, ProofCertificateActivity::class.java))
            }

            // Shown when sfz is blank. It first asks the server to initialise a verification using
            // the device meta info, then starts face verification with the certify id from that
            // response.
            certificateBtn2.setOnClickListener {
                val metaInfo: String = IdentityPlatform.getMetaInfo(this@SxinActivity)
                ApiServiceClient.json("/other/smartVerify/init")
                    .addBodyPara("certType", "IDENTITY_CARD")
                    .addBodyPara("metaInfo", metaInfo)
                    .addBodyPara("mobile", Constant.loginResult?.user?.phone)
                    .addBodyPara("mode", "MARKET_SAFE")
                    .addBodyPara("ocr", "T")
                    .addBodyPara("outerOrderNo", "TechnicianCertification")
                    .addBodyPara("sceneId", "3827001")
                    .setOnResBean(object:TypeRef<BaseResultEntity<AliAuthEntity>>(){}){
                        // Only resultCode 200 counts as success. Any other code shows the server
                        // message, or an empty toast when the message is null.
                        if(it.resultCode == 200){
                            val entity = it.data
                            IdentityPlatform.getInstance().faceVerify(entity.ResultObject.CertifyId, null)
                            { identityResponse: IdentityResponse ->
                                if (1000 == identityResponse.code) {
                                    // 1000 is the only response code handled as a pass. The OCR
                                    // info is serialised with Gson and sent as the authJson extra
                                    // to the certificate screen.
                                    RxToast.success("认证通过")
                                    //这意味着认证通过了 你可以拿到ocr信息 并且传递给商信用
                                    startActivity(Intent(this@SxinActivity,ProofCertificateActivity::class.java).putExtra("authJson",Gson().toJson(identityResponse.ocrInfo)))
                                } else {
                                    // The failure toast embeds the code and message, for example
                                    // "[code]message".
                                    RxToast.error("认证失败([${identityResponse.code}]${identityResponse.message})")
                                }
                                true
                            }

                        }else{
                            RxToast.error(it.message?:"")
                        }
                    }
                    .post()
            }
            finish.setOnClickListener {
                // After a status 2 response, a tap returns to layout1 instead of closing. In every
                // other case, including before any detail has loaded, the activity finishes.
                if(::entity.isInitialized && entity.data.status == 2){
                    layout1.makeVisible()
                    layout2.makeGone()
                }else{
                    finish()
                }
            }
            ok.setOnClickListener {
                submit()
            }
        }
    }

    private fun submit(){
        // accountBtn1 is gone only when the last detail had a blank uname, and certificateBtn1
        // only when sfz was blank. Before any detail arrives, visibility is whatever the layout
        // declares.
        if(viewBinding.accountBtn1.visibility == View.GONE){
            RxToast.error("请先上传账户信息相关资料")
            return
        }
        if(viewBinding.certificateBtn1.visibility == View.GONE){
            RxToast.error("请先上传证件证明相关资料")
            return
        }
        ApiServiceClient.default_("/credit/user/submit")
            .setOnResMapper {
                val entity = it.toBaseEntity<Any>()
                if(entity.resultCode == 200){
                    RxToast.success("提交成功!")
                    // Refreshes after a successful submit so the new status and labels appear.
                    getData()
                }else{
                    RxToast.error(entity.message?:"")
                }
            }.post()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up changes made in the account and certificate screens
        // opened from here.
        getData()
    }

    private fun getData(){
        ApiServiceClient.default_("/credit/user/detail")
            .setOnResBean(BaseCreditDetailEntity::class.java){
                if(it.resultCode == 200){
                    // The branches below override this label for statuses 2 and 3.
                    viewBinding.status.text = if(it.data.status == 1) "已认证" else "未认证"
                    entity = it
                    // Restored before branching so that only the status 2 branch shows the retry
                    // text.
                    viewBinding.finish.text = finishLabel
                    // Status 1 shows the account number and the bill detail entry. Status 2 shows
                    // layout2 with the refuse reason and the score. Status 3 shows layout2 with
                    // the review message. Any other value shows the score in layout1.
                    if(it.data.status == 1){
                        viewBinding.status.text = "已认证"
                        viewBinding.actionTitle.text = "商信账户"
                        viewBinding.layout1.makeVisible()
                        viewBinding.layout2.makeGone()
                        viewBinding.billDetailLayout.makeVisible()
                        viewBinding.text1.text = "账号"
                        viewBinding.text2.text = it.data.account.toString()
                    }else if(it.data.status == 2){
                        viewBinding.status.text = "认证失败"
                        viewBinding.actionTitle.text = ""
                        viewBinding.layout1.makeGone()
                        viewBinding.layout2.makeVisible()
                        viewBinding.name.text = it.data.uname
                        viewBinding.title.text = "拒绝原因: ${it.data.refuseReason}"
                        viewBinding.actionTitle.text = "商信账户"
                        viewBinding.billDetailLayout.makeGone()
                        viewBinding.text1.text = "信用积分"
                        viewBinding.text2.text = "${it.data.score}分"
                        viewBinding.finish.text = "重新认证"
                    }else if(it.data.status == 3){
                        // This branch leaves billDetailLayout, text1 and text2 as they were, so
                        // they keep whatever an earlier response or the layout set.
                        viewBinding.status.text = "认证中"
                        viewBinding.actionTitle.text = ""
                        viewBinding.layout1.makeGone()
                        viewBinding.layout2.makeVisible()
                        viewBinding.name.text = it.data.uname
                        viewBinding.title.text = "审核中，请您耐心等待"
                    }else{
                        viewBinding.actionTitle.text = "商信账户"
                        viewBinding.billDetailLayout.makeGone()
                        viewBinding.layout1.makeVisible()
                        viewBinding.text1.text = "信用积分"
                        viewBinding.text2.text = "${it.data.score}分"
                    }
                    // A null or blank uname hides accountBtn1, which makes submit refuse until
                    // account info exists.
                    if(it.data.uname.isNullOrBlank()){
                        viewBinding.accountBtn1.makeGone()
                        viewBinding.accountBtn2.makeVisible()
                    }else{
                        viewBinding.accountBtn1.makeVisible()
                        viewBinding.accountBtn2.makeGone()
                    }


                    // The same rule applies to sfz: blank hides certificateBtn1 and offers the
                    // face verification button instead.
                    if(it.data.sfz.isNullOrBlank()){
                        viewBinding.certificateBtn1.makeGone()
                        viewBinding.certificateBtn2.makeVisible()
                    }else{
                        viewBinding.certificateBtn1.makeVisible()
                        viewBinding.certificateBtn2.makeGone()
                    }
                }else{
                    RxToast.error(it.message)
                }
            }
            .get()
    }
}
