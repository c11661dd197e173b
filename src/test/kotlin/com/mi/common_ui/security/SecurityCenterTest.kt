/*
 * Exercises the security centre screens against the backend's 'security', 'sos' and
 * 'security-file' records. SecurityCenterActivity is the hub: it opens the emergency contact form
 * and sends the SOS using the location set by locatedAt. It also saves its two switches, which
 * start the sound and video recorders. The recorder tests grant permissions through Robolectric's
 * application shadow and advance the main looper to pass recording time. The video test runs on
 * Robolectric's device, which has no camera, so CameraX reports that none is available.
 */
package com.mi.common_ui.security

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.settle
import com.mi.Screens.started
import com.mi.TestBackend.backend
import com.mi.TestBackend.locatedAt
import com.mi.TestBackend.waitFor
import com.mi.common_ui.R
import com.mi.common_ui.databinding.ActivityRecordSoundBinding
import com.mi.common_ui.databinding.ActivityRecordSoundListBinding
import com.mi.common_ui.databinding.ActivityRecordVideoBinding
import com.mi.common_ui.databinding.ActivityRecordVideoListBinding
import com.mi.common_ui.databinding.ActivitySecurityCenterBinding
import com.mi.common_ui.databinding.ActivitySecurityContactBinding
import com.mi.common_ui.security_center.RecordSoundActivity
import com.mi.common_ui.security_center.RecordSoundListActivity
import com.mi.common_ui.security_center.RecordVideoActivity
import com.mi.common_ui.security_center.RecordVideoListActivity
import com.mi.common_ui.security_center.SecurityCenterActivity
import com.mi.common_ui.security_center.SecurityContactActivity
import com.mi.common_ui.security_center.VideoPlayerActivity
import com.mi.common_ui.service.ServiceScreens.signInAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The security centre: emergency contact, SOS SMS with the location, the safety voice and the demo videos. */
@RunWith(RobolectricTestRunner::class)
class SecurityCenterTest {

    /**
     * Fetched on each use, so it always returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * single fails unless exactly one security record belongs to the user.
     */
    private fun security(userId: Long) = backend.records("security").single { it.get("userid").asLong == userId }

    @Test
    fun setsTheEmergencyContactAndSendsTheSosWithTheLocation() {
        val userId = signInAs("13800003301")
        // Sets the device location the SOS reads; the sms record must carry these coordinates.
        locatedAt(30.2741, 120.1551)
        val center = open(SecurityCenterActivity::class.java)
        val binding = ActivitySecurityCenterBinding.bind(content(center))
        settle()

        binding.securityContact.performClick()
        val contact = follow(center, SecurityContactActivity::class.java)
        val form = ActivitySecurityContactBinding.bind(content(contact))
        form.name.setText("张妈妈")
        form.phone.setText("13900003301")
        form.okBtn.performClick()
        waitFor { contact.isFinishing }
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast())
        // The contact is saved in the user's security record, and its phone becomes the SOS
        // recipient below.
        assertEquals("张妈妈", security(userId).get("contact").asString)

