/*
 * Handles TagView callbacks for a PostTagFragment. A tag tap is tracked, optionally recorded
 * through the presenter, and then opens either product details or a coupon activity, depending on
 * the tag type. Moving a tag or editing its text writes into the matching entry of
 * fragment.tagBean.tagList and then calls invokePositionTag. Deleting a tag first asks for
 * confirmation in a JGDialogToast.
 */
package com.brasanix.circle.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.custom.JGDialogToast
import com.fensato.www.utils.startActivityWithOptionalExtra
import com.miteria.common.utils.FileLogger
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.customviews.TagView

class PostTagViewListener(internal val fragment: PostTagFragment) : TagView.TagViewListener {
    override fun onTagClick(position: Int) {
        Tracker.trackClick(fragment.activity?.getString(R.string.PostPicturePage_click_label))
        // Without a tag list, only the click tracking happens.
        val tagList = fragment.tagBean?.tagList ?: return
        val tagBean = tagList[position]
        val goodsId = tagBean.goodsId
        val type = tagBean.type
        val x = tagBean.x
        val y = tagBean.y
        if (!fragment.forward.isNullOrEmpty() && fragment.tagBean?.url != null) {
            // The tag coordinates are sent as a JSON string, so x=30 and y=45 become
            // {"x":"30","y":"45"}.
            fragment.presenter?.recordGoodsClick(fragment.forward!!, goodsId, "note", "{\"x\":\"$x\",\"y\":\"$y\"}",
                    fragment.tagBean!!.url)
        }
        // Type "0" opens the product page. Any other type opens the coupon flow only if
        // couponShareUrl is non-null and non-empty.
        if (type == "0") {
            ARouter.getInstance().build("/mall/shop/product/details")
                    .withSerializable("proId", goodsId)
                    .navigation(fragment.activity)
        } else {
            tagBean.couponShareUrl?.let {
                if (it.isNotEmpty()) {
                    fragment.activity!!.startActivityWithOptionalExtra(
                            tagBean.goodsId,
                            tagBean.couponAmount,
                            tagBean.couponStartTime,
                            tagBean.couponEndTime,
                            tagBean.couponShareUrl,
                            tagBean.tkRate,
                            tagBean.tbkRelationId
                    )
                }
            }

        }
    }

    override fun getTagView(position: Int): TagView? {
        // With fewer than two views, this returns null. Otherwise it uses index |position-1|, so
        // position 0 maps to 1, 1 maps to 0 and 2 maps to 1.
        return if (fragment.tagViewsOf.size == 0 || fragment.tagViewsOf.size == 1) {
            null
        } else {
            fragment.tagViewsOf.get(Math.abs(position - 1))
        }
    }

    override fun onTagDelete(position: Int) {
        Tracker.trackClick(fragment.activity?.getString(R.string.AddLabelPage_delete_label))
        val builder = JGDialogToast.Builder(fragment.context)
        builder.setMessage("您确定要删除当前标签吗?")
        // The position is handed to ConfirmDialogClickListener, and this method itself removes
        // nothing.
        builder.setPositiveButton("确定", ConfirmDialogClickListener(this, position))
        builder.setNegativeButton("取消", TagDeleteCancelClickListener(this))
        builder.create().show()
    }

    override fun onTagMove(position: Int, rawX: Int, rawY: Int) {
        // tagBean must be non-null here because of the !! operator.
        val t = fragment.tagBean?.tagList!![position]
        // Tag position is stored as a percentage of the image bounds
        t.x = (100f * ((rawX - fragment.boundsOf.left) / fragment.boundsOf.width().toFloat())).toInt()
        t.y = (100f * ((rawY - fragment.boundsOf.top) / fragment.boundsOf.height().toFloat())).toInt()
        FileLogger.verbose("XiaoMingTag", "${t.x}    ${t.y}")
        fragment.invokePositionTag(position)
    }

    override fun onTagTextChanged(position: Int, forward: String) {
        // The new text is stored in the tag's position field and then re-applied through
        // invokePositionTag.
        fragment.tagBean?.tagList!![position].position = forward
        fragment.invokePositionTag(position)
    }
}
