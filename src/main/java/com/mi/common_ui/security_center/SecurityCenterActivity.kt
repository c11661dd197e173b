/*
 * Shows the user's security settings, lets them switch the sound and video recording flags, edit
 * the emergency contact, and send an alarm SMS with the device position. onCreate wires the views
 * and then starts two things side by side: it fetches the saved settings and begins a one-shot
 * location request. The fetched entity fills the two checkboxes and supplies the extras for the
 * contact screen. The first position received is stored in wzLocation and is the only source for
 * the SMS request, so reporting fails with a toast until a position has arrived.
 */
package com.mi.common_ui.security_center

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivitySecurityCenterBinding
import com.mi.common_ui.entity.BaseSecurityDetailEntity
import com.mi.common_ui.entity.SecurityDetailEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.toBaseEntity
import com.tamsiree.rxkit.view.RxToast
import com.tallano.location.WzException
import com.tallano.location.WzLocation
import com.tallano.location.WzLocationClient
import com.tallano.location.WzLocationClientOption
import com.tallano.location.WzLocationListener

//安全中心
class SecurityCenterActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivitySecurityCenterBinding
    /**
     * Stays null until the detail request returns 200, and the contact screen then receives empty
     * strings for phone and name.
     */
    private var entity: SecurityDetailEntity? = null
    /**
     * Holds only the first non-null position and is never cleared, so it stays null if no position
     * ever arrives.
     */
    private var wzLocation: WzLocation? = null
    /**
     * Kept in a field so onDestroy can stop updates when the screen closes before any position has
     * arrived.
     */
    private var wzLocationClient: WzLocationClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySecurityCenterBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initSystemBar(this, viewBinding.titleBar)

        viewBinding.securityContact.setOnClickListener {
            startActivity(Intent(this, SecurityContactActivity::class.java).apply {
                putExtra("phone", entity?.phone ?: "")
                putExtra("name", entity?.contact ?: "")
            })
        }

        // A tap on this checkbox runs both its checked-change listener and its click listener, so
        // one tap posts the new flag and also opens the recording screen.
        viewBinding.soundCB.setOnCheckedChangeListener { _, _ ->
            setSound()
        }

        viewBinding.soundLayout.setOnClickListener {
            startActivity(Intent(this, RecordSoundListActivity::class.java))
        }

        viewBinding.soundCB.setOnClickListener {
            startActivity(Intent(this, RecordSoundActivity::class.java))
        }

        viewBinding.videoLayout.setOnClickListener {
            startActivity(Intent(this, RecordVideoListActivity::class.java))
        }

        viewBinding.videoCB.setOnCheckedChangeListener { _, _ ->
            setVideo()
        }

        viewBinding.videoCB.setOnClickListener {
            startActivity(Intent(this, RecordVideoActivity::class.java))
        }

        viewBinding.reportPolice.setOnClickListener {
            sendSMS()
        }
        // Neither call waits for the other, so the settings and the position can arrive in either
        // order.
        getData()
        startLocation()

    }

    override fun onDestroy() {
        wzLocationClient?.stopLocation()
        super.onDestroy()
    }

    private fun startLocation() {
        val option =
            WzLocationClientOption()
        option.interval = 1000
        option.isNeedPosition = true

        // 构造定位客户端
        val wzLocationClient =
            WzLocationClient(this, option)
        this.wzLocationClient = wzLocationClient

        wzLocationClient.startLocation(object :
            WzLocationListener {
            override fun onLocationReceived(
                wzLocation: WzLocation?
            ) {
                // Null positions are ignored and updates keep running until a real position
                // arrives.
                if (null != wzLocation) {
                    Log.e(
                        "TAG",
                        "onLocationReceived: " + wzLocation.latitude + "," + wzLocation.longitude
                    )
                    this@SecurityCenterActivity.wzLocation = wzLocation
                    // Stopping on the first position makes this a single reading, so later
                    // movement never reaches sendSMS.
                    wzLocationClient.stopLocation()
                }
            }

            // Errors are only logged and wzLocation keeps its value, so pressing report before any
            // position arrives shows the location-failure toast.
            override fun onLocationError(e: WzException) {
                Log.e("TAG", "onLocationError: 获取定位失败")
            }
        })
    }

    private fun getData() {
        ApiServiceClient.default("/user/security/detail")
            .setOnResBean(BaseSecurityDetailEntity::class.java) {
                if (it.resultCode == 200) {
                    entity = it.data
                    // The server uses 1 for on, so any other value or a null entity leaves the box
                    // unchecked. When this assignment changes the state, the checked-change
                    // listener fires and posts that value straight back.
                    viewBinding.videoCB.isChecked = entity?.isVideo == 1
                    viewBinding.soundCB.isChecked = entity?.isSound == 1
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.get()
    }

    private fun setVideo() {
        // Sends the checkbox state at the moment of the call. A non-200 answer only shows a toast,
        // and the checkbox is not set back.
        ApiServiceClient.form("/user/security/video")
            .addUrlPara("isVideo", viewBinding.videoCB.isChecked)
            .setOnResMapper {
                val baseEntity = it.toBaseEntity()
                if (baseEntity.resultCode != 200) {
                    RxToast.error(baseEntity.message ?: "")
                }
            }.post()
    }

    private fun setSound() {
        ApiServiceClient.form("/user/security/sound")
            .addUrlPara("isSound", viewBinding.soundCB.isChecked)
            .setOnResMapper {
                val baseEntity = it.toBaseEntity()
                if (baseEntity.resultCode != 200) {
                    RxToast.error(baseEntity.message ?: "")
                }
            }.post()
    }

    private fun sendSMS() {
        // Without a stored position the request is never sent, so lat, lng and location are never
        // posted empty.
        if (wzLocation != null) {
            ApiServiceClient.json("/user/security/sms")
                .addBodyPara("lat", wzLocation?.latitude)
                .addBodyPara("lng", wzLocation?.longitude)
                .addBodyPara("location", wzLocation?.address)
                .setOnResMapper {
                    val baseEntity = it.toBaseEntity()
                    if (baseEntity.resultCode == 200) {
                        RxToast.success("短信发送成功！")
                    } else {
                        RxToast.error(baseEntity.message ?: "")
                    }
                }.post()
        } else {
            RxToast.error("定位失败!")
        }
    }
}
