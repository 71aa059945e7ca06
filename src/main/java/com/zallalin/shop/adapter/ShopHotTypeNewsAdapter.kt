/*
 * Shows the hot categories as one vlayout block that holds a horizontal RecyclerView and a page
 * indicator. The categories and their count are fixed at construction. Each bind reuses the single
 * ItemShopHotAdapter, feeds it the categories and the base listener, and installs a scroll
 * listener that turns the scrolled distance into an indicator position.
 */
package com.zallalin.shop.adapter

import android.app.Activity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.brasanix.customviews.PagerIndicatorView
import com.zallalin.shop.R
import com.brasanix.circle.bean.PostMenuItemBean
import com.zallalin.shop.util.ScreenUtils

/**
 *  商城模块-热门分类横向列表
 */
class ShopHotTypeNewsAdapter(private val context: Activity, layoutHelper: LayoutHelper,offset:Int,goodsCategory: List<PostMenuItemBean.ResultBean.IconListBean>) : BaseDelegateAdapter(context, layoutHelper,
        R.layout.item_shop_mall_recycler, 1,offset) {

    private val itemWidth = (ScreenUtils.getScreenWidth(context) * 0.2f).toInt()
    private var categoryCount = 0
    private var spanCount = 1
    private val hotAdapter:ItemShopHotAdapter = ItemShopHotAdapter()
    private var categories:List<PostMenuItemBean.ResultBean.IconListBean> = ArrayList()
    private var scrollRange = 0f

    init {
        categories = goodsCategory
        categoryCount = categories.size
    }

    /**
     * Passes the colour to the shared item adapter that every bind uses.
     */
    fun setHotColor(color: String) {
        this.hotAdapter.setHotColor(color)
    }

    fun getScrollRange(): Float {
        return scrollRange
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val recyclerView = holder.getView<RecyclerView>(R.id.item_mall_hot_recycler)
        val indicatorView = holder.getView<PagerIndicatorView>(R.id.item_mall_hot_recycler_pager_indicator)

        // The indicator is hidden for 0 to 5 categories and for exactly 10, while 7 or 12
        // categories show it.
        if(categoryCount in 0..5){
            indicatorView.visibility = View.GONE
        }else{
            if(categoryCount == 10){
                indicatorView.visibility = View.GONE
            }else{
                indicatorView.visibility = View.VISIBLE
            }
        }

        //设置布局管理器
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        hotAdapter.setData(categories,context, listener)
        recyclerView.adapter = hotAdapter
        // Clearing first keeps a rebind from stacking another listener on the same RecyclerView.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            var range = 0f
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView sends a 0,0 call after layout, and that call restarts the
                // accumulated offset.
                if (dx == 0 && dy == 0) {
                    range = 0f
                }
                range += dx.toFloat()
                // This is the maximum horizontal offset, total content width minus visible width:
                // for example 1500 - 900 = 600, so a range of 300 moves the indicator to 0.5. The
                // > 0 check avoids dividing by zero when everything fits on screen.
                scrollRange = (recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()).toFloat()
                if (scrollRange > 0f) indicatorView.setIndicatorScrollX(range / getScrollRange())
            }
        })
    }
}
