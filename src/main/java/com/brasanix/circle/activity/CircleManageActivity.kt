/*
 * Shows a circle's management screen. The circle summary arrives as JSON in the launching intent
 * and is bound to the header views. The presenter then loads the manager settings, which come back
 * through showManagerInfo to set the switches, the red dots and the join and permission summaries.
 * Menu rows, switches and the title bar hand their clicks to listener objects that reach back into
 * this activity through its internal fields and presenterOf. Results from screens opened here
 * either edit managerResult, send it to the presenter and redraw the summaries, or set the result
 * returned to the caller.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.CircleManagerEvent
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.AuthorityData
import com.brasanix.circle.bean.CircleManagerBean
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.model.CircleManageRequest
import com.brasanix.circle.presenter.CircleManagerPresenter
import com.brasanix.circle.view.CircleManagerView
import com.brasanix.circle.other.DlLineControllerView
import com.brasanix.customviews.RoundImageView
import com.brasanix.customviews.dialog.LivePunishDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter
import com.brasanix.customviews.dialog.list.TListDialog
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements CircleManagerView itself, so the presenter calls back into showManagerInfo,
 * onCircleInfoLoaded, handleAuthority and showError on this instance.
 */
class CircleManageActivity : CircleBaseActivity<CircleManageRequest, CircleManagerView, CircleManagerPresenter>(), CircleManagerView {

    /** The presenter, for the listeners of this screen. */
    internal fun presenterOf() = mPresenter

    /**
     * Set only when request 1110 returns OK.
     */
    private var needReload = false
    /**
     * Set once request 1003 returns OK; onBackPressed then reports update_circle to the caller.
     */
    internal var circleUpdated = false
    /**
     * Manager settings from the last showManagerInfo. It stays null until then, so memberEvent and
     * the 1200 and 1201 handlers leave it unchanged before the first load.
     */
    internal var managerResult = null as? CircleManagerBean.ResultBean
    /**
     * Parsed from the circle_detail extra in initData; stays null when that extra is empty.
     */
    internal var circleInfo = null as? CommunityInfoBean.ResultBean

    companion object

    /**
     * True only when roleType is exactly "owner"; set in bindCircleInfo.
     */
    internal var isOwner = false
    /**
     * One listener instance shared by all menu rows in setClick; it is given this activity so it
     * can read the internal state.
     */
    private val clickListener = CircleManageMenuClickListener(this)
    internal var currentIndex = 0//当前跳转
    /**
     * Filled from the bean's id in bindCircleInfo. It stays empty if initData returns early, and
     * every presenter call in this class passes it.
     */
    internal var circleId = ""
    internal var appUserId = ""

