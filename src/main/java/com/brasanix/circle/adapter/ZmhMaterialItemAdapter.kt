/*
 * Binds material notes to list rows: author avatar, name, text, time, and either a picture grid or
 * a video cover, depending on media type. Each bind attaches fresh listeners. The picture listener
 * holds the note, the video listener holds the adapter, and the row listener looks the note up by
 * position through a shared Ref. Share, save and copy taps are registered as child clicks, so they
 * reach the adapter's item-child click listener rather than being handled here.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.circle.R
import com.brasanix.circle.bean.NoteEntityData
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.CircleVideoView
import kotlin.jvm.internal.Ref

class ZmhMaterialItemAdapter : BaseQuickAdapter<NoteEntityData.ResultBean, BaseViewHolder>(R.layout.item_zmh_material) {

    /** The context the adapter inflates with, for its click listeners. */
    internal val adapterContext get() = mContext
    companion object {
        /**
         * 供外部监听器读取适配器的 mContext
         */
        @JvmStatic
        fun contextOf(adapter: ZmhMaterialItemAdapter): Context = adapter.mContext

        /**
         * 供外部监听器读取适配器的 mData
         */
        @JvmStatic
        fun dataOf(adapter: ZmhMaterialItemAdapter): List<NoteEntityData.ResultBean> = adapter.mData
    }

    override fun convert(helper: BaseViewHolder, item: NoteEntityData.ResultBean) {
        // The Ref is shared with the row's click listener and is set once per bind. It does not
        // follow the row if its position changes without a rebind.
        val positionRef = Ref.IntRef()
        positionRef.element = helper.adapterPosition
        val cpv = helper.getView<CirclePicView>(R.id.circlePicView)
        val cvv = helper.getView<CircleVideoView>(R.id.circleVideoView)
        val ivHead = helper.getView<ImageView>(R.id.iv_head)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val tvTime = helper.getView<TextView>(R.id.tv_time)

        // The safe call skips loading when the avatar view is absent.
        ivHead?.loadUrlWithPlaceholder(item.appUserHeadImg, R.drawable.icon_default_head)
        tvName.text = item.appUserName

        // Null or empty content hides the text view with GONE, so the view takes no space.
        if (TextUtils.isEmpty(item.content)) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            tvContent.text = item.content
        }

        tvTime.text = item.showTime

        val media = item.media
        // With null or empty media, both media views are hidden whatever the media type says.
        if (media == null || media.isEmpty()) {
            cpv.visibility = View.GONE
            cvv.visibility = View.GONE
        } else if (item.mediaType == "image") {
            cpv.visibility = View.VISIBLE
            cvv.visibility = View.GONE

            val list: MutableList<CirclePicView.CirclePicBean> = ArrayList()
            list.clear()
            for (mediaBean in media) {
                val picBean = CirclePicView.CirclePicBean()
                picBean.url = mediaBean.imageUrl
                // Width and height are truncated through Float to Int, so 750.6 becomes 750.
                picBean.width = mediaBean.width.toFloat().toInt()
                picBean.height = mediaBean.height.toFloat().toInt()
                picBean.tagList = mediaBean.tagList
                list.add(picBean)
            }
            cpv.setData(list)
            cpv.setOnCirclePicItemLensenter(NotePicItemListener(item))
        } else if (item.mediaType == "video") {
            cpv.visibility = View.GONE
            cvv.visibility = View.VISIBLE
            // Only the first media entry is used for the video cover, together with the row
            // position.
            val media1 = item.media!![0]
            cvv.loadVideoCover(media1.imageUrl, media1.playUrl, media1.width.toFloat().toInt(), media1.height.toFloat().toInt(), positionRef.element)
            cvv.setOnCircleVideoItemLensenter(ZmhVideoItemListener(this))
        } else {
            cpv.visibility = View.GONE
            cvv.visibility = View.GONE
        }

        // These ids become child clicks handled outside the adapter.
        helper.addOnClickListener(R.id.share_layout)
        helper.addOnClickListener(R.id.save_layout)
        helper.addOnClickListener(R.id.copy_layout)

        // Replaces any row listener left from an earlier bind of this recycled view.
        helper.itemView.setOnClickListener(ZmhItemClickListener(this, positionRef))
    }
}
