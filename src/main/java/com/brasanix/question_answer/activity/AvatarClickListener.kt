/*
 * Handles taps on a CirclePicView item in AskDetailsActivity by opening the post tag for the
 * activity's current askItem. It passes along that item's author name, head image and id, and does
 * nothing while askItem is null.
 */
package com.brasanix.question_answer.activity

import android.widget.ImageView
import com.brasanix.customviews.CirclePicView
import com.brasanix.question_answer.other.PostTagNavigator

class AvatarClickListener(
    private val activity: AskDetailsActivity
) : CirclePicView.OnItemClickListener {
    override fun onItemClick(
        circlePicView: CirclePicView?,
        image: ImageView?,
        position: Int,
        circlePicBean: CirclePicView.CirclePicBean?
    ) {
        val askItem = activity.askItem ?: return
        val postTagNavigator = PostTagNavigator()
        // The !! operators throw if the view or bean arrives null.
        postTagNavigator.openPostTag(
            circlePicView!!, circlePicBean!!, askItem.appUserName,
            askItem.appUserHeadImg, askItem.id.toString()
        )
    }
}
