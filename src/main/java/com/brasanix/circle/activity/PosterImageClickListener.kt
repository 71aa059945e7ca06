/*
 * Handles a tap in the poster's image list. The tapped item, cast to MediaBean, has its image URL
 * loaded through loadGoodImage, and that index then becomes the adapter's selected position.
 */
package com.brasanix.circle.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.bean.MediaBean

//贴图被点击
internal class PosterImageClickListener(private val activity: SharePosterActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        val image = activity.imageAdapter.data[i] as MediaBean
        activity.loadGoodImage(image.imageUrl)
        activity.imageAdapter.setSelectedPosition(i)
    }
}
