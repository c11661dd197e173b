/*
 * Shows and edits the signed-in account's profile: nickname, birthday, address, phone entry,
 * avatar carousel, WeChat binding and account deletion. Every onResume fetches /user/detail and
 * refills the views, while each edit sends only its own changed field to /user/edit. An avatar
 * change runs as a chain: the photo dialog returns through onActivityResult, UCrop crops the
 * picture to a square in a fixed cache file, /sys/upload stores it, and the returned fileId goes
 * to /user/icon, which then triggers a fresh fetch. Deleting the account clears the cached login
 * result and posts TOKEN_OUTDATED before the activity finishes.
 */
package com.mi.common_ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.leochuan.CenterSnapHelper
import com.leochuan.ScaleLayoutManager
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityCommonPersonalInfoBinding
import com.mi.common_ui.delivery_address.SearchAddressActivity
import com.mi.common_ui.entity.Address
import com.mi.common_ui.entity.BaseFileEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.BaseUserEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.utils.KeyboardStateObserver
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.RxPhotoTool
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.view.RxToast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yalantis.ucrop.UCrop
import java.io.File

class CommonPersonalInfoActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate; every helper below reads views through it, so none may run
     * before setContentView.
     */
    lateinit var viewBinding: ActivityCommonPersonalInfoBinding
    private val headImageAdapter: HeadImageAdapter by lazy { HeadImageAdapter() }
    /**
     * Created only by wxInit during onCreate; wxBind depends on that having happened.
     */
    private lateinit var iwxapi: IWXAPI

    private fun wxInit() {
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID)
        iwxapi.registerApp(Constant.WECHAT_APP_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCommonPersonalInfoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The update* helpers only attach listeners. updateAddress must run here because
        // registerForActivityResult has to be called before the activity reaches STARTED.
        initSystemBar(this,viewBinding.titleBar)
        wxInit()
        updateNickname()
        updateAddress()
        updateDateBirth()
        viewBinding.phoneLayout.setOnClickListener {
            startActivity(Intent(this,ModifyPhoneNumberActivity::class.java))
        }
        initHeadRecycler()
        loge("roleCode: ${Constant.roleCode}")
        // Only role codes 0, 11 and 12 get a visible delete button, each with its own label. Any
        // other code hides it.
        when (Constant.roleCode) {
            0 -> {
                viewBinding.deleteAccount.makeVisible()
                viewBinding.deleteAccountText.text = "注销用户账号"
            }
            11 -> {
                viewBinding.deleteAccount.makeVisible()
                viewBinding.deleteAccountText.text = "注销技师账号"
            }
            12 -> {
                viewBinding.deleteAccount.makeVisible()
                viewBinding.deleteAccountText.text = "注销师傅账号"
            }
            else -> {
                viewBinding.deleteAccount.makeGone()
            }
        }
        // Codes 11 and 12 share the technician path. For any other code the button is hidden, and
        // even if clicked nothing matches.
        viewBinding.deleteAccount.setOnClickListener {
            when (Constant.roleCode) {
                0 -> { //用户
                    showHintDialog(this, "提示", "注销后不可恢复，是否要注销？ ",
                        {deleteUserAccount()})
                }
                11, 12 -> {
                    showHintDialog(this, "提示", "注销后不可再接单，是否要注销？ ",
                        {deleteTechnicianAccount()})
                }
            }
        }
        viewBinding.wxLayout.setOnClickListener {
            wxBind()
        }
    }

    private fun wxBind() {
        // The shared flag is set before the auth request goes out.
        Constant.IS_WX_BIND = true
        val req = SendAuth.Req()
        // Asks WeChat for the user-info authorization scope.
        req.scope = "snsapi_userinfo"
        iwxapi.sendReq(req)
    }

    //用户注销
    fun deleteUserAccount(){
        // The first call tries a direct deletion. A non-200 reply shows the server's message and
        // asks again; confirming calls /user/zxSubmit, which gets the same success handling.
        showLoading(this)
        ApiServiceClient.form("/user/zx")
            .setOnResBean(BaseResultEntity::class.java) {
                hideLoading(this)
                if (it.resultCode == 200) {
                    // The cached login result is overwritten with an empty string before the
                    // outdated-token event is posted, so listeners already see no stored login.
                    RxSPTool.putJSONCache(this, Constant.LOGIN_RESULT, "")
                    postEvent(EventMessage.EventState.TOKEN_OUTDATED, "")
                    finish()
                } else {
                    showHintDialog(this, "提示", "${it?.message}，是否确定注销？ ",
                        {  ApiServiceClient.form("/user/zxSubmit").setOnResBean(BaseResultEntity::class.java){
                            hideLoading(this)
                            if (it.resultCode == 200) {
                                RxSPTool.putJSONCache(this, Constant.LOGIN_RESULT, "")
                                postEvent(EventMessage.EventState.TOKEN_OUTDATED, "")
                                finish()
                            }else{
                                RxToast.error(it.message?:"")
                            }
                        }.get()                   })
                }
        }.get()
    }

    //技师注销
    fun deleteTechnicianAccount(){
        // Unlike user deletion, a non-200 reply here only shows a toast and offers no second
        // confirmation.
        showLoading(this)
        ApiServiceClient.form("/user/tech/zx")
            .setOnResBean(BaseResultEntity::class.java) {
                hideLoading(this)
                if (it.resultCode == 200) {
                    RxSPTool.putJSONCache(this, Constant.LOGIN_RESULT, "")
                    postEvent(EventMessage.EventState.TOKEN_OUTDATED, "")
                    finish()
                }else{
                    RxToast.error(it.message?:"")
                }
            }.get()
    }

    private fun initHeadRecycler() {
        viewBinding.headRecycler.layoutManager = ScaleLayoutManager(this, 5)
        viewBinding.headRecycler.adapter = headImageAdapter
        val snapHelper = CenterSnapHelper()
        // The snap helper settles the nearest avatar in the centre after each scroll.
        snapHelper.attachToRecyclerView(viewBinding.headRecycler)
        // Both the add tile and a history avatar open the same photo dialog, and its result
        // arrives in onActivityResult.
        headImageAdapter.setOnAddListener {
            showSelectPhotoDialog(this)
        }
        headImageAdapter.setOnHistoryListener {
            showSelectPhotoDialog(this)
        }
    }

    private fun updateDateBirth() {
        viewBinding.dateBirthLayout.setOnClickListener {
            // The chosen string goes into the view first, and the request then reads it back from
            // that view, so both always match.
            showYearDialog(this) { str ->
                viewBinding.dateBirth.text = str
                updateUserInfo(mutableMapOf("birthday" to viewBinding.dateBirth.text.toString()))
            }
        }
    }

    private fun updateAddress() {
        val forResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    if (result.data != null) {
                        val address = result?.data?.getSerializableExtra("address") as Address
                        viewBinding.address.text = address.curAddress
                        updateUserInfo(mutableMapOf("address" to viewBinding.address.text.toString()))
                    }
                }
            }
        viewBinding.addressLayout.setOnClickListener {
            forResult.launch(Intent(this, SearchAddressActivity::class.java))
        }
    }

    private fun updateNickname() {
        // Scrolling hides the keyboard only while the edit text differs from the shown nickname.
        // That hide fires onKeyboardHide below, which saves the change.
        viewBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (viewBinding.nickname.text.toString() != viewBinding.nicknameEdit.text.toString()) {
                RxKeyboardTool.hideSoftInput(viewBinding.nicknameEdit)
            }
        }

        KeyboardStateObserver.getKeyboardStateObserver(this)
            .setKeyboardVisibilityListener(object :
                KeyboardStateObserver.OnKeyboardVisibilityListener {
                override fun onKeyboardShow() {
                }

                override fun onKeyboardHide() {
                    // It saves only non-blank, changed text. Example: shown "A", typed "B" sends
                    // "B" and sets the shown text to "B", so the next hide compares "B" with "B"
                    // and sends nothing.
                    if (!viewBinding.nicknameEdit.text.isBlank() && viewBinding.nickname.text.toString() != viewBinding.nicknameEdit.text.toString()) {
                        viewBinding.nickname.setText(viewBinding.nicknameEdit.text.toString())
                        updateUserInfo(mutableMapOf("nickname" to viewBinding.nicknameEdit.text.toString()))
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so changes made in other screens, such as the phone number,
        // appear when the user returns.
        getUserInfo()
    }

    private fun getUserInfo() {
        ApiServiceClient.default_("/user/detail")
            .setOnResBean(BaseUserEntity::class.java) {
                if (it.resultCode == 200) {
                    viewBinding.nickname.setText(it.data.nickname) //设置昵称
                    viewBinding.nicknameEdit.setText(it.data.nickname) //设置昵称
                    viewBinding.phone.setText(it.data.phone) //设置电话号码
                    viewBinding.dateBirth.setText(it.data.birthday)   //设置生日
                    viewBinding.address.setText(it.data.address)   //设置所在地址
                    viewBinding.detailedAddress.setText(it.data.addressDetail) //设置详细地址
                    // A non-null openid is treated as bound; null means unbound.
                    viewBinding.wxStatus.text = if (it.data.wxOpenid != null) "已绑定" else "未绑定"
                    // With no icon and no photos, the carousel shows a default avatar URL plus an
                    // add-tile drawable id. The list mixes String and Int, which is why the
                    // adapter takes Any.
                    if (it.data.photoList.isNullOrEmpty() && it.data.icon.isNullOrBlank()) {
                        headImageAdapter.setNewInstance(
                            mutableListOf(
                                "https://oss.example/image/avatar2.png",
                                R.mipmap.ic_pi_add
                            )
                        )
                    } else {
                        // Otherwise the icon comes first, followed by the photo URLs. Example:
                        // icon "x" and photos [p1, p2] give [x, p1, p2], with no add tile.
                        val photoUrlList = mutableListOf<Any?>()
                        if (!it.data.icon.isNullOrBlank()) photoUrlList.add(it.data.icon)
                        it.data.photoList?.let { photo ->
                            photoUrlList.addAll(photo.map { it.fileUrl })
                        }
                        headImageAdapter.setNewInstance(photoUrlList)
                    }
                } else {
                    RxToast.error(it?.message ?: "")
                }
            }.get()
    }

    fun updateUserInfo(map: Map<String, String>) {
        // The map becomes a JSON body, and the raw reply is mapped through toBaseEntity only to
        // check resultCode.
        ApiServiceClient.json("/user/edit").addBodyPara(map)
            .setOnResMapper { it ->
                val entity = it.toBaseEntity<Any>()
                if (entity.resultCode==200){
                    RxToast.success("保存信息成功!")
                }else{
                    RxToast.error(entity.message?:"")
                }
            }.post()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every crop writes to the same cache file, so each new crop overwrites the last one.
        val file = File(cacheDir, "CropImage.png")
        val fileUri = Uri.fromFile(file)
        // A camera result carries no data intent, so it passes on RESULT_OK alone. Every other
        // request needs non-null data to get through.
        if (data != null || (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA && resultCode == Activity.RESULT_OK)) {
            when (requestCode) {
                // photo taken with the camera
                RxPhotoTool.GET_IMAGE_BY_CAMERA -> {
                    val imageUriFromCamera = RxPhotoTool.imageUriFromCamera
                    if (imageUriFromCamera != null) {
                        // Crops to a 1:1 square capped at 300x300 px. UCrop reports back with
                        // REQUEST_CROP, which is handled in the next branch.
                        UCrop.of(imageUriFromCamera, fileUri)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(300, 300)
                            .start(this);
                    }
                }
                // cropped image returned by UCrop
                UCrop.REQUEST_CROP -> {
                    val output = data?.let { UCrop.getOutput(it) }
                    if (output != null) {
                        // Turns the crop output URI into a file path, since upload needs a path
                        // and not a URI.
                        val absolutePath = RxPhotoTool.getImageAbsolutePath(this, output)
                        loge("拿到UCrop裁剪后的图片: $absolutePath")
                        if (absolutePath != null) {
                            upload(absolutePath)
                        }
                    }
                }
                // picture picked from the gallery
                RxPhotoTool.GET_IMAGE_FROM_PHONE -> {
                    data?.data?.also {
                        // A gallery pick goes through the same square crop as a camera photo.
                        UCrop.of(it, fileUri)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(300, 300)
                            .start(this);
                    }
                }
            }
        }
    }

    private fun updateIcon(fileId: Long, fileUrl: String) {
        // Sends the uploaded file's id. On success it updates the cached login's icon URL, posts
        // HEAD_IMAGE_REFRESH and refetches the profile so the carousel shows the new avatar.
        ApiServiceClient.form("/user/icon")
            .addBodyPara("fileId", fileId)
            .setOnResBean(BaseFileEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("头像更新成功!")
                    Constant.loginResult?.user?.icon = fileUrl
                    postEvent(EventMessage.EventState.HEAD_IMAGE_REFRESH, "")
                    getUserInfo()
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }

    private fun upload(imagePath: String) {
        // Sends the image as multipart field "file". Only a 200 reply goes on to updateIcon with
        // the returned id and URL.
        ApiServiceClient.default_("/sys/upload")
            .addFilePara("file", imagePath)
            .setOnResBean(BaseFileEntity::class.java) {
                if (it.resultCode == 200) {
                    RxToast.success("上传文件成功!")
                    updateIcon(it.data.fileId, it.data.fileUrl)
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }
}
