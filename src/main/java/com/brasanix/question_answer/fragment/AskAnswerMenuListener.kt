/*
 * Handles a menu choice on a row of the question list. It reads the row's ListItemUnifiedBean from
 * the fragment's RecyclerView adapter and dispatches on the chosen icon's drawable id. The WEIXIN
 * and WEIXIN_CIRCLE branches send a share bean built by the fragment through ShareHelper.share.
 * Their callback asks the presenter to update points and reload the item's detail on start, and
 * records the share with the fragment's integral on success. Other branches share to the in-app
 * circle or copy the item's link.
 */
package com.brasanix.question_answer.fragment

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import com.fensato.www.utils.ShareHelper as HiCircleShareUtils
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.AskAnswerAdapter
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.zallalin.share.ShareHelper
import com.zallalin.share.SelectItemListener
import com.zallalin.share.UploadStatusListener
import com.zallalin.share.record.ShareRecorder
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 问答问题广场菜单点击事件监听器,分享回调类
 * @param fragment 问答问题广场fragment
 */
class AskAnswerMenuListener(internal val fragment: AskAnswerFragment) : SelectItemListener {

    override fun onItemSelected(position: Int, positionMenu: Int) {
        // The adapter is read back from the fragment's own view, so the fragment's view must exist
        // and position must index that adapter's item list.
        val data = fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as AskAnswerAdapter
        val item = data.items?.get(position) as ListItemUnifiedBean
        when (positionMenu) {
            R.drawable.share_wx_p -> { //微信
                fragment.context?.let {
                    ShareHelper.share(it, fragment.buildShareBean(item, SHARE_MEDIA.WEIXIN), object : UploadStatusListener {
                        override fun onStart() {
                            fragment.presenter?.pointsTaskTypeUpdate()
                            fragment.presenter?.loadDetail(item.id.toString())
                        }

                        override fun onFailure(errorCode: Int) {

                        }

                        override fun onSuccess() {
                            // The share is recorded with the fragment's current integral, which is
                            // then zeroed. A later success with no new points therefore records 0.
                            fragment.context?.let { ShareRecorder.validateContext(it, fragment.integral) }
                            fragment.integral = 0
                        }

                    })
                }
            }
            R.drawable.share_circle_friends_p -> {//微信朋友圈
                fragment.context?.let {
                    ShareHelper.share(it, fragment.buildShareBean(item, SHARE_MEDIA.WEIXIN_CIRCLE), object : UploadStatusListener {
                        override fun onStart() {
                            fragment.presenter?.pointsTaskTypeUpdate()
                            fragment.presenter?.loadDetail(item.id.toString())
                        }

                        override fun onFailure(errorCode: Int) {

                        }

                        override fun onSuccess() {
                            fragment.context?.let { ShareRecorder.validateContext(it, fragment.integral) }
                            fragment.integral = 0
                        }
                    })
                }
            }
            R.drawable.share_hi_p -> {//嗨皮圈
                // The cover falls back to an empty string when the item has no media; otherwise
                // the first media entry's image URL is used.
                val cover = if (null != item.media && item.media.size > 0) item.media.get(0).imageUrl else ""
                // An empty article title gives a fixed prompt title; a title of "Cats" becomes
                // "#Cats#".
                val title = if (TextUtils.isEmpty(item.articleTitle)) "快来看我发现了什么！" else "#${item.articleTitle}#"
                val content = item.content
                // Items with mediaType "article" are shared with type code 6 and the article's own
                // title, extract and cover URL. All others use type code 2 with the title, content
                // and cover built above.
                if ("article".equals(item.mediaType)) {
                    HiCircleShareUtils.shareToHi(6, item.id.toString(), item.articleTitle, item.articleExtractContent, item.articleCoverImgUrl)
                } else {
                    HiCircleShareUtils.shareToHi(2, item.id.toString(), title, content, cover)
                }
                // There is no callback on this path, so the detail is reloaded right away and no
                // points update is requested.
                fragment.presenter?.loadDetail(item.id.toString())
            }
            R.drawable.share_copy_p -> {//复制链接
                fragment.context?.let { ShareHelper.copyTopicLink(it, item.id.toString()) }
            }
            R.drawable.share_posters_p -> {//长图海报
            }
        }
    }
}
