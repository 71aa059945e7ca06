/*
 * Renders a points ranking list by binding each PointsRankData.ResultBean into a RankViewHolder.
 * Every avatar shares one click listener, and that listener learns which entry was tapped from a
 * view tag set during binding.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.personal.R
import com.brasanix.personal.entry.PointsRankData

class PointRankAdapter(data: List<PointsRankData.ResultBean>?) : BaseQuickAdapter<PointsRankData.ResultBean, PointRankAdapter.RankViewHolder>(R.layout.item_point_rank, data) {

    // 积分的点击事件
    private val clickListener = PointsRankClickListener()

    override fun convert(helper: RankViewHolder?, item: PointsRankData.ResultBean?) {
        // The displayed rank is the adapter position plus 4, so row 0 reads 4 and row 1 reads 5.
        helper?.pointNumView?.text = "${helper!!.adapterPosition+4}"
        helper?.headView?.loadUrlWithPlaceholder(item?.headImgUrl,R.drawable.icon_default_head)
        helper?.nameView?.text = item?.nickName
        helper?.pointView?.text = "${item?.points}"
        // Storing the bean under tag_one lets the shared listener read the tapped user's data
        // straight from the view, with no position lookup.
        helper?.headView?.setTag(R.id.tag_one,item)
    }

    inner class RankViewHolder(view: View) : BaseViewHolder(view) {
        var pointNumView: TextView? = null
        var headView: ImageView? = null
        var nameView: TextView? = null
        var pointView: TextView? = null

        init {
            bindViews(view)
        }

        private fun bindViews(view: View) {
            pointNumView = getView(R.id.tv_point_numb)
            headView = getView(R.id.iv_head)
            nameView = getView(R.id.tv_name)
            pointView = getView(R.id.tv_point)
            // The listener is attached once per holder, not on each bind. The tag that convert
            // refreshes keeps it pointing at the item currently bound.
            headView?.setOnClickListener(clickListener)
        }
    }
}
