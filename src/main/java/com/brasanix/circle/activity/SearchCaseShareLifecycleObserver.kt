/*
 * When its owner resumes, walks the search adapter's items and marks as liked each post whose id
 * isSelectedId reports, raising its likeCount by one. It then redraws the list if any post
 * changed. activity must be assigned before the first resume.
 */
package com.brasanix.circle.activity

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.other.isSelectedId

class SearchCaseShareLifecycleObserver : android.arch.lifecycle.LifecycleObserver {
    lateinit var activity: SearchCaseShareActivity

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(life: android.arch.lifecycle.LifecycleOwner) {
        activity?.getPostAdapter()?.apply {
            var selectedCount = 0
            if (dataList == null) return
            dataList?.let { list ->
                val count = list.size
                for (index in 0 until count) {
                    val item = list[index]
                    if (item is RecommendedBean.ResultBean) {
                        val temp: RecommendedBean.ResultBean? = item
                        val isSelected = isSelectedId(temp!!.id)
                        if (isSelected) {
                            // Only posts not already liked change, so a later resume does not
                            // count the same like twice; a likeCount of "4" becomes "5", and a
                            // null likeCount stays null but still counts as a change.
                            if (temp.isLike != "1") {
                                temp.isLike = "1"
                                temp.likeCount?.toInt()?.apply {
                                    temp.likeCount = inc().toString()
                                }
                                selectedCount++
                            }
                        }
                    }
                }

                if (selectedCount > 0) {
                    notifyDataSetChanged()
                }
            }
        }
    }
}
