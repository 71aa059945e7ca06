/*
 * Shows the user's points center: a header with today's earnable, total and current points sits
 * above an expandable list of task groups filled from the presenter. onResume asks the presenter
 * for fresh data each time, and showMyPoints rebuilds the shared items list that the adapter
 * renders. Header and title clicks go to MyPointsClickListener, and item-child clicks go to
 * PointsItemChildClickListener. The needNotificationCheck flag makes the next onResume check
 * notification permission and, if it is granted, report a TURN_ON action through PointsTaskHelper.
 * onDestroy cancels pending point updates through the same helper.
 */
package com.brasanix.personal.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fensato.www.base.PointsTaskHelper
import com.fensato.www.base.PointsTaskHost
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.gyf.barlibrary.ImmersionBar
import com.brasanix.personal.R
import com.brasanix.personal.adapter.MyPointAdapter
import com.brasanix.personal.entry.MyPointsData
import com.brasanix.personal.entry.PointTitleData
import com.brasanix.personal.repository.MyPointsRepository
import com.brasanix.personal.presenter.MyPointsPresenter
import com.brasanix.personal.mvp.view.MyPointsView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.SpUtils

import java.lang.reflect.InvocationTargetException

@Route(path = "/my/integral")
class MyPointsActivity : ZmtMvpActivity<MyPointsRepository, MyPointsView, MyPointsPresenter>(), MyPointsView,
    PointsTaskHost {
    // 积分中心

    private val items = ArrayList<MultiItemEntity>()
    /**
     * Created in initView over items, so the adapter calls below do nothing before initView has
     * run.
     */
    private var adapter: MyPointAdapter? = null
    /**
     * Inflated in initView and added once as the adapter header. setView only swaps this
     * reference, while the three text views keep pointing into the header inflated in initView.
     */
    private var headerView: View? = null
    private var todayPointsView: TextView? = null
    private var allTodayPointsView: TextView? = null
    private var surplusTodayPointsView: TextView? = null
    /**
     * One-shot flag set through setNeedNotificationCheck and cleared by the next onResume, so each
     * setting triggers the permission check at most once.
     */
    private var needNotificationCheck = false

    /**
     * One listener shared by the two header rows, the back arrow and the right title text; it
     * dispatches on the clicked view id.
     */
    private var clickListener = MyPointsClickListener(this)

    override fun getLayoutUI(): Int = R.layout.activity_my_points

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.IntegralPage)
    }

    override fun initView() {
        isConfigStatusBar = false
        // Inflated with a null parent so it can be handed to the adapter as a header; the header
        // row ids are looked up on this view, not on the activity.
        headerView = View.inflate(baseContext, R.layout.my_point_header, null)
        val recyclerView: RecyclerView = findViewById(R.id.point_recycle)
        recyclerView.layoutManager = LinearLayoutManager(baseContext)
        if (headerView != null) {
            headerView!!.findViewById<View>(R.id.point_rank_layout)?.setOnClickListener(clickListener)
        }
        if (headerView != null) {
            headerView!!.findViewById<View>(R.id.point_shop_layout)?.setOnClickListener(clickListener)
        }
        todayPointsView = headerView?.findViewById(R.id.tv_today_points) //今日可获得积分
        allTodayPointsView = headerView?.findViewById(R.id.all_today_points)// 今日总积分
        surplusTodayPointsView = headerView?.findViewById(R.id.surplus_today_points)//当前积分

        // Updates the existing params so the other layout rules are kept and only the top margin
        // changes.
        val layoutParams = findViewById<RelativeLayout>(R.id.title_layout).layoutParams as RelativeLayout.LayoutParams
        // With the transparent status bar set up below, content draws under it, so the title
        // layout is pushed down by exactly the status bar height.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
        (findViewById<RelativeLayout>(R.id.title_layout) as RelativeLayout).layoutParams = layoutParams

        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar?.let {
            it.transparentStatusBar()
            it.init()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_right).setOnClickListener(clickListener)
        // The adapter wraps the same items list that showMyPoints clears and refills, so later
        // loads only need a notify, not a new adapter.
        adapter = MyPointAdapter(items)
        findViewById<RecyclerView>(R.id.point_recycle).adapter = adapter
        adapter?.addHeaderView(headerView)
        findViewById<RecyclerView>(R.id.point_recycle).layoutManager = LinearLayoutManager(this)
        adapter?.setOnItemChildClickListener(PointsItemChildClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any points update still pending with PointsTaskHelper for this host before the
        // activity goes away.
        refreshPoints()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, including the first, so returning to this screen shows current
        // points.
        mPresenter?.loadMyPoints()
        if (needNotificationCheck) {
            // Cleared before the check, so if notifications are still off, later resumes don't
            // check again.
            needNotificationCheck = false
            if (isNotificationEnabled(baseContext)) {
                // Reports the notification TURN_ON action for the stored user id; nothing is sent
                // while notifications remain disabled.
                updatePoints(
                    ParamsBuilder.build(
                        "channelType", "ANDROID", "actionCode", "TURN_ON",
                        "relationBizId", SpUtils.getString("userID")
                    )
                )
            }
        }
    }

    fun setView(view: View?) {
        headerView = view
    }

    override fun showMyPoints(result: MyPointsData) {
        // The list is rebuilt from scratch on each load, so repeated resumes don't duplicate
        // sections.
        items.clear()
        // Only unfinished newbie tasks are listed, and the group is dropped when none remain; for
        // example, three tasks that are all complete produce no group.
        if (result.result.newbieTask != null && result.result.newbieTask.size > 0) {
            val data = PointTitleData()
            data.title = "新手任务"
            for (item in result.result.newbieTask) {
                if (!item.isComplete) {
                    data.addSubItem(item)
                }
            }
            if (data.hasSubItem()) {
                items.add(data)
            }
        }
        // Daily tasks are all shown, finished or not, and their group is added whenever the list
        // is non-empty.
        if (result.result.dayTask != null && result.result.dayTask.size > 0) {
            val data1 = PointTitleData()
            data1.title = "今日任务"
            for (item in result.result.dayTask) {
                data1.addSubItem(item)
            }
            items.add(data1)
        }
        // Groups start expanded so task rows are visible without tapping their titles.
        adapter?.expandAll()
        adapter?.notifyDataSetChanged()
        // The header values are written as the raw numbers turned to text, with no formatting.
        todayPointsView?.let {
            it.text = "${result.result.todayPoint }"
        }
        allTodayPointsView?.let {
            it.text = "${result.result.totalPoint }"
        }
        surplusTodayPointsView?.let {
            it.text = "${result.result.points }"
        }

    }

    override fun initData() {
    }

    @SuppressLint("ObsoleteSdkInt", "InlinedApi")
    private fun goToAppSettings() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // API 9 and up open the system app details page for this package. The other branch targets
        // the legacy settings activity by class name, passing the package as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.action = Intent.ACTION_VIEW
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
            intent.putExtra("com.android.settings.ApplicationPkgName", packageName)
        }
        startActivity(intent)
    }

    /**
     * Looks up AppOpsManager.checkOpNoThrow and OP_POST_NOTIFICATION by reflection and returns
     * true only when the op mode for this app's uid and package is MODE_ALLOWED.
     */
    @TargetApi(19)
    private fun isNotificationEnabled(context: Context): Boolean {
        val mgr = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid

        try {
            val appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = appOpsClass.getMethod(
                "checkOpNoThrow",
                Integer.TYPE, Integer.TYPE, String::class.java
            )
            val opPostNotification = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
            val value = opPostNotification.get(Integer.TYPE) as Int
            return checkOpNoThrowMethod.invoke(mgr, value, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // Reached only when a reflection step threw; the caller then treats notifications as off
        // and sends no update.
        return false
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun getLoadSirView(): Any? {
        return null
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun updatePoints(result: Map<String, Any>?) {
        // Hands the action parameters, such as those built in onResume, to PointsTaskHelper with
        // this activity as host.
        PointsTaskHelper.requestPointsUpdate(this, result)
    }

    override fun refreshPoints() {
        PointsTaskHelper.cancelPointsUpdate(this)
    }

    /**
     * Extension functions in the companion let other code reach the private goToAppSettings and
     * needNotificationCheck members.
     */
    companion object {
        /**
         * 应用信息界面
         */
        fun MyPointsActivity.invokeAppSettings(){
            goToAppSettings()
        }

        /**
         * 通知设置
         */
        fun MyPointsActivity.setNeedNotificationCheck(listener: Boolean):Unit {
            needNotificationCheck = listener

        }
    }
}
