/*
 * A search screen: an edit box above a tab strip and a ViewPager of result pages, each page a
 * fragment of its own search type. initView reads the "ask" extra into askMode first, because
 * createFragments and createTabTitles both branch on it; ask mode keeps only the Q&A page and
 * hides the tabs. startSearch checks the keyword, hides the keyboard and calls performSearch,
 * which hands the text to the visible page only, through whichever base type that page has. The
 * history and recommendation panels are filled only when globalSearchEnabled is true.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.base.model_circle.ShopBaseFragment
import com.fensato.www.custom.TitleBar
import com.miteria.common.baseUI.BaseMVPFragment
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.circle.adapter.SearchCircleRecommendAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.fragment.CircleMainSearchFragment
import com.brasanix.circle.fragment.CircleSearchListFragment
import com.brasanix.circle.fragment.PostSearchCircleFragment
import com.brasanix.circle.fragment.SearchAllFragment
import com.brasanix.circle.fragment.SearchGoodFragment
import com.brasanix.circle.fragment.SearchQAFragment
import com.brasanix.circle.middleUI.CircleListBaseFragment
import com.brasanix.circle.model.DynamicListRequest
import com.brasanix.circle.presenter.DynamicListPresenter
import com.brasanix.circle.view.DynamicListView
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_search_circle.*

@Route(path = "/search/")
class SearchCircleActivity : CircleBaseActivity<DynamicListRequest, DynamicListView, DynamicListPresenter>() {


    // When false, there is no combined first tab, the goods tab tries the reflected shop page, and
    // initView skips the history panel and shows results at once.
    companion object {
        /**
         * 全局搜索是否开启
         */
        val globalSearchEnabled: Boolean = false
    }

    /**
     * 问答模式
     */
    private var askMode = false

    // Both listeners are built once, when the activity is constructed, and get this activity; the
    // one buttonClickListener serves back, right and clearText.
    private val historyClickListener = SearchTagClickListener(this)

    private val buttonClickListener = SearchClickListener(this)

    internal fun setupViewPager() {
        val adapter = CircleViewPageAdapter(supportFragmentManager)
        // Fragments the manager already holds, such as after recreation, are reused rather than
        // added again; the cast needs every one of them to be a BaseMVPFragment.
        val fragmentArrayList = supportFragmentManager.fragments
        if (fragmentArrayList != null && fragmentArrayList.size > 0) {
            adapter.fragments = fragmentArrayList as java.util.ArrayList<BaseMVPFragment<*, *, *>>
        }
        if (adapter.fragments == null){
            adapter.fragments = createFragments()
        }
        // Titles come from askMode and globalSearchEnabled, not from the count passed in, so their
        // order must match createFragments; with both false there are five pages (post, Q&A, shop
        // or goods, CircleMain, CircleSearchList) titled 内容, 问答, 商品, 用户, 圈子.
        adapter.tabs = createTabTitles((adapter.fragments as java.util.ArrayList<BaseMVPFragment<*, *, *>>).size)
        viewpager.adapter = adapter
        tabs.setViewPager(viewpager)
        tabs.setOnTabSelectListener(SearchTabSelectListener(this))
        // In ask mode only SearchQAFragment exists, so the tab strip is hidden.
        if (askMode) {
            tabs.visibility = View.GONE
        }

    }

    // Builds pages in the same order as the titles; ask mode returns the single Q&A page.
    private fun createFragments(): ArrayList<BaseMVPFragment<*, *, *>> {
        val fragments = ArrayList<BaseMVPFragment<*, *, *>>()
        if (!askMode) {
            if (globalSearchEnabled) {
                fragments.add(SearchAllFragment())
            }
            fragments.add(PostSearchCircleFragment.newInstance(true, netType = "global"))
        }
        fragments.add(SearchQAFragment())
        if (!askMode) {
            if (globalSearchEnabled){
                fragments.add(SearchGoodFragment())
            }else{
                // Uses the reflected shop fragment when its class loads, else SearchGoodFragment;
                // either result is cast to BaseMVPFragment.
                fragments.add((createShopFragment() ?: SearchGoodFragment()) as BaseMVPFragment<*, *, *>)
            }
            fragments.add(CircleMainSearchFragment.createInstance(isRefresh = true))
            fragments.add(CircleSearchListFragment.newInstance(true))
        }
        return fragments
    }

    /**
     * The shop search page lives in another module and is loaded by reflection; null when that class is absent.
     */
    private fun createShopFragment(): ShopBaseFragment<*, *, *>?{
        var shopSearchFragment: ShopBaseFragment<*, *, *>? = null
        try {
            // Only ClassNotFoundException is caught; a failure while constructing the instance
            // still propagates.
            val ShopSearchFragmentClass = Class.forName("com.zallalin.shop.fragment.ShopSearchFragment")
            shopSearchFragment = ShopSearchFragmentClass.newInstance() as ShopBaseFragment<*, *, *>
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return shopSearchFragment
    }

    private fun hideKeyboard(v: View) {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    private fun createTabTitles(titleSize: Int): java.util.ArrayList<String> {
        val tabs = java.util.ArrayList<String>()
        if (!askMode) {
            if (globalSearchEnabled) {
                tabs.add("综合")
            }
            tabs.add("内容")
        }
        tabs.add("问答")
        if (!askMode) {
            tabs.add("商品")
            tabs.add("用户")
            tabs.add("圈子")
        }
        return tabs
    }

    private fun setClick() {
        back?.setOnClickListener(buttonClickListener)
        right?.setOnClickListener(buttonClickListener)
        clearText?.setOnClickListener(buttonClickListener)
        edit?.addTextChangedListener(SearchCircleTextWatcher(this))
        edit?.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_search_circle
    }

    override fun getLoadSirView(): Any? {
        return llContent
    }

    override fun initData() {
    }

    override fun getTrackName(context: Context): String? {
        return context.getString(R.string.GlobalSearchPage)
    }

    override fun initView() {
        // Must be set before setupViewPager, which builds pages and titles from it.
        askMode = intent.getBooleanExtra("ask",false)
        setClick()
        setupViewPager()
        if (globalSearchEnabled && !askMode) {
            // The range 0..10 is inclusive, giving 11 history views, each inserted at index i with
            // text ending in i * 100, so i = 3 ends in 300.
            for (i in 0..10) {
                val view = View.inflate(mContext, R.layout.activity_search_circle_history, null)
                val tv = view.findViewById<TextView>(R.id.content)
                tv.setOnClickListener(historyClickListener)
                tv.text = "搜索历史" + i * 100
                val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                view.layoutParams = layoutParams
                search_history.addView(view, i)
            }
            val tags = ArrayList<String>()
            tags.add("#不减肥不知道自己有多美#")
            tags.add("#从地中海到亚马逊#")
            tags.add("#酵素的六种吃法#")
            tags.add("#面膜是女人的第一张脸#")
            tags.add("赛果光子嫩肤的胶原蛋")
            tags.add("口红")
            tags.add("#酵素的六种吃法#")
            tags.add("#面膜是女人的第一张脸#")
            val adapter = SearchCircleRecommendAdapter()
            adapter.items.addAll(tags)
            // Recommended tags are laid out two per row.
            search_recommend.layoutManager = GridLayoutManager(mContext, 2)
            search_recommend.adapter = adapter
            adapter.listener = RecommendItemListener(this)
        } else {
            // Without the global panel, or in ask mode, the results pager shows at once and
            // history stays hidden.
            resultsView.visibility = View.VISIBLE
            history.visibility = View.GONE
        }
    }


    // The blank check reads the edit box, not searchKey, so text made only of spaces stops here;
    // titled pages get searchKey while list pages get the trimmed edit text.
    fun performSearch(searchKey: String) {
        val contentTextView = edit
        val searchkey = contentTextView?.text.toString()
        if (TextUtils.isEmpty(searchkey.trim())) {
            return
        }
        val adapter = viewpager.adapter as CircleViewPageAdapter
        // Only the page now shown gets the keyword; if the adapter has no fragments, this is null
        // and no branch runs.
        val fragment = adapter.fragments?.get(viewpager.currentItem)

        if (fragment is CircleBaseFragment<*, *, *>) {
            fragment.setTitleText(searchKey)
        } else if (fragment is ShopBaseFragment<*, *, *>) {
            fragment.setTitleText(searchKey)
        } else if (fragment is CircleListBaseFragment<*, *, *, *>){
            fragment.setContent(edit.text.toString().trim())
        }
    }

    fun startSearch(keyWord: String) {

        // The check does not trim, so a keyword of spaces passes here and is stopped later by
        // performSearch.
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.showOnMainThread("请输入您要搜索的关键词")
            return
        }

        // Only the global layout needs switching here; otherwise initView has already shown the
        // results.
        if (globalSearchEnabled) {
            resultsView.visibility = View.VISIBLE
            history.visibility = View.GONE
        }
        hideKeyboard(edit)
        performSearch(keyWord)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back click is tracked after super.onBackPressed has started finishing the activity.
        Tracker.trackClick(this.getString(R.string.GlobalSearchPage_back))
    }

    override fun getTitleBarView(): TitleBar? {
        // No TitleBar is used; the layout supplies its own back and right views.
        return null
    }


}
