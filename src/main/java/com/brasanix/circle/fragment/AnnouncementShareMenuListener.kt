/*
 * Handles a menu choice on one row of the fragment's recycler list. It first looks up that row's
 * bean by position. Five targets (WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA) get a copy made by
 * ShareHelper.convertNote, which is passed to ShareHelper.shareCommunity with a target-specific
 * callback. The hi entry calls ShareUtils.shareToHi directly, and the copy entry puts a detail URL
 * on the clipboard. Beans travel in Ref.ObjectRef holders so each callback reads the same holder
 * this method filled.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper as ShareUtils
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.prefs.SpUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

class AnnouncementShareMenuListener(internal val fragment: PostAnnouncementManageFragment) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, menuId: Int) {
        // The cast fails if the view's adapter is not a RecommendedAdapter. beanRef.element stays
        // null when recommendedBeans is null, and every branch that uses element!! then throws.
        val beanRef = Ref.ObjectRef<RecommendedBean.ResultBean?>()
        beanRef.element = (fragment.view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter as RecommendedAdapter).recommendedBeans?.get(position)
        when (menuId) {
            R.id.wx_share -> {
                fragment.context?.let {
                    val sharedBean = Ref.ObjectRef<RecommendedBean.ResultBean>()
                    // The converted copy, not the raw row bean, is what gets shared. The WEIXIN
                    // and WEIXIN_CIRCLE callbacks receive both holders, while the QQ, QZONE and
                    // SINA callbacks receive only the converted one.
                    sharedBean.element = ShareHelper.convertNote(beanRef.element!!)
                    ShareHelper.shareCommunity(it, sharedBean.element, SHARE_MEDIA.WEIXIN, AnnouncementWeixinShareCallback(sharedBean, this, beanRef))
                }
            }
            R.id.hi_share -> {
                beanRef.element?.let {
                    // The cover is the first media item's imageUrl, or an empty string when media
                    // is null or empty.
                    val cover = if(it.media != null && it.media.size > 0)
                        it.media[0].imageUrl
                    else
                        ""
                    // For example, topicName "cats" gives the title "#cats#". A null or empty
                    // topicName falls back to the fixed text.
                    val title = if(TextUtils.isEmpty(it.topicName)) "快来看我发现了什么！" else "#${it.topicName}#"
                    // Articles are shared as type 6 with their own title, extract and cover image.
                    // Every other mediaType is shared as type 2 with the title and cover computed
                    // above.
                    if(it.mediaType =="article"){
                        ShareUtils.shareToHi(6,
                                it.id.toString(), it.articleTitle, it.articleExtractContent,it.articleCoverImgUrl)
                    }else{
                        ShareUtils.shareToHi(2,it.id.toString(), title, it.content,cover)
                    }
                }
            }
            R.id.circle_share -> {//微信朋友圈
                fragment.context?.let {
                    val sharedBean = Ref.ObjectRef<RecommendedBean.ResultBean>()
                    sharedBean.element = ShareHelper.convertNote(beanRef.element!!)
                    ShareHelper.shareCommunity(it, sharedBean.element, SHARE_MEDIA.WEIXIN_CIRCLE, AnnouncementWeixinCircleShareCallback(sharedBean, this, beanRef))
                }
            }
            R.id.qq_share -> {
                // Here context!! throws on a detached fragment, whereas the two WeChat branches
                // silently skip the share.
                val sharedBean = Ref.ObjectRef<RecommendedBean.ResultBean>()
                sharedBean.element = ShareHelper.convertNote(beanRef.element!!)
                ShareHelper.shareCommunity(fragment.context!!, sharedBean.element, SHARE_MEDIA.QQ, AnnouncementQQShareCallback(this, sharedBean))
            }
            R.id.qq_zone_share -> {
                val sharedBean = Ref.ObjectRef<RecommendedBean.ResultBean>()
                sharedBean.element = ShareHelper.convertNote(beanRef.element!!)
                ShareHelper.shareCommunity(fragment.context!!, sharedBean.element, SHARE_MEDIA.QZONE, AnnouncementQzoneShareCallback(this, sharedBean))
            }
            R.id.weibo_share -> {
                val sharedBean = Ref.ObjectRef<RecommendedBean.ResultBean>()
                sharedBean.element = ShareHelper.convertNote(beanRef.element!!)
                ShareHelper.shareCommunity(fragment.context!!, sharedBean.element, SHARE_MEDIA.SINA, AnnouncementSinaShareCallback(this, sharedBean))
            }
            R.id.copy_share -> {
                // Questions and answers each get their own base URL with only the id appended.
                // Everything else uses noteDetailUrl plus a userReferrer read from the stored
                // "userID"; a null bean there yields "id=null". For example, a question with id 42
                // gives questionUrl + "id=42". Each result then passes through appendReferrer
                // before copying.
                val url = when {
                    beanRef.element?.mediaType == "question" ->{
                        UrlConstants.questionUrl + "id=${beanRef.element!!.id}"
                    }
                    beanRef.element?.mediaType == "answer" ->{
                        UrlConstants.answerDetailUrl + "id=${beanRef.element!!.id}"
                    }
                    else -> {
                        UrlConstants.noteDetailUrl + "id=${beanRef.element?.id}&userReferrer=${SpUtils.getString("userID")}"
                    }
                }
                fragment.context?.let {
                    ShareHelper.copyUrl(it, ShareHelper.appendReferrer(url))
                }
            }
        }


    }

}
