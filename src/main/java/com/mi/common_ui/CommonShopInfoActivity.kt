/*
 * Shows and edits a shop's profile. On create it fetches the shop detail and fills the form, and
 * it keeps the loaded entity so that submit can post the edited fields together with the values
 * this screen does not edit. A new logo goes from the photo dialog through onActivityResult, which
 * sends gallery or camera images to a square UCrop crop, uploads the cropped file and stores the
 * returned file id. The address comes from a registered result launcher that overwrites the
 * address text and the coordinates. Opening hours use two time pickers chained through onTimeSet:
 * a start pick opens the end picker.
 */
package com.mi.common_ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityCommonShopInfoBinding
import com.mi.common_ui.delivery_address.SearchAddressActivity
import com.mi.common_ui.entity.Address
import com.mi.common_ui.entity.BaseFileEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.FileEntity
import com.mi.common_ui.entity.ShopInfoDetailEntity
import com.tamsiree.rxkit.RxPhotoTool
import com.tamsiree.rxkit.view.RxToast
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Calendar

class CommonShopInfoActivity : AppCompatActivity(), TimePickerDialog.OnTimeSetListener {
    private lateinit var viewBinding: ActivityCommonShopInfoBinding
    /**
     * Filled from the loaded detail and replaced by the address picker; submit sends whatever
     * values are current.
     */
    private var lat = 0.0
    private var lng = 0.0
    private var logoFile: FileEntity? = null
    /**
     * Sent as bandLogo. It starts as the loaded entity's bandLogoId and is replaced only after a
     * successful upload.
     */
    private var logoId = 0L
    /**
     * Holds "HH:mm" text. While startTime is blank, onTimeSet treats the next pick as the start
     * time.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Start time in minutes since midnight, used to reject an end time that is not later than the
     * start.
     */
    private var startTimeValue = 0
    private var endTimeValue = 0
    /**
     * Assigned only when getData gets a 200 result, so submit checks isInitialized and does
     * nothing before that.
     */
    private lateinit var entity: ShopInfoDetailEntity
    /**
     * tpd1 picks the start time and tpd2 the end time; both open at the current hour and minute in
     * 24-hour mode and report to onTimeSet.
     */
    private lateinit var tpd1: TimePickerDialog
    private lateinit var tpd2: TimePickerDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCommonShopInfoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        val calendar = Calendar.getInstance()
        tpd1 = TimePickerDialog.newInstance(
            this,
            calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true
        )
        tpd2 = TimePickerDialog.newInstance(
            this,
            calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true
        )
        viewBinding.times.setOnClickListener {
            // Clearing both values restarts the start-then-end sequence. The label keeps its old
            // text until both times are chosen again.
            startTime = ""
            endTime = ""
            tpd1.show(
                supportFragmentManager, "startTime"
            )
        }
        viewBinding.logo.setOnClickListener { v: View? ->
            showSelectPhotoDialog(
                this@CommonShopInfoActivity
            )
        }
        // The launcher is registered in onCreate because the Activity Result API needs
        // registration before the activity starts.
        val launcher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        // 从选址页面传过来的数据
                        val address = intent.getSerializableExtra("address") as Address
                        viewBinding.address.text = address.address
                        lat = address.latitude
                        lng = address.longitude
                    }
                }
            }
        viewBinding.address.setOnClickListener {
            launcher.launch(Intent(this, SearchAddressActivity::class.java))
        }
        viewBinding.ok.setOnClickListener {
            submit()
        }
        getData()
    }

    private fun getData() {
        // The response is parsed as BaseResultEntity<ShopInfoDetailEntity>. A non-200 result
        // leaves the form empty and entity unset, so submit stays a no-op.
        ApiServiceClient.default("/shop/shop/detail").setOnResBean(
            object : TypeRef<BaseResultEntity<ShopInfoDetailEntity>>() {}) { entity ->
            if (entity.resultCode == 200) {
                this.entity = entity.data
                viewBinding.shopName.text = this.entity.shopName
                viewBinding.generateDate.text = this.entity.createTime
                viewBinding.shopNameEdit.setText(this.entity.shopName)
                if (this.entity.bandLogo != null) {
                    loadImage(viewBinding.logo, this.entity.bandLogo)
                } else {
                    loadImage(viewBinding.logo, R.mipmap.ic_camera)
                }
                // Keeping the current id means a submit without a new upload sends the same logo
                // again.
                logoId = this.entity.bandLogoId
                // Likewise the coordinates, unless a new address is picked.
                lat = this.entity.lat
                lng = this.entity.lng
                viewBinding.phoneEdit.setText(this.entity.phone)
                viewBinding.address.text = this.entity.address
                viewBinding.bcAddressEdit.setText(this.entity.bcAddress)
                viewBinding.areaEdit.setText(this.entity.area.toString())
                // Status 1 checks "open" and 0 checks "closed". Any other value leaves both
                // unchecked, and submit would then send 0.
                viewBinding.openRadio.isChecked = this.entity.status == 1
                viewBinding.closeRadio.isChecked = this.entity.status == 0
                viewBinding.times.text = this.entity.times
            }
        }.get()
    }

    private fun submit() {
        if (!::entity.isInitialized) return
        // Sends a JSON body. cleanFee, currentNumber, maxNumber and pkid come unchanged from the
        // loaded entity, so the edit keeps them and pkid identifies the shop.
        ApiServiceClient.json("/shop/shop/edit")
            .addBodyPara("address", viewBinding.address.text.toString())
            .addBodyPara("area", viewBinding.areaEdit.text.toString())
            .addBodyPara("bandLogo", logoId)
            .addBodyPara("bcAddress", viewBinding.bcAddressEdit.text.toString())
            .addBodyPara("cleanFee", entity.cleanFee)
            .addBodyPara("currentNumber", entity.currentNumber)
            .addBodyPara("lat", lat).addBodyPara("lng", lng)
            .addBodyPara("maxNumber", entity.maxNumber)
            .addBodyPara("phone", viewBinding.phoneEdit.text.toString())
            .addBodyPara("pkid", entity.pkid)
            .addBodyPara("shopName", viewBinding.shopNameEdit.text.toString())
            .addBodyPara("status", if (viewBinding.openRadio.isChecked) 1 else 0)
            .addBodyPara("times", viewBinding.times.text.toString())
            .setOnResBean(BaseResultEntity::class.java) { entity ->
                if (entity.resultCode == 200) {
                    RxToast.success("更新信息成功！")
                } else {
                    RxToast.error(entity.message ?: "")
                }
            }.post()
    }

    /**
     * Posts the file under the "file" field. On 200 the new image is shown and its fileId becomes
     * logoId for the next submit. On failure the previous logoId stays.
     */
    private fun upload(path: String) {
        ApiServiceClient.default("/sys/upload")
            .addFilePara("file", path)
            .setOnResBean(BaseFileEntity::class.java) { result ->
                if (result.resultCode == 200) {
                    loadImage(viewBinding.logo, result.data.fileUrl)
                    logoFile = result.data
                    logoId = logoFile!!.fileId
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.post()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UCrop 裁剪结果的保存位置
        val destinationUri: Uri = Uri.fromFile(File(cacheDir, "CropImage.png"))
        // Goes on when data is present, or after a successful camera capture even if data is null.
        // Request codes not handled below are ignored.
        if (data != null || (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA && resultCode == Activity.RESULT_OK)) {
            when (requestCode) {
                // UCrop 裁剪完成
                UCrop.REQUEST_CROP -> {
                    // 获取到 UCrop 图片裁剪后的图片
                    val croppedUri = data?.let { UCrop.getOutput(it) }
                    if (croppedUri != null) {
                        val imgPath = RxPhotoTool.getImageAbsolutePath(this, croppedUri)
                        // 上传裁剪后的图片
                        loge("拿到UCrop裁剪后的图片: $imgPath")
                        imgPath?.let { upload(it) }
                    }
                }

                // 从相册选择图片后剪切
                RxPhotoTool.GET_IMAGE_FROM_PHONE -> {
                    // 获取选择的图片
                    val dataUri = data?.data
                    dataUri?.let {
                        // Crops to a 1:1 square of at most 300x300. UCrop sends its result back
                        // here with REQUEST_CROP, which starts the upload.
                        UCrop.of(it, destinationUri).withAspectRatio(1.0f, 1.0f)
                            .withMaxResultSize(300, 300).start(this)
                    }
                }

                // 拍照后剪切
                RxPhotoTool.GET_IMAGE_BY_CAMERA -> {
                    // 拍照得到的图片
                    val imageUri = RxPhotoTool.imageUriFromCamera
                    // 获取图片后跳转至剪切界面进行剪切
                    val parent = this
                    // The camera image URI comes from RxPhotoTool, not from data, which a successful
                    // capture may leave null.
                    imageUri?.let {
                        // Same square crop as the gallery branch, so camera and gallery images
                        // reach upload in the same size.
                        UCrop.of(it, destinationUri).withAspectRatio(1.0f, 1.0f)
                            .withMaxResultSize(300, 300).start(parent)
                    }
                }
            }
        }
    }

    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // Zero-pads each part; for example, 9 and 5 give "09:05".
        val hour = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
        val minu = if (minute < 10) "0$minute" else "$minute"
        if (startTime.isBlank()) {
            startTime = "$hour:$minu"
            // For example, 09:05 gives 9 * 60 + 5 = 545. The end picker then opens right away.
            startTimeValue = hourOfDay * 60 + minute
            tpd2.show(supportFragmentManager, "endTime")
        } else {
            // The end must be strictly later than the start. An end of 08:00 (480) after a start
            // of 545 is dropped, endTime stays blank, and tpd2 does not reopen, so the user must
            // tap times again.
            if (hourOfDay * 60 + minute > startTimeValue) {
                endTime = "$hour:$minu"
            }
        }
        // The label changes only when both values are set, for example "09:05-18:30".
        if (startTime.isNotBlank() && endTime.isNotBlank()) {
            viewBinding.times.text = "$startTime-$endTime"
        }
    }
}
