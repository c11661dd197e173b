/*
 * Collects three server file IDs (ID card front, ID card back and one other attachment) and
 * submits them together. Each slot's picture and ID can come from one of three places: uploads of
 * the OCR images passed in the "authJson" extra, the saved record fetched from the server, or a
 * photo that is cropped and then uploaded. For that photo path, a click handler sets photoType,
 * onActivityResult routes the camera or gallery result through the crop screen, and upload() reads
 * photoType to pick the slot. save() refuses to submit while any of the three IDs is still 0.
 */
package com.mi.common_ui.sxin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.identity.platform.api.IdentityOcrInfo
import com.google.gson.Gson
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityProofCertificateBinding
import com.mi.common_ui.entity.BaseCreditDetailEntity
import com.mi.common_ui.entity.BaseFileEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.loge
import com.mi.common_ui.showSelectPhotoDialog
import com.mi.common_ui.toBaseEntity
import com.mi.common_ui.utils.BitmapUtils
import com.tamsiree.rxkit.RxPhotoTool
import com.tamsiree.rxkit.view.RxToast
import com.tuyenmonkey.textdecorator.TextDecorator
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * 资料证明
 */
class ProofCertificateActivity : AppCompatActivity() {
    // 附件的主键ID
    private var certOtherId: Long = 0
    /**
     * Front and back ID file IDs. 0 means nothing has been uploaded or loaded yet, and save()
     * tests for exactly that value.
     */
    private var idCard1Id: Long = 0
    private var idCard2Id: Long = 0

    // 拍照类型
    private var photoType: Int = 0

