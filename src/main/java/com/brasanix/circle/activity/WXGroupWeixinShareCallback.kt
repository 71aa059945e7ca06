/*
 * After a successful share it calls prepare with the activity's groupId and then resets groupId to
 * 0; start and failure do nothing.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.callback.ShareCallback

internal class WXGroupWeixinShareCallback(private val holder: WXGroupClickListener) : ShareCallback {
    override fun onStart() {}

    override fun onSuccess() {
        com.brasanix.circle.other.prepare(holder.activity, holder.activity.groupId)
        holder.activity.groupId = 0
    }

    override fun onFailure(errorCode: Int) {}
}
