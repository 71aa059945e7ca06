/*
 * Lets the user pick a chat to share an IMCustomBean into, then opens the chat route with that
 * bean. initData stores the conversations from ConversationManagerKit, shows loading and asks the
 * presenter for service user info. Both presenter callbacks, showServiceMessage and showError, end
 * in initList, which builds the rows: an optional seller entry first, then only group
 * conversations. mDefaultConversationList is both the adapter's data and the list that item clicks
 * index into, while mSearchConversationList keeps the full set that searchList filters by title.
 * Tapping a row builds a ChatInfo, navigates to "/app/chat" and closes the picker.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.bean.IMCustomBean
import com.fensato.www.bean.ServiceUserInfo
import com.fensato.www.custom.TitleBar
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.utils.FileLogger
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ClickThrottle
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.adapter.HiShareAdapter
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model.HiShareModel
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.prensenter.HiSharePresenter
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view.HiShareViewI

@Route(path = "/im/share/hi")
class HiShareActivity : ZmtMvpActivity<HiShareModel, HiShareViewI, HiSharePresenter>(), HiShareViewI {
    /**
     * initList dereferences this with !!, so initData must assign it before any presenter callback
     * reaches initList.
     */
    private var mConversationList: List<ConversationInfo?>? = null
    private val shareAdapter by lazy { HiShareAdapter() }
    /**
     * Click positions index into this list, so it must stay the same data the adapter was last
     * given.
     */
    private var mDefaultConversationList = ArrayList<ConversationInfo>()
    private var sendBean :IMCustomBean? = null
    /**
     * Unfiltered copy of the rows built by initList, so search only ever sees group conversations
     * plus the seller entry.
     */
    private var mSearchConversationList = ArrayList<ConversationInfo>()
    private var serviceUserInfo:ServiceUserInfo? = null
    override fun initData() {
        mConversationList = ConversationManagerKit.getInstance().shareHiConversationInfo()
        showLoading()
        mPresenter?.getServiceUserInfo(AppPrefs.getString("im_userID"))

    }

    override fun getLoadSirView(): Any {
        return findViewById<RecyclerView>(R.id.rlContent)
    }

    override fun getTrackName(context: Context): String? {
        return context.getString(R.string.ShareToHiPage)
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_sharehi
    }

    fun initList() {
        // The empty state shows only when there are no conversations and no seller info.
        // Conversations that hold no group and no seller give an empty list without that state.
        if (mConversationList!!.isEmpty()&&serviceUserInfo==null) {
            showEmpty("暂无消息",R.drawable.empty_announcement)

            return
        }else {
            mDefaultConversationList.clear()
            mSearchConversationList.clear()
            // The seller row is added first, at position 0, and is the only non-group row the list
            // can hold.
            serviceUserInfo?.let {
                val info = ConversationInfo()
                info.setId(it.result?.sellerIMId)
                info.setTitle(it.result?.sellerIMNickname)
                info.setIconUrl(it.result?.sellerIMHeadimgUrl)
                info.setGroup(false)
                mDefaultConversationList.add(info)
                mConversationList?.forEach {
                    if (it != null && it.isGroup){
                        mDefaultConversationList.add(it)
                    }
                }
                mSearchConversationList.addAll(mDefaultConversationList)

            }?:let {
                mConversationList?.forEach {
                    if (it != null && it.isGroup){
                        mDefaultConversationList.add(it)
                    }
                }
                mSearchConversationList.addAll(mDefaultConversationList)
            }
            showSuccess()
            shareAdapter.setNewData(mDefaultConversationList)
        }

    }

    override fun initView() {
        sendBean = intent.getSerializableExtra("send") as IMCustomBean?
        initTitleBar("选择")
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        val rlContent = findViewById<RecyclerView>(R.id.rlContent)
        rlContent.adapter = shareAdapter
        rlContent.layoutManager = LinearLayoutManager(mContext)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        shareAdapter.setOnItemClickListener { adapter, view, position ->

            if (!ClickThrottle.allowClick()){
                return@setOnItemClickListener
            }
            val chatInfo = ChatInfo()
            chatInfo.setId(mDefaultConversationList[position].id)
            chatInfo.setChatName(mDefaultConversationList[position].title)
            // Group rows open a group chat. The one C2C row is the seller entry, so the offline
            // message is attached when the seller's status string is "0".
            if (mDefaultConversationList[position].isGroup){
                chatInfo.setType(TIMConversationType.Group)
            }else{
                chatInfo.setType(TIMConversationType.C2C)
                if (serviceUserInfo?.result?.sellerIMOnlineStatus=="0"){
                    chatInfo.setOffLineMessage(serviceUserInfo?.result?.offlineSendMsg)
                }

            }
            ARouter.getInstance().build("/app/chat")
                    .withSerializable("chatInfo", chatInfo).withSerializable("send",sendBean)
                    .navigation(this)
            // The picker closes after handing off, whichever row was chosen.
            finish()

        }
        findViewById<EditText>(R.id.edit).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Reads the field's trimmed text instead of s, so input of only spaces counts as
                // empty and rebuilds the full list.
                val content = findViewById<EditText>(R.id.edit).getText().trim().toString()
                FileLogger.d("DaLongIM","content"+content)
                searchList(content)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

        })
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    fun searchList(searName: String){
        // An empty query goes through initList, which also refills mSearchConversationList.
        if (searName.length==0){
            initList()
            return
        }
        // Filters into the same list instance the click handler reads. For example, "ab" against
        // titles "abc", "xab" and "b" keeps the first two, and contains is case-sensitive.
        mDefaultConversationList.clear()
        mSearchConversationList.forEach {
            if (it == null) {
                return@forEach
            }
            if (it.title.contains(searName)) {
                FileLogger.d("DaLongIM", "准备删除"+it.title)
                mDefaultConversationList.add(it)
            }
        }
        if (mDefaultConversationList.isEmpty()){
            // No match shows the search-empty state and skips setNewData.
            showEmpty("搜索结果为空",R.drawable.empty_search_content)
            return
        }
        showSuccess()
        shareAdapter.setNewData(mDefaultConversationList)
    }

    override fun showError() {
        // On failure the list is built without a new seller entry, and serviceUserInfo keeps any
        // earlier value.
        showSuccess()
        initList()
    }

    override fun showServiceMessage(info: ServiceUserInfo) {
        showSuccess()
        val sellerIMId = info.result.sellerIMId
        // An empty seller id leaves serviceUserInfo unchanged, so no new seller row is added.
        if (sellerIMId.isEmpty()){
            initList()
            return
        }
        serviceUserInfo = info
        initList()
    }
}