    private lateinit var viewBinding: ActivityProofCertificateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityProofCertificateBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)

        // Both initData() and getData() fire asynchronous requests. When "authJson" is given, the
        // ID slots come only from its uploads.
        initData()
        //其他附件照片
        viewBinding.certOther.setOnClickListener {
            // 3 makes upload() put the uploaded file into the certOther slot, so it must be set
            // before the picture is chosen.
            photoType = 3
            showSelectPhotoDialog()
        }
        //确定
        viewBinding.ok.setOnClickListener {
            save()
        }

        // This runs after initData(), but both only start requests, so the order in which their
        // callbacks land is not fixed. That is why getData() checks "authJson" itself instead of
        // relying on the ID slots already being filled.
        getData()
        TextDecorator
            .decorate(
                viewBinding.statement, resources.getString(
                    R.string.proof_statement
                )
            )
            .setTextColor(R.color.blue, "《商信用户入驻合同》")
            .build()

    }

    private fun initData() {
        // Opened to edit saved certificates there is no "authJson": getData shows the saved files.
        var authJson = intent.getStringExtra("authJson") ?: return
        loge("用户识别信息: $authJson")
        // The parsed OCR info supplies the front and back images. Each image is written to a file
        // by BitmapUtils.saveBitmap, and that file path is what gets uploaded.
        val identityOcrInfo = Gson().fromJson(authJson, IdentityOcrInfo::class.java)
        //身份证正面
        val filePath1 = BitmapUtils.saveBitmap(
            "IDCardFrontImage.png",
            identityOcrInfo.IDCardFrontImage, this
        )
        Log.e("TAG", "upload: $filePath1")
        // The front and back uploads are independent. Each success fills only its own slot, so one
        // side can fail while the other succeeds, and save() then reports the side that is
        // missing.
        ApiServiceClient
            .default("/sys/upload")
            .addFilePara("file", filePath1)
            .setOnResBean(BaseFileEntity::class.java) { b ->
                if (b.resultCode == 200) {
                    viewBinding.idCard1.loadImage(b.data.fileUrl)
                    idCard1Id = b.data.fileId
                } else {
                    // A null server message becomes an empty toast text.
                    RxToast.error(b.message ?: "")
                }
            }
            .post()
        //身份证反面
        val filePath2 = BitmapUtils.saveBitmap(
            "IDCardBackImage.png",
            identityOcrInfo.IDCardBackImage, this
        )
        Log.e("TAG", "upload: $filePath2")
        ApiServiceClient
            .default("/sys/upload")
            .addFilePara("file", filePath2)
            .setOnResBean(BaseFileEntity::class.java) { b ->
                if (b.resultCode == 200) {
                    viewBinding.idCard2.loadImage(b.data.fileUrl)
                    idCard2Id = b.data.fileId
                } else {
                    RxToast.error(b.message ?: "")
                }
            }
            .post()
    }

    private fun getData() {
        ApiServiceClient
            .default("/credit/user/detailAndFile")
            .setOnResBean(BaseCreditDetailEntity::class.java) { b ->
                if (b.resultCode == 200) {
                    // The server record replaces the slots only when it has a front ID image.
                    // The ID slots are kept when OCR images were passed in.
                    if (!b.data.sfz.isNullOrBlank()) {
                        // Without OCR input, the saved front and back images and their IDs fill
                        // the slots. With OCR input, the uploads in initData() own those slots.
                        if (intent.getStringExtra("authJson") == null) {
                            viewBinding.idCard1.loadImage(b.data.sfz)
                            idCard1Id = b.data.sfzFileId
                            viewBinding.idCard2.loadImage(b.data.sfzf)
                            idCard2Id = b.data.sfzfFileId
                        }
                        // The other attachment is taken from the record whenever a front ID image
                        // exists, even if "authJson" was given. For example, with OCR input and a
                        // saved record, the ID slots come from the new uploads and certOther comes
                        // from the server.
                        viewBinding.certOther.loadImage(b.data.otherFiles)
                        certOtherId = b.data.otherFileId
                    }
                } else {
                    RxToast.error(b.message)
                }
            }
            .get()
    }

    private fun save() {
        // The checks run in the order front, back, other. Only the first missing one shows its
        // toast before returning.
        if (idCard1Id == 0L) {
            RxToast.error("请上传身份证正面!")
            return
        }
        if (idCard2Id == 0L) {
            RxToast.error("请上传身份证反面!")
            return
        }
        if (certOtherId == 0L) {
            RxToast.error("请上传其他附件!")
            return
        }
        // The three IDs go out as one JSON body. On resultCode 200 the screen shows success and
        // closes; otherwise it stays open with the error.
        ApiServiceClient.json("/credit/user/saveOther")
            .addBodyPara("otherFileId", certOtherId)
            .addBodyPara("sfzFileId", idCard1Id)
            .addBodyPara("sfzfFileId", idCard2Id)
            .setOnResMapper { mapper ->
                val b = mapper.toBaseEntity<Any>()
                if (b.resultCode == 200) {
                    RxToast.success("保存信息成功!")
                    finish()
                } else {
                    RxToast.error(b.message ?: "")
                }
            }
            .post()
    }

    private fun upload(filepath: String) {
        ApiServiceClient
            .default("/sys/upload")
            .addFilePara("file", filepath)
            .setOnResBean(BaseFileEntity::class.java) { b ->
                if (b.resultCode == 200) {
                    // photoType is read when the response arrives, not when the upload starts. Any
                    // value other than 1, 2 or 3 leaves every slot unchanged.
                    when (photoType) {
                        1 -> {
                            viewBinding.idCard1.loadImage(b.data.fileUrl)
                            idCard1Id = b.data.fileId
                        }

                        2 -> {
                            viewBinding.idCard2.loadImage(b.data.fileUrl)
                            idCard2Id = b.data.fileId
                        }

                        3 -> {
                            viewBinding.certOther.loadImage(b.data.fileUrl)
                            certOtherId = b.data.fileId
                        }
                    }
                } else {
                    RxToast.error(b.message ?: "")
                }
            }
            .post()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every crop writes to the same CropImage.png in the cache directory, so each new crop
        // replaces the previous one.
        val saveUri = Uri.fromFile(File(this.cacheDir, "CropImage.png"))
        /**
         * 统一处理
         */
        if (data != null || (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA && resultCode == Activity.RESULT_OK)) {
            when (requestCode) {
                //从相机获取图片
                RxPhotoTool.GET_IMAGE_BY_CAMERA -> {
                    //相机拍摄的图片Uri
                    val imageUrl: Uri? = RxPhotoTool.imageUriFromCamera
                    if (imageUrl != null) {
                        // The crop is fixed at 1.58:1 and capped at 300 px per side. A full-width
                        // result is therefore about 300 by 190 px.
                        UCrop.of(imageUrl, saveUri)
                            .withAspectRatio(1.58f, 1f)
                            .withMaxResultSize(300, 300)
                            .start(this)
                    }
                }

                //从相册获取图片
                RxPhotoTool.GET_IMAGE_FROM_PHONE -> {
                    val imageUri = data?.data
                    if (imageUri != null) {
                        UCrop.of(imageUri, saveUri)
                            .withAspectRatio(1.58f, 1f)
                            .withMaxResultSize(300, 300)
                            .start(this)
                    }
                }

                //裁剪完成
                UCrop.REQUEST_CROP -> {
                    // UCrop.getOutput reads the cropped image's Uri from the result Intent. That
                    // Uri is turned into a file path because upload() takes a path.
                    val cropUri: Uri? = data?.let { UCrop.getOutput(it) }
                    if (cropUri != null) {
                        //裁剪后的图片存储地址
                        val imgPath = RxPhotoTool.getImageAbsolutePath(this, cropUri)
                        loge("拿到UCrop裁剪后的图片: $imgPath")
                        if (imgPath != null) {
                            // The slot that receives this file is whichever one photoType names at
                            // the moment the upload response returns.
                            upload(imgPath)
                        }
                    }
                }
            }
        }
    }
}
