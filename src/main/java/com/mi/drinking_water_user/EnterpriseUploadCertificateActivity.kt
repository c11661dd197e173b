/*
 * Collects two images for enterprise certification, a business license and an authorization
 * letter, then runs face verification before saving their file ids. Tapping an image slot records
 * the slot in imageType and opens the photo picker. onActivityResult sends the picked or camera
 * image through UCrop, and the cropped file is uploaded; the returned id and URL go to the slot
 * chosen earlier. getData fills both slots from the enterprise detail at start. The next button
 * needs both ids to be nonzero, opens a verification session on the server and passes its
 * CertifyId to IdentityPlatform.faceVerify, and only result code 1000 leads to save.
 */
package com.mi.drinking_water_user

import android.net.Uri
import android.os.Bundle
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.identity.platform.api.IdentityPlatform
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.AliAuthEntity
import com.mi.common_ui.entity.BaseEnterpriseDetailEntity
import com.mi.common_ui.entity.BaseFileEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.loge
import com.mi.common_ui.showSelectPhotoDialog
import com.mi.common_ui.toBaseEntity
import com.mi.drinking_water_user.databinding.ActivityEnterpriseUploadCertificateBinding
import com.tamsiree.rxkit.RxPhotoTool
import com.tamsiree.rxkit.view.RxToast
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 *  企业认证 上传证件资料
 **/
class EnterpriseUploadCertificateActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityEnterpriseUploadCertificateBinding

    /**
     * upload reads this when its response arrives, not when the request starts, so the image goes
     * to the slot of the most recent tap; 1 is the license slot and any other value the letter
     * slot.
     */
    private var imageType: Int = 0
    /**
     * Zero means no file for that slot yet, and the next button stops on zero; getData and upload
     * set nonzero ids.
     */
    private var imageFileId1: Long = 0
    private var imageFileId2: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEnterpriseUploadCertificateBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        viewBinding.image1.setOnClickListener {
            imageType = 1
            showSelectPhotoDialog()
        }

        viewBinding.image2.setOnClickListener {
            imageType = 2
            showSelectPhotoDialog()
        }

        viewBinding.next.setOnClickListener {
            if (imageFileId1 == 0L) {
                RxToast.error("请上传企业执照")
                return@setOnClickListener
            }
            if (imageFileId2 == 0L) {
                RxToast.error("请上传授权书")
                return@setOnClickListener
            }
            // Device data gathered by IdentityPlatform, sent to the init request so the server can
            // open a verification session for this device.
            val metaInfo = IdentityPlatform.getMetaInfo(this)
            ApiServiceClient.json("/other/smartVerify/init")
                .addBodyPara("certType", "IDENTITY_CARD")
                .addBodyPara("metaInfo", metaInfo)
                .addBodyPara("mobile", Constant.loginResult?.user?.phone)
                .addBodyPara("mode", "MARKET_SAFE")
                .addBodyPara("ocr", "T")
                .addBodyPara("outerOrderNo", "TechnicianCertification")
                .addBodyPara("sceneId", "YOUR_SCENE_ID")
                .setOnResBean(object : TypeRef<BaseResultEntity<AliAuthEntity>>() {}) {
                    if (it.resultCode == 200) {
                        // The CertifyId from the init response names the session; in the callback
                        // only code 1000 shows success and calls save, while any other code shows
                        // the code and message and saves nothing.
                        IdentityPlatform.getInstance().faceVerify(it.data.ResultObject.CertifyId, null) { result ->
                            if (1000 == result.code) {
                                RxToast.success("认证通过")
                                save()
                            } else {
                                RxToast.error("认证失败([${result.code}]${result.message})")
                            }
                            true
                        }
                    } else {
                        RxToast.error(it.message.orEmpty())
                    }
                }
                .post()
        }

        getData()
    }

    /**
     * Sends the companyId extra (0 when absent) with both file ids, the license as sfzFileId and
     * the letter as sfzFmFileId; on 200 the activity finishes, otherwise it stays open so the user
     * can try again.
     */
    private fun save() {
        ApiServiceClient.json("/company/company/saveOther")
            .addBodyPara("companyId", intent.getLongExtra("companyId", 0))
            .addBodyPara("sfzFileId", imageFileId1)
            .addBodyPara("sfzFmFileId", imageFileId2)
            .setOnResMapper {
                val result = toBaseEntity(it)
                if (result.resultCode == 200) {
                    RxToast.success("保存信息成功!")
                    finish()
                } else {
                    RxToast.error(result.message.orEmpty())
                }
            }.post()
    }

    /**
     * A slot is filled only when its image URL is non-blank, so a record without an image leaves
     * that id at zero and next still asks for it; a response other than 200 changes nothing.
     */
    private fun getData() {
        ApiServiceClient.default("/company/company/detail")
            .setOnResBean(BaseEnterpriseDetailEntity::class.java) {
                if (it.resultCode == 200) {
                    it.data.apply {
                        if (!sfz.isNullOrBlank()) {
                            viewBinding.image1.loadImage(it.data.sfz)
                            imageFileId1 = it.data.sfzId
                        }
                        if (!sfzfm.isNullOrBlank()) {
                            viewBinding.image2.loadImage(it.data.sfzfm)
                            imageFileId2 = it.data.sfzfmId
                        }
                    }
                }
            }.get()
    }

    /**
     * Posts the cropped file as the multipart field "file"; on 200 the returned fileId and fileUrl
     * go to the slot picked by imageType.
     */
    private fun upload(path: String) {
        ApiServiceClient.default("/sys/upload")
            .addFilePara("file", path)
            .setOnResBean(BaseFileEntity::class.java) {
                if (it.resultCode == 200) {
                    if (imageType == 1) {
                        imageFileId1 = it.data.fileId
                        viewBinding.image1.loadImage(it.data.fileUrl)
                    } else {
                        imageFileId2 = it.data.fileId
                        viewBinding.image2.loadImage(it.data.fileUrl)
                    }
                } else {
                    RxToast.error(it?.message.orEmpty())
                }
            }.post()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every crop writes to this one cache file, so each new crop overwrites the previous
        // output.
        val output = Uri.fromFile(File(cacheDir, "CropImage.png"))
        (data ?: if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA && resultCode == RESULT_OK) Intent() else null)?.let {
            // 5002: picked from gallery, 5001: taken with camera
            when (requestCode) {
                // Camera results can arrive with a null Intent, so the expression above puts in an
                // empty one only for a successful camera request; any other null result skips all
                // handling.
                RxPhotoTool.GET_IMAGE_FROM_PHONE, RxPhotoTool.GET_IMAGE_BY_CAMERA -> {
                    // A gallery pick carries its URI in the Intent data, while a camera shot's URI
                    // is kept by RxPhotoTool.
                    val imgUri: Uri? =
                        if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) it.data
                        else RxPhotoTool.imageUriFromCamera
                    imgUri?.let {
                        // The crop keeps a 1.58:1 ratio and caps both sides at 300, so a
                        // full-width result is about 300 by 190 pixels.
                        UCrop.of(it, output)
                            .withAspectRatio(1.58f, 1.0f)
                            .withMaxResultSize(300, 300)
                            .start(this)
                    }
                }
                // UCrop returns to this same method with REQUEST_CROP; if the output URI or its
                // file path can't be resolved, nothing is uploaded.
                UCrop.REQUEST_CROP -> {
                    UCrop.getOutput(it)?.let {
                        val imagePath = RxPhotoTool.getImageAbsolutePath(this, it)
                        loge("拿到UCrop裁剪后的图片: $imagePath")
                        imagePath?.let { it1 -> upload(it1) }
                    }
                }
                else -> {}
            }
        }
    }
}
