/*
 * Share callback for one classification item: starting a share asks the fragment's presenter to
 * fetch a user record for the item held in ref, and success calls prepare.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class ClassificationWeixinShareCallback(
    private val holder: ClassificationShareMenuListener,
    private val ref: Ref.ObjectRef<out RecommendedBean.ResultBean?>
) : ShareCallback {
    override fun onFailure(errorCode: Int) {
    }

    override fun onStart() {
        holder.fragment.presenter
            ?.run { fetchUserRecord(ref.element!!.id.toString()) }
    }

    override fun onSuccess() {
        holder.fragment.context?.run {
            prepare(this, holder.fragment.pageNum)
        }
        // The reset comes after prepare, so prepare still receives the old page number.
        ClassificationFragment.setPageNum(holder.fragment, 0)
    }

}