    /**
     * Called from initView. Every menu row, plus the share text, is wired to the same
     * clickListener, so that one object receives all of these clicks.
     */
    private fun setClick() {
        findViewById<DlLineControllerView>(R.id.editor_p).setOnClickListener(clickListener)
        findViewById<DlLineControllerView>(R.id.menu_announcement_manage_p).setOnClickListener(clickListener)
        findViewById<DlLineControllerView>(R.id.menu_members_manage_p).setOnClickListener(clickListener)
        findViewById<DlLineControllerView>(R.id.menu_replace_main_p).setOnClickListener(clickListener)
        findViewById<DlLineControllerView>(R.id.menu_administrator_p).setOnClickListener(clickListener)
        findViewById<DlLineControllerView>(R.id.menu_hide_post_p).setOnClickListener(clickListener)
        findViewById<DlLineControllerView>(R.id.menu_live).setOnClickListener(clickListener)
        findViewById<DlLineControllerView>(R.id.dlGoCircleSetting).setOnClickListener(clickListener)
        findViewById<DlLineControllerView>(R.id.dlPermission).setOnClickListener(clickListener)
        findViewById<DlLineControllerView>(R.id.dlApply).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.ivShare).setOnClickListener(clickListener)
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_circle_manage2
    }

    override fun getLoadSirView(): Any {
        return findViewById<ScrollView>(R.id.rlContent)
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById<TitleBar>(R.id.titleBar)
    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.GroupSetupPage)
    }

    /**
     * With no circle_detail extra the method returns before showLoading, so no request is made and
     * circleId stays empty. Otherwise the header is bound first because that step fills circleId,
     * and only then is the presenter called with it.
     */
    override fun initData() {
        val json = intent.getStringExtra("circle_detail")
        if (TextUtils.isEmpty(json)) {
            return
        }
        circleInfo = JSON.parseObject(json, CommunityInfoBean.ResultBean::class.java)
        showLoading()
        circleInfo?.let {
            bindCircleInfo(it)
            mPresenter?.removeCommunityManager(circleId)
        }
    }

    override fun initView() {
        initTitleBar("圈子管理")
        setClick()
        // The back button in the title bar gets its own listener, separate from the shared menu
        // listener.
        getTitleBarView()?.setLeftClickListener(CircleManageClickListener(this))
        // Paired with the unregister call in onDestroy; memberEvent receives events only while
        // this registration is active.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun memberEvent(event: CircleManagerEvent) {
        // Type 0 hides the new-member dot and zeroes haveNewMember, so the cached settings match
        // the view. Type 1 hides only the apply dot. Any other type is ignored.
        when (event.type) {
            0 -> {
                findViewById<DlLineControllerView>(R.id.menu_members_manage_p).setPointVisible(false)
                managerResult?.haveNewMember = 0
            }
            1 -> {
                findViewById<DlLineControllerView>(R.id.dlApply).setPointVisible(false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results are handled; cancelled returns leave the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            // Passes update_main back to the caller and closes this screen.
            if (requestCode == 1002) {
                val intent = Intent()
                intent.putExtra("skip_circle_manage_value", "update_main")
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (requestCode == 1003) {
                // Marks the circle as changed so the back press reports it, then asks the
                // presenter to reload while the loading state is shown.
                showLoading()
                circleUpdated = true
                mPresenter?.removeManager(circleId)
            } else if (requestCode == 1110) {
                needReload = true
            } else if (requestCode == 1200) {// 加入设置 value number
                // A missing intent or a missing extra gives 0 for both values.
                val value = data?.getIntExtra("value", 0) ?: 0
                val number = data?.getIntExtra("number", 0) ?: 0
                managerResult?.let {
                    it.communityJoin = value
                    // The number is stored only for join modes 2 and 3. For example, value 2 with
                    // number 500 stores "500", and number 0 stores an empty string. Other modes
                    // leave joinCommunityType unchanged.
                    if (value == 2 || value == 3) {
                        it.joinCommunityType = if (number > 0) number.toString() else ""
                    }
                    // The cached settings are edited in place and sent to the presenter. The
                    // summary rows are redrawn at once, without waiting for the reply.
                    mPresenter?.updateJoinSettings(circleId, it)
                    applyManagerSettings(it)
                }
            } else if (requestCode == 1201) { //权限设置
                val value = data?.getIntExtra("value", 0) ?: 0
                managerResult?.let {
                    // When the chosen value equals the current one, nothing is sent and nothing is
                    // redrawn.
                    if (it.contentAuthor != value) {
                        it.contentAuthor = value
                        mPresenter?.updateContentAuthor(circleId, it)
                        applyManagerSettings(it)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (circleUpdated) {//圈子基础信息更改,需要在返回和上一个页面更新
            val intent = Intent()
            intent.putExtra("skip_circle_manage_value", "update_circle")
            setResult(Activity.RESULT_OK, intent)
        }
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun showError(throwable: Throwable) {
        // A server error with a non-empty message shows that message with the empty image. Any
        // other error, or an empty message, shows the default network state.
        if (throwable is ServerResponseException) {
            if (!TextUtils.isEmpty(throwable.message)) {
                val message = throwable.message
                if (message != null) showNetWork(message, R.drawable.empty_dynamic)
            } else {
                showNetWork()
            }
        } else {
            showNetWork()
        }
    }

    private fun bindCircleInfo(bean: CommunityInfoBean.ResultBean?) {
        // Requests a square thumbnail 70dp on each side, converted to pixels for this screen's
        // density.
        val imgSize = DensityUtils.dpToPx(this, 70F)
        Glide.with(this)
                .load(AppUtils.buildThumbnailUrl(bean?.mainImgUrl, imgSize, imgSize))
                .into(findViewById<RoundImageView>(R.id.src))

        val name = findViewById<TextView>(R.id.name)
        name.text = bean?.communityName
        val count = findViewById<TextView>(R.id.count)
        // The count is shown with a suffix; if bean is null the template prints "null" before it.
        count.text = "${bean?.communityMemberNowNum}人"
        val des = findViewById<TextView>(R.id.describe)
        des.text = if (TextUtils.isEmpty(bean?.communityDesc)) "圈主很懒哦，什么也没留下！" else bean?.communityDesc
        // Both id and appUserid must be non-null. Otherwise the !! throws, before isOwner and the
        // official badge are set.
        circleId = bean?.id!!.toString()
        appUserId = bean?.appUserid!!.toString()
        isOwner = bean?.roleType == "owner"

        val ivOfficial = findViewById<ImageView>(R.id.ivOfficial)
        // Only the string "1" shows the badge; any other value, including null, hides it.
        if(bean?.isOfficial == "1") {
            ivOfficial.visibility = View.VISIBLE
        } else {
            ivOfficial.visibility = View.GONE
        }
    }

    override fun showManagerInfo(t: CircleManagerBean) {
        showSuccess()
        // The three switch listeners are attached on every call, even when result is null.
        findViewById<DlLineControllerView>(R.id.dlOpenNewPost).setCheckListener(CircleManageSwitchListener(this))
        findViewById<DlLineControllerView>(R.id.dlOpenNewMessage).setCheckListener(CircleManageMessageSwitchListener(this))
        findViewById<DlLineControllerView>(R.id.dlOpenJoinGroup).setCheckListener(CircleManageNewMemberSwitchListener(this))

        t.result?.let { mr ->
            managerResult = t.result
            val dlOpenNewPost = findViewById<DlLineControllerView>(R.id.dlOpenNewPost)
            // Each switch is checked only when its flag equals 1, and each dot shows for any count
            // above zero.
            dlOpenNewPost.setChecked(mr.newNoteNotice == 1)
            val dlOpenNewMessage = findViewById<DlLineControllerView>(R.id.dlOpenNewMessage)
            dlOpenNewMessage.setChecked(mr.newMemberNotice == 1)
            val dlOpenJoinGroup = findViewById<DlLineControllerView>(R.id.dlOpenJoinGroup)
            dlOpenJoinGroup.setChecked(mr.newGroupMemberNotice == 1)
            findViewById<DlLineControllerView>(R.id.dlApply).setPointVisible(mr.haveNewApply > 0)
            findViewById<DlLineControllerView>(R.id.menu_members_manage_p).setPointVisible(mr.haveNewMember > 0)
            applyManagerSettings(mr)
        }
    }

    fun applyManagerSettings(result: CircleManagerBean.ResultBean) {
        // Join modes 0 to 3 each get a label, and any other value blanks the row. The method runs
        // on load and after each local change, so the rows always follow managerResult.
        when (result.communityJoin) {
            0 -> {//不设置任何限制
                findViewById<DlLineControllerView>(R.id.dlGoCircleSetting).setContentText("不设置任何限制")
            }
            1 -> {//需要身份验证
                findViewById<DlLineControllerView>(R.id.dlGoCircleSetting).setContentText("需要身份验证")
            }
            2 -> {//限定积分值
                findViewById<DlLineControllerView>(R.id.dlGoCircleSetting).setContentText("限定积分值")
            }
            3 -> {//限定平台支付订单数
                findViewById<DlLineControllerView>(R.id.dlGoCircleSetting).setContentText("限定平台支付订单数")
            }
            else -> {
                findViewById<DlLineControllerView>(R.id.dlGoCircleSetting).setContentText("")
            }
        }

        // Content permissions 0 to 2 each get a label; any other value blanks the row.
        when(result.contentAuthor) {
            0 -> {//不设置任何限制
                findViewById<DlLineControllerView>(R.id.dlPermission).setContentText("不设置任何限制")
            }
            1 -> {
                findViewById<DlLineControllerView>(R.id.dlPermission).setContentText("未入圈仅浏览")
            }
            2 -> {
                findViewById<DlLineControllerView>(R.id.dlPermission).setContentText("未入圈仅浏览第一页")
            }
            else -> {
                findViewById<DlLineControllerView>(R.id.dlPermission).setContentText("")
            }
        }
    }

    /**
     * Rebinding the header also refreshes circleId, appUserId and isOwner. The result is then
     * written back into this activity's intent under circle_detail. showSuccess runs even when
     * bean or its result is null.
     */
    override fun onCircleInfoLoaded(bean: CommunityInfoBean?) {
        bean?.result?.let {
            bindCircleInfo(it)
            intent.putExtra("circle_detail", it.toString())
        }
        showSuccess()
    }

    /**
     * Builds a bottom dialog with a four-column grid. The adapter reads names and icons by the
     * same position, so icons needs at least as many entries as names. The context must be an
     * AppCompatActivity, or the cast throws.
     */
    fun showMenuDialog(names: ArrayList<String>, icons: ArrayList<Int>, context: Context) {
        val manager = GridLayoutManager(context, 4)
        val builder = TListDialog.Builder((context as AppCompatActivity).supportFragmentManager)
        //部局
        builder.setLayout(R.layout.dialog_bottom_model_view, 1, manager)
        builder.setActivity(context, 1.0f)
        builder.setGravity(Gravity.BOTTOM)
        //设置不需要隐藏点击事件
        builder.setClickIds(intArrayOf(R.id.cancel))
        //隐藏弹框的监听
        builder.setDismissListener(CircleManageMenuCancelListener)
        //设置Adapter
        builder.setAdapter(object : TBaseAdapter<String>(R.layout.dialog_bottom_model_view_item, names) {
            override fun bindItem(holder: BindViewHolder, position: Int, s: String) {
                holder.setText(R.id.text, s)
                holder.setImageResource(R.id.icon, icons[position])
            }
        })
        //item的点击事件
        builder.setItemListener(ShareDialogItemListener<Any>(this, icons, context))
        builder.build().show()
    }

    override fun handleAuthority(result: AuthorityData) {//权限回调
        // Checked in order. Without live permission, the apply page opens. With permission and no
        // punishment, the add-live page opens. Otherwise a dialog shows the reason and the range
        // from start time to end time.
        if (result.result.isHaveLive == 0) {
            ARouter.getInstance().build("/center/apply/open/live")
                    .navigation(mContext)
        } else if (result.result.isPunishment == 0) {
            ARouter.getInstance().build("/live/add")
                    .navigation(mContext)
        } else {
            // Nothing is shown when mContext is null.
            this.mContext?.let {
                val liveDialog = LivePunishDialog(it)
                liveDialog.show()
                liveDialog.setReason(result.result.reason)
                liveDialog.setTime("${result.result.startTime}-${result.result.endTime}")
            }
        }
    }
}
