/*
 * Reacts to a share-menu choice for one item in the fragment's list, choosing the action by the
 * icon resource id of the chosen entry. The item at the tapped position is fetched once and
 * wrapped in a reference, which the two WeChat share callbacks also receive. The WeChat entries
 * build a share bean and send it through the share helper. The Hi entry goes through a second
 * helper and then notifies the presenter. The copy entry copies the topic link.
 */
package com.brasanix.question_answer.fragment

import android.text.TextUtils
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.MyAskAnswerAdapter
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.zallalin.share.SelectItemListener
import com.zallalin.share.ShareHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_my_ask_answer.*

class ShareMenuListener(internal val fragment: MyAskAnswerFragment) : SelectItemListener {

    override fun onItemSelected(position: Int, itemId: Int) {
        val bean = Ref.ObjectRef<ListItemUnifiedBean>()
        bean.element = fragment.recyclerView.adapter.let {
            it as MyAskAnswerAdapter
            // The cast throws if the position has no item, so the position must be inside the
            // list.
            it.items?.get(position) as ListItemUnifiedBean
        }
        when (itemId) {
            // Both WeChat shares are skipped when the fragment has no context.
            R.drawable.share_wx_p -> fragment.context?.let {
                ShareHelper.share(it, MyAskAnswerFragment.buildShareBean(fragment, bean.element, SHARE_MEDIA.WEIXIN), ShareCallbackFirst(this, bean))
            }
            R.drawable.share_circle_friends_p -> fragment.context?.let {
                ShareHelper.share(it, MyAskAnswerFragment.buildShareBean(fragment, bean.element, SHARE_MEDIA.WEIXIN_CIRCLE), ShareCallbackSecond(this, bean))
            }
            R.drawable.share_hi_p -> bean.element?.let {
                // An item with no media sends an empty image URL.
                val imageUrl: String = if (it.getMedia() != null && it.getMedia().size > 0) {
                    it.getMedia().get(0).imageUrl
                } else {
                    ""
                }
                val topicTitle: String = if (TextUtils.isEmpty(it.articleTitle)) {
                    "快来看我发现了什么！"
                } else "#" + it.articleTitle + "#"
                // Articles share their own title, summary and cover, while any other item shares
                // the topic title, its content and its first image.
                if ("article" == it.mediaType) {
                    com.fensato.www.utils.ShareHelper.shareToHi(6, it.id.toString(), it.articleTitle, it.articleExtractContent, it.articleCoverImgUrl)
                } else {
                    com.fensato.www.utils.ShareHelper.shareToHi(2, it.id.toString(), topicTitle, it.content, imageUrl)
                }
                MyAskAnswerFragment.presenterOf(fragment)?.fetchById(it.id.toString())
            }
            R.drawable.share_copy_p -> fragment.context?.run { ShareHelper.copyTopicLink(this, bean.element?.id!!.toString()) }
            // The poster entry has no action.
            R.drawable.share_posters_p -> {
            }
        }
    }
}
