/*
 * Shows paged goods search results and lets the user pick several of them. searchStr() asks the
 * presenter for page 1, replies arrive in showLiveGoodsSearchZy() or showError(), and reaching the
 * list end requests the next page with the same query. Picks are kept in selectList and matched by
 * numIid, so they stay marked across searches and pages.
 */
package com.android.live.fragment

import android.support.v7.widget.LinearLayoutManager

import com.android.live.R
import com.android.live.adapter.LivelGoodsSearchAdapter
import com.android.live.bean.LiveGoodBean
import com.android.live.mvp.model.LiveGoodsModel
import com.android.live.mvp.presenter.LiveGoodsPresenter
import com.android.live.mvp.viewI.LiveGoodsViewI
import com.android.live.prepare.LiveGoodsSearchActivity
import com.miteria.common.baseUI.BaseMVPFragment
import kotlinx.android.synthetic.main.fragment_livegoodtb.*

class LiveGoodZySearchFragment : BaseMVPFragment<LiveGoodsModel, LiveGoodsViewI, LiveGoodsPresenter>()
    , LiveGoodsViewI {

    // Picked goods from all searches; each tap hands this same list object to the host activity.
    var selectList:MutableList<LiveGoodBean.ResultBean> = mutableListOf()
    var mAdapter: LivelGoodsSearchAdapter? = LivelGoodsSearchAdapter()
    // The next page to request: 1 after a new search, and raised only once a page with results has
    // been shown.
    var mPage = 1

    var searchStr = ""

    companion object {
        fun getInstance(): LiveGoodZySearchFragment {
            return LiveGoodZySearchFragment()
        }
    }

    override fun showLiveGoodsTb(data: LiveGoodBean) {

    }

    override fun showLiveGoodsZy(data: LiveGoodBean) {

    }

    override fun showLiveGoodsSearchZy(data: LiveGoodBean) {
        // Keep the selection state of items that were already picked
        for (j in selectList ){
            for (k in data.result.orEmpty()){
                if (k.numIid == j.numIid){
                    k.isSelect = true
                }
            }
        }

        if (mPage == 1){
            // An empty first page keeps the previous rows on screen and leaves mPage at 1.
            if (data.result==null || data.result.size<=0){
                return
            }
            mAdapter?.setNewData(data.result)
        }else{
            if (data.result==null || data.result.size<=0){
                // An empty later page ends load-more and leaves mPage unchanged.
                mAdapter?.loadMoreEnd()
                return
            }
            mAdapter?.addData(data.result)
            mAdapter?.loadMoreComplete()
        }
        // For example, showing page 1 sets mPage to 2, and the next load-more fetches page 2 and
        // sets it to 3.
        mPage++
    }

    override fun showLiveGoodsSearchTb(data: LiveGoodBean) {

    }


    override fun initView() {
        rvContent.layoutManager = LinearLayoutManager(activity!!)
        rvContent.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener({
            mPresenter?.searchShopList(mPage,searchStr)
        }, rvContent)

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            var isInSelect =false
            for (j in  selectList){
                if (j.numIid == mAdapter?.getItem(position)?.numIid){
                    isInSelect = true
                }
            }

            if (mAdapter?.getItem(position)?.isSelect!!) {
                mAdapter?.getItem(position)?.isSelect = false
                if (isInSelect){
                    selectList.removeAll { it.numIid == mAdapter?.getItem(position)?.numIid }
                }
            } else {
                mAdapter?.getItem(position)?.isSelect = true
                if (!isInSelect){
                    selectList.add( mAdapter?.getItem(position)!!)
                }
            }
            mAdapter?.notifyDataSetChanged()
            (activity as LiveGoodsSearchActivity).selectZyList = selectList
            (activity as LiveGoodsSearchActivity).setTitleSize()
        }
    }

    override fun prepareData() {
    }

    override fun showError() {
        // Only a load-more can be retried; mPage is unchanged, so the retry asks for the same page
        // again.
        if (mPage != 1){
            mAdapter?.loadMoreFail()
        }
    }

    override fun getLayoutUI(): Int {
        return R.layout.fragment_livegoodtb
    }

    fun  searchStr(search:String){
        // Resets paging and stores the query that later load-more calls reuse.
        mPage = 1
        searchStr = search
        mPresenter?.searchShopList(mPage,searchStr)
    }


}
