/*
 * Lets a user pick a new circle owner or an administrator from a searchable, paged list of circle
 * members, and returns the pick to the calling screen. The mode and the circle id come from intent
 * extras. initView reads the mode before it builds the title, list and listeners, and initData
 * then starts an automatic refresh. Refresh, load-more and the search action each call the
 * presenter's loadMembers, whose results come back in onMembersLoaded or onLoadError. pageIndex
 * and searchKeyword are the shared paging state, and pageIndex 0 means the list is being loaded
 * fresh.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleMembersAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.circle.model.MemberRequest
import com.brasanix.circle.presenter.CommunityMemberPresenter
import com.brasanix.circle.view.CommunityMemberView
import com.brasanix.customviews.CommentsEditText
import com.brasanix.customviews.dialog.TDialog

/**
 * 搜索圈主/管理员时所选项的列表:ChangeGroupMasterPage
 */
class SearchCircleMembersActivity : CircleBaseActivity<MemberRequest, CommunityMemberView, CommunityMemberPresenter>(), OnRefreshLoadMoreListener, CommunityMemberView
{
    /** The presenter, for the listeners of this screen. */
    internal fun presenterOf() = mPresenter


    companion object {
        /**
         * Intent extra that holds the mode; its value is compared with mainSelectKey or
         * manageSelectKey.
         */
        private val modelTypeKey="select_model_type" //查询model的param
        /**
         * Used as a mode value rather than an extra key. The search action matches it by
         * containment in selectType, while initData, onRefresh, onLoadMore and onMembersLoaded
         * need an exact match.
         */
        internal val mainSelectKey="select_main" //选择圈主（包含搜索）
        private val manageSelectKey="select_manage" //选择管理员（包含搜索）

        /**
         * Intent extra whose value is passed as the circle id to every loadMembers call.
         */
        internal val circleIdKey="circle_id"

        internal val oldAppUserIdKey="old_app_userid"

        fun getCircleIdKey(): String {
            return circleIdKey
        }

        fun getOldAppUserIdKey():String{
            return oldAppUserIdKey
        }

        fun getMainSelectKey(): String
        {
            return mainSelectKey
        }

        fun getManageSelectKey(): String
        {
            return manageSelectKey
        }

        fun getModelTypeKey():String{
            return modelTypeKey
        }
    }

    override fun getLayoutUI(): Int
    {
        return R.layout.activity_search_circle_members
    }

    // Mode read from the intent in initSelectType. When the extra is absent it is null, no branch
    // loads anything, and the title falls back to the generic one.
    internal var selectType:String?=null
    // Number of pages already shown. It is reset to 0 before a fresh load and raised by one for
    // each delivered page except an empty first page, so onLoadMore requests pageIndex+1.
    internal var pageIndex=0
    // Trimmed text of the last search, kept so that refresh and load-more repeat the same filter.
    internal var searchKeyword=""

    private fun setupRecyclerView()
    {
        val searchRecyclerView=findViewById<RecyclerView>(R.id.searchRecyclerView)
        // Starts with an empty adapter, so the casts to CircleMembersAdapter elsewhere in this
        // class succeed before any data arrives.
        searchRecyclerView.adapter= createAdapter(arrayListOf())
    }

    private fun setupRefreshLayout()
    {
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setRefreshHeader(BrasanixHeader(this@SearchCircleMembersActivity))
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setHeaderHeight(50f)
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setHeaderMaxDragRate(1.5f)

        // This activity receives both the pull-to-refresh and the load-more callbacks.
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setOnRefreshLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableRefresh(true)
        // Load-more stays off until onMembersLoaded sees a page of at least 10 entries.
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableLoadMore(false)
    }

    private fun initSelectType(){
        selectType=intent.getStringExtra(modelTypeKey)
    }

