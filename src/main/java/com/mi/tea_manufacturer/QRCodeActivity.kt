/*
 * Runs a camera QR scanner whose decoded text is broadcast through postEvent under the QRCODE_CODE
 * state before the screen closes. The activity acts as the scanner view's delegate, so success and
 * camera-open failure arrive in its callbacks. Camera use follows the lifecycle: onStart opens the
 * camera and begins spotting, onStop releases it, and onDestroy frees the view. A separate button
 * leaves for order verification instead of scanning.
 */
package com.mi.tea_manufacturer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loge
import com.mi.common_ui.postEvent
import com.mi.tea_manufacturer.databinding.ActivityQrcodeBinding
import com.tamsiree.rxkit.view.RxToast

class QRCodeActivity : AppCompatActivity(), QRCodeView.Delegate {

    companion object {
        val QRCODE_REQUEST = 3
        val QRCODE_CODE = "code"
    }

    private lateinit var viewBinding: ActivityQrcodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityQrcodeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initSystemBar(viewBinding.titleBar)

        viewBinding.qrCodeView.setDelegate(this)
        viewBinding.qrCodeView.startSpot()
        viewBinding.consumptionCode.setOnClickListener {
            startActivity(Intent(this, TMVerifyOrderActivity::class.java))
            // Finishing here removes the scanner from the back stack, so returning from
            // verification does not reopen the camera.
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        viewBinding.qrCodeView.startCamera()
        viewBinding.qrCodeView.startSpot()
        viewBinding.qrCodeView.showScanRect()
    }

    override fun onStop() {
        // Stopping the camera before super.onStop releases it whenever the screen is hidden;
        // onStart restarts it on return.
        viewBinding.qrCodeView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        viewBinding.qrCodeView.onDestroy()
        super.onDestroy()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {}

    override fun onScanQRCodeSuccess(result: String?) {
        loge("扫码获得  ----->  $result")
        // A null result leaves spotting running, so scanning simply continues.
        if (result == null) return
        // Spotting stops before the event is posted so that no second decode can fire while the
        // activity finishes.
        viewBinding.qrCodeView.stopSpot()
        postEvent(EventMessage.EventState.QRCODE_CODE, result)
        finish()
    }

    override fun onScanQRCodeOpenCameraError() {
        RxToast.error("打开相机出错")
        finish()
    }

}
