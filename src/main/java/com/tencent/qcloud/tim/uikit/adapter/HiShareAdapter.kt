/*
 * Lists conversations as share targets, showing each title and icon. It also shows a group marker
 * or the other indicator, depending on whether the conversation is a group. Every bind sets the
 * default image, then pushes the icon URL if one exists, then sets all three indicator views.
 */
package com.tencent.qcloud.tim.uikit.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class HiShareAdapter : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.item_sharehi) {

    override fun convert(helper: BaseViewHolder?, item: ConversationInfo?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tvName, item.title)
        val icon = helper.getView<ConversationIconView>(R.id.ivAvatar)
        // The placeholder is set before any URL, so rows without an icon URL still show a
        // background.
        icon.setDefaultImageResId(R.drawable.bg_dedede_r5)
        val vIsGroup = helper.getView<View>(R.id.vIsGroup)
        val ivIsGroup = helper.getView<ImageView>(R.id.ivIsGroup)
        val vIsTop = helper.getView<View>(R.id.vIsTop)

        // Only a non-empty iconUrl is wrapped in a one-element list and passed to the icon view.
        if (!TextUtils.isEmpty(item.iconUrl)) {
            val urls: MutableList<String> = arrayListOf()
            urls.add(item.iconUrl)
            icon.setIconUrls(urls)
            urls.clear()
        }
        // Group rows show both group views and hide vIsTop, and other rows do the reverse. All
        // three are set on each bind because rows are recycled.
        if (item.isGroup) {
            vIsTop.visibility = View.GONE
            vIsGroup.visibility = View.VISIBLE
            ivIsGroup.visibility = View.VISIBLE
        } else {
            vIsGroup.visibility = View.GONE
            ivIsGroup.visibility = View.GONE
            vIsTop.visibility = View.VISIBLE

        }

    }
}
