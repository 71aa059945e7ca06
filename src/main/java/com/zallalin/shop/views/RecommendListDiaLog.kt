/*
 * Bottom sheet dialog that lists recommended live-sale goods. onCreate sets the layout and wires
 * the list and click listeners. The setters and loaders find their views in that layout, so they
 * need the dialog to have been created first. showData replaces the whole list or switches to the
 * empty view, and appendData adds one more page.
 */
package com.zallalin.shop.views

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.n
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brasanix.customviews.CircleImageView
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.zallalin.shop.R
import com.zallalin.shop.adapter.RecommendListAdapter
import com.zallalin.shop.bean.LiveSellData

class RecommendListDiaLog(private val mContext: Context) : Dialog(mContext, R.style.ActionSheetDialogStyle) {
    private val adapter = RecommendListAdapter()
    /**
     * Stays 0 until setPosition gets a positive value. Listeners built with this dialog can read
     * it through getPosition.
     */
    private var position = 0

    private fun initListeners() {
        findViewById<RecyclerView>(R.id.dialog_recycler).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.dialog_recycler).adapter = adapter
        findViewById<TextView>(R.id.tv_join).setOnClickListener(JoinClickListener(this))
        findViewById<CircleImageView>(R.id.iv_live_head).setOnClickListener(LiveHeadClickListener(this))
        findViewById<TextView>(R.id.tv_live_name).setOnClickListener(LiveNameClickListener(this))
        adapter.setOnItemChildClickListener(PreDrawListener(this))
    }

    fun setLiveName(liveName: String) {
        findViewById<TextView>(R.id.tv_live_name).text = liveName
    }

    fun setJoinText(textJoin: String) {
        findViewById<TextView>(R.id.tv_join).text = textJoin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_recommend_list)
        initListeners()
    }

    override fun show() {
        super.show()
        // 设置宽度为屏宽, 靠近屏幕底部。
        val wm = (mContext as Activity).windowManager
        val d = wm.defaultDisplay // 获取屏幕宽度用
        // super.show() runs first, so the dialog window already exists when its attributes are
        // changed here.
        val lp = window!!.attributes
        window!!.setGravity(Gravity.BOTTOM)
        // Uses the display width in pixels, so the sheet spans the full screen width and sits at
        // the bottom.
        lp.width = d.width
        window!!.attributes = lp
    }

    fun getPosition(): Int {
        return position
    }

    fun appendData(data: List<LiveSellData.ResultBean>) {
        // Ends the pending load-more state before deciding whether paging goes on. An empty page
        // marks the end and turns load more off.
        adapter.loadMoreComplete()
        if (data.isEmpty()) {
            adapter.setEnableLoadMore(false)
        } else {
            adapter.setEnableLoadMore(true)
            adapter.addData(data)

        }
    }

    fun showData(data: List<LiveSellData.ResultBean>) {
        // An empty first page shows the empty image and text, hides the list and stops paging.
        // Otherwise setNewData replaces all rows.
        if (data.isEmpty()) {
            findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.empty_baseimg).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.dialog_recycler).visibility = View.GONE
            adapter.setEnableLoadMore(false)
        } else {
            findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
            findViewById<ImageView>(R.id.empty_baseimg).visibility = View.GONE
            findViewById<RecyclerView>(R.id.dialog_recycler).visibility = View.VISIBLE
            adapter.setNewData(data)
        }
    }

    fun setLoadMoreListener(requestLoadMoreListener: BaseQuickAdapter.RequestLoadMoreListener) {
        // The listener is bound to this dialog's RecyclerView, so call this only after onCreate.
        adapter.setOnLoadMoreListener(requestLoadMoreListener, findViewById<RecyclerView>(R.id.dialog_recycler))
    }

    fun setPosition(position: Int) {
        // Zero and negative values are ignored. For example, setPosition(3) followed by
        // setPosition(0) keeps 3.
        if (position > 0) {
            this.position = position
        }
    }

    fun setGoodNum(goodNum: String) {
        findViewById<TextView>(R.id.tv_live_good_num).text = goodNum
    }

    fun loadHeadImage(compereHeadImgUrl: String) {
        // Requests a thumbnail of the head image sized 100dp by 100dp in pixels. The request gets
        // the navbar line color resource twice before it is loaded into the round head view.
        val request = n.b(mContext)
                .a(AppUtils.buildThumbnailUrl(compereHeadImgUrl, DensityUtils.dp2px(mContext, 100f), DensityUtils.dp2px(mContext, 100f)))
        request.a_8(R.color.color_line_navbar)
        request.b_5(R.color.color_line_navbar)
        request.e()
        request.c_5()
        request.a(findViewById<CircleImageView>(R.id.iv_live_head))
    }
}
