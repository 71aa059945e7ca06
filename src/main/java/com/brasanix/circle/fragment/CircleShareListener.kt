/*
 * Handles a share-menu choice for one item in the fragment's content list. The position picks a
 * bean from the adapter, and the menu id picks the target. The WeChat, Moments, QQ, Qzone and
 * Weibo targets convert the bean with ShareHelper.convertNote, then pass it to
 * ShareHelper.shareCommunity with a platform constant and a callback that gets this listener. The
 * hi target calls shareToHi directly, and the copy target builds a detail URL and copies it. An
 * unknown menu id does nothing.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper as HiShareUtils
import com.brasanix.circle.R
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.tools.prefs.AppPrefs
import com.umeng.socialize.bean.SHARE_MEDIA

class CircleShareListener(internal val fragment: CircleFragment) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, menuId: Int) {
        val adapter = fragment.contentAdapter
        // A null adapter or bean list gives a null resultBean here.
        val resultBean = adapter?.beans?.get(position)
        when(menuId){
            R.id.wx_share->{
                // These two WeChat branches do nothing when fragment.context is null, but the bean
                // must still be non-null because of the !! below.
                fragment.context?.let {
                    val shareCommunityBean = ShareHelper.convertNote(resultBean!!)
                    ShareHelper.shareCommunity(it,shareCommunityBean,SHARE_MEDIA.WEIXIN,
                            CircleFragmentWeixinShareCallback(shareCommunityBean,this,resultBean))
                }
            }

            R.id.hi_share->{
                resultBean?.let {
                    // The first media image URL, or an empty string when there is no media, is
                    // used only by the non-article share.
                    var firstImg = if (it.media!=null && it.media!!.size>0){
                        val get = it.media!!.get(0)
                        get.getImageUrl()
                    } else {
                        ""
                    }
                    // A missing topic name gives a fixed default title; otherwise the name is
                    // wrapped in #, so "cats" becomes "#cats#".
                    val shareTitle = if(TextUtils.isEmpty(it.topicName)){
                        "快来看我发现了什么！"
                    } else "#${it.topicName}#"
                    // Articles share their own title, extract and cover with 6; every other type
                    // shares the topic title, content and first image with 2.
                    if ("article" == it.mediaType){
                        HiShareUtils.shareToHi(6, it.getId().toString(), it.getArticleTitle(),
                                it.getArticleExtractContent(), it.getArticleCoverImgUrl())
                    }else
                    HiShareUtils.shareToHi(2,it.getId().toString(),shareTitle,it.getContent(),firstImg)
                }
            }

            R.id.circle_share->{
                fragment.context?.let {
                    val shareCommunityBean = ShareHelper.convertNote(resultBean!!)
                    ShareHelper.shareCommunity(it,shareCommunityBean,SHARE_MEDIA.WEIXIN_CIRCLE,
                            CircleFragmentWeixinCircleShareCallback(shareCommunityBean,this,resultBean))
                }
            }

            R.id.qq_share->{
                // The QQ, Qzone and Weibo branches use context!! instead of skipping, so they need
                // an attached context.
                val shareCommunityBean = ShareHelper.convertNote(resultBean!!)
                ShareHelper.shareCommunity(fragment.context!!,shareCommunityBean,SHARE_MEDIA.QQ,
                        CircleFragmentShareCallback(this,shareCommunityBean))
            }

            R.id.qq_zone_share->{
                val shareCommunityBean = ShareHelper.convertNote(resultBean!!)
                // The converted bean is placed in a holder's element field before the callback
                // gets the holder.
                ShareHelper.shareCommunity(fragment.context!!,shareCommunityBean,SHARE_MEDIA.QZONE,
                        CircleShareCallback(this, kotlin.jvm.internal.Ref.ObjectRef<com.brasanix.circle.bean.RecommendedBean.ResultBean>().also { r -> r.element = shareCommunityBean }))
            }

            R.id.weibo_share->{
                val shareCommunityBean = ShareHelper.convertNote(resultBean!!)
                ShareHelper.shareCommunity(fragment.context!!,shareCommunityBean,SHARE_MEDIA.SINA,
                        CircleFragmentSinaShareCallback(this,shareCommunityBean))
            }

            R.id.copy_share->{
                val url :String
                // Questions and answers get their own URL, and every other type, null included,
                // gets the note URL with the stored userID. For "answer" with id 5, the URL is
                // answerDetailUrl + "id=5".
                url = if (resultBean?.mediaType == "question") {
                    UrlConstants.questionUrl + "id=" + resultBean?.id
                } else if (resultBean?.mediaType == "answer"){
                    UrlConstants.answerDetailUrl + "id=" + resultBean?.id
                } else {
                    UrlConstants.noteDetailUrl + "id=" + resultBean?.id + "&userReferrer=" + AppPrefs.getString("userID")
                }
                fragment.context?.let {
                    ShareHelper.copyUrl(it, ShareHelper.appendReferrer(url))
                }
            }
        }
    }
}
