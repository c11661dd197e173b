/*
 * Lets the user create or edit an invoice head (the company or personal billing details) and sends
 * it to the server. An optional invoice passed in the starting intent, or one picked from
 * InvoiceHeadActivity, pre-fills the form through initData. It also updates pkid, which decides
 * whether a head id is sent. When the intent carries order ids, submitting posts the head together
 * with those orders to /invoice/order/save. Otherwise only the head is posted to
 * /user/invoice/save. Both paths run the same field checks first and close the screen when the
 * server returns code 200.
 */
package com.mi.common_ui.invoice

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityNewInvoiceHeadBinding
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.InvoiceEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.isMobile
import com.mi.common_ui.toBaseEntity
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast

class NewInvoiceHeadActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityNewInvoiceHeadBinding
    /**
     * Id of the invoice head being edited. It stays 0 for a new head, and both submit paths then
     * send null as pkid instead of 0.
     */
    private var pkid:Long = 0

    /**
     * Filled once in init from the "orderId" string-list extra. Whether it is empty decides which
     * endpoint the submit button uses.
     */
    private val orderIds = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityNewInvoiceHeadBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        // init must run before initData so that its plain and enterprise defaults are overwritten
        // by a passed-in invoice, not the other way round.
        init()

        // A missing "invoice" extra gives null, and the form keeps the defaults set by init.
        val invoice: InvoiceEntity? = intent.getSerializableExtra("invoice") as InvoiceEntity?
        invoice?.let {
            initData(it)
        }

        // Called from onCreate because the Activity Result API requires launchers to be registered
        // before the activity reaches the started state.
        selectInvoiceHead()

        // With order ids the invoice is issued for those orders, otherwise only the head is saved
        viewBinding.submit.setOnClickListener {
            if (orderIds.isNotEmpty()) {
                writeReceipt()
            }else {
                submit()
            }
        }
    }

    private fun selectInvoiceHead() {

        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
                viewBinding.taxNoEdit.setText("")
                if (result.resultCode == RESULT_OK && result.data != null) {
                    val invoice: InvoiceEntity? =
                        result.data?.getSerializableExtra("invoice") as InvoiceEntity?
                    initData(invoice!!)
                }
            }


        viewBinding.selectInvoiceHead.setOnClickListener {

            launcher.launch(
                Intent(
                    this,
                    InvoiceHeadActivity::class.java
                ).putExtra("isSelect", true)
            )

        }
    }

    /**
     * Maps the stored codes onto the form: invoiceType 0 means plain and 1 means VAT, and billType
     * 0 means enterprise and 1 means individual. For example, billType 1 checks individual, uses
     * the shorter labels and hides the tax number row. A code other than 0 or 1 leaves both
     * buttons of that pair unchecked.
     */
    private fun initData(invoice: InvoiceEntity) {
        pkid = invoice.pkid
        viewBinding.plainInvoice.isChecked = invoice.invoiceType == 0
        viewBinding.valueAddedTaxInvoice.isChecked = invoice.invoiceType == 1
        viewBinding.enterprise.isChecked = invoice.billType == 0
        viewBinding.individual.isChecked = invoice.billType == 1
        // The listener registered in init only fires when the enterprise check actually changes,
        // so the labels are set here as well.
        if (invoice.billType == 0) {
            viewBinding.nameTitle.setText("公司名称")
            viewBinding.bankTitle.setText("公司开户行")
            viewBinding.taxNoLayout.makeVisible()
        } else {
            viewBinding.nameTitle.setText("名称")
            viewBinding.bankTitle.setText("开户行")
            viewBinding.taxNoLayout.makeGone()
        }
        viewBinding.nameEdit.setText(invoice.name)
        viewBinding.taxNoEdit.setText(invoice.taxNo)
        viewBinding.bankEdit.setText(invoice.bank)
        viewBinding.accountEdit.setText(invoice.account)
        viewBinding.phone.setText(invoice.phone)
        viewBinding.email.setText(invoice.email)
        viewBinding.remark.setText(invoice.remark)
        viewBinding.isDefault.isChecked = invoice.isDefault == 1
    }

    private fun init() {
        val list = intent.getStringArrayListExtra("orderId")
        if (list != null) {
            orderIds.addAll(list)
        }
        // These defaults match the billType 0 branch of initData, so a blank form starts as a
        // plain enterprise invoice with the tax number row shown.
        viewBinding.plainInvoice.isChecked = true
        viewBinding.enterprise.isChecked = true
        viewBinding.nameTitle.setText("公司名称")
        viewBinding.bankTitle.setText("公司开户行")
        viewBinding.taxNoLayout.makeVisible()
        // Only the enterprise button is observed, so every switch between enterprise and
        // individual is handled through its checked state.
        viewBinding.enterprise.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewBinding.nameTitle.setText("公司名称")
                viewBinding.bankTitle.setText("公司开户行")
                viewBinding.taxNoLayout.makeVisible()
            } else {
                viewBinding.nameTitle.setText("名称")
                viewBinding.bankTitle.setText("开户行")
                viewBinding.taxNoLayout.makeGone()
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failing one shows an error toast and stops. A tax
     * number is required only for enterprise heads, and the mobile format is checked only after
     * the phone field is known to be non-blank.
     */
    private fun submit() {
        RxKeyboardTool.hideSoftInput(this)
        if (viewBinding.nameEdit.text.isBlank()) {
            RxToast.error("请填写名称!")
            return
        }
        if (viewBinding.enterprise.isChecked) {
            if (viewBinding.taxNoEdit.text.isBlank()) {
                RxToast.error("请填写公司税号!")
                return
            }
        }
        if (viewBinding.phone.text.isBlank()) {
            RxToast.error("请填写联系电话!")
            return
        }
        if (!viewBinding.phone.text.toString().isMobile()) {
            RxToast.error("手机号格式不正确!")
            return
        }
        if (viewBinding.email.text.isBlank()) {
            RxToast.error("请填写邮箱账号!")
            return
        }
        // billType and invoiceType are derived from the single button of each pair: for example,
        // with individual and VAT selected, enterprise and plain are unchecked, so 1 and 1 are
        // sent. taxNo is sent even while its row is hidden.
        ApiServiceClient.json("/user/invoice/save")
            .addBodyPara("account", viewBinding.accountEdit.text.toString())
            .addBodyPara("bank", viewBinding.bankEdit.text.toString())
            .addBodyPara("billType", if (viewBinding.enterprise.isChecked) 0 else 1)
            .addBodyPara("email", viewBinding.email.text.toString())
            .addBodyPara("invoiceType", if (viewBinding.plainInvoice.isChecked) 0 else 1)
            .addBodyPara("phone", viewBinding.phone.text.toString())
            .addBodyPara("isDefault", if (viewBinding.isDefault.isChecked) 1 else 0)
            .addBodyPara("name", viewBinding.nameEdit.text.toString())
            .addBodyPara("remark", viewBinding.remark.text.toString())
            .addBodyPara("taxNo", viewBinding.taxNoEdit.text.toString())
            .addBodyPara("userid", Constant.loginResult?.user?.pkid)
            .addBodyPara("pkid", if (pkid == 0L) null else pkid )
            .setOnResMapper {
                // Only resultCode 200 counts as success and closes the screen; any other code
                // shows the server message, or an empty toast when the message is null.
                val resultEntity: BaseResultEntity<Any> = it.toBaseEntity()
                if (resultEntity.resultCode == 200) {
                    RxToast.success("提交成功!")
                    finish()
                } else {
                    RxToast.error(resultEntity.message ?: "")
                }
            }
            .post()


    }

    /**
     * Uses the same checks as submit. The head fields are nested in a map under "userInvoice" and
     * sent alongside the order id list, rather than as top-level body fields.
     */
    private fun writeReceipt() {
        RxKeyboardTool.hideSoftInput(this)
        if (viewBinding.nameEdit.text.isBlank()) {
            RxToast.error("请填写名称!")
            return
        }
        if (viewBinding.enterprise.isChecked) {
            if (viewBinding.taxNoEdit.text.isBlank()) {
                RxToast.error("请填写公司税号!")
                return
            }
        }
        if (viewBinding.phone.text.isBlank()) {
            RxToast.error("请填写联系电话!")
            return
        }
        if (!viewBinding.phone.text.toString().isMobile()) {
            RxToast.error("手机号格式不正确!")
            return
        }
        if (viewBinding.email.text.isBlank()) {
            RxToast.error("请填写邮箱账号!")
            return
        }
        val map = mutableMapOf<String, Any?>()
        map["account"] = viewBinding.accountEdit.text.toString()
        map["bank"] = viewBinding.bankEdit.text.toString()
        map["billType"] = if (viewBinding.enterprise.isChecked) 0 else 1
        map["email"] = viewBinding.email.text.toString()
        map["invoiceType"] = if (viewBinding.plainInvoice.isChecked) 0 else 1
        map["phone"] = viewBinding.phone.text.toString()
        map["isDefault"] = if (viewBinding.isDefault.isChecked) 1 else 0
        map["name"] = viewBinding.nameEdit.text.toString()
        map["remark"] = viewBinding.remark.text.toString()
        map["taxNo"] = viewBinding.taxNoEdit.text.toString()
        map["userid"] = Constant.loginResult?.user?.pkid
        map["pkid"] = if (pkid == 0L) null else pkid
        // The order ids are sent as the list taken from the intent, in their original order.
        ApiServiceClient.json("/invoice/order/save")
            .addBodyPara("invoiceOrderIds", orderIds)
            .addBodyPara("userInvoice", map)
            .setOnResMapper {
                val resultEntity: BaseResultEntity<Any> = it.toBaseEntity()
                if (resultEntity.resultCode == 200) {
                    RxToast.success("提交成功!")
                    finish()
                } else {
                    RxToast.error(resultEntity.message ?: "")
                }
            }
            .post()


    }


}
