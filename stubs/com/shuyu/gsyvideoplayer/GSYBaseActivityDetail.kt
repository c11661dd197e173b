// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), a video player not served here: the detail-screen base activity.
package com.shuyu.gsyvideoplayer

import androidx.appcompat.app.AppCompatActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * A screen with one player: the subclass names its player and its options, and
 * initVideoBuilderMode() applies those options to the player. The plain player has no full-screen
 * or rotation, so clickForFullScreen and getDetailOrientationRotateAuto are only declared.
 */
abstract class GSYBaseActivityDetail<T : StandardGSYVideoPlayer> : AppCompatActivity() {
    abstract fun getGSYVideoPlayer(): T

    abstract fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder

    abstract fun clickForFullScreen()

    abstract fun getDetailOrientationRotateAuto(): Boolean

    fun initVideoBuilderMode() {
        getGSYVideoOptionBuilder().build(getGSYVideoPlayer())
    }
}
