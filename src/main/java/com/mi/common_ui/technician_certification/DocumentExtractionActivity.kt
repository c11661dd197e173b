/*
 * Shows the name, ID number and both ID card images that an identity OCR step passed in as JSON,
 * and lets the user add a health certificate photo. Every image is uploaded to /sys/upload, and
 * the file id the server returns is kept in a field. The confirm button checks those ids and
 * forwards them with the edited name and number. A health card tap sets photoType and opens the
 * photo dialog; onActivityResult sends camera or gallery images through UCrop and uploads the
 * cropped file. The activity registers on EventBus in onCreate, unregisters in onDestroy, and
 * closes itself on an AUTH_OK event.
 */
package com.mi.common_ui.technician_certification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.identity.platform.api.IdentityOcrInfo
import com.ejlchina.okhttps.OnCallback
import com.google.gson.Gson
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityDocumentExtractionBinding
import com.mi.common_ui.entity.BaseFileEntity
import com.mi.common_ui.entity.getData
import com.mi.common_ui.entity.getMessage
import com.mi.common_ui.entity.getResultCode
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.utils.BitmapUtils
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.registerEvent
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.showSelectPhotoDialog
import com.mi.common_ui.loadImage
import com.mi.common_ui.loge
import com.tamsiree.rxkit.RxPhotoTool
import com.tamsiree.rxkit.view.RxToast
import com.yalantis.ucrop.UCrop
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DocumentExtractionActivity:AppCompatActivity() {

    private lateinit var viewBinding: ActivityDocumentExtractionBinding
    /**
     * Chooses which slot a finished upload fills: 1 is the ID front, 2 the ID back and 3 the
     * health card; only the health card tap sets it here.
     */
    private var photoType = 0
    /**
     * Server file id of the health certificate; 0 means none has been uploaded yet.
     */
    private var healthCardId:Long = 0

    /**
     * Server file id of the ID card front; idCard2Id holds the back.
     */
    private var idCard1Id = 0L
    private var idCard2Id = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDocumentExtractionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        // Pairs with unregisterEvent in onDestroy, so onEventMessage gets events only while the
        // activity exists.
        registerEvent(this)

        // Starts two uploads that finish later in any order, so the ids may still be 0 when the
        // user first taps confirm.
        initData()

        viewBinding.healthCardImg.setOnClickListener {
            photoType = 3
            showSelectPhotoDialog(this)
        }

        viewBinding.okBtn.setOnClickListener {
            // The ID card ids stay 0 while their uploads are still in flight or after they were
            // rejected, so confirming is blocked until both are set.
            if (idCard1Id == 0L || idCard2Id == 0L){
                RxToast.error("请上传身份证！")
                return@setOnClickListener
            }
            if (healthCardId == 0L){
                RxToast.error("请上传健康证！")
                return@setOnClickListener
            }

            // Name and number are read from the edit fields, so any edits to the OCR text are
            // sent; a missing bizTypes extra becomes the string "null" through toString.
            AuthenticationPayActivity.start(
                this,
                viewBinding.name.text.toString(),
                viewBinding.idCardNumber.text.toString(),
                idCard1Id,
                idCard2Id,
                idCard1Id,
                healthCardId,
                intent.getStringExtra("bizTypes").toString()
            )
        }
    }

    private fun initData(){
        val authJson = intent.getStringExtra("authJson").toString()
        loge("用户识别信息: " + authJson)
        // Expects the authJson extra to hold an IdentityOcrInfo JSON object carrying the
        // certificate name, number and both ID images.
        val identityOcrInfo = Gson().fromJson(authJson, IdentityOcrInfo::class.java)

        viewBinding.name.setText(identityOcrInfo.CertName)
        viewBinding.idCardNumber.setText(identityOcrInfo.CertNo)

        val bitmap = identityOcrInfo.IDCardFrontImage
        // Writes the front image bitmap to a file because the upload call takes a file path.
        val path = BitmapUtils.saveBitmap("IDCardFrontImage.png", bitmap, this)
        Log.e("TAG", "upload: $path")
        ApiServiceClient.default("/sys/upload")
            .addFilePara("file", path)
            .setOnResBean(BaseFileEntity::class.java, OnCallback { bean ->
                if (bean.getResultCode() == 200) {
                    viewBinding.idCard1.loadImage(bean.getData().fileUrl)

                    idCard1Id = bean.getData().fileId
                } else {
                    RxToast.error(if (bean.getMessage() != null) bean.getMessage() else "")
                }
            })
            .post()

        val bitmap2 = identityOcrInfo.IDCardBackImage
        val path2 = BitmapUtils.saveBitmap("IDCardBackImage.png", bitmap2, this)
        Log.e("TAG", "upload: $path2")
        // Runs separately from the front upload, so a failure here leaves only idCard2Id at 0.
        ApiServiceClient.default("/sys/upload")
            .addFilePara("file", path2)
            .setOnResBean(BaseFileEntity::class.java, OnCallback { bean ->
                if (bean.getResultCode() == 200) {
                    viewBinding.idCard2.loadImage(bean.getData().fileUrl)
                    idCard2Id = bean.getData().fileId
                } else {
                    RxToast.error(if (bean.getMessage() != null) bean.getMessage() else "")
                }
            })
            .post()
    }

    /**
     * MAIN thread mode lets finish run on the UI thread when AUTH_OK is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(eventMessage: EventMessage){
        if (EventMessage.EventState.AUTH_OK == eventMessage.getState()){
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    private fun upload(path:String){
        ApiServiceClient.default("/sys/upload")
            .addFilePara("file", path)
            .setOnResBean(BaseFileEntity::class.java, OnCallback { bean ->
                if (bean.getResultCode() == 200) {
                    // photoType is read when the response arrives, not when the request is sent.
                    if (photoType == 1) {
                        viewBinding.idCard1.loadImage(bean.getData().fileUrl)
                        idCard1Id = bean.getData().fileId
                    } else if (photoType == 2) {
                        viewBinding.idCard2.loadImage(bean.getData().fileUrl)
                        idCard2Id = bean.getData().fileId
                    } else if (photoType == 3) {
                        // 健康证
                        viewBinding.healthCardImg.loadImage(bean.getData().fileUrl)
                        healthCardId = bean.getData().fileId
                    }
                } else {
                    RxToast.error(if (bean.getMessage() != null) bean.getMessage() else "")
                }
            })
            .post()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every crop writes to this same cache file, so each new crop replaces the last one.
        val uri = Uri.fromFile(File(cacheDir, "CropImage.png"))

        // The camera writes its photo to imageUriFromCamera rather than returning it in data, so
        // data is not checked here.
        if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA && resultCode == RESULT_OK) {
            // 拍照
            val capUri = RxPhotoTool.imageUriFromCamera
            if (capUri != null) {
                val ucrop = UCrop.of(capUri, uri)
                    .withAspectRatio(1.58f, 1f)
                    .withMaxResultSize(300, 300)
                ucrop.start(this)
            }
        } else if (data != null){
            // The crop result arrives back here with REQUEST_CROP, whether the image came from the
            // camera or the gallery.
            if (requestCode == UCrop.REQUEST_CROP){
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null){
                    // Turns the crop output URI into an absolute file path, since upload sends a
                    // file path.
                    val imgPath = RxPhotoTool.getImageAbsolutePath(this, resultUri)
                    loge("拿到UCrop裁剪后的图片: $imgPath")
                    if (imgPath != null) {
                        upload(imgPath)
                    }
                }
            } else if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE){
                // 相册选择
                val selectedUri = data.data
                if (selectedUri != null) {
                    // Gallery picks go through the same crop as camera photos, so both end up in
                    // the same upload path.
                    val ucrop = UCrop.of(selectedUri, uri)
                        .withAspectRatio(1.58f, 1f)
                        .withMaxResultSize(300, 300)
                    ucrop.start(this)
                }
            }
        }
    }


}
