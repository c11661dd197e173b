// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), a video player not served here: the player options.
package com.shuyu.gsyvideoplayer.builder

import android.view.View
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Collects the url, title and thumbnail that build() gives the player. The plain player has no
 * cache, touch gestures, rotation, lock or full screen, so those settings are taken and left unused.
 */
@Suppress("UNUSED_PARAMETER")
class GSYVideoOptionBuilder {
    private var thumb: View? = null
    private var url: String? = null
    private var title: String = ""

    fun setThumbImageView(view: View) = apply { thumb = view }

    fun setUrl(url: String?) = apply { this.url = url }

    fun setVideoTitle(title: String) = apply { this.title = title }

    fun setCacheWithPlay(cache: Boolean) = this

    fun setIsTouchWiget(touch: Boolean) = this

    fun setRotateViewAuto(auto: Boolean) = this

    fun setLockLand(lock: Boolean) = this

    fun setShowFullAnimation(show: Boolean) = this

    fun setNeedLockFull(lock: Boolean) = this

    fun setSeekRatio(ratio: Float) = this

    fun build(player: StandardGSYVideoPlayer) {
        player.setUp(url, title, thumb)
    }
}
