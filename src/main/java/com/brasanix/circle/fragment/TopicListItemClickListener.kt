/*
 * Forwards a tapped topic row to the fragment's keywordListener as the string form of adapterRef's
 * bean at that index. Nothing is sent while keywordListener is null.
 */
package com.brasanix.circle.fragment

/** TopicListFragment 的话题列表点击处理 */
class TopicListItemClickListener(
    private val fragment: TopicListFragment,
    private val adapterRef: kotlin.jvm.internal.Ref.ObjectRef<com.brasanix.circle.adapter.TopicListAdapter>
) : com.brasanix.circle.adapter.TopicListAdapter.OnItemClickListener {

    override fun onItemClick(i: Int) {
        fragment.keywordListener?.onKeywordSelected(adapterRef.element.beans[i].toString())
    }
}
