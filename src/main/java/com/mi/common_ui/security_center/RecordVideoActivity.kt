package com.mi.common_ui.security_center

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.drake.interval.Interval
import com.mi.common_ui.databinding.ActivityRecordVideoBinding
import com.mi.common_ui.initSystemBar
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.view.RxToast
import com.tbruyelle.rxpermissions3.RxPermissions
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * Screen for recording a demonstration video. It asks for the camera and microphone, switches
 * between the capture and stop buttons and shows the elapsed time in captureStatus; list opens
 * the recorded videos. No camera engine is attached here, so the preview stays empty and no file
 * is made or uploaded.
 */
class RecordVideoActivity : AppCompatActivity() {
    lateinit var viewBinding: ActivityRecordVideoBinding

    /**
     * Formats elapsed milliseconds as minutes and seconds, e.g. tick 75 is shown as "01:15".
     */
    val formatter = SimpleDateFormat("mm:ss")

    /**
     * One-second ticker of the elapsed time, reset at each stop so the next take counts from zero.
     */
    private val interval = Interval(1, TimeUnit.SECONDS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRecordVideoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        val rxPermissions = RxPermissions(this)
        showRecording(false)
        interval.subscribe { index ->
            viewBinding.captureStatus.text = formatter.format(index * 1000)
        }
        viewBinding.captureButton.setOnClickListener {
            // "VIDEO" == 1 means the permissions were denied before
            if (RxSPTool.getInt(this, "VIDEO") != 1) {
                rxPermissions
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            showRecording(true)
                            interval.start()
                        } else {
                            RxSPTool.putInt(this, "VIDEO", 1)
                        }
                    }
            } else {
                RxToast.error("你已拒绝APP获得相应权限，请在设置中开启")
            }
        }
        viewBinding.stopButton.setOnClickListener {
            interval.stop()
            interval.reset()
            showRecording(false)
        }
        viewBinding.list.setOnClickListener {
            startActivity(Intent(this, RecordVideoListActivity::class.java))
        }
    }

    override fun onDestroy() {
        interval.stop()
        super.onDestroy()
    }

    /**
     * While recording only the stop button shows; otherwise only the capture button.
     */
    private fun showRecording(recording: Boolean) {
        viewBinding.captureButton.visibility = if (recording) View.GONE else View.VISIBLE
        viewBinding.stopButton.visibility = if (recording) View.VISIBLE else View.GONE
    }
}
