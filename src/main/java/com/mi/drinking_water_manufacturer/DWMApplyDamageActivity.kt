/*
 * Collects a damage report for one goods item and posts it to the server. The goods item arrives
 * as a Serializable intent extra, and the damage reasons are fetched once when the page opens. The
 * count, chosen reason, remark and uploaded images stay in activity fields until the OK button
 * sends them together. Camera or gallery results are cropped square by UCrop, then uploaded, and
 * each returned file is appended to the image adapter, whose file ids go into the submission.
 */
package com.mi.drinking_water_manufacturer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mi.common_ui.SelectImageAdapter
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseCommonTypeEntity
import com.mi.common_ui.entity.BaseFileEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.CommonTypeEntity
import com.mi.common_ui.entity.ShopGoodsListEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.loge
import com.mi.common_ui.showDamageReasonDialog
import com.mi.common_ui.showSelectPhotoDialog
import com.mi.drinking_water_manufacturer.databinding.ActivityDwmApplyDamageBinding
import com.tamsiree.rxkit.RxPhotoTool
import com.tamsiree.rxkit.view.RxToast
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * 申请报损页面
 */
class DWMApplyDamageActivity : AppCompatActivity() {

    /**
     * Assigned in initData from the "goods" extra before any click listener exists; submit reads
     * its pkid and name.
     */
    private lateinit var entity: ShopGoodsListEntity

    lateinit var viewBinding: ActivityDwmApplyDamageBinding

    /**
     * Starts at 1 and the minus handler refuses to go below 1, so the submitted count is at least
     * 1; the add handler has no upper limit.
     */
    private var num = 1 // 数量

    private val damageReasonList = mutableListOf<CommonTypeEntity>()
    /**
     * Stays null until a reason is picked in the dialog, so submitting without picking sends a
     * null remark.
     */
    var reasonType: CommonTypeEntity? = null // 报损原因

    private val imageAdapter by lazy { SelectImageAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDwmApplyDamageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        // Runs after setContentView because initData writes into the bound views.
        initData()
        initRecyclerView()

        viewBinding.add.setOnClickListener {
            num++
            viewBinding.num.text = num.toString()
        }
        viewBinding.minus.setOnClickListener {
            // For example, at 3 a tap gives 2, while at 1 the tap does nothing.
            if (num == 1) return@setOnClickListener
            num--
            viewBinding.num.text = num.toString()
        }

        viewBinding.reasonLayout.setOnClickListener {
            // The list may still be empty here if the reason request has not returned yet or did
            // not return code 200.
            showDamageReasonDialog(this, damageReasonList) {
                reasonType = it
                viewBinding.reason.text = it.name
            }
        }

        viewBinding.upload.setOnClickListener {
            showSelectPhotoDialog(this)
        }

        viewBinding.okBtn.setOnClickListener {
            submit()
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // Images are sent only as file ids from earlier uploads, so images whose upload failed are
        // not part of the report.
        ApiServiceClient.json("/water/damage/apply")
            .addBodyPara("fileIds", imageAdapter.data.map { item -> item.fileId }.toMutableList())
            .addBodyPara("goodsId", entity.pkid)
            .addBodyPara("goodsName", entity.name)
            .addBodyPara("num", num)
            .addBodyPara("remark", reasonType?.value)
            .addBodyPara("otherRemark", viewBinding.remark.text.toString())
            .setOnResBean(BaseResultEntity::class.java) {
                // Only result code 200 counts as success and closes the page; any other code shows
                // the server message, or an empty toast, and keeps the page open.
                if (it.resultCode == 200) {
                    RxToast.success("提交成功!")
                    finish()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .post()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        viewBinding.imageRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.imageRecycler.adapter = imageAdapter
    }

    private fun initData() {
        entity = intent.getSerializableExtra("goods") as ShopGoodsListEntity
        viewBinding.name.text = entity.name
        loadImage(viewBinding.image, entity.logo)
        getDamageReason()
    }

    private fun getDamageReason() {
        // Clearing first keeps a repeated call from duplicating entries; the list is refilled only
        // on code 200.
        damageReasonList.clear()
        ApiServiceClient.default("/sys/dict-data/damageReason")
            .setOnResBean(BaseCommonTypeEntity::class.java) {
                if (it.resultCode == 200) {
                    damageReasonList.addAll(it.data)
                }
            }
            .get()
    }

    private fun upload(path: String) {
        ApiServiceClient.default("/sys/upload")
            .addFilePara("file", path)
            .setOnResBean(BaseFileEntity::class.java) {
                if (it.resultCode == 200) {
                    // Each successful upload adds one entry, which becomes one fileId at submit.
                    imageAdapter.addData(it.data)
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .post()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every crop writes to this same cache file, so each new crop overwrites the previous one,
        // which has normally been uploaded by then.
        val destinationUri = Uri.fromFile(File(cacheDir, "CropImage.png"))
        // The camera branch never reads data and also runs when the capture succeeded without a
        // result Intent; the other branches run only when a result Intent came back.
        if (data != null || (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA && resultCode == Activity.RESULT_OK)) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    // The cropped image Uri is read from the result Intent, so a crop result
                    // without data is ignored.
                    val ucropImage = data?.let { UCrop.getOutput(it) }
                    if (ucropImage != null) {
                        val mSnapFilePath = RxPhotoTool.getImageAbsolutePath(this@DWMApplyDamageActivity, ucropImage)
                        loge("拿到UCrop裁剪后的图片: $mSnapFilePath")
                        if (mSnapFilePath != null) {
                            upload(mSnapFilePath)
                        }
                    }
                }
                // 拍照返回
                RxPhotoTool.GET_IMAGE_BY_CAMERA -> {
                    // The camera Uri is taken from RxPhotoTool rather than from the result Intent.
                    val imageUriFromCamera = RxPhotoTool.imageUriFromCamera
                    if (imageUriFromCamera != null) {
                        // Crops to a 1:1 ratio capped at 300 by 300 pixels; the result returns
                        // with UCrop.REQUEST_CROP and reaches the branch above.
                        UCrop.of(imageUriFromCamera, destinationUri)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(300, 300)
                            .start(this@DWMApplyDamageActivity)
                    }
                }
                // 相册选图返回
                RxPhotoTool.GET_IMAGE_FROM_PHONE -> {
                    data?.data?.apply {
                        UCrop.of(this, destinationUri)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(300, 300)
                            .start(this@DWMApplyDamageActivity)
                    }
                }
            }
        }
    }

}
