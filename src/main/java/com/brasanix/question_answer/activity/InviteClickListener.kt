/*
 * Handles the two clickable parts of a row in the invited-answer list, choosing by clickedId after
 * the base onClick runs. The row's item is looked up through adapterRef, so the adapter may be
 * assigned after this listener is built.
 */
package com.brasanix.question_answer.activity

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.InvitedAnswerAdapter
import com.brasanix.question_answer.bean.InviteListBean
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class InviteClickListener(activity: InvitedAnswerActivity, adapterRef: Ref.ObjectRef<InvitedAnswerAdapter>) : ControlledClickListener() {

    private val activity: InvitedAnswerActivity = activity
    private val adapterRef:Ref.ObjectRef<InvitedAnswerAdapter> = adapterRef
    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            R.id.invitation -> {
                // The invite button carries its row index as its plain tag; unless the item's
                // isInvite is exactly "1", an invite for the activity's ask_id extra goes out with
                // that index.
                val index: Int = v?.tag as Int
                val item: InviteListBean.ResultBean? = adapterRef.element?.items?.get(index)
                item?.let {
                    if (TextUtils.isEmpty(item.isInvite) || item.isInvite != "1") {
                        InvitedAnswerActivity.getmPresenter(activity)?.sendInvite(item.userId, activity.intent.getStringExtra("ask_id"), index)
                    }
                }
            }
            R.id.head -> {
                // The avatar keeps its index under R.id.tag_one instead.
                val index: Int = v?.getTag(R.id.tag_one) as Int
                val item: InviteListBean.ResultBean? = adapterRef.element?.items?.get(index)
                ARouter.getInstance().build("/circle/personal/detail").withString("user_id", item?.userId).navigation(activity.mContext)
            }
            else -> {

            }

        }
    }
}
