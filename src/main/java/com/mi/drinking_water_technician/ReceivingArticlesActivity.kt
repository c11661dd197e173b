/*
 * Runs a screen where a received item count, passed in by the launching intent, is split between
 * two counters and optionally backed by photos, then posted as a receive confirmation. Photos flow
 * from the gallery or camera through a square UCrop step into an upload request, and each uploaded
 * file record is appended to the adapter. The confirmation later reads the file ids back from that
 * adapter, together with the two counters. Both counters share totalNum as a common ceiling on
 * their sum.
 */
package com.mi.drinking_water_technician

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mi.common_ui.SelectImageAdapter
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseFileEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loge
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.showSelectPhotoDialog
import com.mi.drinking_water_technician.databinding.ActivityReceivingArticlesBinding
import com.tamsiree.rxkit.RxPhotoTool
import com.tamsiree.rxkit.view.RxToast
import com.yalantis.ucrop.UCrop
import java.io.File

class ReceivingArticlesActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityReceivingArticlesBinding
    /**
     * Only store of uploaded file records on this screen; receiveConfirm maps its data to file
     * ids, so removing an item from the adapter drops it from the request.
     */
    private val imageAdapter by lazy { SelectImageAdapter() }
    /**
     * Falls back to 0 when the launching intent has no "pkid" extra.
     */
    private var pkid: Long = 0
    /**
     * Read from the "num" extra; it caps num + snum for both add buttons.
     */
    private var totalNum: Int = 0
    /**
     * Starts equal to totalNum, so at first num + snum already equals the cap and neither add
     * button works until a minus is pressed.
     */
    private var num: Int = 0
    /**
     * Starts at 0; its label is never set in onCreate, so the layout's initial text is shown until
     * the first change.
     */
    private var snum: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityReceivingArticlesBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        initRecyclerView()
        pkid = intent.getLongExtra("pkid", 0)
        totalNum = intent.getIntExtra("num", 0)
        loge("${pkid}, ${totalNum}")
        num = totalNum
        viewBinding.num.text = totalNum.toString()
        viewBinding.upload.setOnClickListener {
            showSelectPhotoDialog()
        }
        // Only shows or hides the layouts; photos already uploaded stay in the adapter and are
        // sent even after unchecking.
        viewBinding.checkbox.setOnCheckedChangeListener { button, b ->
            if (b) {
                viewBinding.damageLayout.makeVisible()
                viewBinding.imageLayout.makeVisible()
            } else {
                viewBinding.damageLayout.makeGone()
                viewBinding.imageLayout.makeGone()
            }
        }
        viewBinding.numAdd.setOnClickListener {
            // Checked before incrementing so the sum never exceeds totalNum; with totalNum 5, num
            // 4 and snum 1, the tap is refused and the error toast is shown.
            if (num + snum >= totalNum) {
                RxToast.error("不可超出物品实际数量")
                return@setOnClickListener
            }
            num++
            viewBinding.num.text = num.toString()
        }
        viewBinding.numMinus.setOnClickListener {
            // Keeps the counter from going below zero; the same guard is used for snum.
            if (num == 0) {
                return@setOnClickListener
            }
            num--
            viewBinding.num.text = num.toString()
        }
        viewBinding.snumAdd.setOnClickListener {
            if (num + snum >= totalNum) {
                RxToast.error("不可超出物品实际数量")
                return@setOnClickListener
            }
            snum++
            viewBinding.snum.text = snum.toString()
        }
        viewBinding.snumMinus.setOnClickListener {
            if (snum == 0) {
                return@setOnClickListener
            }
            snum--
            viewBinding.snum.text = snum.toString()
        }
        // Sends whatever counts are current, so num + snum may be below totalNum.
        viewBinding.okBtn.setOnClickListener {
            receiveConfirm()
        }
    }

    /**
     * On resultCode 200 the screen closes; any other code keeps it open and shows the server
     * message, or an empty toast if there is none.
     */
    private fun receiveConfirm() {
        ApiServiceClient
            .json("/shipping/order/receiveConfirm")
            .addBodyPara("files", imageAdapter.data.map { it.fileId }.toMutableList())
            .addBodyPara("pkid", pkid)
            .addBodyPara("num", num)
            .addBodyPara("snum", snum)
            .setOnResBean(BaseResultEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("提交成功!")
                    finish()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }

    private fun initRecyclerView() {
        viewBinding.imageRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.imageRecycler.adapter = imageAdapter
    }

    /**
     * Each successful upload adds one entry, so the horizontal list grows in the order uploads
     * complete.
     */
    private fun upload(path: String) {
        ApiServiceClient
            .default("/sys/upload")
            .addFilePara("file", path)
            .setOnResBean(BaseFileEntity::class.java) {
                if (it.resultCode == 200) {
                    imageAdapter.addData(it.data)
                } else {
                    RxToast.error(it.message ?: "")
                }
            }
            .post()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //裁剪图片保存地址
        val out = Uri.fromFile(File(cacheDir, "CropImage.png"))
        // Every crop writes to the same cache file, so each new crop overwrites the previous one.
        // Apart from a successful camera result, which may return no data, nothing runs when data
        // is null.
        if (data != null || (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA && resultCode == RESULT_OK)) {
            when (requestCode) {
                // 通过选择图片进来的
                RxPhotoTool.GET_IMAGE_FROM_PHONE -> {
                    val uri = data?.data
                    if (uri != null) {
                        // Crops to a 1:1 ratio with the output capped at 300×300; the cropped
                        // result comes back here under UCrop.REQUEST_CROP.
                        UCrop.of(uri, out)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(300, 300)
                            .start(this)
                    }
                }
                // 通过相机拍照进来的
                RxPhotoTool.GET_IMAGE_BY_CAMERA -> {
                    // The camera result carries no image URI, so it is read from RxPhotoTool
                    // instead; when it is null, no crop starts.
                    val uri = RxPhotoTool.imageUriFromCamera
                    if (uri != null) {
                        UCrop.of(uri, out)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(300, 300)
                            .start(this)
                    }
                }

                UCrop.REQUEST_CROP -> {
                    //裁剪后路径
                    val resultUri = data?.let { UCrop.getOutput(it) }
                    if (resultUri != null) {
                        resultUri.let {
                            //拿到图片路径
                            val uriPath = RxPhotoTool.getImageAbsolutePath(this, it)
                            loge("拿到UCrop裁剪后的图片: $uriPath")
                            if (uriPath != null) {
                                upload(uriPath)
                            }
                        }
                    }
                }
            }
        }
    }
}
