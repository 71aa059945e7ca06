/*
 * Binds recommended shop goods rows through BaseQuickAdapter's convert callback. Each row hides
 * its divider if it is the last item. It shows the goods name behind an inline icon picked from
 * the item's type string, and loads a 60dp-sized thumbnail. getTypeIcon maps a type string to its
 * drawable and falls back to a default for unknown types.
 */
package com.brasanix.circle.adapter

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melreza.editor.util.DisplayUtils
import com.brasanix.circle.R
import com.brasanix.circle.bean.FollowShopBean
import com.brasanix.customviews.utils.CenteredImageSpan
import com.brasanix.tools.util.ToolsUtils

class RecomendFollowShopList : BaseQuickAdapter<FollowShopBean.ResultBean, BaseViewHolder>(R.layout.adapter_recommend_follow_shop) {
    override fun convert( holder: BaseViewHolder?,  bean: FollowShopBean.ResultBean?) {
        // A null holder or bean leaves the row unbound.
        if (null != holder && null != bean){
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            val vLine = holder.getView<View>(R.id.vLine)
            // For example, with itemCount 3, only position 2 hides its divider.
            if (holder.adapterPosition == itemCount - 1) {
                vLine.visibility = View.GONE
            } else {
                vLine.visibility = View.VISIBLE
            }
            // The two leading spaces leave room for the icon. The span covers only index 0, so the
            // icon replaces the first space and the second space separates it from the name.
            val spannableString = SpannableString("  " + bean.getGoodsName())
            val spanSize = 1
            val type = getTypeIcon(bean.getType())
            val drawableRes = type
            // CenteredImageSpan draws the drawable in place of the first character, inclusive at
            // the start and exclusive at the end.
            spannableString.setSpan(CenteredImageSpan(mContext, drawableRes), 0, spanSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvContent.text = spannableString
            val ivContent = holder.getView<ImageView>(R.id.ivContent)
            com.bumptech.glide.Glide.with(mContext)
                    .load(ToolsUtils.getImageUrl(bean.getImgUrl(), DisplayUtils.dpToPx(60f), DisplayUtils.dpToPx(60f)))
                    .into(ivContent)
        }
    }

    /**
     * "recentlyGoods", "cartGoods" and "killGoods" get their own icons; any other string,
     * including an unexpected one, gets cornors_0000000.
     */
    fun getTypeIcon(type: String): Int {
        var drawableRes: Int
        when (type) {
            "recentlyGoods" -> drawableRes = R.drawable.ic_follow_oftenlook
            "cartGoods" -> drawableRes = R.drawable.ic_follow_shop
            "killGoods" -> drawableRes = R.drawable.ic_follow__seckill
            else -> drawableRes = R.drawable.cornors_0000000
        }
        return drawableRes
    }

}
