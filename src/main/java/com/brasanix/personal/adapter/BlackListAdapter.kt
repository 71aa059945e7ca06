/*
 * Binds blacklisted users into item_blacklist rows by loading the avatar and setting the name. It
 * registers the status button and the avatar as child click targets, so the host's item-child
 * click listener receives those taps.
 */
package com.brasanix.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.dp2px
import com.fensato.www.utils.loadUrl
import com.brasanix.customviews.RoundImageView
import com.brasanix.personal.R
import com.brasanix.personal.entry.BlackListData
import com.brasanix.tools.util.ToolsUtils

class BlackListAdapter: BaseQuickAdapter<BlackListData.ResultBean,BaseViewHolder>(R.layout.item_blacklist) {
    override fun convert(helper: BaseViewHolder?, item: BlackListData.ResultBean?) {
        // A null holder or item leaves the row untouched.
        if (helper!=null&&item!=null){
            val view=helper.getView<RoundImageView>(R.id.ivAvatar)
            // The image URL asks for a 50dp by 50dp image, converted to pixels for the current
            // density.
            view.loadUrl(view.context,ToolsUtils.getImageUrl(item.headImgUrl,view.context.dp2px(50),view.context.dp2px(50)))
            helper.setText(R.id.tvName,item.nickName)
            helper.addOnClickListener(R.id.btnStatus)
            helper.addOnClickListener(R.id.ivAvatar)
        }

    }
}
