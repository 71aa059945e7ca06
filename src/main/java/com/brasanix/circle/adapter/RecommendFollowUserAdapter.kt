/*
 * Fills a row of recommended-user cells from seven fixed placeholder strings and sizes their
 * spacer views by position.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melreza.editor.util.DisplayUtils
import com.brasanix.circle.R

class RecommendFollowUserAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_recommend_follow_user) {
    init {
        // placeholder items
        setNewData(mutableListOf("11", "11", "11", "11", "11", "11", "11"))
    }

    /**
     * The first cell gets a 15dp left spacer and the others get 17.5dp. The right spacer is hidden
     * only at the last position; with just the seven placeholders, that is position 6.
     */
    override fun convert(holder: BaseViewHolder?, item: String?) {
        if (holder != null && item != null) {
            val left: View = holder.getView(R.id.left)
            val right: View = holder.getView(R.id.right)
            if (holder.layoutPosition == 0) {
                left.layoutParams.width = DisplayUtils.dpToPx(15F)
            }else {
                left.layoutParams.width = DisplayUtils.dpToPx(17.5F)
            }
            holder.setGone(R.id.right, holder.layoutPosition == itemCount - 1)
        }
    }
}
