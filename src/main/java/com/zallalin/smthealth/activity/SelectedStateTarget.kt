/*
 * A Glide target that receives the selected-state bitmap for a tab icon and merges it into a
 * StateListDrawable shared through a cache. The cache key is the target's prefix plus the bitmap
 * size. It works as a pair with UnselectedStateTarget. Whichever image arrives first creates the
 * cache entry. The second one completes that entry and only then pushes the finished drawable to
 * the tab view.
 */
package com.zallalin.smthealth.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import com.bumptech.glide.request.transition.Transition
import com.brasanix.tools.log.LogUtils
import com.zallalin.smthealth.R
import com.zallalin.smthealth.views.TabLayoutView
import java.util.concurrent.ConcurrentHashMap

class SelectedStateTarget(
        private val drawableCache: ConcurrentHashMap<String, StateListDrawable>,
        private val keyBuilder: StringBuilder,
        builder: String,
        private val activity: ZmhMainActivity
) : ZmhMainActivity.PrefixBuilderTarget<Bitmap>(builder) {

    override fun onResourceReady(resource: Bitmap?, transition: Transition<in Bitmap>?) {
        LogUtils.log("sbKey", "2 -// " + getBuilder().toString())
        resource?.also {
            // Appends width-height to the builder's prefix. For example, if getBuilder() holds
            // "home" and the bitmap is 48x48, the key is "home48-48". Both targets must load
            // bitmaps of the same size for their keys to meet.
            val key = getBuilder().append(it.width).append("-").append(it.height).toString()
            val checkedDrawable = BitmapDrawable(it)
            // An existing entry means the unselected image arrived first, so adding the selected
            // state completes the drawable before the tab icon is updated.
            if (drawableCache.containsKey(key)) {
                //有选中 切换成为 选中
                drawableCache[key]!!.also { state ->
                    state.addState(intArrayOf(android.R.attr.state_selected), checkedDrawable)
                    activity.findViewById<TabLayoutView>(R.id.tab_view).updateIconSkin(key, state)
                    LogUtils.log("sbKey", "2 -// containsKey")
                }
            } else {
                //选中
                val stateListDrawable = StateListDrawable()
                stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), checkedDrawable)
                drawableCache[key] = stateListDrawable
                LogUtils.log("sbKey", "2 -// containsKey no")
            }


        }
    }

}
