package com.brasanix.circle.other

import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.customviews.CirclePicView

/**
 * 反射跳转Activity
 */
class ReflectSkipUtils {

    /**
     * postId defaults to an empty string. The last argument to openPicturePreview is always null.
     */
    fun startPostTagActivity(circlePicView: CirclePicView, circlePicBean: CirclePicView.CirclePicBean, objectId: String?, groupId: String?, postId: String="") {
        PostTagActivity.openPicturePreview(circlePicView, circlePicBean, objectId, groupId, postId, null)
    }
}
