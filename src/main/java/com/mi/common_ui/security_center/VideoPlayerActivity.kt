/*
 * Shows one video full screen, from a URL and a thumbnail image passed as intent extras by the
 * companion start method. onCreate sets up the layout, hides the player's title, makes its back
 * button close the screen, and then calls initVideoBuilderMode. That base setup pulls the player
 * and options from the two getter overrides, so viewBinding must already be assigned.
 */
package com.mi.common_ui.security_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeGone
import com.mi.common_ui.makeVisible
import com.mi.common_ui.databinding.ActivityVideoPlayerBinding
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class VideoPlayerActivity : GSYBaseActivityDetail<StandardGSYVideoPlayer>() {
  companion object {
    @JvmStatic
    fun start(context: Context, url: String, image: String) {
      // The extra keys "url" and "image" must match the keys read in getGSYVideoOptionBuilder.
      context.startActivity(
        Intent(context, VideoPlayerActivity::class.java)
          .putExtra("url", url)
          .putExtra("image", image)
      )
    }
  }

  private lateinit var viewBinding: ActivityVideoPlayerBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Window features must be requested before setContentView, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window.setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    )

    viewBinding = ActivityVideoPlayerBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)

    initSystemBar(this, viewBinding.titleBar)

    viewBinding.videoPlayer.titleTextView.makeGone()
    viewBinding.videoPlayer.backButton.makeVisible()
    viewBinding.videoPlayer.backButton.setOnClickListener { finish() }

    // Must run after viewBinding is assigned, because getGSYVideoPlayer reads it.
    initVideoBuilderMode()
  }

  override fun getGSYVideoPlayer(): StandardGSYVideoPlayer {
    return viewBinding.videoPlayer
  }

  override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
    val imageView = ImageView(this)
    imageView.loadImage(intent.getStringExtra("image"))
    return GSYVideoOptionBuilder()
      .setThumbImageView(imageView)
      .setUrl(intent.getStringExtra("url"))
      .setCacheWithPlay(true)
      .setVideoTitle("")
      .setIsTouchWiget(true)
      .setRotateViewAuto(false)
      .setLockLand(false)
      .setShowFullAnimation(false)
      .setNeedLockFull(true)
      .setSeekRatio(1f)
  }

  /**
   * The empty body stops the base class's full-screen click handling from running.
   */
  override fun clickForFullScreen() {}

  override fun getDetailOrientationRotateAuto(): Boolean {
    return true
  }
}
