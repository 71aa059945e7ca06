/*
 * Lists new followers by binding each NewsFansData.ResultBean into a CareViewHolder, which looks
 * up its child views once when it is created. convert fills in the avatar, name, time, level badge
 * and counts, then styles the follow button from the relation string. Images load through the
 * loadUrl, loadUrlWithPlaceholder and loadResource extension helpers. Holders are recycled, so
 * each bind first clears any state that a later step may leave unset, such as the level image.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.loadResource
import com.fensato.www.utils.loadUrl
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.customviews.CircleImageView
import com.brasanix.personal.R
import com.brasanix.personal.entry.NewsFansData

class NewFansAdapter(data: List<NewsFansData.ResultBean>?) : BaseQuickAdapter<NewsFansData.ResultBean, NewFansAdapter.CareViewHolder>(R.layout.adapter_item_care_fans2, data) {
    override fun convert(holder: CareViewHolder?, bean: NewsFansData.ResultBean?) {
      holder?.headView?.loadUrlWithPlaceholder(bean?.senderHeadImgUrl,R.drawable.icon_default_head)
      holder?.nickNameView?.text = bean?.senderName
      holder?.timeView?.text = bean?.sendTime

      // The badge is cleared first because the load below runs only when a level image path
      // exists; without this line a recycled row would show the previous user's badge.
      holder?.levelView?.setImageDrawable(null)
      bean?.ownerLevelImg?.let { path->
          holder?.levelView?.loadUrl(holder.levelView?.context!!,path)
      }

      holder?.fansNumView?.text = bean?.fansNum.toString()
      holder?.trendsNumView?.text = bean?.dynamicNum.toString()
      // The relation string picks one of four button styles. "both" and "follow" show an icon with
      // grey text on a stroked outline, with mutual-follow and unfollow wording. "star" and "none"
      // hide the icon and show the follow label in white on a filled background.
      when(bean?.userFollowRelation){
          "both" ->{
              holder?.buttonIconView?.visibility = View.VISIBLE
              holder?.buttonIconView?.loadResource(mContext, R.drawable.ic_care_both)
              holder?.buttonView?.text = "相互关注"
              holder?.buttonView?.setTextColor(mContext.resources.getColor(R.color.color_666666))
              holder?.buttonLayout?.background = mContext.resources.getDrawable(R.drawable.cornors_999999_storke_15)

          }
          "star"->{
              holder?.buttonIconView?.visibility = View.GONE
              holder?.buttonView?.text = "关注"
              holder?.buttonView?.setTextColor(mContext.resources.getColor(R.color.white))
              holder?.buttonLayout?.background = mContext.resources.getDrawable(R.drawable.cornors_ff412e_solid25)
          }
          "follow"->{
              holder?.buttonIconView?.visibility = View.VISIBLE
              holder?.buttonIconView?.loadResource(mContext, R.drawable.ic_care_no)
              holder?.buttonView?.text = "取消关注"
              holder?.buttonView?.setTextColor(mContext.resources.getColor(R.color.color_666666))
              holder?.buttonLayout?.background = mContext.resources.getDrawable(R.drawable.cornors_999999_storke_15)
          }
          "none"->{
              holder?.buttonIconView?.visibility = View.GONE
              holder?.buttonView?.text = "关注"
              holder?.buttonView?.setTextColor(mContext.resources.getColor(R.color.white))
              holder?.buttonLayout?.background = mContext.resources.getDrawable(R.drawable.cornors_ff412e_solid25)
          }
      }
    }

    /**
     * Child views are cached in fields when the holder is built, so each convert call reads fields
     * instead of repeating findViewById lookups.
     */
    inner class CareViewHolder(view: View): BaseViewHolder(view){
        var headView: CircleImageView? = null
        var levelView: ImageView? = null
        var nickNameView: TextView? = null
        var timeView: TextView? = null
        var fansNumView: TextView? = null
        var trendsNumView: TextView? = null

        var buttonIconView: ImageView? = null
        var buttonView: TextView? = null
        var buttonLayout: View? = null
        var pointView: View? = null
        init {
            bindViews(view)
        }

        /**
         * Each getView result is cast to the field's declared type, so these types must match the
         * widgets in the layout or constructing the holder fails.
         */
        private fun bindViews(view: View){
            headView = getView(R.id.iv_user_head)
            levelView = getView(R.id.ivLevel)
            nickNameView = getView(R.id.tv_nickName)
            timeView = getView(R.id.tv_time)
            fansNumView = getView(R.id.tv_fans_num)
            trendsNumView = getView(R.id.tv_trends_num)
            buttonIconView = getView(R.id.iv_button)
            buttonView = getView(R.id.tv_button)
            buttonLayout = getView(R.id.button_layout)
            pointView = getView(R.id.view_point)
        }

    }


}
