/*
 * Lists followed users or fans, one adapter_item_care_fans row per MyCareData.ResultBean, with the
 * list kind fixed by the constructor's type. CareViewHolder caches its views and registers the
 * follow button and the avatar as child click targets. convert then sets the avatar, name, counts,
 * follow button and red dot. The button has three states, chosen by the bean's followStatus first
 * and by the list type second.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.loadResource
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.customviews.CircleImageView
import com.brasanix.personal.R
import com.brasanix.personal.entry.MyCareData

/**
 * Only type "care" changes the output; every other value renders as the fans list.
 */
class MyCareAdapter(private var type: String) : BaseQuickAdapter<MyCareData.ResultBean, MyCareAdapter.CareViewHolder>(R.layout.adapter_item_care_fans) {

    override fun convert(holder: CareViewHolder?, bean: MyCareData.ResultBean?) {
        holder?.avatarView?.loadUrlWithPlaceholder(bean?.userHeadImgUrl, R.drawable.icon_default_head)
        holder?.nickNameView?.text = bean?.userName
        holder?.fansNumView?.text = bean?.fansNum.toString()
        holder?.trendsNumView?.text = bean?.dynamicNum.toString()

        // "both" takes precedence over the list type, so a mutual follow shows the mutual state in
        // the "care" list and in the fans list alike.
        if ("both" == bean?.followStatus) {
            holder?.buttonIconView?.visibility = View.VISIBLE
            holder?.buttonIconView?.loadResource(mContext, R.drawable.ic_care_both)
            holder?.buttonTextView?.text = "相互关注"
            holder?.buttonTextView?.setTextColor(mContext.resources.getColor(R.color.color_666666))
            holder?.buttonLayout?.background = mContext.resources.getDrawable(R.drawable.cornors_999999_storke_15)
        } else if ("care" == type) {
            holder?.buttonIconView?.visibility = View.VISIBLE
            holder?.buttonIconView?.loadResource(mContext, R.drawable.ic_care_no)
            holder?.buttonTextView?.text = "取消关注"
            holder?.buttonTextView?.setTextColor(mContext.resources.getColor(R.color.color_666666))
            holder?.buttonLayout?.background = mContext.resources.getDrawable(R.drawable.cornors_999999_storke_15)
        } else {
            // Fans who are not followed back get a plain follow button: no icon, white text on the
            // solid red background.
            holder?.buttonIconView?.visibility = View.GONE
            holder?.buttonTextView?.text = "关注"
            holder?.buttonTextView?.setTextColor(mContext.resources.getColor(R.color.white))
            holder?.buttonLayout?.background = mContext.resources.getDrawable(R.drawable.cornors_ff412e_solid25)
        }
        // The red dot is never shown in the "care" list
        if (bean?.isRedDot == 0 || "care" == type) {
            holder?.redDotView?.visibility = View.GONE
        } else {
            holder?.redDotView?.visibility = View.VISIBLE
        }
    }

    /**
     * The views are set once in init and cannot be replaced from outside, because the setters are
     * private.
     */
    inner class CareViewHolder(view: View) : BaseViewHolder(view) {

        var avatarView: CircleImageView? = null
            private set
        var nickNameView: TextView? = null
            private set
        var fansNumView: TextView? = null
            private set
        var trendsNumView: TextView? = null
            private set
        var buttonIconView: ImageView? = null
            private set
        var buttonTextView: TextView? = null
            private set
        var buttonLayout: View? = null
            private set
        var redDotView: View? = null
            private set

        init {
            bindViews(view)
        }

        private fun bindViews(itemView: View) {
            avatarView = getView(R.id.iv_user_head)
            nickNameView = getView(R.id.tv_nickName)
            fansNumView = getView(R.id.tv_fans_num)
            trendsNumView = getView(R.id.tv_trends_num)
            buttonIconView = getView(R.id.iv_button)
            buttonTextView = getView(R.id.tv_button)
            buttonLayout = getView(R.id.button_layout)
            redDotView = getView(R.id.view_point)

            // These two views are the child click targets, so taps on the follow button and on the
            // avatar reach the adapter's child click listener.
            addOnClickListener(R.id.button_layout)
            addOnClickListener(R.id.iv_user_head)
        }
    }
}
