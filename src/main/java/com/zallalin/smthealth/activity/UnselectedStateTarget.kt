/*
 * A Glide target for the unselected, normal-state bitmap of a tab icon, the counterpart of
 * SelectedStateTarget. It derives the same prefix-plus-size key and shares the same cache of
 * StateListDrawables. If the selected image is already cached, it adds the normal state and
 * refreshes the tab icon. Otherwise it leaves a half-built entry for the selected target to
 * complete.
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

class UnselectedStateTarget(
        private val drawableCache: ConcurrentHashMap<String, StateListDrawable>,
        private val keyBuilder: StringBuilder,
        builder: String,
        private val activity: ZmhMainActivity
) : ZmhMainActivity.PrefixBuilderTarget<Bitmap>(builder) {

    override fun onResourceReady(resource: Bitmap?, transition: Transition<in Bitmap>?) {
        LogUtils.log("sbKey", "1 -// " + getBuilder().toString())
        resource?.also {
            // The key is built the same way as in the selected target, e.g. prefix "home" with a
            // 48x48 bitmap gives "home48-48". Differing sizes would leave two half-filled entries.
            val key = getBuilder().append(it.width).append("-").append(it.height).toString()
            val unselectedDrawable = BitmapDrawable(it)
            // A hit means the selected image is already in place, so this call finishes the
            // drawable and applies it to the tab view.
            if (drawableCache.containsKey(key)) {
                val stateListDrawable = drawableCache[key]!!
                //有选中 切换成为 非选中
                stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), unselectedDrawable)
                activity.findViewById<TabLayoutView>(R.id.tab_view).updateIconSkin(key, stateListDrawable)
                LogUtils.log("sbKey", "1 -// containsKey")
            } else {
                //没有选中
                val stateListDrawable = StateListDrawable()
                // The negated state_selected attribute matches any state that is not selected, so
                // this bitmap acts as the icon's normal look.
                stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), unselectedDrawable)
                drawableCache[key] = stateListDrawable
                LogUtils.log("sbKey", "1 -// containsKey no")
            }


        }
    }
}