        binding.reportPolice.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "短信发送成功！" }
        val sms = backend.records("sos").single { it.get("userid").asLong == userId }
        assertEquals("13900003301", sms.get("to").asString)
        // The coordinates pass through JSON, so they are compared with a tiny delta.
        assertEquals(30.2741, sms.get("lat").asDouble, 1e-9)
        assertEquals(120.1551, sms.get("lng").asDouble, 1e-9)
    }

    @Test
    fun withoutALocationNoSosIsSent() {
        signInAs("13800003302")
        val center = open(SecurityCenterActivity::class.java)
        settle()
        // No location is set in this test, so the unchanged request count shows the SOS is refused
        // before any call.
        val requests = backend.requestLog().size
        ActivitySecurityCenterBinding.bind(content(center)).reportPolice.performClick()
        assertEquals("定位失败!", ShadowToast.getTextOfLatestToast())
        assertEquals(requests, backend.requestLog().size)
    }

    @Test
    fun theSwitchesAreSavedAndShownOnTheNextVisit() {
        val userId = signInAs("13800003303")
        val center = open(SecurityCenterActivity::class.java)
        val binding = ActivitySecurityCenterBinding.bind(content(center))
        settle()
        binding.soundCB.performClick()
        // Turning the sound switch on also starts the recorder screen.
        started(center, RecordSoundActivity::class.java)
        binding.videoCB.performClick()
        settle()
        // Both switches are stored as 1 in the security record.
        assertEquals(1, security(userId).get("isSound").asInt)
        assertEquals(1, security(userId).get("isVideo").asInt)

        // A new hub instance reads the stored switches back.
        val again = ActivitySecurityCenterBinding.bind(content(open(SecurityCenterActivity::class.java)))
        settle()
        assertTrue(again.soundCB.isChecked)
        assertTrue(again.videoCB.isChecked)
    }

    @Test
    fun recordsTheSafetyVoiceUploadsItAndListsIt() {
        val userId = signInAs("13800003304")
        // Recording and storage permissions are granted up front, so the recorder needs no
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val recorder = open(RecordSoundActivity::class.java)
        val binding = ActivityRecordSoundBinding.bind(content(recorder))
        binding.record.performClick()
        // 3.5 seconds of looper time pass between start and stop; the stored time keeps whole
        // seconds, giving 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        binding.record.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "录音添加成功!" }

        val saved = backend.records("security-file").single { it.get("userid").asLong == userId }
        assertEquals("00:03", saved.get("time").asString)
        // The recording was uploaded, and its file id stored.
        assertTrue(backend.file(saved.get("soundFileId").asLong).isNotEmpty())

        binding.list.performClick()
        val list = follow(recorder, RecordSoundListActivity::class.java)
        val row = rows(ActivityRecordSoundListBinding.bind(content(list)).recycler).single()
        // Rows are named by position, 录音 followed by a 1-based index.
        assertEquals("录音1", row.findViewById<TextView>(R.id.name).text)
        assertEquals("00:03", row.findViewById<TextView>(R.id.time).text)
    }

    @Test
    fun playsADemoVideoFromTheList() {
        val userId = signInAs("13800003305")
        // A video record whose fileId is a URL; the list names it 视频1 and passes that URL to the
        // player as url.
        backend.put("security-file", """{"userid": $userId, "isVideo": 1, "fileId": "http://files/video-1.mp4", "videoLogoId": "http://files/video-1.png", "time": "00:30"}""")
        val list = open(RecordVideoListActivity::class.java)
        val row = rows(ActivityRecordVideoListBinding.bind(content(list)).recycler).single()
        assertEquals("视频1", row.findViewById<TextView>(R.id.name).text)
        row.performClick()
        val player = follow(list, VideoPlayerActivity::class.java)
        assertEquals("http://files/video-1.mp4", player.intent.getStringExtra("url"))
        // The player's back button finishes the activity.
        player.getGSYVideoPlayer().backButton.performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun theVideoRecorderShowsWhatCameraXReportsWithoutACamera() {
        signInAs("13800003306")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val center = open(SecurityCenterActivity::class.java)
        settle()
        ActivitySecurityCenterBinding.bind(content(center)).videoCB.performClick()
        val recorder = follow(center, RecordVideoActivity::class.java)
        val screen = ActivityRecordVideoBinding.bind(content(recorder))
        // Robolectric's device has no camera: the screen shows what CameraX says about the back lens, then the front one
        waitFor { screen.captureStatus.text.startsWith("No available camera can be found") }
        val back = screen.captureStatus.text.toString()
        screen.cameraButton.performClick()
        // The text changing shows the switch to the front lens has been handled.
        waitFor { screen.captureStatus.text.toString() != back }
        assertTrue(screen.captureStatus.text.startsWith("No available camera can be found"))

        // CameraX holds the recording until a camera is there: nothing starts, and a second tap asks nothing more
        screen.captureButton.performClick()
        screen.captureButton.performClick()
        // Two seconds of looper time give any recording start a chance to happen before the
        // buttons are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(View.VISIBLE, screen.captureButton.visibility)
        assertEquals(View.GONE, screen.stopButton.visibility)

        screen.list.performClick()
        // The list button still opens the video list with no camera present.
        started(recorder, RecordVideoListActivity::class.java)
    }
}
