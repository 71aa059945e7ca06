/*
 * Applies the question-list share dispatch to the question detail list. The row's bean is read
 * from the adapter of the fragment's RecyclerView. The WEIXIN and WEIXIN_CIRCLE choices hand that
 * bean, wrapped in a Ref.ObjectRef, to WeixinShareCallback or CircleShareCallback. The in-app
 * circle, link copy and poster branches work as in the list listener.
 */
package com.brasanix.question_answer.fragment

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import com.fensato.www.utils.ShareHelper as HiCircleShareUtils
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.AskDetailsAdapter
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.zallalin.share.ShareHelper
import com.zallalin.share.SelectItemListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

/**
 * 问答详情，分享类
 * @param fragment 问答详情
 */
class AskDetailsShareListener(val fragment: AskDetailsFragment) : SelectItemListener {

    override fun onItemSelected(position: Int, positionMenu: Int) {
        val data = fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as AskDetailsAdapter
        val item = data.items?.get(position) as ListItemUnifiedBean
        when (positionMenu) {
            R.drawable.share_wx_p -> { //微信
                fragment.context?.let {
                    // The ObjectRef carries the row item into the callback, so it can reload the
                    // detail for the same id once sharing starts.
                    ShareHelper.share(it, fragment.buildShareBean(item, SHARE_MEDIA.WEIXIN), WeixinShareCallback(this, Ref.ObjectRef<ListItemUnifiedBean>().apply { element = item }))
                }
            }
            R.drawable.share_circle_friends_p -> {//微信朋友圈
                fragment.context?.let {
                    ShareHelper.share(it, fragment.buildShareBean(item, SHARE_MEDIA.WEIXIN_CIRCLE), CircleShareCallback(this, Ref.ObjectRef<ListItemUnifiedBean>().apply { element = item }))
                }
            }
            R.drawable.share_hi_p -> {//嗨皮圈
                val cover = if (null != item.media && item.media.size > 0) item.media.get(0).imageUrl else ""
                val title = if (TextUtils.isEmpty(item.articleTitle)) "快来看我发现了什么！" else "#${item.articleTitle}#"
                val content = item.content
                // "article" items use type code 6 with the article fields. Others use type code 2
                // with the built title, the content, and the first media image or an empty cover.
                if ("article".equals(item.mediaType)) {
                    HiCircleShareUtils.shareToHi(6, item.id.toString(), item.articleTitle, item.articleExtractContent, item.articleCoverImgUrl)
                } else {
                    HiCircleShareUtils.shareToHi(2, item.id.toString(), title, content, cover)
                }
                // This path has no callback, so the detail reload happens at once.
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
