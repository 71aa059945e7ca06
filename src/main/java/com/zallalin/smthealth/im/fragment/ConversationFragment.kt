/*
 * Drives the messages screen: presenter callbacks fill the notification entry and the service-user
 * row and may show a WeChat dialog once. The conversation list is read from ConversationManagerKit
 * into a simple title adapter. initView binds item clicks and fills the list, and prepareData asks
 * for interaction messages and checks login. Every onResume and every successful welcome send
 * posts a ConversationRefreshTask on a main-looper handler, and onDestroy clears that handler. The
 * conversations list is shared by the adapter and the click listener, so it and the adapter are
 * rebuilt together.
 */
package com.zallalin.smthealth.im.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.live.linstener.ModelLinsenterHelper
import com.android.live.mvp.ImConversationModel
import com.android.live.mvp.ImConversationPresenter
import com.android.live.mvp.ImConversationViewI
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.util.ToastUtil
import com.fensato.www.bean.MessageBean
import com.fensato.www.bean.ServiceUserInfo
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.miteria.common.baseUI.BaseMVPFragment
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.zallalin.smthealth.R

/**
 * 消息：通知入口、专属客服与会话列表
 */
class ConversationFragment : BaseMVPFragment<ImConversationModel, ImConversationViewI, ImConversationPresenter>(),
    ImConversationViewI {

    /**
     * Exposes mPresenter to code outside the fragment and is null whenever mPresenter is.
     */
    val presenter: ImConversationPresenter?
        get() = mPresenter

    /**
     * Bound to the main looper, so posted refresh tasks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Filled in the same order as the adapter's titles, so a click position indexes both.
     */
    private val conversations = ArrayList<ConversationInfo>()
    /**
     * Limits the WeChat dialog to one showing per fragment instance. The flag is only ever set to
     * true, so a new instance starts over.
     */
    private var wechatDialogShown = false

    override fun getLayoutUI() = R.layout.fragment_conversation

    override fun initView() {
        val clickListener = ConversationItemClickListener(this)
        // When the layout is missing, no click listener is set, and initConversationLayout returns
        // early too.
        findViewById<ConversationListLayout>(R.id.conversationLayout)?.setOnItemClickListener { _, view, position, _ ->
            clickListener.onItemClick(view, position, conversations[position])
        }
        initConversationLayout()
    }

    override fun prepareData() {
        mPresenter?.queryInterActionMessage()
        ModelLinsenterHelper.getInstener().isLogin(LoginStateListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Posted instead of run directly, so the refresh happens after onResume returns.
        handler.post(ConversationRefreshTask(this))
    }

    override fun onDestroy() {
        // A null token removes every pending task and message, so no ConversationRefreshTask runs
        // after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun initConversationLayout() {
        val listLayout = findViewById<ConversationListLayout>(R.id.conversationLayout) ?: return
        // Cleared first so that repeated refreshes do not add duplicate rows.
        conversations.clear()
        conversations.addAll(ConversationManagerKit.getInstance().shareHiConversationInfo())
        // The titles are copied into a new list. Later changes to conversations reach the screen
        // only when this method builds a new adapter.
        listLayout.adapter = ArrayAdapter(listLayout.context, android.R.layout.simple_list_item_1, conversations.map { it.title })
    }

    fun openChatWith(conversationInfo: ConversationInfo) {
        val chatInfo = ChatInfo().apply {
            id = conversationInfo.id
            chatName = conversationInfo.title
            type = if (conversationInfo.isGroup) TIMConversationType.Group else TIMConversationType.C2C
        }
        ARouter.getInstance().build("/app/chat").withSerializable("chatInfo", chatInfo).navigation(activity)
    }

    override fun showInterActionMessageCount(t: MessageBean) {
        // With no result, the whole entry is left as it was, including any earlier click listener.
        val result = t.result ?: return
        findViewById<View>(R.id.llNotification)?.setOnClickListener(NotificationEntryClickListener(this, t))
        findViewById<TextView>(R.id.tvNotifyContent)?.text = result.messageContent
        findViewById<TextView>(R.id.tvNotifyTime)?.text = result.sendTime
        // Sums three counters: 2 interactions, 0 notices and 3 follows give a badge of 5, and a
        // total of 0 hides the badge.
        val count = result.interactionCount + result.noticeCount + result.focusCount
        findViewById<UnreadCountTextView>(R.id.tvNotifyCount)?.apply {
            visibility = if (count > 0) View.VISIBLE else View.GONE
            text = count.toString()
        }
    }

    override fun showServiceMessage(t: ServiceUserInfo) {
        showServiceUser(t)
    }

    /**
     * 客服离线：后台以客服身份发一条欢迎消息
     */
    override fun noServer(t: ServiceUserInfo) {
        // The row is shown before the send, so it appears even if the send fails. Success comes
        // back through sendTencentSuccess, which refreshes the list.
        showServiceUser(t)
        mPresenter?.sendTencentIMServerWelcomeTip(t.result.sellerIMId, com.brasanix.tools.prefs.AppPrefs.getString("im_userID"))
    }

    private fun showServiceUser(t: ServiceUserInfo) {
        val result = t.result
        findViewById<View>(R.id.llService)?.apply {
            visibility = View.VISIBLE
            setOnClickListener(ServiceUserClickListener(this@ConversationFragment, t))
        }
        findViewById<ImageView>(R.id.ivServiceHead)?.loadUrlWithPlaceholder(result.sellerIMHeadimgUrl, R.drawable.icon_default_head)
        findViewById<TextView>(R.id.tvServiceName)?.text = result.sellerIMNickname
        findViewById<TextView>(R.id.tvServiceMsg)?.text = result.lastChatMsg
        findViewById<TextView>(R.id.tvServiceTime)?.text = result.time
        findViewById<UnreadCountTextView>(R.id.tvNread)?.apply {
            // Hidden at 0 or below, but its text is set in every case.
            visibility = if (result.count > 0) View.VISIBLE else View.GONE
            text = result.count.toString()
        }
    }

    override fun deleteConversation() {
        // Only hides the row. A later service reply through showServiceUser makes it visible
        // again.
        findViewById<View>(R.id.llService)?.visibility = View.GONE
    }

    /**
     * 未绑定微信顾问时提示添加一次
     */
    override fun isServiceBind(isBind: Boolean) {
        if (isBind || wechatDialogShown) {
            return
        }
        // Without an attached activity nothing is shown and the flag stays false, so a later call
        // can still show the dialog.
        val fragmentManager = activity?.supportFragmentManager ?: return
        // Set before show, so a second isServiceBind(false) while the dialog is open does not open
        // another one.
        wechatDialogShown = true
        TDialog.Builder(fragmentManager)
            .setLayoutRes(R.layout.dialog_im_wechat_add)
            .setScreenWidthAspect(activity, 0.8f)
            .setOnBindViewListener(WeChatAddDialogBinder)
            .addOnClickListener(R.id.btnGo)
            .setOnViewClickListener(NoConsultantDialogClickListener(this))
            .setOnDismissListener(DialogDismissListener)
            .create()
            .show()
    }

    override fun showError() {
        ToastUtil.showDebug("消息加载失败")
    }

    override fun sendTencentSuccess() {
        // Reloads the list after the welcome message is sent, through the same handler as
        // onResume.
        handler.post(ConversationRefreshTask(this))
    }
}
