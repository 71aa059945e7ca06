/*
 * Handles taps inside rows of the invited-answer list. The adapter arrives through a
 * Ref.ObjectRef, so each tap reads whatever adapter the reference holds at that moment. The invite
 * button sends an invitation through the activity's presenter, and the avatar opens a personal
 * page by route path.
 */
package com.brasanix.question_answer.activity

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.InvitedAnswerAdapter
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

/**
 * InvitedAnswerClickListener 邀请回答列表点击：邀请用户或进入个人主页
 */
class InvitedAnswerClickListener internal constructor(private val activity: SearchInvitedAnswerActivity, private val adapterRef: Ref.ObjectRef<*>) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        val position: Int
        when (this.clickedId) {
            R.id.invitation -> {
                // Invite buttons carry their row position as the plain tag, while avatars use the
                // tag_one keyed tag. Both tags must be Int, or the cast throws.
                position = view?.tag as Int
                val bean = (adapterRef.element as InvitedAnswerAdapter?)?.items?.get(position)
                if (bean != null) {
                    // A user whose isInvite is "1" is skipped. An empty or any other value lets
                    // the invite go out, together with the ask_id extra and the row position.
                    if(!TextUtils.isEmpty(bean.isInvite)){
                        if(bean.isInvite=="1"){
                            return
                        }
                    }
                    SearchInvitedAnswerActivity.getPresenter(activity)?.sendInvite(bean.userId,activity.intent.getStringExtra("ask_id"),position)
                }
            }
            R.id.head -> {
                position = view?.getTag(R.id.tag_one) as Int
                val bean = (adapterRef.element as InvitedAnswerAdapter?)?.items?.get(position)
                // If the adapter or row is missing, bean is null and user_id is passed as null;
                // the navigation still happens.
                ARouter.getInstance().build("/circle/personal/detail")
                        .withString("user_id", bean?.userId)
                        .navigation(activity.mContext)
            }
        }
    }
}
