// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), a video player not served here: the player view type layouts name.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.util.AttributeSet

class NormalGSYVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs)
