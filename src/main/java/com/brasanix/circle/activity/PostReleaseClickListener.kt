/*
 * Dispatches clicks on the post release screen, reading and writing activity state: community id,
 * video path, label list and submit dialog. The topic, circle and label screens are started as
 * activities, the circle and label ones for results 1002 and 1003. Release locks its button,
 * uploads either the pictures or the video, then shows a loading dialog. Only the no-content path
 * turns the button back on here.
 */
package com.brasanix.circle.activity

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.dialog.ChannelSelectDialog
import com.brasanix.customviews.video.VideoPlayActivity
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil
import com.zhy.view.flowlayout.TagFlowLayout

class PostReleaseClickListener(internal val activity: PostReleaseActivity) : ControlledClickListener() {

    override fun onClick(v: View?) {
        // The branches key on clickedId from the base class, which is read only after
        // super.onClick(v) has run.
        super.onClick(v)
        when (clickedId) {
            R.id.close_input -> activity.hideInputMethodManager()
            R.id.selectTopic -> newIntentBuilder(activity, TopicSquareActivity::class.java).apply {
                putBundleExtra(TopicSquareActivity.getSelectedKey(), true)
            }.start()
            // The chosen channel returns through TopicTypeSelectCallback, which holds this
            // listener.
            R.id.selectType -> ChannelSelectDialog(activity.mContext, TopicTypeSelectCallback(this))
            R.id.selectCircle -> newIntentBuilder(activity, SelectCircleActivity::class.java).apply {
                val circleId = activity.communityId
                // -1 is sent when no circle is set; a non-empty id such as "12" is parsed to 12.
                var firstCircleId = -1
                if (!TextUtils.isEmpty(circleId)) {
                    firstCircleId = Integer.parseInt(circleId!!)
                }
                putIntentExtra("selected_circle", firstCircleId)
            }.startForResult(1002)

            R.id.selectCircleDel -> {
                // Clearing the circle resets the id, hides and empties the chosen-circle row, and
                // shows the hint again.
                activity.communityId = null
                activity.findViewById<LinearLayout>(R.id.selectCircleText).visibility = View.GONE
                activity.findViewById<TextView>(R.id.selectCircleTextText).text = ""
                activity.findViewById<TextView>(R.id.selectTopicTextHint).visibility = View.VISIBLE
            }
            R.id.selectLable -> newIntentBuilder(activity, CustomLableActivity::class.java).startForResult(1003)
            R.id.release -> {
                val releaseView = activity.findViewById<TextView>(R.id.release)
                // The button stays unclickable once an upload starts, which blocks a second submit
                // from here; only the error branch below restores it.
                releaseView.isClickable = false
                val picGridView = activity.findViewById<RecyclerView>(R.id.selectPicList)
                // A visible picture grid means picture mode; otherwise a non-empty videoPath
                // selects the video upload.
                if (picGridView.visibility == View.VISIBLE) {
                    activity.uploadMediaThenSubmit()
                } else {
                    if (!TextUtils.isEmpty(activity.videoPath)) {
                        activity.uploadVideo()
                    } else {
                        ToastUtil.showOnMainThread("选择内容无效")
                        activity.findViewById<TextView>(R.id.release)?.isClickable = true
                        return
                    }
                }
                activity.submitDialog = activity.showLoadingDialog()
            }
            R.id.cancel -> activity.finish()

            R.id.close -> {
                // The close icon's tag holds the label's index in labelList. The flow layout is
                // refreshed after the removal and hidden once the list is empty.
                val labelPosition = v?.tag as Int
                activity.labelList.removeAt(labelPosition)
                activity.findViewById<TagFlowLayout>(R.id.selectLableFlowLayout).adapter.notifyDataChanged()
                if (activity.labelList.size == 0) {
                    activity.findViewById<TagFlowLayout>(R.id.selectLableFlowLayout).visibility = View.GONE
                }
            }
            R.id.removePlay -> {
                activity.findViewById<RecyclerView>(R.id.selectPicList).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.selectVideo).visibility = View.GONE
                // Removing the video shows the picture grid again and empties videoPath, so
                // release then takes the picture path.
                activity.videoPath = ""
            }
            R.id.selectVideo -> {
                val videoPaths = ArrayList<String>()
                // videoPath must be non-null here. The player gets a one-item list starting at
                // index 0, together with the video view.
                videoPaths.add(activity.videoPath!!)
                VideoPlayActivity.launch(activity, videoPaths, 0, activity.findViewById<RelativeLayout>(R.id.selectVideo))
            }
        }
    }

}
