/*
 * Lets the user create or edit one delivery address and send it to the server. A nonzero "pkid"
 * extra marks an existing address. Its detail is fetched to fill the form, and the delete button
 * is shown. With zero, the form keeps its defaults. Choosing a location in SearchAddressActivity
 * returns an Address whose text and coordinates replace the current ones. Save checks the fields
 * in order and stops at the first failure, then posts them. Save and delete close the screen only
 * when the server answers 200.
 */
package com.mi.common_ui.delivery_address

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityEditAddressBinding
import com.mi.common_ui.entity.Address
import com.mi.common_ui.entity.BaseAddressEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.isMobile
import com.mi.common_ui.makeVisible
import com.mi.common_ui.toBaseEntity
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast

class EditAddressActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityEditAddressBinding;
    /**
     * Zero means a new address: no detail is loaded, delete stays hidden, and save sends pkid as
     * null.
     */
    private var pkid: Long = 0                              //地址id
    /**
     * Set only by the loaded detail or a picked address; if neither happens, 0.0 is posted for
     * both.
     */
    private var lat: Double = 0.0;                           //经纬度
    private var lon: Double = 0.0;                           //经纬度


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        viewBinding = ActivityEditAddressBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        getData()
        // Defaults for a new address; for an existing one the detail callback sets these same
        // switches from the server data.
        viewBinding.male.isChecked = true;
        viewBinding.home.isChecked = true;
        viewBinding.isDefault.isChecked = true;

        // 选择地址
        val locationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK && null != result.data) {
                    // The picked result must carry an Address under "address"; the cast throws if
                    // another type comes back.
                    var adr = result.data!!.getSerializableExtra("address") as Address;
                    viewBinding.address.setText(adr.curAddress)
                    // A picked address replaces the loaded coordinates.
                    lat = adr.latitude
                    lon = adr.longitude
                }
            }
        // 选择地址(end)
        viewBinding.address.setOnClickListener {
            var intent = Intent(this, SearchAddressActivity::class.java);
            locationLauncher.launch(intent)
        }

        viewBinding.save.setOnClickListener {
            submit()
        }
        viewBinding.del.setOnClickListener {
            delAddress()
        }
    }

    private fun getData() {
        pkid = intent.getLongExtra("pkid", 0)
        if (pkid != 0L) {
            viewBinding.del.makeVisible()
            // 按id查询地址详情
            ApiServiceClient.form("/user/address/detail")
                .addUrlPara("id", pkid)
                .setOnResBean(BaseAddressEntity::class.java) {
                    if (200 == it.resultCode) {
                        viewBinding.name.setText(it.data.name)
                        // Sex 0 checks male and 1 checks female; any other value leaves both
                        // unchecked.
                        viewBinding.male.isChecked = it.data.sex == 0
                        viewBinding.female.isChecked = it.data.sex == 1
                        viewBinding.phone.setText(it.data.phone)
                        viewBinding.address.setText(it.data.address)
                        lat = it.data.lat
                        lon = it.data.lng
                        viewBinding.remark.setText(it.data.remark)
                        // A tag other than "家" or "公司" checks neither box, and a later save then
                        // sends "公司".
                        viewBinding.home.isChecked = it.data.tag == "家"
                        viewBinding.company.isChecked = it.data.tag == "公司"
                        viewBinding.isDefault.isChecked = it.data.isDefault == 1
                    } else {
                        RxToast.error(it.message ?: "")
                    }
                }.get()
        }
    }

    /// 提交
    private fun submit() {
        RxKeyboardTool.hideSoftInput(this)
        // Checks run in this order and only the first failing one is shown, so the mobile check
        // always sees non-blank text.
        if (viewBinding.name.text.isBlank()) {
            RxToast.error("请填写收货人姓名!")
            return
        }
        if (viewBinding.phone.text.isBlank()) {
            RxToast.error("请填写收货人手机号!")
            return
        }
        if (!viewBinding.phone.text.toString().isMobile()) {
            RxToast.error("手机号格式不正确!")
            return
        }
        if (viewBinding.address.text.isBlank()) {
            RxToast.error("请选择收货地址!")
            return
        }
        // The remark field holds the detailed address and is required, like the picked address
        // above it.
        if (viewBinding.remark.text.toString().isBlank()) {
            RxToast.error("请填写详细地址!")
            return
        }

        ApiServiceClient.json("/user/address/save")
            .addBodyPara("address", viewBinding.address.text.toString())
            .addBodyPara("remark", viewBinding.remark.text.toString())
            .addBodyPara("lat", lat)
            .addBodyPara("lng", lon)
            .addBodyPara("name", viewBinding.name.text.toString())
            .addBodyPara("phone", viewBinding.phone.text.toString())
            .addBodyPara("isDefault", if (viewBinding.isDefault.isChecked) 1 else 0)
            .addBodyPara("sex", if (viewBinding.male.isChecked) 0 else 1)
            .addBodyPara("tag",if (viewBinding.home.isChecked) "家" else "公司")
            .addBodyPara("pkid", if (pkid != 0L) pkid else null)
            .setOnResMapper {
                // On success the screen finishes; on failure it stays open with the server
                // message, or an empty toast if the message is null.
                val res = it.toBaseEntity()
                if (200 == res.resultCode) {
                    RxToast.success("保存成功!")
                    finish();
                } else {
                    RxToast.error(res.message ?: "")
                }
            }.post()
    }

    private fun delAddress() {
        // Sends the single pkid as "ids"; the button is only made visible when pkid is nonzero.
        ApiServiceClient.json("/user/address/dels")
            .addBodyPara("ids", pkid)
            .setOnResMapper {
                val res = it.toBaseEntity()
                if (200 == res.resultCode) {
                    RxToast.success("删除成功!")
                    finish();
                } else {
                    RxToast.error(res.message ?: "")
                }
            }.post()
    }
}
