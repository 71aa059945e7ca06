/*
 * Shows one user's live recordings in a list, with a header above it that describes the circle
 * linked to that user. initView registers for event-bus messages, reads the user id from the
 * arguments, sets up the refresh layout and builds the adapter and detached header. prepareData,
 * onRefresh and delete events all call loadLiveData, whose two presenter requests come back
 * through showLiveList and showSelectedCircle. Comparing userId with the stored "userID"
 * preference decides whether the viewer owns the profile. That choice selects the empty-state
 * text, the header controls and the adapter's owner flag.
 */
package com.brasanix.circle.fragment

import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.eventbus.EventDeleteLive
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.utils.FileLogger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PersonalLiveAdapter
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.LiveListBean
import com.brasanix.circle.bean.LiveSelectCircleBean
import com.brasanix.circle.model.LiveRequest
import com.brasanix.circle.presenter.LiveCirclePresenter
import com.brasanix.circle.view.LiveCircleView
import com.brasanix.customviews.RoundImageView
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.DensityUtils
import kotlinx.android.synthetic.main.fragment_circle_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as its own refresh listener and as the LiveCircleView that the presenter calls back with
 * results or errors.
 */
class PersonalLiveFragment : CircleBaseFragment<LiveRequest, LiveCircleView, LiveCirclePresenter>(), OnRefreshListener, LiveCircleView {

    /**
     * Exposes the base class's mPresenter with module-wide visibility.
     */
    internal val presenter get() = mPresenter
    private var adapter: PersonalLiveAdapter? = null
    private var headImage: RoundImageView? = null
    private var headTitle: TextView? = null
    private var headContent: TextView? = null
    private var headLayout: ConstraintLayout? = null
    private var goArrow: ImageView? = null
    private var updateView: TextView? = null

    private var circleLayout: LinearLayout? = null
    private var createView: TextView? = null

    private var headerView: View? = null

    /**
     * Stays 0 until a circle with a non-zero id is shown. After that it holds the id from
     * showSelectedCircle or from a circle picked in onActivityResult.
     */
    var communityId: Int = 0
        private set
    /**
     * Filled from the "id" argument and falls back to an empty string when it is absent. The owner
     * checks compare this value with the "userID" preference.
     */
    private var userId: String=""

    companion object {

        private var idKey = "id"
    }


    override fun initView() {
        // Paired with the unregister call in onDestroy, so delete events reach this fragment for
        // its whole lifetime.
        EventBus.getDefault().register(this)
        userId = arguments?.getString(idKey) ?: ""
        initRefreshLayout()
        initHeaderAndAdapter()
    }

