// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), a video player not served here: a plain player view over VideoView.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView

/**
 * The thumbnail with a play button over a VideoView, and a top bar with a back button (hidden
 * until shown) and the title. Tapping play hides the thumbnail and plays the url.
 */
open class StandardGSYVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val videoView = VideoView(context)
    private val thumbLayout = FrameLayout(context)
    private val startButton = ImageView(context)
    val backButton = ImageView(context)
    val titleTextView = TextView(context)
    private var url: String? = null

    init {
        setBackgroundColor(Color.BLACK)
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(thumbLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        startButton.setImageResource(android.R.drawable.ic_media_play)
        addView(startButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        backButton.visibility = View.GONE
        titleTextView.setTextColor(Color.WHITE)
        val topBar = LinearLayout(context)
        topBar.gravity = Gravity.CENTER_VERTICAL
        topBar.addView(backButton)
        topBar.addView(titleTextView)
        addView(topBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        startButton.setOnClickListener { play() }
        videoView.setOnCompletionListener { startButton.visibility = View.VISIBLE }
    }

    internal fun setUp(url: String?, title: String, thumb: View?) {
        this.url = url
        titleTextView.text = title
        thumbLayout.removeAllViews()
        if (thumb != null) thumbLayout.addView(thumb, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun play() {
        val url = url ?: return
        thumbLayout.visibility = View.GONE
        startButton.visibility = View.GONE
        videoView.setVideoURI(Uri.parse(url))
        videoView.start()
    }
}
