/*
 * Lets the user supply a square avatar photo and then saves a contact record built from it plus a
 * name, phone and ID number. Tapping the avatar area calls showSelectPhotoDialog, and camera or
 * gallery results come back to onActivityResult. There the image is sent to UCrop, and the crop
 * result is passed to upload. A successful upload stores fileId and fileUrl, which save later
 * requires before it posts the form. So the crop and upload must finish before saving can succeed.
 */
package com.mi.eye_vision

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseFileEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.loge
import com.mi.common_ui.showSelectPhotoDialog
import com.mi.eye_vision.databinding.ActivityEyeCouponBindPersonBinding
import com.tamsiree.rxkit.RxPhotoTool
import com.tamsiree.rxkit.view.RxToast
import com.yalantis.ucrop.UCrop
import java.io.File

class EyeCouponBindPersonActivity : AppCompatActivity() {

  private lateinit var viewBinding: ActivityEyeCouponBindPersonBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = ActivityEyeCouponBindPersonBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)

    initSystemBar(this, viewBinding.titleBar)

    viewBinding.headImageLayout.setOnClickListener {
      showSelectPhotoDialog(this)
    }
    viewBinding.ok.setOnClickListener { save() }
  }

  /**
   * Checks run in a fixed order: avatar, name, phone, ID number. The first failure shows a toast
   * and stops. Fields are only checked for being non-blank, not for format. On a 200 result the
   * activity finishes; otherwise the server message is shown, or an empty toast if the message is
   * null.
   */
  private fun save() {
    // fileId stays 0 until an upload succeeds, so 0 means no avatar has been uploaded yet.
    if (fileId == 0L) {
      RxToast.error("请上传用户头像!")
      return
    }
    if (viewBinding.nameEdit.text.isNullOrBlank()) {
      RxToast.error("请填写人员姓名!")
      return
    }
    if (viewBinding.phoneEdit.text.isNullOrBlank()) {
      RxToast.error("请填写联系方式!")
      return
    }
    if (viewBinding.idCardEdit.text.isNullOrBlank()) {
      RxToast.error("请填写身份证号!")
      return
    }
    // The avatar is sent as the uploaded file id, not its URL.
    ApiServiceClient.json("/user/contact/save")
      .addBodyPara("icon", fileId)
      .addBodyPara("idcard", viewBinding.idCardEdit.text.toString())
      .addBodyPara("name", viewBinding.nameEdit.text.toString())
      .addBodyPara("phone", viewBinding.phoneEdit.text.toString())
      .setOnResBean(BaseResultEntity::class.java, { result ->
        if (result.resultCode == 200) {
          RxToast.success("保存成功!")
          finish()
        } else
          RxToast.error(result.message ?: "")
      }).post()
  }


  /**
   * On failure fileId and fileUrl are left unchanged, so an earlier successful upload still counts
   * for save.
   */
  private fun upload(path: String) {
    ApiServiceClient.default_("/sys/upload")
      .addFilePara("file", path)
      .setOnResBean(BaseFileEntity::class.java, { result ->
        if (result.resultCode == 200) {
          RxToast.success("上传文件成功!")
          fileId = result.data.fileId
          fileUrl = result.data.fileUrl
          viewBinding.headImage.loadImage(fileUrl)
        }
        else
          RxToast.error(result.message ?: "")
      }).post()
  }

  /**
   * State shared between upload, which writes it, and save, which checks and sends fileId.
   */
  private var fileId = 0L
  private var fileUrl = ""

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every crop writes to this same cache file, replacing the previous cropped image.
    val destinationUri = Uri.fromFile(File(cacheDir, "CropImage.png"))
    // A result without an Intent is ignored here, except a successful camera result.
    if (data == null && (requestCode != RxPhotoTool.GET_IMAGE_BY_CAMERA || resultCode != RESULT_OK))
      // The camera branch takes its URI from RxPhotoTool rather than from data, which is why a
      // successful camera result may arrive without an Intent.
      return
    when (requestCode) {
      //这个是调用相机的返回
      RxPhotoTool.GET_IMAGE_BY_CAMERA -> {
        //得到图片的uri
        val uri = RxPhotoTool.imageUriFromCamera
        uri?.let {
          // Crops to a 1:1 ratio, at most 300×300 pixels. The result returns to this method with
          // UCrop.REQUEST_CROP.
          UCrop.of(it, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(300, 300)
            .start(this)
        }
      }
      //这个是调用相册的返回
      RxPhotoTool.GET_IMAGE_FROM_PHONE -> {
        //得到图片的uri
        val uri = data?.data
        uri?.let {
          UCrop.of(uri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(300, 300)
            .start(this)
        }
      }
      //这个是ucrop裁剪后的结果
      UCrop.REQUEST_CROP -> {
        val realUri = data?.let { UCrop.getOutput(it) }
        realUri?.let {
          //通过UCrop得到了剪切后的图片
          val path = RxPhotoTool.getImageAbsolutePath(this, it)
          loge("拿到UCrop裁剪后的图片: $path")
          // If the path cannot be resolved, nothing is uploaded and no message is shown.
          path?.let { p -> upload(p) }
        }
      }
    }
  }
}