    internal fun hideKeyboard(view: View)
    {
        val inputMethodManager= getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setClick()
    {
        findViewById<CommentsEditText>(R.id.searchEdit).setOnEditorActionListener{ textView: TextView,i: Int,keyEvent: KeyEvent? ->
            searchKeyword = textView.text.toString().trim()

            pageIndex=0
            searchKeyword=findViewById<CommentsEditText>(R.id.searchEdit).text.toString().trim()
            // Owner mode passes an empty role, while administrator mode passes "member".
            when{
                selectType?.contains(mainSelectKey)==true->{
                    mPresenter?.loadMembers(intent.getStringExtra(circleIdKey),1,"",searchKeyword)
                }
                selectType?.contains(manageSelectKey)==true->{
                    mPresenter?.loadMembers(intent.getStringExtra(circleIdKey),1,"member",searchKeyword)
                }
            }
            hideKeyboard(findViewById<CommentsEditText>(R.id.searchEdit))

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    /**
     * 创建圈子成员列表适配器
     * @param dataList List<CircleMembersBean.ResultBean>
     */
    private fun createAdapter(dataList: ArrayList<CircleMembersBean.ResultBean>):CircleMembersAdapter
    {
        // showStats is set to false, and row taps are routed back into this activity through the
        // listener.
        return CircleMembersAdapter(dataList).apply {
            showStats=false
            listener= com.brasanix.circle.activity.MemberItemClickListener(this@SearchCircleMembersActivity)
        }
    }

    override fun initData()
    {
        // Content is shown first. Only the two known modes, matched exactly, call autoRefresh,
        // which fires onRefresh for the first load.
        showSuccess()
        when(selectType){
            mainSelectKey->{
                findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).autoRefresh()
            }
            manageSelectKey->{
                findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).autoRefresh()
            }
        }
    }

    override fun initView()
    {
        // Must run first, because the title and every later branch depend on selectType.
        initSelectType()
        initTitleBar(
            when{
                selectType?.contains(mainSelectKey)==true->{
                    "选择新圈主"
                }
                selectType?.contains(manageSelectKey)==true->{
                    "选择管理员"
                }else->{
                    "选择成员"
                }
            }
        )
        setupRecyclerView()
        setupRefreshLayout()
        setClick()
    }

    override fun getLoadSirView(): Any
    {
        return findViewById<SmartRefreshLayout>(R.id.swipeRefreshView)
    }

    override fun getTitleBarView(): TitleBar
    {
        return findViewById<TitleBar>(R.id.titleBar)
    }

    override fun onRefresh(refreshLayout: RefreshLayout)
    {
        pageIndex=0
        when(selectType){
            mainSelectKey->{
                // Owner mode leaves the role argument at its default and passes the keyword by
                // name.
                mPresenter?.loadMembers(intent.getStringExtra(circleIdKey),1,userName=searchKeyword)
            }
            manageSelectKey->{
                mPresenter?.loadMembers(intent.getStringExtra(circleIdKey),1,"member",searchKeyword)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout)
    {
        // Asks for the page after those already shown: with one page loaded, pageIndex is 1 and
        // page 2 is requested.
        when(selectType){
            mainSelectKey->{
                mPresenter?.loadMembers(intent.getStringExtra(circleIdKey),pageIndex+1,userName=searchKeyword)
            }
            manageSelectKey->{
                mPresenter?.loadMembers(intent.getStringExtra(circleIdKey),pageIndex+1,"member",searchKeyword)
            }
        }
    }

    override fun onDataEmpty()
    {

    }

    override fun onLoadError(e: Throwable)
    {
        // Both indicators are stopped, whichever kind of request failed.
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishLoadMore()

        // Only a failed first page replaces the list with the error view; after a failed later
        // page the members already shown stay in place.
        if(pageIndex==0) {
            if(e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    // A server error with a message shows that message with the empty image, and
                    // the presenter is then torn down through onDestroy.
                    e.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
                } else {
                    showNetWork()
                }
                mPresenter?.onDestroy()
            } else {
                showNetWork()
            }
        }
    }

    override fun onRetry()
    {
    }

    override fun onItemClick(position: Int)
    {
        findViewById<RecyclerView>(R.id.searchRecyclerView).apply {
            // The member is looked up in the adapter's current beans, so position must index that
            // list.
            val selected=(adapter as CircleMembersAdapter).beans[position]
            val intent= Intent()
            intent.putExtra("select_members_value",selected.toString())
            // The chosen member is returned as its toString() under "select_members_value".
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onSelectMember(position: Int)
    {
        findViewById<RecyclerView>(R.id.searchRecyclerView).apply {
            val selected=(adapter as CircleMembersAdapter).beans[position]
            val intent= Intent()
            // Same as onItemClick, except that the value goes under
            // CircleAdministratorActivity.VALUE_TYPE_KEY.
            intent.putExtra(CircleAdministratorActivity.VALUE_TYPE_KEY,selected.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onMembersLoaded(bean: CircleMembersBean?)
    {
        val members=bean?.result
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishLoadMore()
        // Load-more is enabled only when the raw page holds at least 10 entries: 10 enables it,
        // while 7 or a null result disables it. The count is taken before the owner filter, so a
        // page of 10 that drops an owner still allows more pages.
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableLoadMore((members?.size?:0)>=10)

        if(pageIndex == 0) {
            // An empty first page shows a message that names the keyword, if there is one, and
            // clears the list. It then returns without raising pageIndex, so the next load still
            // counts as a first page.
            if (members == null || members.size <= 0) {
                showEmpty(if(TextUtils.isEmpty(searchKeyword)) "暂没有成员哦" else "没有包含 $searchKeyword 成员",
                    R.drawable.empty_dynamic)
                findViewById<RecyclerView>(R.id.searchRecyclerView).apply {
                    (adapter as CircleMembersAdapter).beans= arrayListOf()
                }
                findViewById<RecyclerView>(R.id.searchRecyclerView).apply {
                    adapter.notifyDataSetChanged()
                }
                return
            }

            // Owner mode hides members whose role is "owner"; the other modes show the page as it
            // came.
            when(selectType){
                mainSelectKey->{
                    val list=arrayListOf<CircleMembersBean.ResultBean>()
                    members.forEach {
                        if(!it.memberRole.equals("owner")) {
                            list.add(it)
                        }
                    }
                    findViewById<RecyclerView>(R.id.searchRecyclerView).apply {
                        (adapter as CircleMembersAdapter).beans=list
                    }
                }
                manageSelectKey->{
                    findViewById<RecyclerView>(R.id.searchRecyclerView).apply {
                        (adapter as CircleMembersAdapter).beans=members
                    }
                }else->{
                    findViewById<RecyclerView>(R.id.searchRecyclerView).apply {
                        (adapter as CircleMembersAdapter).beans=members
                    }
                }
            }
            pageIndex++
        }else {
            findViewById<RecyclerView>(R.id.searchRecyclerView).apply {
                (adapter as CircleMembersAdapter).beans?.addAll(if(selectType==mainSelectKey) members!!.filter { !it.memberRole.equals("owner") } else members!!)
            }
            pageIndex++
        }

        // One notify covers both the replace path and the append path before the content view is
        // shown.
        findViewById<RecyclerView>(R.id.searchRecyclerView).apply {
            adapter.notifyDataSetChanged()
        }
        showSuccess()
    }

    override fun getTrackName(context: Context): String {
        // Name under which this screen is tracked.
        return context.getString(R.string.ChangeGroupMasterPage)
    }

    // Shows a bottom dialog whose first item carries the member's name. Taps on itemTwo and
    // itemThree go to MemberDialogClickListener together with the row position.
    internal fun showMemberMenu(position: Int, name:String){
        val replaceSettingMenu = LayoutInflater.from(this).inflate(R.layout.dialog_replace_members_menu, null)
        replaceSettingMenu.findViewById<TextView>(R.id.itemOne).text=name
        val replaceSettingTDialog=TDialog.Builder(supportFragmentManager)
            .setView(replaceSettingMenu)
            .setDimAmount(this@SearchCircleMembersActivity,1f)
            .setGravity(Gravity.BOTTOM)
            .setAnimation(R.style.animate_dialog)
            .setClickIds(
                intArrayOf(R.id.itemTwo,R.id.itemThree)
            )
            .setOnClickListener(MemberDialogClickListener(this, position)).create().show()
    }

    // Adapter callback that forwards a chosen row position to onItemClick, which returns that
    // member and closes the screen.
    class MemberItemClickListener(val activity: SearchCircleMembersActivity):CircleMembersAdapter.OnMemberSelectListener
    {
        override fun onPositionSelected(position: Int)
        {
            activity.onItemClick(position)
        }
    }
}
