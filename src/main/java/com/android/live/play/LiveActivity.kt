/*
 * Shows live rooms as pages of a vertical pager, with one audience fragment per room id taken from
 * the intent extras. The room whose full bean arrives in the "live" extra gets that bean and
 * becomes the first page shown. Whenever another page is selected, the fragment being left is told
 * to lower its heat and exit its room. initHot sends a heat add or subtract request for a room and
 * only logs the outcome. EventBus registration in initView is paired with unregistering in
 * onDestroy, and a StopLiveEvent of type 1 closes the screen.
 */
package com.android.live.play

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.live.R
import com.android.live.bean.LiveBean
import com.android.live.bean.PushBean
import com.android.live.fragment.TcPAudienceFragment
import com.android.live.http.BaseApiService
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.net.RetrofitClient
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BaseActivity
import com.miteria.common.utils.FileLogger
import com.brasanix.customviews.viewpager.VerticalViewPager
import com.tencent.qcloud.tim.uikit.bean.StopLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList
import java.util.HashMap

@Route(path = "/live/show")
class LiveActivity : BaseActivity() {
    override fun getLayoutUI(): Int = R.layout.activity_live
    /**
     * Index of the page still treated as current; onPageSelected uses it to find the fragment
     * being left, then moves it to the new page.
     */
    var lastPosition = 0
    var selectPosition = 0//记录滑动的位置
    override fun initData() {
    }

    /**
     * isAdd 是否是加
     * id    直播间id
     */
    fun initHot(isAdd: Boolean, id: Int) {
        // Request body for the heat call: initHot(true, 12) sends id=12 and addSubFlag=1, while
        // initHot(false, 12) sends addSubFlag=0.
        val hashMap = HashMap<String, Any>()
        hashMap["id"] = id
        hashMap["addSubFlag"] = if (isAdd) 1 else 0
        val basesObserver = object : BaseObserver<PushBean>() {
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                FileLogger.verbose("DaLongLive", "热度减")
            }

            override fun onNext(pushDataBean: PushBean) {
                super.onNext(pushDataBean)
                if (isAdd) {
                    FileLogger.verbose("DaLongLive", "热度加$id")
                } else {
                    FileLogger.verbose("DaLongLive", "热度减$id")
                }
            }
        }
        // The request runs on an IO thread and the observer is called back on the main thread,
        // where it only writes log lines.
        RetrofitClient.getInstance(4)
                .create(BaseApiService::class.java)
                .getHot(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(basesObserver)
    }

    override fun initView() {
        //改变状态栏
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.transparent)
        immersionBar.fitsSystemWindows(false)
        immersionBar.keyboardEnable(false)
        immersionBar.init()

        // Without this registration violationEvent would never receive events; onDestroy undoes
        // it.
        EventBus.getDefault().register(this)
        // live_list is the ordered room ids for the pages, live_id is the room to use when no list
        // is given, and live is an optional room bean.
        val mLiveList = intent.getIntArrayExtra("live_list")
        val mId = intent.getIntExtra("live_id", 0)
        val mLive = intent.getSerializableExtra("live") as LiveBean?
        val isCreate = intent.getBooleanExtra("isCreate", false)
        val vp = findViewById<VerticalViewPager>(R.id.vp)
        vp.setOffscreenPageLimit(0)
        val fragmentList = ArrayList<TcPAudienceFragment>()
        var position = 0
        // Each id gets a fragment holding that id, except the id equal to the bean's id, whose
        // fragment gets mId and the bean and whose index becomes the start page. For example, list
        // [5, 8, 9] with bean id 8 gives three fragments and position 1. If several ids match, the
        // last one sets position.
        if (mLiveList != null && mLiveList.isNotEmpty()) {
            for ((index, id) in mLiveList.withIndex()) {
                if (mLive != null && id == mLive.id) {
                    val fragment = TcPAudienceFragment()
                    val bundle = Bundle()
                    bundle.putInt("live_id", mId)
                    bundle.putBoolean("isCreate", isCreate)
                    bundle.putSerializable("live", mLive)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                    position = index
                } else {
                    val fragment = TcPAudienceFragment()
                    val bundle = Bundle()
                    bundle.putInt("live_id", id)
                    bundle.putBoolean("isCreate", isCreate)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
            }
        } else {
            // With no list or an empty one, the pager holds a single page for mId, with the bean
            // added only when present.
            val fragment = TcPAudienceFragment()
            val bundle = Bundle()
            bundle.putInt("live_id", mId)
            bundle.putBoolean("isCreate", isCreate)
            if (mLive != null) {
                bundle.putSerializable("live", mLive)
            }
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }
        val adapter = MyPagerAdapter(fragmentList, supportFragmentManager)
        vp.setAdapter(adapter)
        vp.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // Position 0 needs no setCurrentItem because the pager already opens on page 0 and both
        // fields already hold 0.
        if (position > 0) {
            vp.setCurrentItem(position)
            // the start page is the one shown first, so leaving it must stop it
            lastPosition = position
            selectPosition = position
        }
        findViewById<VerticalViewPager>(R.id.vp).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swiping from page 1 to page 2 calls initHot(false) and exitLive() on fragment 1,
            // then sets lastPosition to 2. Selecting the page already recorded does nothing.
            override fun onPageSelected(position: Int) {
                selectPosition = position
                if (selectPosition != lastPosition) {
                    fragmentList[lastPosition].initHot(false)
                    fragmentList[lastPosition].exitLive()
                    lastPosition = selectPosition
                }
            }
        })
    }

    /**
     * Serves the prebuilt fragments by index, so page i is always fragmentList[i]; a null list
     * gives a count of 0.
     */
    internal inner class MyPagerAdapter(private val list: MutableList<TcPAudienceFragment>?, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return list?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            if (list == null) {
                throw NullPointerException()
            }
            return list[position]
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only events of type 1 close the screen; any other type is ignored.
     */
    @Subscribe
    fun violationEvent(event: StopLiveEvent) {
        if (event.type == 1) {
            finish()
        }
    }
}
