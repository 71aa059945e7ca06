/*
 * Hosts a tabbed search screen whose tabs come from an int array of types, taken from the "type"
 * extra or, when that is absent, derived from the "status" extra. initData turns each type into a
 * fragment tab, sets the tracking label from the type list, wires the tab bar and hides it when
 * there is a single tab. initView registers with EventBus and attaches the click and text
 * listeners. Any posted TopicBean closes the screen, and onDestroy unregisters from the bus.
 */
package com.brasanix.circle.activity

import kotlin.jvm.internal.Ref
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.fensato.www.custom.TitleBar
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.fragment.CircleSearchFragment
import com.brasanix.circle.fragment.TopicMoreItemFragment
import com.brasanix.circle.middleUI.tab.TabItem
import com.brasanix.circle.model.CircleRawRequest
import com.brasanix.circle.presenter.GoodsClickPresenter
import com.brasanix.circle.view.CircleView
import kotlinx.android.synthetic.main.activity_circle_search.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CircleSearchActivity : CircleBaseActivity<CircleRawRequest, CircleView, GoodsClickPresenter>(), CircleView {

    /**
     * Stays null unless updateTrackName sets it, and getTrackName falls back to the essay search
     * label while it is null.
     */
    private var trackName: String? = null

    var tabIndex = 1

    /**
     * Built on the thread that constructs the activity, so anything posted to it runs on that
     * thread's looper.
     */
    internal val handler = Handler()
    /**
     * Titles are read in step with the types, so this array needs at least as many entries as
     * there are types. The default five covers explicit type arrays up to that length.
     */
    private var tabTitles = arrayOf("", "", "", "", "")
    internal val pendingRunnable = SearchInputRunnable(this)
    private val clickListener = CircleSearchClickListener(this)

    override fun getLayoutUI(): Int {
        return R.layout.activity_circle_search
    }

    override fun getTrackName(context: Context): String {
        return trackName ?: context.getString(R.string.SearchLabelForEssayPage)
    }


    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun getLoadSirView(): Any? {
        return findViewById<LinearLayout>(R.id.llContent)
    }

    override fun initData() {
        var types = intent.getIntArrayExtra("type")
        val status = intent.getIntExtra("status", 0)
        // without explicit types the tabs depend on the status
        if (types == null) {
            when(status){
                1->{
                    types = intArrayOf(0, 1, 3, 4)
                    tabTitles = arrayOf("", "", "", "")
                }
                2->{
                    types = intArrayOf(3)
                    tabTitles = arrayOf("")
                }
            }
        }
        val list: MutableList<TabItem> = mutableListOf()
        var index = 0
        // index advances once per type in both branches, so it always points at the current type's
        // position. Type 5 gets a TopicMoreItemFragment with fixed arguments, and every other type
        // gets a CircleSearchFragment for that type.
        types?.forEach {
            when(it){
                5->{
                    list.add(TabItem(TopicMoreItemFragment.newInstance(1, true, false), tabTitles[index++]))
                }else->{
                list.add(TabItem(CircleSearchFragment.newInstance(types[index]), tabTitles[index++]))
                }
            }
        }
        updateTrackName(types)
        getTabComposable().configTab(viewpager, tabs, list)
        // The tab listener receives the type array wrapped in a Ref.ObjectRef holder.
        tabs.setOnTabSelectListener(CircleSearchTabListener(this, Ref.ObjectRef<IntArray>().apply { element = types }))
        // With one type the tab strip adds nothing, so it is hidden and only the pager shows.
        if(types.size <= 1){
            tabs.visibility = View.GONE
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        setClick()
    }

    private fun updateTrackName(types: IntArray) {
        // For example, [0, 1, 3, 4] yields the essay label and [3] yields SearchLabelPage. [0]
        // leaves trackName null, so getTrackName falls back.
        if(types.size > 1){
            trackName = getString(R.string.SearchLabelForEssayPage)
        }else{
            for (type in types) {
                if (type == 3) {
                    trackName = getString(R.string.SearchLabelPage)
                }
            }
        }
    }

    private fun setClick() {
        // The right button and the clear icon share one listener. The views are looked up as
        // nullable, so a layout without them does not crash.
        right?.setOnClickListener(clickListener)
        val clear: ImageView? = findViewById(R.id.clearText)
        clear?.setOnClickListener(clickListener)

        val edit: EditText? = findViewById(R.id.edit)
        edit?.addTextChangedListener(SearchTextWatcher(this))
    }

    @Subscribe
    fun onSelectTopic(event: TopicBean){
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object
}
