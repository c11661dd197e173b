package com.mi.common_ui.security_center

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import com.mi.common_ui.databinding.ActivityRecordVideoBinding
import com.mi.common_ui.initSystemBar
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.view.RxToast
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Screen for recording a demonstration video with CameraX: the preview shows in previewView,
 * cameraButton switches between the back and front lens, capture records an MP4 into the app's
 * Movies folder with the elapsed time in captureStatus, stop finishes the file; list opens the
 * recorded videos. Where CameraX can't reach a camera, captureStatus shows what it reports.
 * Nothing uploads the file.
 */
class RecordVideoActivity : AppCompatActivity() {
    lateinit var viewBinding: ActivityRecordVideoBinding

    /**
     * Formats elapsed milliseconds as minutes and seconds, e.g. 75000 ms is shown as "01:15".
     */
    val formatter = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private val videoCapture = VideoCapture.withOutput(Recorder.Builder().build())

    /**
     * The recording asked for by capture, until CameraX finishes its file.
     */
    private var recording: Recording? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRecordVideoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        val rxPermissions = RxPermissions(this)
        showRecording(false)
        bindCamera()
        viewBinding.cameraButton.setOnClickListener {
            cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
                CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            bindCamera()
        }
        viewBinding.captureButton.setOnClickListener {
            // From Android 13 the storage permission is never granted, and the video goes to
            // the app's own folder, which needs none.
            val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) else arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            // "VIDEO" == 1 means the permissions were denied before
            if (RxSPTool.getInt(this, "VIDEO") != 1 || permissions.all { rxPermissions.isGranted(it) }) {
                rxPermissions
                    .request(*permissions)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            startRecording()
                        } else {
                            RxSPTool.putInt(this, "VIDEO", 1)
                        }
                    }
            } else {
                RxToast.error("你已拒绝APP获得相应权限，请在设置中开启")
            }
        }
        viewBinding.stopButton.setOnClickListener {
            recording?.stop()
        }
        viewBinding.list.setOnClickListener {
            startActivity(Intent(this, RecordVideoListActivity::class.java))
        }
    }

    override fun onDestroy() {
        recording?.stop()
        super.onDestroy()
    }

    /**
     * Binds the preview and the video capture to the chosen lens; a failure CameraX reports shows
     * in captureStatus.
     */
    private fun bindCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(viewBinding.previewView.surfaceProvider)
                provider.unbindAll()
                provider.bindToLifecycle(this, cameraSelector, preview, videoCapture)
                viewBinding.captureStatus.text = formatter.format(0)
            } catch (e: Exception) {
                viewBinding.captureStatus.text = (e.cause ?: e).message
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Starts recording into a new file. CameraX starts it once the camera is ready; until then a
     * second tap asks for nothing more.
     */
    private fun startRecording() {
        if (recording != null) return
        val file = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "${System.currentTimeMillis()}.mp4")
        recording = videoCapture.output
            .prepareRecording(this, FileOutputOptions.Builder(file).build())
            .withAudioEnabled()
            .start(ContextCompat.getMainExecutor(this)) { event ->
                when (event) {
                    is VideoRecordEvent.Start -> showRecording(true)
                    is VideoRecordEvent.Finalize -> {
                        recording = null
                        showRecording(false)
                        if (event.hasError()) {
                            viewBinding.captureStatus.text = event.cause?.message ?: "录像失败(${event.error})"
                        } else {
                            RxToast.success("视频已保存: ${file.absolutePath}")
                        }
                    }
                    else -> viewBinding.captureStatus.text =
                        formatter.format(event.recordingStats.recordedDurationNanos / 1_000_000)
                }
            }
    }

    /**
     * While recording only the stop button shows, and the lens can't be switched; otherwise only
     * the capture button.
     */
    private fun showRecording(recording: Boolean) {
        viewBinding.captureButton.visibility = if (recording) View.GONE else View.VISIBLE
        viewBinding.stopButton.visibility = if (recording) View.VISIBLE else View.GONE
        viewBinding.cameraButton.isEnabled = !recording
    }
}