    private fun initHeaderAndAdapter() {
        // The second argument is true only when the profile shown belongs to the logged-in user.
        // The activity!! throws if the fragment is no longer attached.
        adapter = PersonalLiveAdapter(activity!!, userId == SpUtils.getString("userID"))
        var recyclerView: RecyclerView = listRecyclerView
        recyclerView.setAdapter(adapter)

        // Inflated with no parent, so the header is not in the list until showSelectedCircle
        // passes it to adapter.setHeaderView.
        headerView = LayoutInflater.from(activity).inflate(R.layout.head_personal_live_view, null)
        headImage = headerView?.findViewById<View>(R.id.ivHead) as RoundImageView?
        circleLayout = headerView?.findViewById(R.id.llCircle)
        goArrow = headerView?.findViewById<View>(R.id.ivGo) as ImageView?
        updateView = headerView?.findViewById<View>(R.id.tvUpdate) as TextView?
        headTitle = headerView?.findViewById(R.id.tvHeadTitle)
        headContent = headerView?.findViewById(R.id.tvHeadContent)
        headLayout = headerView?.findViewById(R.id.clHeadView)
        createView = headerView?.findViewById(R.id.tvCreate)
        // Each header listener gets this fragment so it can call back into it.
        headLayout?.setOnClickListener(PersonalLiveClickListener(this))
        updateView?.setOnClickListener(PersonalLiveSettingClickListener(this))
        createView?.setOnClickListener(PersonalLiveDialogClickListener(this))
    }

    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        val swipeRefreshLayout: SmartRefreshLayout = swipeRefreshView
        swipeRefreshLayout.setRefreshHeader(header)
        swipeRefreshLayout.setHeaderHeight(50.0f)
        swipeRefreshLayout.setHeaderMaxDragRate(1.5f)
        swipeRefreshLayout.setOnRefreshListener(this)
        // Pull-down refresh is turned off while load-more stays on. onRefresh is still registered
        // as the handler.
        swipeRefreshLayout.setEnableRefresh(false)
        swipeRefreshLayout.setEnableLoadMore(true)
    }

    override fun getLayoutUI(): Int {
        return R.layout.fragment_circle_list
    }

    /**
     * The loading state set here is replaced by showSuccess or showEmpty in showLiveList, or by
     * showError in onNetError.
     */
    override fun prepareData() {
        showLoading()
        loadLiveData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadLiveData()
    }

    /**
     * Sends two separate requests for the same userId. One fills the list and the other fills the
     * header. Both are skipped when mPresenter is null.
     */
    fun loadLiveData() {
        mPresenter?.loadLiveList(userId)
        mPresenter?.loadSelectableCircles(userId)
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posted the delete event
     * and then reloads the list and the header.
     */
    @Subscribe
    fun showEvent(liveEvent: EventDeleteLive) {
        FileLogger.verbose("LiveLog", "删除预告了")
        loadLiveData()
    }

    /**
     * Builds a centered dialog that spans the full screen width, is 285dp tall and dims the screen
     * behind it by half. A touch outside closes it, and taps on btnOk go to the member dialog
     * listener.
     */
    fun showTipDialog() {
        TDialog.Builder(childFragmentManager)
                .setLayoutRes(R.layout.dialog_live_tip)
                .addOnClickListener(intArrayOf(R.id.btnOk))
                .setOnViewClickListener(PersonalLiveMemberDialogListener(this))
                .setScreenWidthAspect(activity, 1.0f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(true)
                .setDimAmount(0.5f)
                .setHeight(DensityUtils.dp2px(activity, 285f))
                .create()
                .show()
    }

    /**
     * A non-empty result replaces the adapter's data. An empty one shows the owner-specific or
     * visitor-specific empty message, without calling setNewData.
     */
    override fun showLiveList(liveListBean: LiveListBean) {
        if (!liveListBean.result.isEmpty()) {
            showSuccess()
            adapter?.setNewData(liveListBean.getResult())
        } else {
            if (SpUtils.getString("userID") == userId)
                showEmpty("您没有直播录制", R.drawable.empty_live)
            else
                showEmpty("TA还没有直播哦", R.drawable.empty_live)
        }
    }


    /**
     * Hides the header first, then handles three cases. With no circle (null bean, null result or
     * id 0), the owner sees the header with its create button and visitors get no header. With a
     * circle, everyone sees the header and communityId is stored.
     */
    override fun showSelectedCircle(bean: LiveSelectCircleBean?) {
        headLayout?.visibility = View.GONE
        if (bean == null || bean.result == null || bean.result.id == 0) {
            goArrow?.visibility = View.GONE
            updateView?.visibility = View.GONE
            if (SpUtils.getString("userID") == userId) {
                headLayout?.visibility = View.VISIBLE
                createView?.visibility = View.VISIBLE
                circleLayout?.visibility = View.GONE
                adapter?.setHeaderView(headerView)
            } else {
                headLayout?.visibility = View.GONE
                circleLayout?.visibility = View.VISIBLE
                adapter?.removeHeaderView(headerView)
            }
            return
        } else {
            // Set before the header is filled, so the click listeners read the id of the circle
            // currently shown.
            this.communityId = bean.result.id
            headLayout?.visibility = View.VISIBLE
            val result = bean.result
            if (result != null) {
                Glide.with(this)
                        .load(result.mainImgUrl)
                        .into(headImage)
                headTitle?.text = result.communityName
                headContent?.text = result.communityDesc
                // Owners get the update control and visitors get the arrow; only one of the two is
                // ever visible.
                if (SpUtils.getString("userID") == userId) {
                    goArrow?.visibility = View.GONE
                    updateView?.visibility = View.VISIBLE
                } else {
                    goArrow?.visibility = View.VISIBLE
                    updateView?.visibility = View.GONE
                }
            }
            adapter?.setHeaderView(headerView)
        }
    }

    /**
     * 显示选中的圈子信息
     */
    private fun showCommunityInfo(bean: LiveSelectCircleBean.ResultBean) {
        // Fills the header the same way as showSelectedCircle but leaves the header's visibility
        // and its attachment to the adapter unchanged.
        Glide.with(this)
                .load(bean.mainImgUrl)
                .into(headImage)
        headTitle?.text = bean.communityName
        headContent?.text = bean.communityDesc
        if (SpUtils.getString("userID") == userId) {
            goArrow?.visibility = View.GONE
            updateView?.visibility = View.VISIBLE
        } else {
            goArrow?.visibility = View.VISIBLE
            updateView?.visibility = View.GONE
        }
        this.communityId = bean.id
    }

    override fun onLoadError(throwable: Throwable) {

    }

    /**
     * A null bean does nothing. A false flag opens the tip dialog, and a true flag routes to
     * "/circle/create/circle" with skip_type set to "create".
     */
    override fun showCreateAuthority(bean: CreateCommunityAuthorityBean?) {
        if (bean != null){
            if (!bean.result.isFlag) showTipDialog() else ARouter.getInstance().build("/circle/create/circle").withString("skip_type", "create").navigation(context)
        }
    }

    override fun onNetError() {
        showError()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to request code 1000 with result code 200. A missing or null "selectBean"
        // extra is ignored, and an extra of another type makes the cast throw.
        if (requestCode == 1000 && resultCode == 200) {
            val selectedBean = data?.getSerializableExtra("selectBean") as LiveSelectCircleBean.ResultBean?
            if (selectedBean != null) {
                showCommunityInfo(selectedBean)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Timers are cancelled and the bus registration is dropped here in onDestroy, not in
        // onDestroyView.
        adapter?.cancelAllTimers()
        EventBus.getDefault().unregister(this)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
