/*
 * Opens a goods entry tagged on a post when its view is clicked, choosing the entry by the Int
 * held in the view's tag. Both branches first report the click to the presenter when the activity
 * got a non-empty postId, then navigate. Type "0" goes to the in-app product details route with
 * the code as proId, and any other type goes through startActivityWithOptionalExtra with the
 * coupon and rate fields.
 */
package com.brasanix.circle.activity

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.startActivityWithOptionalExtra
import com.brasanix.circle.bean.LinkGoods
import com.brasanix.tools.listener.ControlledClickListener

class PostTagGoodsClickListener(private val activity: PostTagActivity,private val goodsList:List<LinkGoods>) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        // The tag must be an Int index within goodsList; a null view, another tag type or an index
        // out of range throws.
        val index = v?.getTag() as Int
        val code = goodsList[index].code
        val goods = goodsList[index]
        when (goods.type) {
            "0" -> activity.run {
                val postId = intent.getStringExtra("postId");
                // A missing or empty postId skips only the submission, and navigation below still
                // happens.
                if (postId != null && !TextUtils.isEmpty(postId)) {
                    PostTagActivity.presenterOf(this)?.submitContent(postId, code, "note")
                }
                ARouter.getInstance().build("/mall/shop/product/details")
                        .withSerializable("proId", code)
                        .navigation(activity)
            }
            else -> activity.run {
                val postId = intent.getStringExtra("postId");
                if (postId != null && !TextUtils.isEmpty(postId)) {
                    PostTagActivity.presenterOf(this)?.submitContent(postId, code, "note")
                }
                startActivityWithOptionalExtra(this,goods.code,goods.couponAmount,goods.couponStartTime,goods.couponEndTime,goods.couponShareUrl,goods.tkRate,goods.tbkRelationId)
            }
        }
    }
}
