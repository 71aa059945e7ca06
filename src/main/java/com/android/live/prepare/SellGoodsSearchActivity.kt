/*
 * Shows the goods of one live session, lets the user pick some of them in order, and submits the
 * picked ids in that order. `initView` reads the `number` and `liveId` extras, sets up the title
 * menu and the list. `initData` asks the presenter for the goods. `showSellSearchSuccess` numbers
 * the goods already in the cart. Item clicks then keep each item's `number` and `mNumber` in step,
 * so picked items hold the numbers 1..mNumber without gaps. Tapping the menu sends the ids through
 * `addSellShop` in that order, and on success the screen returns result 200 and closes.
 */
package com.android.live.prepare

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.android.live.R
import com.android.live.adapter.SellGoodsSearchAdapter
import com.android.live.bean.SellSearchBean
import com.android.live.mvp.model.SellGoodsModel
import com.android.live.mvp.presenter.SellGoodsPresenter
import com.android.live.mvp.viewI.SellGoodsViewI
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.miteria.common.utils.FileLogger
import com.brasanix.customviews.DLTitleBar
import com.brasanix.customviews.dialog.BaseLoadingDialog
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.mitao.network.net.loading.ToastUtils

class SellGoodsSearchActivity : ZmtMvpActivity<SellGoodsModel, SellGoodsViewI, SellGoodsPresenter>(), SellGoodsViewI {

    var mAdapter : SellGoodsSearchAdapter? = null
    /**
     * Count of picked items, and also the highest order number handed out. The menu label shows it
     * as "确定(n)".
     */
    var mNumber = 0
    var menuText : TextView? = null
    /**
     * Items currently picked; it is cleared and refilled on each successful search.
     */
    var mSelectData : MutableList<SellSearchBean.ResultBean.ListBean> = ArrayList()
    var mLiveId = ""
    var mLoading : BaseLoadingDialog? = null
    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_search_sellgoods
    }

    override fun getLoadSirView(): Any? {
        return findViewById<RecyclerView>(R.id.rvContent)
    }

    override fun initData() {
        showLoading()
        mPresenter?.searchSell(AppPrefs.getString("userID"),mLiveId)
    }

    override fun initView() {
        this.mNumber = this.intent.getIntExtra("number",0)
        this.mLiveId = this.intent.getStringExtra("liveId")
        setClick()
        var titleBar = findViewById<DLTitleBar>(R.id.titleBar)
        this.menuText = titleBar.tvMenuTitle
        // The menu text is red while anything is picked and grey otherwise; the same rule is
        // applied again after every item click.
        if(mNumber > 0) {
            this.menuText?.setTextColor(resources.getColor(R.color.color_fe2c40))
        }
        else {
            this.menuText?.setTextColor(resources.getColor(R.color.color_cccccc))
        }
        this.menuText?.text = "确定($mNumber)"
        findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(this)
        this.mAdapter = SellGoodsSearchAdapter()
        findViewById<RecyclerView>(R.id.rvContent).adapter = mAdapter
        mAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val item = adapter.getItem(position) as SellSearchBean.ResultBean.ListBean
                // Items with status 0 ignore clicks.
                if(item.status == 0)
                    return
                // A number of 0 or less means the item is not picked, so it takes the next order
                // number. With 2 items picked, a click raises mNumber to 3 and gives the item
                // number 3.
                if (item.number <= 0) {
                    mNumber ++
                    item.number = mNumber
                    item.isAddCart = 1
                    mSelectData.add(item)
                    mAdapter?.notifyDataSetChanged()
                }
                else {
                    // Deselecting sends the removal to the server at once; the loading dialog is
                    // dismissed in `removeSellShopSuccess`.
                    mLoading?.show()
                    mNumber --
                    var selectItem = item.number
                    item.number = 0
                    item.isAddCart = 0
                    mSelectData.remove(item)
                    mPresenter?.removeSellShop(AppPrefs.getString("userID"),mLiveId,item.id.toString())

                    // shift down the order numbers that followed the removed item
                    mAdapter?.data?.forEach {
                        // This keeps the numbers contiguous. Removing number 2 out of 4 turns 3
                        // into 2 and 4 into 3, and the submit loop relies on that.
                        if (it.number > selectItem) {
                            it.number --
                            FileLogger.verbose("DaLong","当前${it.number}>${selectItem}了  准备自己减1   减${it.number}")
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
                menuText?.text = "确定($mNumber)"

                if(mNumber > 0) {
                    menuText?.setTextColor(resources.getColor(R.color.color_fe2c40))
                }
                else {
                    menuText?.setTextColor(resources.getColor(R.color.color_cccccc))
                }
            }
        }
        menuText?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mLoading?.show()

                val sellId = ArrayList<Int>()
                // Walks the order numbers 1..mNumber and scans the whole list for each one, so ids
                // come out in pick order. When mNumber is 0 the range is empty.
                for(i in 1..mNumber) {
                    mAdapter?.data?.forEach {
                        if (it.number == i) {
                            sellId.add(it.id)
                        }
                    }
                }
                FileLogger.verbose("DaLong","拿到最终的ids" + sellId)
                // With nothing picked, no request is sent and the screen closes with result 200
                // straight away.
                if (sellId.size > 0)
                    mPresenter?.addSellShop(AppPrefs.getString("userID"),mLiveId,sellId)
                else {
                    setResult(200)
                    finish()
                }
            }

        })
        mLoading = BaseLoadingDialog(this)
    }

    override fun showSellSearchError() {
        showNetWork()

    }

    override fun showSellSearchSuccess(data: SellSearchBean) {
        // A null result or an empty list shows the empty state instead.
        if (data.result != null && data.result.list.isNotEmpty()) {
            showSuccess()
            mSelectData.clear()
            // Goods already in the cart are numbered 1..k in list order and every other item is
            // reset to 0. This rebuilds the order numbers from the server data.
            var index = 0
            data.result.list.forEach {
                if(it.isAddCart == 1){
                    index++
                    it.number = index
                    mSelectData.add(it)
                }
                else {
                    it.number = 0
                }
            }
            // Replaces the adapter's contents with the fresh list.
            mAdapter?.setNewData(data.result.list)
        }
        else
            showEmpty("没有找到直播商品",R.drawable.empty_tbgoods)
    }

    private fun setClick() {
        findViewById<DLTitleBar>(R.id.titleBar).setOnBackLinstener(object : DLTitleBar.OnBackListener {
            override fun setOnBack(v: View?) {
                finish()
            }
        })

    }

    /**
     * On failure the dialog closes and a toast is shown; the screen stays open so the user can tap
     * again.
     */
    override fun addsellShopError() {
        mLoading?.dismiss()
        ToastUtils.showToast("网络异常")
    }

    override fun addSellShopSuccess() {
        mLoading?.dismiss()
        // Result code 200 is the same value the empty-selection path returns to the caller.
        setResult(200)
        finish()
    }

    override fun removeSellShopSuccess() {
        // A successful removal only closes the dialog, since the list and counts were already
        // updated at click time.
        mLoading?.dismiss()
    }

}
