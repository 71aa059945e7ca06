/*
 * Binds community recommendation rows with the name, description, an owner-and-member-count line
 * and a rounded cover image. The adapter starts from an empty list.
 */
package com.tencent.qcloud.tim.uikit.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.bean.CircleListBean
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine

class RecommendAdapter : BaseQuickAdapter<CircleListBean.ResultBean, BaseViewHolder>(R.layout.item_reset, arrayListOf()) {

    override fun convert(helper: BaseViewHolder, item: CircleListBean.ResultBean) {
        val iconUrl = helper.getView<ImageView>(R.id.conversation_icon)
        helper.setText(R.id.tvResetTitle, item.communityName)
        helper.setText(R.id.tvResetContent, item.communityDesc)
        // For example, owner "A" with 12 members renders as "A · 12人".
        helper.setText(R.id.conversation_last_msg, "${item.communityOwnerName} · ${item.communityMemberNowNum}人")

        // Loads the cover image with rounded corners at the size 90 by 90.
        GlideEngine.loadCornerImage(iconUrl, item.mainImgUrl, 90, 90)

    }
}
