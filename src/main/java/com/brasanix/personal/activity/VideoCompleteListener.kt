package com.brasanix.personal.activity

import com.android.live.palyer.controller.VideoGuideController
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

/**
 * The tutorial video has played to its end: the SAVING_TUTORIAL points task is reported.
 */
internal class VideoCompleteListener(private val host: VideoCourseActivity) : VideoGuideController.PlayListener {

    override fun onComplete() {
        host.updatePoints(ParamsBuilder.build("channelType", "ANDROID",
                "actionCode", "SAVING_TUTORIAL",
                "relationBizId", AppPrefs.getString("userID")))
    }
}
