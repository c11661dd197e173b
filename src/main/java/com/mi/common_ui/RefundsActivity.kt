/*
 * Lets a user file an after-sale request for one order. onCreate reads the apply type and a
 * serialized order from the Intent, fills in the order summary and loads the reason list. The
 * reason picker, the photo picker and the submit button then act on shared state: reasonList,
 * index, reasonType and the image adapter. A photo goes from the camera or gallery through a
 * square UCrop crop written to a fixed cache file, then to an upload whose returned file entry is
 * added to the adapter. Submit sends those file ids with the reason name, order pkid and remark to
 * an endpoint chosen by Constant.userRoleCode.
 */
package com.mi.common_ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityRefundsBinding
import com.mi.common_ui.entity.BaseCommonTypeEntity
import com.mi.common_ui.entity.BaseFileEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.CommonTypeEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.OrderListEntity
import com.tamsiree.rxkit.RxPhotoTool
import com.tamsiree.rxkit.view.RxToast
import com.yalantis.ucrop.UCrop
import java.io.File
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

/**
 * 用户申请退款界面
 */
class RefundsActivity : AppCompatActivity() {
    internal lateinit var viewBinding: ActivityRefundsBinding

    private lateinit var entity: OrderListEntity
    /**
     * Filled by the reply to getReason, and the reason dialog reads it, so a dialog opened before
     * that reply arrives has fewer entries or none.
     */
    private val reasonList = ArrayList<CommonTypeEntity>()
    /**
     * Holds the file entries returned by each upload, and submit sends their fileId values.
     */
    private val imageAdapter: SelectImageAdapter by lazy { SelectImageAdapter() }

    /**
     * A value of -1 means no reason has been picked yet. It is passed to the dialog and updated
     * together with reasonType when a reason is chosen.
     */
    var index = -1 // 当前所选原因索引

    /**
     * Stays null until a reason is picked, and in that case submit sends a null content.
     */
    internal var reasonType: CommonTypeEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRefundsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)

        // The adapter is attached before initData runs.
        initRecyclerView()
        initData()

        viewBinding.reasonLayout.setOnClickListener {
            showAfterServiceReasonDialog(this, reasonList, index) { item, position ->
                this.index = position
                reasonType = item
                viewBinding.reason.text = item.name
            }

        }

        viewBinding.upload.setOnClickListener {
            showSelectPhotoDialog(this)
        }

        viewBinding.okBtn.setOnClickListener {
            submit()
        }
    }

    private fun initData() {
        // The extra defaults to 1 when missing, and values other than 1 and 3 leave the title
        // unchanged.
        when (intent.getIntExtra("applyType", 1)) {
            1 -> {
                viewBinding.actionBarTitle.text = "退货退款"
            }
            3 -> {
                viewBinding.actionBarTitle.text = "仅换货"
            }
        }

        // The cast expects an OrderListEntity under "order". This lateinit field is later read by
        // submit for the order pkid.
        entity = intent.getSerializableExtra("order") as OrderListEntity
        viewBinding.image.loadImage(entity.url)
        viewBinding.name.text = entity.goodsName
        viewBinding.money.text = "￥" + formatMoney(entity.money)
        viewBinding.num.text = "×" + entity.num
        viewBinding.unitPrice.text = formatMoney(entity.goodsPrice).toString()
        getReason()
    }

    //申请提交
    private fun submit() {
        var orderUrl = ""
        // A role code of 1 selects the tea endpoint, and any other value selects the water
        // endpoint.
        orderUrl = if (Constant.userRoleCode == 1) {
            "/tea/order-aftersale/applySubmit"
        } else {
            "/water/aftersale/applySubmit"
        }
        // Sends a JSON body. The files list has one fileId per uploaded image and is empty when
        // nothing was uploaded.
        ApiServiceClient.json(orderUrl)
            .addBodyPara("files", imageAdapter.data.map { it.fileId }.toMutableList())
            .addBodyPara("applyType", intent.getIntExtra("applyType", 1))
            .addBodyPara("content", reasonType?.name)
            .addBodyPara("orderId", entity.pkid)
            .addBodyPara("remark", viewBinding.remark.text.toString())
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("提交成功!")
                    // The event is posted before finish so that other screens listening for it can
                    // react to the new application.
                    postEvent(EventMessage.EventState.USER_AFTER_SERVICE_APPLY_OK,"")
                    finish()
                } else {
                    RxToast.error(it.message.orEmpty())
                }
            }
            .post()
    }

    private fun initRecyclerView() {
        viewBinding.imageRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.imageRecycler.adapter = imageAdapter
    }

    private fun getReason() {
        // The list is cleared first so that calling this again does not duplicate entries.
        reasonList.clear()
        ApiServiceClient.default_("/sys/dict-data/afterSaleReason")
            .setOnResBean(BaseCommonTypeEntity::class.java) {
                if (it.resultCode == 200) {
                    reasonList.addAll(it.data)
                }
            }
            .get()
    }

    private fun upload(path: String) {
        ApiServiceClient.default_("/sys/upload")
            .addFilePara("file", path)
            .setOnResBean(BaseFileEntity::class.java) {
                if (it.resultCode == 200) {
                    // Each successful upload appends one image entry to the adapter.
                    imageAdapter.addData(it.data)
                } else {
                    RxToast.error(it.message.orEmpty())
                }
            }
            .post()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every crop writes to this one cache file, so each new crop overwrites the previous
        // output.
        val outSide = File(this.cacheDir, "CropImage.png")
        val croppedFileUri = Uri.fromFile(outSide)
        // A result with null data is handled only when it reports success.
        if (data != null || resultCode == RESULT_OK) when (requestCode) {
            // For the camera case the source URI comes from RxPhotoTool.imageUriFromCamera, not
            // from the returned Intent.
            RxPhotoTool.GET_IMAGE_BY_CAMERA -> {
                //拍照成功返回
                val uri = RxPhotoTool.imageUriFromCamera
                if (uri != null) {
                    UCrop.of(uri, croppedFileUri)
                        .withAspectRatio(1.0f, 1.0f) // 裁剪的宽高比
                        .withMaxResultSize(300, 300) // 设置结果大小
                        .start(this)
                }
            }
            RxPhotoTool.GET_IMAGE_FROM_PHONE -> {
                //相册选择成功返回
                val uri = data?.data
                if (uri != null) {
                    UCrop.of(uri, croppedFileUri)
                        .withAspectRatio(1.0f, 1.0f) // 裁剪的宽高比
                        .withMaxResultSize(300, 300) // 设置结果大小
                        .start(this)
                }
            }
            // The cropped image's URI is turned into a file path, and that path is what gets
            // uploaded.
            UCrop.REQUEST_CROP -> {
                //选择图片裁剪成功返回
                val resultUri = data?.let { UCrop.getOutput(it) }
                if (resultUri != null) {
                    val path = RxPhotoTool.getImageAbsolutePath(this, resultUri)
                    loge("拿到UCrop裁剪后的图片: $path")
                    // If no path can be resolved, the upload is skipped without showing a message.
                    if (path != null) {
                        upload(path)
                    }
                }
            }
        }
    }
}
