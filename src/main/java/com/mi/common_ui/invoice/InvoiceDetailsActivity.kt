/*
 * Shows the details of one invoice header, fetched by the id extra each time the screen resumes,
 * so changes made on another screen appear on return. onCreate inflates the binding, which
 * getData's callback needs when it fills the views. billType picks company or personal labels and
 * shows or hides the tax number row.
 */
package com.mi.common_ui.invoice

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityInvoiceDetailsBinding
import com.mi.common_ui.entity.BaseInvoiceEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.tamsiree.rxkit.view.RxToast

class InvoiceDetailsActivity : AppCompatActivity(){

    private lateinit var viewBinding: ActivityInvoiceDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInvoiceDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this,viewBinding.titleBar)
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    @SuppressLint("SetTextI18n")
    private fun getData(){
        // If the intent has no id extra, the request sends 0.
        ApiServiceClient.form("/user/invoice/detail")
            .addUrlPara("id",intent.getLongExtra("id",0L))
            .setOnResBean(BaseInvoiceEntity::class.java) {
                // The views are filled only for resultCode 200. Any other code shows the server
                // message, or an empty toast when the message is null.
                if (it.resultCode == 200){
                    val invoice = it.data
                    // billType 0 gets the company labels and shows the tax number. Every other
                    // value gets the plain labels and hides that row.
                    if (invoice.billType == 0) {
                        viewBinding.nameTitle.text = "公司名称"
                        viewBinding.bankTitle.text = "公司开户行"
                        viewBinding.taxNoLayout.makeVisible()
                    } else {
                        viewBinding.nameTitle.text = "名称"
                        viewBinding.bankTitle.text = "开户行"
                        viewBinding.taxNoLayout.makeGone()
                    }
                    // invoiceType 0 shows as an ordinary invoice, and every other value as a VAT
                    // special invoice.
                    viewBinding.invoiceType.text = if (invoice.invoiceType == 0) "普通发票" else "增值税专用发票"
                    viewBinding.name.text = invoice.name
                    viewBinding.taxNo.text = invoice.taxNo
                    viewBinding.bank.text = invoice.bank
                    viewBinding.account.text = invoice.account
                    viewBinding.phone.text = invoice.phone
                    viewBinding.email.text = invoice.email
                    viewBinding.remark.text = invoice.remark
                }else{
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }
}
