/*
 * Draws one answer row inside a question card: the answer excerpt with the search term coloured,
 * an optional picture from the first media entry, and a divider line. The search term comes from
 * the parent SearchQAAdapter's constructor call. Every row shares one SearchQAItemClickListener,
 * and each row view carries its QuestionBean in its tag.
 */
package com.brasanix.circle.adapter

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.miteria.common.utils.colorSpan
import com.brasanix.circle.R
import com.brasanix.circle.bean.QuestionBean
import com.brasanix.customviews.RoundImageView

class SearchQAItemAdapter(private val searchString: String = ""):
        BaseQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.adapter_search_qa_item) {

    private val clickListener = SearchQAItemClickListener(this)

    override fun convert(holder: BaseViewHolder?, bean: QuestionBean?) {
        if (holder != null) {
            holder.itemView.setOnClickListener(clickListener)
            // The tag is set even when bean is null, so a recycled row's tag is cleared rather
            // than left pointing at an earlier bean.
            holder.itemView?.tag = bean

            if (bean != null) {
                val view = holder.getView<TextView>(R.id.title)
                val length = bean.articleExtractContent.indexOf(searchString, 0)
                if (length >= 0) {
                    view.colorSpan(bean.articleExtractContent, length..length + searchString.length)
                } else {
                    view.text = bean.articleExtractContent
                }

                val view1 = holder.getView<RoundImageView>(R.id.img)
                // The picture is hidden when the media list is null or empty. Otherwise Glide
                // loads the first entry's imageUrl, or null if that entry is null.
                if (bean.mediaBean == null || bean.mediaBean.size == 0) {
                    if (view1 != null) {
                        view1.visibility = View.GONE
                    }
                } else {
                    if (view1 != null) {
                        view1.visibility = View.VISIBLE
                    }
                    Glide.with(mContext).load(if (bean.mediaBean == null || bean.mediaBean[0] == null) null else bean.mediaBean[0].imageUrl).into(view1)
                }
            }

            //处理分割线
            val view = holder.getView<View>(R.id.line)
            // With three rows and nothing else counted in itemCount, the row at position 2 hides
            // its divider and the others show theirs.
            if (holder.position == itemCount - 1)
                view?.visibility = View.GONE
            else
                view?.visibility = View.VISIBLE
        }
    }
}
