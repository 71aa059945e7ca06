/*
 * Handles the share menu for one item in SearchGoodsReviewActivity's goodsAdapter list. The item
 * at pos is read into a Ref before any menu id is checked. WeChat and Moments then convert it with
 * ShareHelper.convertNote and pass it to shareCommunity, Hi sends it through
 * HiShareHelper.shareToHi, and copy puts its id on the clipboard.
 */
package com.brasanix.circle.activity

import android.text.TextUtils

import com.fensato.www.utils.ShareHelper as HiShareHelper
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.MediaBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.callback.ShareHelper
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlin.jvm.internal.Ref

class SearchGoodsShareListener(val activity: SearchGoodsReviewActivity) : MenuSelectListener {

    override fun onMenuItemSelected(pos: Int, menuId: Int) {
        val result = Ref.ObjectRef<RecommendedBean.ResultBean?>()
        // This line throws for every menu id when the adapter or its items are null or the item is
        // not a RecommendedBean.ResultBean, and get throws when pos falls outside the list.
        result.element = activity.goodsAdapter?.items?.get(pos) as RecommendedBean.ResultBean
        when {
            menuId == R.drawable.share_wx_p -> {//微信
                val dataBean = ShareHelper.convertNote(result.element!!)
                // This inline callback matches SearchGoodsShareCallback: loadDetail for the item's
                // id on start, then prepare with pageSize and a reset of pageSize to 0 on success.
                ShareHelper.shareCommunity(activity, dataBean, SHARE_MEDIA.WEIXIN, object : ShareCallback {
                    override fun onStart() {
                        activity.presenterOf()?.loadDetail(result.element!!.id.toString())
                    }

                    override fun onSuccess() {
                        activity?.let { com.brasanix.circle.other.prepare(it, it.pageSize) }
                        activity.pageSize = 0
                    }

                    override fun onFailure(code: Int) = Unit
                })
            }
            menuId == R.drawable.share_hi_p -> {//嗨信
                // Follows the same payload rules as the Hi branch in CommentsListShareListener:
                // type 6 with article fields for articles, otherwise type 2 with the topic name or
                // prompt text and the first media image.
                result.element?.let {
                    val path = if (it.media.isNullOrEmpty()) "" else (it.media[0] as MediaBean).imageUrl
                    val topicName = if (TextUtils.isEmpty(it.topicName)) "快来看我发现了什么！" else "#${it.topicName}#"
                    if ("article" == it.mediaType) {
                        HiShareHelper.shareToHi(6
                                ,it.id.toString()
                                ,it.articleTitle,it.articleExtractContent, it.articleCoverImgUrl)
                    } else{
                        HiShareHelper.shareToHi(2
                                ,it.id.toString()
                                ,topicName,it.content, path)
                    }
                }
            }
            menuId == R.drawable.share_circle_friends_p -> {//朋友圈
                val dataBean = ShareHelper.convertNote(result.element!!)
                // Moments reuses the SearchGoodsShareCallback class instead of an inline callback.
                ShareHelper.shareCommunity(activity, dataBean, SHARE_MEDIA.WEIXIN_CIRCLE, SearchGoodsShareCallback(this, result))
            }
            menuId == R.drawable.share_copy_p -> {//复制
                // The !! throws if the item was not set, and the clipboard gets the id as text.
                ShareHelper.copyToClipboard(activity, result.element!!.id.toString())
            }
            menuId == R.drawable.share_posters_p -> {//海报
            }
        }
    }

}
