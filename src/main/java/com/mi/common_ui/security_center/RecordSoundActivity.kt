/*
 * Records audio as MP3 through the shared RecordManager singleton, shows the elapsed time and
 * uploads each finished recording. A tap on the record button first passes a permission check and
 * then calls start or stop. The state listener, not the tap, flips isRecording and swaps the
 * button image, so each tap acts on the state from the last callback. When the recorder delivers a
 * result file, upload posts it, and on code 200 updateSound saves the returned fileId with the
 * time text shown at that moment. onDestroy stops an active recording and detaches the state
 * listener from the singleton.
 */
package com.mi.common_ui.security_center

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.drake.interval.Interval
import com.mi.common_ui.R
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityRecordSoundBinding
import com.mi.common_ui.entity.BaseFileEntity
import com.mi.common_ui.initSystemBar
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.view.RxToast
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class RecordSoundActivity : AppCompatActivity() {
    lateinit var viewBinding: ActivityRecordSoundBinding
    /**
     * Formatting in UTC makes a millisecond count read as elapsed time with no local offset, e.g.
     * 75000 gives "01:15". Hours are not shown, so 3600000 gives "00:00".
     */
    val formatter = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Written only by the state listener, on RECORDING and FINISH.
     */
    private var isRecording = false
    private lateinit var interval: Interval
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRecordSoundBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        val rxPermissions = RxPermissions(this)
        // Ticks once per second. The tick index drives the time label while recording.
        interval = Interval(1, TimeUnit.SECONDS)
        // The request runs when the flag is not 1, or when all three permissions are already
        // granted. Only the case with flag 1 and a missing permission shows the error toast.
        viewBinding.record.setOnClickListener {
            // "SOUND" == 1 means the permissions were denied before
            if (RxSPTool.getInt(this,"SOUND")!=1 ||
                (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) &&
                    rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                // The emitted granted value is true only when every requested permission is
                // granted.
                rxPermissions
                    .request(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            if (isRecording) {
                                RecordManager.getInstance().stop()
                                interval.stop()
                            } else {
                                RecordManager.getInstance().start()
                                // Each tick index counts seconds, and multiplying by 1000 gives
                                // milliseconds for the formatter. For example, index 5 shows
                                // "00:05".
                                interval.subscribe { index ->
                                    viewBinding.time.text = formatter.format(index*1000)
                                }.start()
                            }

                        } else {
                            // Any denial stores the flag. From then on, taps only show the error
                            // toast until the permissions are granted in settings.
                            RxSPTool.putInt(this,"SOUND",1)
                        }
                    }
            }else{
                RxToast.error("你已拒绝APP获得相应权限，请在设置中开启")
            }
        }
        // Set before any start, so every recording made here uses MP3 format.
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        RecordManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState) {
                when (state) {
                    RecordHelper.RecordState.RECORDING -> {
                        isRecording = true
                        viewBinding.record.setBackgroundResource(R.mipmap.ic_stop_record)
                    }
                    RecordHelper.RecordState.FINISH -> {
                        isRecording = false
                        // Resets the tick counter so the next recording counts from zero again.
                        interval.reset()
                        viewBinding.record.setBackgroundResource(R.mipmap.ic_start_record)
                    }
                    else -> {}
                }
            }

            override fun onError(error: String) {
                RxToast.error(error)
            }
        })
        // Fires with the finished file, so a recording is uploaded every time the recorder
        // produces one.
        RecordManager.getInstance().setRecordResultListener { result ->
            upload(result.absolutePath)
        }
        viewBinding.list.setOnClickListener {
            startActivity(Intent(this,RecordSoundListActivity::class.java))
        }
    }

    /**
     * Clearing the state listener stops the singleton from calling back into this activity's views
     * after it is gone.
     */
    override fun onDestroy() {
        if (isRecording) {
            RecordManager.getInstance().stop()
        }
        interval.stop()
        RecordManager.getInstance().setRecordStateListener(null)
        super.onDestroy()
    }
    /**
     * Sends the file as the multipart field "file". Only resultCode 200 continues to updateSound
     * with the returned fileId. Any other code shows the server message, or an empty toast when
     * there is none.
     */
    private fun upload(path: String) {
        ApiServiceClient.default("/sys/upload")
            .addFilePara("file", path)
            .setOnResBean(BaseFileEntity::class.java) { baseFileEntity ->
                when (baseFileEntity.resultCode) {
                    200 -> {
                        RxToast.success("上传文件成功!")
                        updateSound(baseFileEntity.data.fileId)
                    }
                    else -> {
                        RxToast.error(baseFileEntity?.message?:"")
                    }
                }

            }
            .post()
    }

    /**
     * Saves the uploaded file id with the duration text read from the time label when this request
     * is built. The response only triggers a toast, either success or the server message.
     */
    private fun updateSound(fileId: Long){
        ApiServiceClient.json("/user/security/saveSound")
            .addBodyPara("soundFileId",fileId)
            .addBodyPara("time",viewBinding.time.text.toString())
            .setOnResBean(BaseFileEntity::class.java) { baseFileEntity ->
                when (baseFileEntity.resultCode) {
                    200 -> {
                        RxToast.success("录音添加成功!")
                    }
                    else -> {
                        RxToast.error(baseFileEntity?.message?:"")
                    }
                }

            }
            .post()
    }
}
