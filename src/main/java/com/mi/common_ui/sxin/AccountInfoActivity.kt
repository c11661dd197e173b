/*
 * Lets the user view and edit a credit account profile: name, birth year, ID card number and
 * settlement cycle. Each time the screen resumes, it fetches the saved profile from the detail
 * endpoint and fills the form. The picker dialogs write straight into the form and the settleType
 * field. Tapping ok checks the required fields and posts the form as JSON, closing the screen once
 * the server answers 200. The selector, the loaded data and the save request all share the
 * settleType index, so it must follow the order of settleTypeList.
 */
package com.mi.common_ui.sxin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityAccountInfoBinding
import com.mi.common_ui.entity.BaseCreditDetailEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.showSingleIndexSelector
import com.mi.common_ui.showYearDialog
import com.mi.common_ui.toBaseEntity
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast

class AccountInfoActivity : AppCompatActivity() {
    lateinit var viewBinding: ActivityAccountInfoBinding
    /**
     * The position in this list is the settleType code: indexes 0, 1 and 2 are what is saved and
     * read back, so reordering entries changes what stored values mean.
     */
    val settleTypeList = mutableListOf("月付", "季付", "半年付")
    /**
     * Starts at -1 until a cycle is picked or loaded; save checks the settleType view's text, not
     * this value.
     */
    var settleType: Int = -1
    private var pkid: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAccountInfoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)

        viewBinding.dateBirthLayout.setOnClickListener {
            RxKeyboardTool.hideSoftInput(this)
            // The year picked here is later given a time suffix in save.
            showYearDialog(this) {
                viewBinding.dateBirth.text = it
            }
        }

        viewBinding.settleTypeLayout.setOnClickListener {
            RxKeyboardTool.hideSoftInput(this)
            showSingleIndexSelector(
                this,
                settleTypeList
            ) {
                settleType = it
                viewBinding.settleType.setText(settleTypeList[it])
            }
        }

        viewBinding.ok.setOnClickListener {
            save()
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refreshes the form each time the screen returns to
        // the foreground, which overwrites any unsaved edits.
        getData()
    }

    private fun getData() {
        ApiServiceClient.default("/credit/user/detail")
            .setOnResBean(BaseCreditDetailEntity::class.java) {
                if (it.resultCode == 200) {
                    // A blank uname is treated as no saved profile, so the form is left as it is.
                    if (!it.data.uname.isNullOrBlank()) {
                        viewBinding.nameEdit.setText(it.data.uname)
                        // Saved with its time (save appends " 00:00:00"); the form shows the picked year alone.
                        viewBinding.dateBirth.setText(it.data.birthday?.substringBefore(" "))
                        viewBinding.idCardEdit.setText(it.data.idcard)
                        // The server's settleType is used directly as an index into
                        // settleTypeList.
                        viewBinding.settleType.setText(settleTypeList[it.data.settleType])
                        settleType = it.data.settleType
                    }

                } else {
                    RxToast.error(it.message)
                }
            }.get()

    }

    private fun save() {
        RxKeyboardTool.hideSoftInput(this)
        if (viewBinding.nameEdit.text.isBlank()) {
            RxToast.error("请填写真实姓名!")
            return
        }

        if (viewBinding.idCardEdit.text.isBlank()) {
            RxToast.error("请填写身份证号!")
            return
        }

        if (viewBinding.settleType.text.isBlank()) {
            RxToast.error("请选择结账周期!")
            return
        }

        ApiServiceClient.json("/credit/user/save")
            .addBodyPara(
                "birthday",
                if (viewBinding.dateBirth.text.isNotBlank()) "${viewBinding.dateBirth.text} 00:00:00" else null
            )
            .addBodyPara("idcard", viewBinding.idCardEdit.text.toString())
            .addBodyPara("settleType", settleType)
            .addBodyPara("uname", viewBinding.nameEdit.text.toString())
            .addBodyPara("userid", Constant.loginResult?.user?.pkid)
            .setOnResMapper {
                val result = it.toBaseEntity()
                if (result.resultCode == 200) {
                    RxToast.success("保存信息成功!")
                    finish()
                } else {
                    // A missing message shows an empty error toast.
                    RxToast.error(result.message ?: "")
                }
            }.post()
    }
}
