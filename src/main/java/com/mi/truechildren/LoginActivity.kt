/*
 * Runs the login screen, where a phone number and SMS code, or a WeChat authorization request,
 * signs the user in under one of three roles chosen with a radio group. onCreate wires every
 * control. The chosen role is kept in roleCode, and neither login path goes ahead until the
 * privacy checkbox is ticked. The phone login posts to the server and stores the returned result
 * and role in Constant and shared preferences. It then opens a screen picked from roleCode and the
 * first returned role. EventBus messages can close this screen or open the technician
 * authentication status screen, so the registration in onCreate is matched by unregistration in
 * onDestroy.
 */
package com.mi.truechildren

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.LoginBaseResult
import com.mi.common_ui.hideLoading
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.isMobile
import com.mi.common_ui.loge
import com.mi.common_ui.postEvent
import com.mi.common_ui.registerEvent
import com.mi.common_ui.showLoading
import com.mi.common_ui.showPrivacyHintDialog
import com.mi.common_ui.toBaseEntity
import com.mi.common_ui.unregisterEvent
import com.mi.common_ui.technician_certification.TechnicianCertificationActivity
import com.mi.common_ui.web.WebActivity
import com.mi.drinking_water_manufacturer.DWMMainActivity
import com.mi.drinking_water_technician.DWTAuthenticationStatusActivity
import com.mi.drinking_water_technician.DrinkingWaterTechnicianMainActivity
import com.mi.truechildren.databinding.ActivityLoginBinding
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.RxTool
import com.tamsiree.rxkit.view.RxToast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tuyenmonkey.textdecorator.TextDecorator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("INACCESSIBLE_TYPE")
class LoginActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener can fire; every other method reads the form fields
     * through it.
     */
    private lateinit var binding: ActivityLoginBinding

    /**
     * Role sent with the phone login and copied to Constant by wxLogin. It starts at 0 to match
     * the user client that onCreate checks, and that check runs before the radio listener is
     * attached, so the listener does not fire for it.
     */
    private var roleCode = 0

    /**
     * 微信统一接口
     */
    private lateinit var iwxapi: IWXAPI

    /**
     * Time in milliseconds of the last back press that showed the exit hint; the starting 0 makes
     * the first press always show the hint.
     */
    private var firstTime = 0L

    /**
     * 微信初始化配置
     */
    private fun wxInit() {
        //第二个参数是指你应用在微信开放平台上的appId
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID)
        // 将该app注册到微信
        iwxapi.registerApp(Constant.WECHAT_APP_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSystemBar(this, null)
        // Registering here, before any event can arrive, is what lets onEventMessage run;
        // onDestroy undoes it.
        registerEvent(this)
        //微信初始化
        wxInit()
        //默认用户客户端
        binding.userClient.isChecked = true

        // The phone text is read at click time, so edits made after the screen opened are used.
        binding.codeBtn.setOnClickListener {
            getSmsCode(binding.phoneEdit.text.toString())
        }
        //隐私政策
        TextDecorator.decorate(
            binding.statement,
            resources.getString(R.string.statement)
        ).makeTextClickable({ _, text ->
            when (text) {
                "用户协议" -> {
                    // Each phrase in the when must match a phrase passed to makeTextClickable, or
                    // clicking it does nothing.
                    WebActivity.startWeb(
                        this@LoginActivity,
                        "用户协议",
                        "https://www.company.example/agreement/index.html?type=2"
                    )
                }
                "隐私政策" -> {
                    WebActivity.startWeb(
                        this@LoginActivity,
                        "隐私政策",
                        "https://www.company.example/agreement/index.html?type=1"
                    )
                }
            }
        }, false, *arrayOf("用户协议", "隐私政策")).setTextColor(
            R.color.blue,
            *arrayOf("用户协议", "隐私政策")
        ).build()

        //登录按钮
        binding.login.setOnClickListener {
            login()
        }
        //微信登录
        binding.wxLogin.setOnClickListener {
            wxLogin()
        }

        // Ids not listed here leave roleCode unchanged.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->//0用户1技师2机构
            when (checkedId) {
                R.id.manufacturerClient -> {
                    roleCode = 2
                }
                R.id.serverClient -> {
                    roleCode = 1
                }
                R.id.userClient -> {
                    roleCode = 0
                }
            }
        }
        //勾选click
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Ticking the box reopens the dialog each time until the user has agreed once and
                // isFirst is stored as 1.
                if (RxSPTool.getInt(this@LoginActivity, "isFirst") != 1) {
                    showPrivacyHintDialog()
                }
            }
        }

        // Until the user agrees, the dialog appears every time the screen opens, without waiting
        // for a tap.
        if (RxSPTool.getInt(this@LoginActivity, "isFirst") != 1) {
            showPrivacyHintDialog()
        }
    }

    private fun showPrivacyHintDialog() {
        // The callback's Boolean is the user's answer. isFirst is written before the checkbox is
        // set, so the listener that fires on the checkbox change sees 1 after agreeing and does
        // not reopen the dialog. Declining clears the box, which blocks both login paths.
        showPrivacyHintDialog(this) {
            if (it) {
                RxSPTool.putInt(this@LoginActivity, "isFirst", 1)
            } else {
                RxSPTool.putInt(this@LoginActivity, "isFirst", 0)
            }
            binding.checkbox.isChecked = it

        }
    }

    /**
     * eventbus 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        // Runs on the main thread, so starting activities here is allowed; all other states are
        // ignored.
        when (message.state) {
            EventMessage.EventState.AUTH_OK -> {
                startActivity(Intent(this@LoginActivity, DWTAuthenticationStatusActivity::class.java))
                finish()
            }
            EventMessage.EventState.EXIT_APP -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches registerEvent in onCreate so the destroyed activity stops receiving events.
        unregisterEvent(this)
    }

    private fun wxLogin() {
        // Same consent gate as login(); without consent nothing is stored or sent.
        if (!binding.checkbox.isChecked) {
            RxToast.error("请仔细阅读并同意用户协议、隐私政策!")
            return
        }
        // The role is stored globally before the request because sendReq only dispatches the
        // request, and this method never sees the reply.
        Constant.roleCode = roleCode
        //授权
        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat for permission to read the user's basic profile.
        req.scope = "snsapi_userinfo"
        iwxapi.sendReq(req)
    }

    /**
     * 获取手机验证码
     */
    private fun getSmsCode(phone: String) {
        // The keyboard is hidden and the number checked before any request, so an invalid number
        // sends nothing.
        RxKeyboardTool.hideSoftInput(this@LoginActivity)
        loge("手机号: $phone")
        if (!phone.isMobile()) {
            RxToast.error("手机号格式不正确!")
            return
        }
        // Form POST whose reply is mapped to BaseResultEntity. Only resultCode 200 starts the
        // countdown; any other code shows the server message, or an empty toast when it is null.
        ApiServiceClient.form("/sys/sms/loginCode")
            .addBodyPara("phone", phone)
            .setOnResMapper {
                val ret: BaseResultEntity<Any> = it.toBaseEntity()
                when (ret.resultCode) {
                    200 -> {
                        RxToast.success("验证码发送成功!")
                        // Counts 60000 ms down in 1000 ms steps on the button, which is 60 ticks,
                        // and then shows the given label again.
                        RxTool.countDown(
                            binding.codeBtn,
                            60 * 1000,
                            1000,
                            "获取验证码"
                        )
                    }
                    else -> RxToast.error(ret.message ?: "")
                }
            }.post()
    }

    //登录
    private fun login() {
        RxKeyboardTool.hideSoftInput(this@LoginActivity)
        // Checks run in order (consent, phone format, code length), and the first that fails shows
        // its toast and stops the login.
        if (!binding.checkbox.isChecked) {
            RxToast.error("请仔细阅读并同意用户协议、隐私政策!")
            return
        }

        if (!binding.phoneEdit.text.toString().isMobile()) {//手机号格式不正确
            RxToast.error("手机号格式不正确!")
            return
        }

        // A code shorter than 6 characters stops here; for example, a 4-digit code gets the length
        // error.
        if (binding.codeEdit.text.toString().length < 6) {
            RxToast.error("验证码不能少于6位!")
            return
        }
        if (binding.codeEdit.text.toString().isBlank()) {
            RxToast.error("验证码不能为空!")
            return
        }

        // The loading indicator is hidden first in the response callback, whatever the resultCode.
        showLoading(this@LoginActivity)
        // JSON POST carrying the phone, code, current roleCode and fixed platform, device and
        // version values.
        ApiServiceClient.json("/login")
            .addBodyPara("phone", binding.phoneEdit.text.toString())
            .addBodyPara("code", binding.codeEdit.text.toString())
            .addBodyPara("roleCode", roleCode)
            .addBodyPara("platform", "android")
            .addBodyPara("device", "")
            .addBodyPara("version", "1.0.0")
            .setOnResBean(LoginBaseResult::class.java) { entity ->
                hideLoading(this@LoginActivity)
                when (entity.resultCode) {
                    200 -> {//登录成功
                        // The full result is kept in Constant even when none of the routes below
                        // opens a screen.
                        Constant.loginResult = entity.data
                        // The saved role comes from the server's first role when there is one,
                        // else from the radio choice; for example, radio 1 with roles [12] stores
                        // 12.
                        if (entity.data.roles.isNullOrEmpty()) {
                            RxSPTool.putInt(this@LoginActivity, Constant.ROLE_CODE, roleCode)
                            Constant.roleCode = roleCode
                        } else {
                            RxSPTool.putInt(
                                this@LoginActivity,
                                Constant.ROLE_CODE,
                                entity.data.roles.first().roleCode
                            )
                            Constant.roleCode = entity.data.roles.first().roleCode
                        }
                        // Routing switches on the radio roleCode, not on the saved role.
                        when (roleCode) {
                            // Only this branch finishes LoginActivity after starting the next
                            // screen; the other branches leave it on the back stack.
                            0 -> {
                                //保存登录信息
                                RxSPTool.putJSONCache(
                                    this@LoginActivity,
                                    Constant.LOGIN_RESULT,
                                    Gson().toJson(Constant.loginResult)
                                )
                                RxToast.success("登录成功!")
                                // A new user fills in the registration profile first; it opens the home.
                                startActivity(Intent(this@LoginActivity, if (entity.data.isNewUser == 1) RegisterInfoActivity::class.java else MainActivity::class.java))
                                finish()
                            }
                            1 -> {
                                // A technician with no roles goes to certification, and the login
                                // result is not cached to preferences in that case.
                                if (entity.data.roles.isNullOrEmpty()) {
                                    startActivity(
                                        Intent(
                                            this@LoginActivity,
                                            TechnicianCertificationActivity::class.java
                                        )
                                    )//认证
                                } else {
                                    val data = entity.data.roles.first()
                                    //进入技师主页
                                    when (data.roleCode) {
                                        // Only a first role with code 12 opens a screen. Status 1
                                        // caches the login and opens the technician home, while 0,
                                        // 2 and 3 open the authentication status screen without
                                        // caching.
                                        12 -> when (data.status) {
                                            1 -> {
                                                //保存登录信息
                                                RxSPTool.putJSONCache(
                                                    this@LoginActivity,
                                                    Constant.LOGIN_RESULT,
                                                    Gson().toJson(Constant.loginResult)
                                                )
                                                startActivity(
                                                    Intent(
                                                        this@LoginActivity,
                                                        DrinkingWaterTechnicianMainActivity::class.java
                                                    )
                                                )
                                            }
                                            0 -> startActivity(Intent(this@LoginActivity, DWTAuthenticationStatusActivity::class.java))
                                            2 -> startActivity(Intent(this@LoginActivity, DWTAuthenticationStatusActivity::class.java))
                                            3 -> startActivity(Intent(this@LoginActivity, DWTAuthenticationStatusActivity::class.java))
                                        }
                                    }
                                }
                            }
                            2 -> {
                                // A null or empty roles list shows the no-store error. Otherwise the
                                // login is saved and the manufacturer home opens.
                                if (entity.data.roles.isNullOrEmpty()) {
                                    RxToast.error("当前用户，暂未绑定门店!")
                                } else {
                                    RxSPTool.putJSONCache(
                                        this@LoginActivity,
                                        Constant.LOGIN_RESULT,
                                        Gson().toJson(Constant.loginResult)
                                    )
                                    startActivity(Intent(this@LoginActivity, DWMMainActivity::class.java))
                                }
                            }
                        }
                    }
                    else -> RxToast.error(entity.message ?: "")
                }
            }.post()
    }

    /**
     * Two back presses less than 2000 ms apart exit. A press at 5000 after one at 4000 finishes,
     * while a press at 7000 shows the hint again and resets firstTime.
     */
    private fun exitApp() {
        if (System.currentTimeMillis() - firstTime >= 2000) {
            RxToast.info("再按一次退出程序")
            firstTime = System.currentTimeMillis()
        } else {
            //发通知，通知所有页面退出
            postEvent(EventMessage.EventState.EXIT_APP, "")
            // The EXIT_APP event goes out before this screen finishes, so registered subscribers
            // get it while the app is still closing.
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // An intent with exit set to true, delivered to the running instance, closes it; any
            // other intent is ignored.
            if (intent.getBooleanExtra("exit", false)) {
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed and sent to exitApp; other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
