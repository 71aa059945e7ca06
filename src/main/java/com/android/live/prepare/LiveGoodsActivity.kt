/*
 * Runs a goods picker screen that hosts a single goods fragment and hands the picked goods back to
 * whatever started it. initView reads the full list and the selected list from the launching
 * intent, then attaches the fragment. Tapping the title area opens LiveGoodsSearchActivity with
 * request code 1000, and its confirmed result is passed on to the fragment. Tapping the menu title
 * returns both lists with result code 200.
 */
package com.android.live.prepare

import android.content.Intent
import android.view.View
import com.android.live.R
import com.android.live.bean.LiveGoodBean
import com.android.live.bean.TabViewBean
import com.android.live.fragment.LiveGoodZyFragment
import com.android.live.mvp.model.LiveGoodsModel
import com.android.live.mvp.presenter.LiveGoodsPresenter
import com.android.live.mvp.viewI.LiveGoodsViewI
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.customviews.DLTitleBar
import kotlinx.android.synthetic.main.activity_live_goods.*
import java.io.Serializable

class LiveGoodsActivity : ZmtMvpActivity<LiveGoodsModel, LiveGoodsViewI, LiveGoodsPresenter>(), LiveGoodsViewI {
    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun getLoadSirView(): Any? {
        return null
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_live_goods
    }

    override fun initView() {
        title_layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = newIntentBuilder(this@LiveGoodsActivity, LiveGoodsSearchActivity::class.java)
                // Request code 1000 is the value onActivityResult checks for when the search
                // screen returns.
                intent.startForResult(1000)
            }
        })
        // The launching intent must carry both extras as serializable lists, because a missing
        // extra would fail the cast to a non-null list.
        this.allZyList = getIntent()
            .getSerializableExtra("allZyList") as MutableList<LiveGoodBean.ResultBean>
        this.selectZyList = getIntent()
            .getSerializableExtra("selectZyList") as MutableList<LiveGoodBean.ResultBean>

        this.addFragment(this.fragment, R.id.llContent)
        this.titleBar.getTvMenuTitle().setTextColor(resources.getColor(R.color.color_ff412e))
        titleBar.getTvMenuTitle().setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent: Intent = Intent();
                // The caller receives the selection under "zylist" and the full list under
                // "allZyList", both with result code 200.
                intent.putExtra("zylist", selectZyList as Serializable);
                intent.putExtra("allZyList", allZyList as Serializable);
                this@LiveGoodsActivity.setResult(200, intent);
                this@LiveGoodsActivity.finish()
            }
        })
        titleBar.setOnBackLinstener(object : DLTitleBar.OnBackListener {
            override fun setOnBack(v: View?) {
                // Finishing without setResult gives the caller the platform's default canceled
                // result, so it gets no lists.
                this@LiveGoodsActivity.finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the search screen's confirm path sets 200, so backing out of search forwards
        // nothing.
        if (requestCode == 1000 && resultCode == 200) {
            if (null != data)
                // The fragment gets the unchanged intent, which the search screen fills under
                // "listZy".
                fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initData() {
    }

    fun setTitleSize() {
        // The menu label shows the selection count, so three selected items give "确定(3)".
        titleBar.getTvMenuTitle().setText("确定(" + selectZyList.size + ")")
    }

    override fun showLiveGoodsTb(data: LiveGoodBean) {
        showSuccess()
    }

    override fun showLiveGoodsZy(data: LiveGoodBean) {

    }

    override fun showLiveGoodsSearchTb(data: LiveGoodBean) {

    }

    override fun showLiveGoodsSearchZy(data: LiveGoodBean) {

    }

    override fun showError() {

    }

    var selectZyList: MutableList<LiveGoodBean.ResultBean> = mutableListOf()
    var allZyList: MutableList<LiveGoodBean.ResultBean> = mutableListOf()
    var tbArray: List<TabViewBean> = mutableListOf()
    /**
     * The fragment is created once with the activity, and initView attaches this same instance.
     */
    var fragment: LiveGoodZyFragment = LiveGoodZyFragment.getInstance()
}
