/*
 * Routes clicks on the topic create and update screen. Back finishes the screen, and the tag row
 * opens SelectTopicTagActivity for result 100. Cover and theme open the image source dialog with
 * codes 1001 and 1002, and delete asks for confirmation with the activity as callback.
 */
package com.brasanix.circle.activity

import android.Manifest
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class CreateTopicClickListener internal constructor(private val activity: CreateAndUpdateTopicActivity) : ControlledClickListener() {

    public override fun onClick(view: View) {
        super.onClick(view)
        when (clickedId) {
            R.id.back -> activity.finish()
            R.id.selectTextLl -> newIntentBuilder(activity, SelectTopicTagActivity::class.java).startForResult(100)
            R.id.coverRl -> activity.showImageSourceDialog(1001)
            R.id.topicTheme -> activity.showImageSourceDialog(1002)
            R.id.deleteTopic -> activity.showPromptDialog("确定要删除该话题吗？", activity)
            // Release and update share this path: both request storage and camera permissions
            // under code 1005.
            R.id.releaseTopic, R.id.updateTopic -> {
                activity.requestPermission(1005, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            }
        }
    }

}
