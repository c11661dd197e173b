/*
 * Collects and submits an enterprise's certification details: company name, logo, administrator
 * name and phone, a chosen assistant, and an address with coordinates. onCreate wires the
 * agreement links, the address and assistant pickers and the submit button. It then fires three
 * requests whose callbacks fill the shared fields: addressEntity, lat and lng, logoId, and the
 * four assistant fields. The logo runs from showSelectPhotoDialog into onActivityResult, through a
 * UCrop round trip, back into onActivityResult and on to upload, which stores the returned file
 * id. save checks the form in a fixed order and posts every field as one JSON body, closing the
 * screen on a 200 result.
 */
package com.mi.drinking_water_user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.delivery_address.DeliveryAddressActivity
import com.mi.common_ui.entity.AddressEntity
import com.mi.common_ui.entity.BaseAddressListEntity
import com.mi.common_ui.entity.BaseCustomerServiceListEntity
import com.mi.common_ui.entity.BaseEnterpriseDetailEntity
import com.mi.common_ui.entity.BaseFileEntity
import com.mi.common_ui.entity.CustomerServiceEntity
import com.mi.common_ui.entity.FileEntity
import com.mi.common_ui.web.WebActivity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.loge
import com.mi.common_ui.showSelectPhotoDialog
import com.mi.common_ui.toBaseEntity
import com.mi.drinking_water_user.databinding.ActivityEnterpriseCertificationBinding
import com.noober.background.view.BLLinearLayout
import com.tamsiree.rxkit.RxPhotoTool
import com.tamsiree.rxkit.view.RxToast
import com.tuyenmonkey.textdecorator.TextDecorator
import com.yalantis.ucrop.UCrop
import java.io.File
import org.raphets.roundimageview.RoundImageView

class EnterpriseCertificationActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityEnterpriseCertificationBinding
    private val adapter: Adapter by lazy { Adapter() }
    private var addressEntity: AddressEntity? = null

    private var logoFile: FileEntity? = null
    /**
     * Zero means no logo yet; only getData and a successful upload change it, and save refuses to
     * submit while it is still 0.
     */
    private var logoId = 0L
    private var assistantId = 0L
    /**
     * Derived locally as the inverse of serviceType == 1: serviceType 1 gives 0, and any other
     * value, such as 2, gives 1; getData instead copies the server's own value.
     */
    private var assistantIsAgent = 0
    private var assistantName: String = ""
    private var assistantPhone: String = ""
    /**
     * lat and lng stay at 0.0 until the address picker, getAddressList or getData sets them, and
     * save reads lat == 0.0 as no address.
     */
    private var lat = 0.0
    private var lng = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEnterpriseCertificationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        initRecyclerView()

        // The two bracketed titles inside the statement string become blue and clickable, and each
        // opens WebActivity on its agreement page; a click that matches neither title does
        // nothing.
        TextDecorator.decorate(viewBinding.statement, resources.getString(R.string.company_statement))
            .makeTextClickable({ _, s ->
                when (s) {
                    "《供销协议》" -> {
                        WebActivity.startWeb(
                            this,
                            "供销协议",
                            "https://www.water-app.example/agreement/index.html?type=7"
                        )
                    }
                    "《免责协议》" -> {
                        WebActivity.startWeb(
                            this,
                            "免责协议",
                            "https://www.water-app.example/agreement/index.html?type=4"
                        )
                    }
                }
            }, false, "《供销协议》", "《免责协议》")
            .setTextColor(com.mi.common_ui.R.color.blue, "《供销协议》", "《免责协议》")
            .build()

        // Both launchers are registered inside onCreate, because the Activity Result API throws if
        // registration happens after the activity has started, for example inside a click
        // listener.
        val addressLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK && it.data != null) {
                    val addressEntity = it.data?.getSerializableExtra("address") as AddressEntity
                    // A picked address replaces whatever getAddressList or getData had put into
                    // addressEntity, the two labels and the coordinates.
                    this.addressEntity = addressEntity
                    viewBinding.address.text = addressEntity.address
                    viewBinding.name.text = addressEntity.name
                    lat = addressEntity.lat
                    lng = addressEntity.lng
                }
            }

        viewBinding.addressLayout.setOnClickListener {
            val intent = Intent(this, DeliveryAddressActivity::class.java)
            // The picker is opened with isSelect set to true, and its result comes back through
            // addressLauncher above.
            intent.putExtra("isSelect", true)
            addressLauncher.launch(intent)
        }

        viewBinding.logo.setOnClickListener {
            // The photo dialog's results do not use a launcher; they arrive in onActivityResult
            // below, keyed by the RxPhotoTool request codes.
            showSelectPhotoDialog(this)
        }

        viewBinding.okBtn.setOnClickListener {
            save()
        }

        val assistantLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK && it.data != null) {
                    val assistant = it.data?.getSerializableExtra("entity") as CustomerServiceEntity
                    assistantId = assistant.pkid
                    // Same mapping as the adapter's click handler, for example serviceType 1 gives
                    // assistantIsAgent 0.
                    assistantIsAgent = if (assistant.serviceType == 1) 0 else 1
                    assistantName = assistant.name
                    assistantPhone = assistant.phone
                    // The card is highlighted only when both pkid and name match a listed item; if
                    // none matches, adapter.index keeps its old value while the four fields
                    // already hold the new choice.
                    adapter.data.forEachIndexed { index, serviceEntity ->
                        if (assistantId == serviceEntity.pkid && assistantName == serviceEntity.name) {
                            adapter.index = index
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        viewBinding.loveMore.setOnClickListener {
            assistantLauncher.launch(Intent(this, LoveAssistantActivity::class.java))
        }

        getLoveAssistantList()
        getAddressList()

        // getData writes assistantId, assistantIsAgent, assistantName and assistantPhone when it
        // succeeds; getLoveAssistantList writes them only while no assistant is set yet.
        getData()
    }

    private fun initRecyclerView() {
        viewBinding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
    }

    private fun getLoveAssistantList() {
        // Only the first page of at most 99 assistants is loaded into the horizontal list.
        ApiServiceClient.form("/customer/manager/calist").addUrlPara("pageNum", 1)
            .addUrlPara("pageSize", 99)
            .setOnResBean(BaseCustomerServiceListEntity::class.java) {
                when (it.resultCode) {
                    200 -> {
                        // A null or empty list leaves the adapter showing its empty view and the
                        // assistant fields untouched.
                        if (it.data.isNullOrEmpty().not()) {
                            adapter.setNewInstance(it.data)
                            // While no assistant is set, the first item becomes the default
                            // assistant, matching the adapter's initial index of 0.
                            if (assistantId == 0L) {
                                assistantId = it.data.first().pkid
                                assistantIsAgent = if (it.data.first().serviceType == 1) 0 else 1
                                assistantName = it.data.first().name
                                assistantPhone = it.data.first().phone
                            }
                        }
                    }
                    else -> {
                        RxToast.error(it.message ?: "")
                    }
                }
            }.get()
    }

    private fun getAddressList() {
        // Only the first address returned becomes the default address for the form.
        ApiServiceClient.form("/user/address/list").addUrlPara("pageNum", 1). addUrlPara("pageSize", 99)
            .setOnResBean(BaseAddressListEntity::class.java) {
                when (it.resultCode) {
                    200 -> {
                        if (it.data.isNullOrEmpty().not()) {
                            val addressEntity = it.data.first()
                            this.addressEntity = addressEntity
                            viewBinding.name.text = addressEntity.name
                            viewBinding.address.text = addressEntity.address
                            lat = addressEntity.lat
                            lng = addressEntity.lng
                        }
                    }
                    else -> {
                        RxToast.error(it.message ?: "")
                    }
                }
            }.get()
    }

    private fun getData() {
        // Only a 200 result is handled here; any other code leaves the form as it is and shows no
        // toast.
        ApiServiceClient.default("/company/company/detail").setOnResBean(BaseEnterpriseDetailEntity::class.java) {
            when (it.resultCode) {
                200 -> {
                    val data = it.data
                    viewBinding.companyName.setText(data.name)
                    viewBinding.logo.loadImage(data.logo)
                    logoId = data.logoId
                    viewBinding.adminName.setText(data.adminName)
                    viewBinding.adminPhone.setText(data.adminPhone)
                    assistantId = data.assistantID
                    // The server supplies assistantIsAgent directly, converted with toInt, rather
                    // than deriving it from a serviceType.
                    assistantIsAgent = data.assistantIsAgent.toInt()
                    assistantName = data.assistantName
                    assistantPhone = data.assistantPhone
                    // The shown address comes from getAddressList; its coordinates stay once set.
                    if (addressEntity == null) {
                        lat = data.lat
                        lng = data.lng
                    }
                }
            }
        }.get()
    }

    /**
     * The checks run in the order address, company name, logo, administrator name, administrator
     * phone, agreement checkbox, and the first failure shows one toast and returns, so a user sees
     * only one error at a time.
     */
    private fun save() {
        // A lat of exactly 0.0 counts as "no address". lat is set only by the address picker and
        // by getData and getAddressList.
        if (lat == 0.0) {
            RxToast.error("请先选择或添加地址信息")
            return
        }
        val name = viewBinding.companyName.text
        if (name.isBlank()) {
            RxToast.error("请填写企业名称")
            return
        }
        if (logoId == 0L) {
            RxToast.error("请上传品牌logo")
            return
        }
        val adminName = viewBinding.adminName.text
        if (adminName.isBlank()) {
            RxToast.error("请填写负责人信息")
            return
        }
        val adminPhone = viewBinding.adminPhone.text
        if (adminPhone.isBlank()) {
            RxToast.error("请填写负责人电话")
            return
        }
        if (viewBinding.isAgree.isChecked.not()) {
            RxToast.error("请阅读并同意《供销协议》《免责协议》")
            return
        }

        // The address sent is the label text, so it reflects whichever source wrote the label
        // last: the picker, getAddressList or getData's data.
        ApiServiceClient.json("/company/company/save").addBodyPara("address", viewBinding.address.text.toString())
            .addBodyPara("adminName", viewBinding.adminName.text.toString())
            .addBodyPara("adminPhone", viewBinding.adminPhone.text.toString())
            .addBodyPara("assistantId", assistantId).addBodyPara("assistantIsAgent", assistantIsAgent)
            .addBodyPara("assistantName", assistantName).addBodyPara("assistantPhone", assistantPhone)
            .addBodyPara("lat", lat).addBodyPara("lng", lng).addBodyPara("logo", logoId).addBodyPara("logoId", logoId)
            .addBodyPara("name", viewBinding.companyName.text.toString()).setOnResMapper {
                // The raw response is mapped to a base entity, since only its result code and
                // message are read.
                val baseEntity = it.toBaseEntity()
                when (baseEntity.resultCode) {
                    200 -> {
                        RxToast.success("保存信息成功!")
                        finish()
                    }
                    else -> {
                        RxToast.error(baseEntity.message ?: "")
                    }
                }
            }.post()
    }

    private fun upload(path: String) {
        // On 200 the preview, logoFile and logoId are replaced together; on failure the previous
        // logoId is kept, so an earlier logo still satisfies save.
        ApiServiceClient.default("/sys/upload").addFilePara("file", path)
            .setOnResBean(BaseFileEntity::class.java) {
                when (it.resultCode) {
                    200 -> {
                        viewBinding.logo.loadImage(it.data.fileUrl)
                        this.logoFile = it.data
                        this.logoId = it.data.fileId
                    }
                    else -> {
                        RxToast.error(it.message ?: "")
                    }
                }
            }.post()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every crop writes to the same cache file, so each new crop overwrites the previous one.
        val imageFile = File(cacheDir, "CropImage.png")
        val destinationUri = Uri.fromFile(imageFile)
        // A null Intent ends handling for every request code except a successful camera result, which
        // reads its image from RxPhotoTool.imageUriFromCamera rather than from data.
        if (data == null && (requestCode != RxPhotoTool.GET_IMAGE_BY_CAMERA || resultCode != RESULT_OK)) {
            return
        }
        when (requestCode) {
            // picked from gallery
            RxPhotoTool.GET_IMAGE_FROM_PHONE -> {
                // The gallery image is cropped to a square of at most 300 by 300, and UCrop
                // reports back through UCrop.REQUEST_CROP.
                data?.data?.let { data1 ->
                    UCrop.of(data1, destinationUri).withAspectRatio(1f, 1f).withMaxResultSize(300, 300)
                        .start(this)
                }
            }
            // taken with camera
            RxPhotoTool.GET_IMAGE_BY_CAMERA -> {
                // If RxPhotoTool holds no camera URI, nothing is cropped and the logo stays
                // unchanged.
                RxPhotoTool.imageUriFromCamera?.apply {
                    UCrop.of(this, destinationUri).withAspectRatio(1f, 1f).withMaxResultSize(300, 300)
                        .start(this@EnterpriseCertificationActivity)
                }
            }
            UCrop.REQUEST_CROP -> {
                // A crop with no output URI, or one whose absolute path cannot be resolved, ends
                // here without an upload.
                data?.let { intent -> UCrop.getOutput(intent) }?.let {
                    val path = RxPhotoTool.getImageAbsolutePath(this, it)
                    loge("拿到UCrop裁剪后的图片: $path")
                    path?.let { imagePath -> upload(imagePath) }
                }
            }
        }
    }

    /**
     * Renders the assistant cards and tracks which one is highlighted; index starts at 0 to match
     * the first item that getLoveAssistantList makes the default.
     */
    inner class Adapter :
        BaseQuickAdapter<CustomerServiceEntity, BaseViewHolder>(R.layout.item_love_assistant_layout) {

        var index = 0

        override fun convert(holder: BaseViewHolder, item: CustomerServiceEntity) {
            holder.getView<RoundImageView>(R.id.image).loadImage(item.icon)
            holder.setText(R.id.name, item.name).setText(R.id.address, item.address).setText(R.id.phone, item.phone)
            val container = holder.getView<BLLinearLayout>(R.id.container)
            // Only the card whose layout position equals index is drawn selected, so moving index
            // and rebinding is enough to switch the highlight.
            container.isSelected = index == holder.layoutPosition
            container.setOnClickListener {
                // A tap moves the highlight and overwrites all four assistant fields that save
                // sends.
                index = holder.layoutPosition
                this@EnterpriseCertificationActivity.assistantId = item.pkid
                assistantIsAgent = if (item.serviceType == 1) 0 else 1
                assistantName = item.name
                assistantPhone = item.phone
                // Rebinding every item is needed so that the previously selected card also redraws
                // as unselected.
                notifyDataSetChanged()
            }
        }
    }
}
