/*
 * Plays one video full screen in a loop, using the path and img intent extras for the video
 * address and its thumbnail. A TikTokController shows the thumbnail over the player, and tapping
 * its videoRoom view closes the screen. The lifecycle methods pause, resume and release the player
 * so playback follows the screen's visibility.
 */
package com.android.live.play

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.live.R
import com.android.live.palyer.controller.TikTokController
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_video.*

@Route(path = "/live/v/lvideo")
class VideoActivity : Activity() {
    var path: String = ""
    var thumb: String = ""

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val immersionBar = ImmersionBar.with(this)
        //设置共同沉浸式样式
        immersionBar.fullScreen(true)
        immersionBar.fitsSystemWindows(false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        setContentView(R.layout.activity_video)


        // A missing extra becomes an empty string, so the check below treats missing and empty
        // values the same way and calls finish for either.
        path = intent.getStringExtra("path") ?: ""
        thumb = intent.getStringExtra("img") ?: ""
        if (path.isEmpty()) {
            finish()
        } else if (thumb.isEmpty()) {
            finish()
        }
        // The controller is created first so its thumbnail can load before it is attached to the
        // player and playback starts.
        controller = TikTokController(this)
        controller?.thumb?.loadUrlWithPlaceholder(thumb, 0)
        videoView.setLooping(true)
        videoView.setVideoController(controller)
        videoView.setUrl(path)
        videoView.setScreenScale(5)
        videoView.start()
        controller?.videoRoom?.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player with the screen; onPause and onResume stop and restart playback when
        // the screen is hidden or shown.
        videoView.release()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    private var controller: TikTokController? = null

}
