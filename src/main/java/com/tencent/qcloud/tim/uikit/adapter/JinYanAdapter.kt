/*
 * Binds rows of a selectable name list. Each check image mirrors the item's isSelect flag through
 * the view's selected state.
 */
package com.tencent.qcloud.tim.uikit.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.bean.JInyanBean

class JinYanAdapter : BaseQuickAdapter<JInyanBean, BaseViewHolder>(R.layout.item_jinyan) {

    override fun convert(helper: BaseViewHolder?, item: JInyanBean?) {
        if (helper == null || item == null) return
        val vCheck = helper.getView<ImageView>(R.id.vCheck)
        // The selected state lets the image's state drawable show checked or unchecked, and it
        // must be set on each bind for recycled rows.
        vCheck.isSelected = item.isSelect
        helper.setText(R.id.tvName, item.name)

    }
}
