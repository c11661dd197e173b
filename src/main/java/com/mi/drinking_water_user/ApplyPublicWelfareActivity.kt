/*
 * Runs the screen where the user asks to donate barrels from their welfare account. The user picks
 * a count, a welfare target from a server list, and an assistant from a child screen, then the
 * form is posted as JSON. onCreate wires the controls and loads the target list once, while
 * onResume refreshes the account balance each time the screen returns. The click handlers and
 * network callbacks share the count, balance, target index and id, and the chosen assistant.
 */
package com.mi.drinking_water_user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.Mapper
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseWelfareDetailEntity
import com.mi.common_ui.entity.BaseWelfareTargetListEntity
import com.mi.common_ui.entity.CustomerServiceEntity
import com.mi.common_ui.entity.WelfareTargetEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.showWelfareTargetDialog
import com.mi.common_ui.toBaseEntity
import com.mi.drinking_water_user.databinding.ActivityApplyPublicWelfareBinding
import com.tamsiree.rxkit.view.RxToast

class ApplyPublicWelfareActivity : AppCompatActivity() {

    //region 根控件
    lateinit var viewBinding: ActivityApplyPublicWelfareBinding
    //endregion

    //region 参数
    private var num = 1
    private var customerServiceEntity : CustomerServiceEntity? = null
    /**
     * Upper bound for num; it stays 0 until getDetail succeeds, so the add button does nothing
     * before then.
     */
    private var welfareNum = 0
    val welfareTargetList = mutableListOf<WelfareTargetEntity>()
    var welfareTargetIndex = 0
    var welfareTargetId:Long = 0
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityApplyPublicWelfareBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        viewBinding.num.text = num.toString()
        viewBinding.add.setOnClickListener {
            // With welfareNum 3 and num already 3, tapping add leaves num at 3.
            if(num < welfareNum) {
                num++
                viewBinding.num.text = num.toString()
            }
        }
        viewBinding.minus.setOnClickListener {
            // num never drops below its starting value of 1.
            if(num > 1) {
                num--
                viewBinding.num.text = num.toString()
            }
        }
        viewBinding.welfareGoalLayout.setOnClickListener {
            // Names keep the list's order, so the index the dialog returns points at the same
            // entry in welfareTargetList.
            val list = welfareTargetList.map {
                it.name
            }.toMutableList()
            showWelfareTargetDialog(this, list, welfareTargetIndex) {
                welfareTargetIndex = it
                viewBinding.welfareGoal.setText(welfareTargetList[it].name)
                welfareTargetId = welfareTargetList[it].pkid
            }
        }
        // The launcher is registered during onCreate because result callers must be registered
        // before the activity is started.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val serializableExtra = result.data?.getSerializableExtra("entity")
                // The returned entity fills the name and phone views, and welfareDonateSubmit
                // checks the name view before it submits.
                customerServiceEntity = serializableExtra as CustomerServiceEntity
                viewBinding.name.text =  customerServiceEntity!!.name
                viewBinding.phone.text =  customerServiceEntity!!.phone
            }
        }
        viewBinding.assistantLayout.setOnClickListener {
            var intent = Intent(this, LoveAssistantActivity::class.java)
            launcher.launch(intent)
        }
        viewBinding.okBtn.setOnClickListener {
            welfareDonateSubmit()
        }
        getWelfareTarget()
    }

    //region 生命周期
    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so the balance and cap stay current, for example after coming
        // back from the assistant picker.
        getDetail()
    }
    //endregion

    //region 网络请求
    private fun getDetail(){
        ApiServiceClient.default("/welfare/account/detail").setOnResBean (
            BaseWelfareDetailEntity::class.java,
            {
                // Any other result code leaves the previous welfareNum and displayed value
                // unchanged.
                if (it.resultCode == 200){
                    welfareNum = it.data.welfareNum
                    viewBinding.num2.text = it.data.welfareNum.toString()
                }
            }).get()
    }

    private fun getWelfareTarget(){
        // Cleared first; it is refilled only on a 200 response with non-empty data, and otherwise
        // the dialog shows no targets.
        welfareTargetList.clear()
        ApiServiceClient.default("/sys/dict-data/welfareTarget").setOnResBean(
            BaseWelfareTargetListEntity::class.java, {
                if (it.resultCode == 200){
                    val data = it.data
                    if (data != null && data.isNotEmpty()){
                        welfareTargetList.addAll(data)
                    }
                }
            }).get()
    }

    /** 提交爱心桶捐赠申请 */
    private fun welfareDonateSubmit() {
        // Both checks read the visible text, not the stored fields, so an empty target or
        // assistant name blocks submission.
        if (viewBinding.welfareGoal.text.isBlank()){
            RxToast.error("请选择公益目标")
            return
        }
        if (viewBinding.name.text.isBlank()){
            RxToast.error("请选择爱心助手")
            return
        }
        ApiServiceClient.json("/welfare/donate/submit")
            .addBodyPara("assistantAccount", customerServiceEntity?.phone)
            .addBodyPara("assistantIsAgent", if (customerServiceEntity?.serviceType == 1) 0 else 1)
            .addBodyPara("assistantName", customerServiceEntity?.name)
            .addBodyPara("assistantUserid", customerServiceEntity?.pkid)
            .addBodyPara("barrelNum", num)
            .addBodyPara("remark", "")
            .addBodyPara("welfareTarget", viewBinding.welfareGoal.text.toString())
            .addBodyPara("welfareTargetId", welfareTargetId)
            .setOnResMapper { mapper: Mapper? ->
                val baseEntity = mapper!!.toBaseEntity<Any>()
                if (baseEntity.resultCode == 200) {
                    RxToast.success("提交成功!")
                } else {
                    // A failure with no message shows an empty toast; neither outcome resets the
                    // form.
                    RxToast.error(baseEntity.message ?: "")
                }
            }.post()
    }
    //endregion
}
