/*
 * Binds each note to a card showing the author avatar, name, text, time, an image grid or a video
 * cover, and a banner of linked goods. convert sets each section's visibility from the note's
 * fields and attaches this package's click listeners. Those listeners read back through
 * getAdapterContext and getAdapterData. onCreateViewHolder gives each new card's good_banner a
 * BannerGoodAdapter once, and every later convert refills that same adapter as rows recycle.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.circle.R
import com.brasanix.circle.bean.NoteEntityData
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.bannerview.BannerLayout

class ZmhSelectItemAdapter : BaseQuickAdapter<NoteEntityData.ResultBean, BaseViewHolder>(R.layout.item_zmh_select) {
    /**
     * The listeners in this package read the base adapter's protected context and data through
     * these two getters.
     */
    fun getAdapterContext(): Context = mContext

    fun getAdapterData(): List<NoteEntityData.ResultBean> = mData

    override fun convert(helper: BaseViewHolder, item: NoteEntityData.ResultBean) {
        // This bind-time position is later passed to PostItemClickListener and to the video cover.
        val mPosition = helper.adapterPosition
        //图片
        val mCirclePicView = helper.getView<CirclePicView>(R.id.circlePicView)
        //视频
        val mCircleVideoView = helper.getView<CircleVideoView>(R.id.circleVideoView)
        //头像
        val mHead = helper.getView<ImageView>(R.id.iv_head)
        //昵称
        val mNickName = helper.getView<TextView>(R.id.tv_name)
        //内容
        val mContent = helper.getView<TextView>(R.id.tv_content)
        //时间
        val mTime = helper.getView<TextView>(R.id.tv_time)


        // Without an avatar view, the rest of the card is still bound.
        if (mHead != null) {
            mHead.loadUrlWithPlaceholder(
                item.appUserHeadImg,
                R.drawable.icon_default_head
            )
        }
        mNickName.text = item.appUserName

        // TextUtils.isEmpty is true for both null and "", so either hides the text view instead of
        // leaving stale text from a recycled row.
        if (TextUtils.isEmpty(item?.content)) {
            mContent.visibility = View.GONE
        } else {
            mContent.visibility = View.VISIBLE
            mContent.text = item?.content
        }

        mTime.text = item.showTime

        // A note with no media hides both views whatever its mediaType. With media, "image" shows
        // the grid, "video" shows a cover built from the first entry only, and any other type
        // hides both.
        if (null == item?.media || item.media.isEmpty()) {
            mCirclePicView.visibility = View.GONE
            mCircleVideoView.visibility = View.GONE
        } else if (item.mediaType == "image") {
            mCirclePicView.visibility = View.VISIBLE
            mCircleVideoView.visibility = View.GONE
            val netImageList = java.util.ArrayList<CirclePicView.CirclePicBean>()
            netImageList.clear()
            item?.media?.forEach {
                val picBean = CirclePicView.CirclePicBean()
                picBean.url = it.imageUrl
                // Sizes pass through toFloat before toInt, so a value such as 640.7 truncates to
                // 640.
                picBean.width = it.width.toFloat().toInt()
                picBean.height = it.height.toFloat().toInt()
                picBean.tagList = it.tagList
                netImageList.add(picBean)
            }
            mCirclePicView.setDataMaxThree(netImageList)
            mCirclePicView.setOneModel(10)
            // Picture taps go to a listener built for this note.
            mCirclePicView.setOnCirclePicItemLensenter(NotePictureListener(note = item))
        } else if (item.mediaType == "video") {
            mCirclePicView.visibility = View.GONE
            mCircleVideoView.visibility = View.VISIBLE
            mCircleVideoView.loadVideoCover(item.media[0].imageUrl, item.media[0].playUrl
                , item.media[0].width.toFloat().toInt(), item.media[0].height.toFloat().toInt(), mPosition)
            mCircleVideoView.setOnCircleVideoItemLensenter(VideoViewClickListener(this))
        } else {
            mCirclePicView.visibility = View.GONE
            mCircleVideoView.visibility = View.GONE
        }

        val mGoodBanner: BannerLayout = helper.getView(R.id.good_banner)
        // A null or empty linkGoods list hides the banner.
        if (item.linkGoods == null || item.linkGoods.isEmpty()) {
            mGoodBanner.visibility = View.GONE
        } else {
            // The cast relies on onCreateViewHolder having installed a BannerGoodAdapter on this
            // banner.
            val adapter = mGoodBanner.adapter as BannerGoodAdapter
            mGoodBanner.visibility = View.VISIBLE
            // The new goods are set before refresh, and the indicator is sized to their count, so
            // three goods give an indicator size of 3.
            adapter.setGoods(item.linkGoods)
            mGoodBanner.refresh()
            mGoodBanner.setIndicatorSize(item.linkGoods.size)
            // The listener is replaced on every bind so taps resolve against this note's goods,
            // not those of a recycled row.
            adapter.setItemListener(GoodsClickListener(this, item))
        }
        // These child views report clicks through the base adapter's item-child click callback
        // rather than through a listener of their own.
        helper.addOnClickListener(R.id.share_layout)
        helper.addOnClickListener(R.id.save_layout)
        helper.addOnClickListener(R.id.copy_layout)
        helper.addOnClickListener(R.id.iv_head)
        // A tap anywhere else on the card opens the post's detail screen.
        helper.itemView.setOnClickListener(PostItemClickListener(this, mPosition))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val goodBanner: BannerLayout = holder.getView(R.id.good_banner)
        goodBanner.setBannerStyle(0)
        // The null check keeps a single BannerGoodAdapter per holder, which convert then reuses.
        if (goodBanner.adapter == null) {
            goodBanner.adapter = BannerGoodAdapter(mContext)
        }
        return holder
    }

}
