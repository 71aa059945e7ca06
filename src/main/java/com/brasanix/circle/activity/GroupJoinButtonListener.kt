/*
 * Handles taps on the group page by view id. The join button stops with a toast when an
 * application already exists. Otherwise it starts the join flow chosen by the community's join
 * mode. It reads the activity's integralBean and communityInfoBean as they are at tap time.
 */
package com.brasanix.circle.activity

import android.view.View

import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil

class GroupJoinButtonListener(
        private val activity: GroupListActivity
):ControlledClickListener(){
    override fun onClick(v: View?) {
        // This runs before clickedId is read below.
        super.onClick(v)
        when(clickedId){
            R.id.join -> {
                // An application counts as existing when integralBean is loaded and its isPass is
                // anything but "0", including a null result or a null isPass.
                if(activity.integralBean!=null&&activity.integralBean?.result?.isPass!="0") { //"0"  未提交申请
                    ToastUtil.showOnMainThread("已提交申请")
                    return
                }
                // Modes "0", "2" and "3" apply directly with an empty message, and "1" opens a
                // dialog instead. Any other value, or a missing bean, does nothing. Null ids are
                // interpolated as the text "null".
                when(activity.communityInfoBean?.communityJoin) {
                    "0" -> activity.presenterOf()?.applyToJoin("${activity.communityInfoBean?.id}", "${activity.communityInfoBean?.communityGroupImId}", "")
                    "1" -> activity.showApplyJoinDialog()
                    "2" -> activity.presenterOf()?.applyToJoin("${activity.communityInfoBean?.id}", "${activity.communityInfoBean?.communityGroupImId}", "")
                    "3" -> activity.presenterOf()?.applyToJoin("${activity.communityInfoBean?.id}", "${activity.communityInfoBean?.communityGroupImId}", "")
                }
            }
            R.id.circle_icon -> {
                activity.setStatusBarWhite(false)
            }
            R.id.wx_icon -> {

            }
        }
    }
}
