/*
 * Shows one post, article or question answer (chosen by the skip_page_type extra: 11, 22 or 33)
 * with a matching header, a comments fragment and a bottom comment bar that can carry up to nine
 * pictures. initView inflates a single header into headRl and registers for EventBus. initData
 * then asks the presenter for the detail (11 and 22) or the answer (33). The presenter answers
 * through onCommentsDetailLoaded or onDetailJsonLoaded, which fill the title bar, set pageType,
 * load the CommentsListFragment and only then call setClick, because setClick hands listeners to
 * that fragment. Sending a comment goes through submitComment to the presenter, and onCommentSaved
 * then builds the new item from the reply-target fields and bumps every comment counter. The
 * helper listener classes all hold this activity and share its internal fields.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.android.live.linstener.ModelLinsenterHelper
import com.bumptech.glide.Glide
import com.fensato.www.url.UrlConstants
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.eventbus.RefreshFollowEvent
import com.fensato.www.utils.newIntentBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.miteria.common.exception.ServerResponseException
import com.miteria.common.utils.AppUtils
import com.brasanix.album.PickerActivity
import com.brasanix.album.entity.Media
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CommentPicAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.AnswerInfoBean
import com.brasanix.circle.bean.CommentBean
import com.brasanix.circle.bean.CommentChildBean
import com.brasanix.circle.bean.CommentsListDetailBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.circle.bean.SaveCommentBean
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.circle.dismantling.ArticleHeadView
import com.brasanix.circle.dismantling.BridgeWebViewProvider
import com.brasanix.circle.dismantling.PostHeadView
import com.brasanix.circle.dismantling.QuestionAnswerHeadView
import com.brasanix.circle.fragment.CommentsListFragment
import com.brasanix.circle.model.CommentDetailRequest
import com.brasanix.circle.presenter.InteractionPresenter
import com.brasanix.circle.view.CommentSaveView
import com.brasanix.circle.other.UploadHelper
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter
import com.brasanix.customviews.dialog.list.TListDialog
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToastUtil
import com.brasanix.circle.bean.ShareBean
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlinx.android.synthetic.main.actiivty_comments_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Routed under this path. The activity is also its own CommentSaveView, so every presenter
 * callback lands on the override methods below.
 */
@Route(path = "/circle/comment/list")
class CommentsListActivity : CircleBaseActivity<CommentDetailRequest, CommentSaveView, InteractionPresenter>(), CommentSaveView {

    /** The presenter, for the listeners of this screen. */
    internal fun presenterOf() = mPresenter

    companion object

    /**
     * Holds the loaded detail. On the answer path bindAnswerInfo builds it instead, filling only
     * author, id and comment count, so fields such as isFollow or mediaType stay as a new
     * ResultBean leaves them.
     */
    internal var detailBean: CommentsListDetailBean? = null    //详情

    /**
     * Set to 0 for articles, 1 for posts and 2 for answers by the load callbacks. getTrackName may
     * fill it earlier from the intent (11 gives 1, 22 gives 0, anything else null). It is copied
     * into the comments fragment when that fragment is created.
     */
    internal var pageType: Int?=null
    /**
     * Set only on the skip type 33 path, from the parsed answer.
     */
    internal var answerResult:AnswerInfoBean.ResultBean?=null

    /**
     * Hides the add-picture button once the adapter holds nine paths. Only onChanged is
     * overridden, so only notifyDataSetChanged calls re-check the count, not item-range
     * notifications. success registers it when the adapter is first created, and onDestroy
     * unregisters it.
     */
    private val mAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            val size = (commentPicRecyclerView.adapter as CommentPicAdapter).beans.size
            // For example, nine paths give GONE and eight give VISIBLE.
            selectPic.visibility = if (size >= 9) View.GONE else View.VISIBLE
        }
    }
    /**
     * initView creates exactly one of these three headers, chosen by skip_page_type. The other two
     * stay null, so the ?. calls on them elsewhere do nothing.
     */
    internal var commentHeadView: PostHeadView? = null
    internal var articleHeadView: ArticleHeadView? = null
    private var questionAnswerHeadView: QuestionAnswerHeadView? = null
    /**
     * onCommentSaved clears it after a top-level comment is saved.
     */
    internal var draftText = ""
    internal var userInfoMap:HashMap<String,String>? = null
    internal var commentParamsMap: HashMap<String, String>? = null
    //根据此项控制,向上滚动顶部高度
    private var titleThresholdPx = 0
    private var titleBarHeight = 0

    /**
     * Created in loadCommentsFragment; onCommentSaved hands new comments to it.
     */
    internal var commentsFragment: CommentsListFragment? = null

    //为了控制，触发不同的回调接口
    private var skipPageType = -1

    /**
     * Reply target. If replyChild is non-null it wins over replyComment in onCommentSaved; when
     * both are null the comment is treated as top-level. replyPosition is force-unwrapped whenever
     * a reply is saved.
     */
    internal var replyComment: CommentBean.ResultBean? = null
    internal var replyChild: CommentChildBean.ListBean?=null//回复子评论
    internal var replyPosition: Int? = -1
    private var isNonArticle = false
    /**
     * The text that submitComment sends and that onCommentSaved copies into the saved bean.
     */
    internal var commentContent = ""

    /**
     * One shared click listener serves the back button and every view wired in setClick. These
     * helper objects are built with the activity during construction, before any view exists.
     */
    private val clickListener=CommentsListClickListener(this)
    internal val commentsListener = CommentsShareListener(this)

    /**
     * createLoadingDialog fills loadingText. loadingDialog is dismissed by onSaveDone and
     * onCommentSaved.
     */
    internal var loadingText: TextView? = null
    internal var loadingDialog: TDialog? = null

    /**
     * On a top-level save its toString becomes imageArray. It is cleared after the save, and the
     * picker list is cleared with it.
     */
    internal var topicList: ArrayList<ReleaseSubmitTopicBean>? = null

    internal val listShareListener=CommentsListShareListener(this)

    internal var selectedPosition = 0

    /**
     * Carries message 1 (scheduled by scheduleCommentFocus) and message 1000 (sent after pictures
     * are picked). onDestroy drops both.
     */
    private val mHandler = CommentsHandler(this)

    /**
     * When the picture adapter exists and holds paths, the paths go into a login check through
     * CommentLoginListener and the method returns without the direct submit. Otherwise the comment
     * is sent with no pictures. Both direct calls pass the author id twice, the stored userID and
     * commentContent, and both force-unwrap appUserid, so detailBean must already be loaded.
     */
    internal fun submitComment() {
        if (commentPicRecyclerView.adapter != null && (commentPicRecyclerView.adapter as CommentPicAdapter).beans != null) {
            var pics = (commentPicRecyclerView.adapter as CommentPicAdapter).beans
            if (pics != null && pics.size > 0) {
                // The list travels inside a Kotlin Ref.ObjectRef into the listener, and the early
                // return leaves the rest of the submission to that listener.
                ModelLinsenterHelper.getInstener().isLogin(CommentLoginListener(this, kotlin.jvm.internal.Ref.ObjectRef<ArrayList<String>>().apply { element = pics }))
                return
            }
            val bean = detailBean?.result
            mPresenter?.submitComment(bean?.appUserid!!, bean?.id.toString(), bean?.appUserid!!, AppPrefs.getString("userID"), commentContent, "0", "", "0")
            return
        }
        val bean = detailBean?.result
        mPresenter?.submitComment(bean?.appUserid!!, bean?.id.toString(), bean?.appUserid!!, AppPrefs.getString("userID"), commentContent, "0", "", "0")
    }

    /**
     * Called just before the picker opens, so the keyboard does not stay over it.
     */
    private fun hideSoftInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromInputMethod(commentsEdit.windowToken, 0)
    }

    /**
     * Inflates the loading view and keeps its text view in loadingText so progress text can be
     * updated later. It builds a 200 by 100 dp centered dialog that cannot be dismissed by tapping
     * outside, and shows it before returning it.
     */
    internal fun createLoadingDialog(): TDialog {
        val loadingView = LayoutInflater.from(this).inflate(R.layout.update_pic_loading, null)
        this.loadingText = loadingView.findViewById(R.id.text)
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setDialogView(loadingView)
        builder.setScreenWidthAspect(this, 1.0f)
        builder.setGravity(Gravity.CENTER)
        builder.setCancelableOutside(false)
        builder.setHeight(DensityUtils.dp2px(this@CommentsListActivity, 100f))
        builder.setWidth(DensityUtils.dp2px(this@CommentsListActivity, 200f))
        builder.setDialogAnimationRes(R.style.animate_dialog)
        val tDialog = builder.create()
        tDialog.show()
        return tDialog
    }

    public override fun getLayoutUI(): Int {
        return R.layout.actiivty_comments_list
    }

    /**
     * llContent is the view handed to the base class for its loading, empty and error states.
     */
    public override fun getLoadSirView(): Any {
        return llContent
    }

    /**
     * If pageType is still null it is derived from the intent: 11 gives 1, 22 gives 0, anything
     * else null. The type is then passed with the two string resources to AppUtils.getStringResAt.
     * A null type or a null result from that call falls back to PostItemPage; for example, skip
     * type 33 before the answer loads ends there.
     */
    override fun getTrackName(context: Context): String? {
        if (pageType==null){
            val intExtra = intent.getIntExtra("skip_page_type", 11)
            pageType=if (intExtra==11){
                1
            }else  if (intExtra==22){
                0
            }else{
                null
            }
        }

        val type = pageType
        if (type!=null){
            val res=AppUtils.getStringResAt(this,type, R.string.EssayltemPage,R.string.PostItemPage)
            if (res!=null){
                return res
            }
        }
        return context.getString(R.string.PostItemPage)
    }

    /**
     * Also reruns on every LoginMessage. Each run shows loading again and requests again by
     * post_id, and the matching load callback then runs once more.
     */
    public override fun initData() {
        showLoading()
        when(skipPageType){
            11, 22->{
                mPresenter?.getDetail(intent.getStringExtra("post_id"))
            }
            33 ->{
                mPresenter?.loadAnswer(intent.getStringExtra("post_id"))
            }
        }
    }

    /**
     * Resets the shared web view provider before any header uses it; onDestroy resets it again.
     * The isRegistered check keeps EventBus from throwing on a second registration.
     */
    public override fun initView() {
        BridgeWebViewProvider.getInstance().reset()

        skipPageType = intent.getIntExtra("skip_page_type", 11)
        when(skipPageType){
            11->{
                commentHeadView = PostHeadView()
                commentHeadView?.inflateHead(this)
                commentHeadView?.rootView?.let {  headRl.addView(it)}
            }
            22->{
                articleHeadView = ArticleHeadView()
                articleHeadView?.initView(this)
                articleHeadView?.rootView?.let {   headRl.addView(it)}
            }
            33->{
                questionAnswerHeadView=QuestionAnswerHeadView()
                questionAnswerHeadView?.initView(this)
                questionAnswerHeadView?.getRootView()?.let {   headRl.addView(it)}
            }
        }
        back.setOnClickListener(clickListener)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage) {
        initData()
    }

    /**
     * Handles only request 2019 with the picker's result code. Paths arrive either as Media
     * parcelables under select_result or as strings under pathList, and are appended to the
     * adapter's own list. The cast assumes success already created the adapter before the picker
     * opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //相册选择返回
        if (resultCode == PickerActivity.RESULT_CODE && requestCode == 2019) {
            val hasSelectResult = hasExtraKey(data, "select_result")
            if (hasSelectResult) {
                val items = data?.getParcelableArrayListExtra<Media>("select_result")
                val adapter = commentPicRecyclerView.adapter as CommentPicAdapter
                val pics = adapter.beans
                if (items != null) {
                    for (i in items.indices) {
                        pics.add(items[i].path)
                    }
                }
            } else {
                val hasPathList = hasExtraKey(data, "pathList")
                if (hasPathList) {
                    val items = data?.getStringArrayListExtra("pathList")
                    val adapter = commentPicRecyclerView.adapter as CommentPicAdapter
                    val pics = adapter.beans
                    if (items != null) {
                        for (i in items.indices) {
                            pics.add(items[i])
                        }
                    }
                }
            }
            // Triggers mAdapterDataObserver, which hides the add button once the list reaches
            // nine. Message 1000 follows 800 ms later.
            commentPicRecyclerView.adapter?.notifyDataSetChanged()
            mHandler.sendEmptyMessageDelayed(1000, 800)
        }
    }

    /**
     * Pending handler messages are removed here so none arrive after destruction. The observer is
     * unregistered only when the adapter reports observers.
     */
    override fun onDestroy() {
        articleHeadView?.release()
        questionAnswerHeadView?.release()
        BridgeWebViewProvider.getInstance().reset()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (commentPicRecyclerView.adapter != null && commentPicRecyclerView.adapter.hasObservers()) {
            commentPicRecyclerView.adapter.unregisterAdapterDataObserver(mAdapterDataObserver)
        }
    }

    /**
     * Applies follow changes posted anywhere, including by this screen's own updateFollowButton,
     * but only for this content's author. It passes refresh false so the update does not post
     * another event and loop back here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollowEvent(follow: RefreshFollowEvent) {
        val result = detailBean?.result
        if (result != null && follow.userId == result.appUserid) {
            detailBean?.result?.isFollow = if (!follow.isFollow) "0" else "1"
            updateFollowButton(detailBean?.result?.isFollow.equals("0"), false)
        }
    }

    /**
     * When isSelectedId accepts this id and the content is not yet liked, the like count is raised
     * by one locally and the praised icon is shown. Setting isLike to "1" stops later resumes from
     * counting again. For example, "24999" becomes 25000, shown as "2w+" by integer division.
     */
    override fun onResume() {
        super.onResume()
        if (detailBean != null && detailBean!!.result != null && isSelectedId(detailBean!!.result!!.id)) {
            detailBean!!.result!!.let { result ->
                if (result.isLike == "1") return
                var likeNum = 0
                if (result.likeCount != null)
                    likeNum = Integer.parseInt(result.likeCount!!)
                likeNum++
                commentHeadView?.praiseCountText?.text = if (likeNum > 9999) (likeNum / 10000).toString() + "w+" else likeNum.toString()
                commentHeadView?.praiseImage?.setImageResource(R.drawable.praise_s)
                articleHeadView?.praiseCount?.text = if (likeNum > 9999) (likeNum / 10000).toString() + "w+" else likeNum.toString()
                articleHeadView?.praiseImage?.setImageResource(R.drawable.praise_s)
                result.isLike = "1"
            }
        }
    }

    override fun onDetailStart() {

    }

    /**
     * A server error with a message shows that message with the empty_dynamic image; any other
     * failure shows the default network state.
     */
    override fun onDetailError(throwable: Throwable) {
        if (throwable is ServerResponseException) {
            if (!TextUtils.isEmpty(throwable.message)) {
                throwable.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
            } else showNetWork()
        } else showNetWork()
    }

    /**
     * Creates the picture adapter and registers the observer only once, the first time through. At
     * nine pictures it shows a toast and stops. The picker is capped at 180 * 1024 * 1024 =
     * 188743680 bytes and at 9 minus the current count; for example, with three pictures the
     * picker allows six more.
     */
    override fun success(activity: Activity, requestCode: Int) {
        super.success(activity, requestCode)
        if (commentPicRecyclerView.adapter == null) {
            val pics = ArrayList<String>()
            //指定adapter
            val adapter = CommentPicAdapter(pics)
            commentPicRecyclerView.adapter = adapter
            commentPicRecyclerView.adapter.registerAdapterDataObserver(mAdapterDataObserver)
        }
        val size = (commentPicRecyclerView.adapter as CommentPicAdapter).beans.size
        if (size >= 9) {
            ToastUtil.show("最多选择9张图片哦")
            return
        }
        this.hideSoftInput()
        //打开相册
        val pickIntent = newIntentBuilder(this, PickerActivity::class.java)
        pickIntent.putIntentExtra("select_mode", 100)
        pickIntent.putIntentExtra("max_select_size", 180 * 1024 * 1024L)
        pickIntent.putIntentExtra("max_select_count", 9 - size)
        pickIntent.startForResult(requestCode)
    }

    /**
     * Re-enables both follow buttons once the detail request ends; onSaveReward does the same
     * after a follow change.
     */
    override fun onDetailEnd() {
        commentHeadView?.focusText?.isClickable = true
        titleFocus?.isClickable = true
    }

    /**
     * result must be a JSON object. A missing or null result (the converter drops an empty one), a
     * non-object that is an empty string, or one whose asString throws IllegalStateException, shows
     * the deleted-answer state; any other non-object becomes null.
     */
    override fun onDetailJsonLoaded(json: JsonObject?) {
        // When json is null none of the title, fragment or listener setup runs, but the comment
        // bar and the success state are still shown below.
        if (json != null) {
            var resultJsonElement = json.get("result")
            if (resultJsonElement == null || resultJsonElement.isJsonNull) {
                showEmpty("回答已删除",R.drawable.empty_announcement)
                return
            }
            try {
                resultJsonElement = resultJsonElement.asJsonObject
            } catch (e: IllegalStateException) {
                try {
                    if (resultJsonElement.asString == "") {
                        showEmpty("回答已删除",R.drawable.empty_announcement)
                        return
                    }
                } catch (e1: IllegalStateException) {
                    showEmpty("回答已删除",R.drawable.empty_announcement)
                    return
                }
                resultJsonElement = null
            }

            // Serializes the Gson element back to JSON text so fastjson can map it onto
            // AnswerInfoBean.ResultBean.
            val bean =JSON.parseObject(Gson().toJson(resultJsonElement), AnswerInfoBean.ResultBean::class.java)

            answerResult=bean

            // Filling detailBean lets code shared with posts, such as submitComment and
            // onCommentSaved, read the author and id here as well.
            bindAnswerInfo(bean)

            val height = DensityUtils.dp2px(this, 26f)
            Glide.with(this)
                    .load(com.brasanix.tools.util.AppUtils.buildThumbnailUrl(bean?.appUserHeadImg, height, height))
                    .into(titleHead)
            titleName.text = bean?.appUserName
            // For example, "12345" parses to 12345 and is shown as "1w+"; a null count shows "0".
            val comments = if (bean?.commentCount!=null) Integer.parseInt(bean.commentCount!!) else 0
            commentsCount.text = if (comments > 9999) (comments / 10000).toString() + "w+" else comments.toString()

            // pageType 2 marks an answer. isNonArticle false turns off the scroll fade in
            // updateTitleOnScroll, so titleDetail stays visible.
            pageType=2

            isNonArticle=false

            titleDetail.visibility = View.VISIBLE
            titleText.visibility = View.GONE
            titleShare.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's space in the title layout while
            // offering no follow action for answers.
            titleFocus.visibility = View.INVISIBLE

            titleIsOfficial.visibility = View.GONE
            if ( bean?.officialType!=null &&  bean?.officialType == "1") {
                titleIsOfficial.visibility = View.VISIBLE
            }
            titleTag.visibility = View.GONE
            // A null honor or "0" hides the tag, and so does any other value when ownerLevelImg is
            // empty. Only a non-"0" honor with an image URL loads the tag picture.
            val honor = bean?.communityOwnerHonor
            if (honor != null) {
                titleTag.visibility = View.VISIBLE
                when (honor) {
                    "0" -> titleTag.visibility = View.GONE
                    else -> if (TextUtils.isEmpty(bean.ownerLevelImg)) {
                        titleTag.visibility = View.GONE
                    } else {
                        Glide.with(mContext).load(bean.ownerLevelImg).into(titleTag)
                    }
                }
            }
            // The fragment must exist before setClick runs, because setClick sets the fragment's
            // listener and loadingCallback.
            this@CommentsListActivity.loadCommentsFragment(bean?.appUserid!!)
            //设置监听
            setClick()

            questionAnswerHeadView?.bindData(bean)
        }
        editLl.visibility = View.VISIBLE
        showSuccess()
    }

    override fun onDetailReward(integralBean: IntegralBean?) {
        if (integralBean != null && integralBean.result != null) {
            prepare(this, integralBean.result!!.updateTotal)
        }
    }

    override fun onCollectSuccess(json: JsonObject?) {
        ToastUtil.show("收藏成功")
    }

    /**
     * Both branches fill the title from the author and load the comments fragment. Articles get
     * pageType 0 and a fixed titleDetail. Everything else gets pageType 1, a scroll-driven title
     * fade and possible auto-focus of the comment input.
     */
    override fun onCommentsDetailLoaded(bean: CommentsListDetailBean?) {
        // 缓存详情数据（例如用于后续点赞状态更新）
        this@CommentsListActivity.detailBean = bean
        val bean1 = bean?.result
        val height = DensityUtils.dp2px(this, 26f)
        Glide.with(this)
                .load(com.brasanix.tools.util.AppUtils.buildThumbnailUrl(bean1?.appUserHeadImg, height, height))
                .into(titleHead)
        titleName.text = bean1?.appUserName
        val comments = bean1?.commentCount?.let { Integer.parseInt(it) } ?: 0
        commentsCount.text = if (comments > 9999) (comments / 10000).toString() + "w+" else comments.toString()

        // The nullable equals sends a null mediaType into the non-article branch.
        if (bean1?.mediaType.equals("article")) {
            pageType=0

            isNonArticle=false
            titleDetail.visibility = View.VISIBLE
            titleText.visibility = View.GONE

            // The follow button is hidden when the author is the signed-in user. Otherwise the
            // first argument is true exactly when isFollow is "0".
            if (bean1?.appUserid.equals(AppPrefs.getString("userID"))) {
                titleFocus.visibility = View.INVISIBLE
            } else {
                titleFocus.visibility = View.VISIBLE
                updateFollowButton(bean1?.isFollow.equals("0"), false)
            }
            titleIsOfficial.visibility = View.GONE
            if ( bean1?.officialType!=null && bean1?.officialType == "1") {
                titleIsOfficial.visibility = View.VISIBLE
            }
            titleTag.visibility = View.GONE
            if (bean1 != null) {
                val honor = bean1.communityOwnerHonor
                if (honor != null) {
                    titleTag.visibility = View.VISIBLE
                    when (honor) {
                        "0" -> titleTag.visibility = View.GONE
                        else -> if (TextUtils.isEmpty(bean1.ownerLevelImg)) {
                            titleTag.visibility = View.GONE
                        } else {
                            Glide.with(mContext).load(bean1.ownerLevelImg).into(titleTag)
                        }
                    }
                }
            }

            // 初始化头布局
            bean?.let { articleHeadView?.bindData(it) }

            //装载fragment
            this@CommentsListActivity.loadCommentsFragment(bean1?.appUserid!!)

            //设置监听
            setClick()
        } else {
            pageType=1
            isNonArticle=true
            titleText.visibility = View.VISIBLE

            if (bean1?.appUserid.equals(AppPrefs.getString("userID"))) {
                titleFocus.visibility = View.INVISIBLE
            } else {
                titleFocus.visibility = View.VISIBLE
                updateFollowButton(bean1?.isFollow.equals("0"), false)
            }

            titleIsOfficial.visibility = View.GONE
            if ( bean1?.officialType!=null && bean1?.officialType == "1") {
                titleIsOfficial.visibility = View.VISIBLE
            }
            titleTag.visibility = View.GONE
            if (bean1 != null) {
                val honor = bean1.communityOwnerHonor
                if (honor != null) {
                    titleTag.visibility = View.VISIBLE
                    when (honor) {
                        "0" -> titleTag.visibility = View.GONE
                        else -> if (TextUtils.isEmpty(bean1.ownerLevelImg)) {
                            titleTag.visibility = View.GONE
                        } else {
                            Glide.with(mContext).load(bean1.ownerLevelImg).into(titleTag)
                        }
                    }
                }
            }

            // 初始化头布局
            bean?.let { commentHeadView?.bindData(it) }//绑定数据

            // Only this branch honours the is_comments extra.
            scheduleCommentFocus()

            //装载fragment
            this@CommentsListActivity.loadCommentsFragment(bean1?.appUserid!!)

            //点击监听事件
            setClick()
        }
        editLl.visibility = View.VISIBLE
        showSuccess()
    }

    /**
     * Copies only the author fields, the id (through toInt) and the comment count. Other fields
     * stay as the new ResultBean leaves them, which is what onResume and onSaveReward then see for
     * answers.
     */
    private fun bindAnswerInfo(bean:AnswerInfoBean.ResultBean){
        detailBean=CommentsListDetailBean()
        val result=CommentsListDetailBean.ResultBean()
        result.appUserid=bean.appUserid
        result.appUserName=bean.appUserName
        result.appUserHeadImg=bean.appUserHeadImg
        result.id= bean.id.toInt()
        result.commentCount=bean.commentCount

        detailBean?.result=result
    }

    /**
     * The header's focusText and the title's titleFocus always get the same style. true shows the
     * plain follow label on the stroked background; false shows the grey followed label. With
     * refresh, the event carries the opposite of the first argument plus the author id, and
     * onRefreshFollowEvent receives it too.
     */
    private fun updateFollowButton(isFollowed: Boolean, refresh: Boolean) {
        if (isFollowed) {

            commentHeadView?.focusText?.setBackgroundResource(R.drawable.cornors_main_stroke22)
            commentHeadView?.focusText?.text = "关注"
            commentHeadView?.focusText?.setTextColor(Color.WHITE)

            titleFocus.setBackgroundResource(R.drawable.cornors_main_stroke22)
            titleFocus.text = "关注"
            titleFocus.setTextColor(Color.WHITE)
            if (refresh) {
                EventBus.getDefault().post(RefreshFollowEvent(false, if (detailBean != null && detailBean!!.result != null) detailBean!!.result!!.appUserid else null))
            }
        } else {

            commentHeadView?.focusText?.setBackgroundResource(R.drawable.cornors_f4f4f4_solid25)
            commentHeadView?.focusText?.text = "已关注"
            commentHeadView?.focusText?.setTextColor(resources.getColor(R.color.color_999999))

            titleFocus.setBackgroundResource(R.drawable.cornors_f4f4f4_solid25)
            titleFocus.text = "已关注"
            titleFocus.setTextColor(resources.getColor(R.color.color_999999))
            if (refresh) {
                EventBus.getDefault().post(RefreshFollowEvent(true, if (detailBean != null && detailBean!!.result != null) detailBean!!.result!!.appUserid else null))
            }
        }
    }

    /**
     * Same mapping as onDetailError: a server message when present, the default network state
     * otherwise.
     */
    override fun onSaveError(throwable: Throwable) {
        if (throwable is ServerResponseException) {
            if (!TextUtils.isEmpty(throwable.message)) {
                throwable.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
            } else {
                showNetWork()
            }
        } else {
            showNetWork()
        }
    }

    /**
     * Adds the fields the list needs that the server result lacks, then tells the fragment which
     * kind of comment was saved. A replyChild gives mode 2, a replyComment gives mode 1, and
     * neither gives mode 0 at position 0. isEmp becomes "2" when the signed-in user authored the
     * content.
     */
    override fun onCommentSaved(bean: SaveCommentBean?) {
        if (bean != null && bean.result != null) {
            bean.result!!.content=commentContent
        }
        if (replyChild != null) {
            if (bean != null && bean.result != null) {
                bean.result!!.resultBean = replyChild!!.commentBean
            }
            if (bean != null && bean.result != null) {
                bean.result!!.referenceUserNickName = replyChild!!.nickName
            }
            if (detailBean != null && detailBean!!.result != null && bean != null && bean.result != null) {
                bean.result!!.isEmp = if (detailBean!!.result!!.appUserid == AppPrefs.getString("userID")) "2" else ""
            }
            // replyPosition and bean are force-unwrapped here, so a null bean or position throws.
            commentsFragment?.onCommentSaved(2, replyPosition!!, bean!!)
        } else if (replyComment != null) {
            if (bean != null && bean.result != null) {
                bean.result!!.resultBean = replyComment
            }
            if (bean != null && bean.result != null) {
                bean.result!!.referenceUserNickName = replyComment!!.nickName
            }
            if (detailBean != null && detailBean!!.result != null && bean != null && bean.result != null) {
                bean.result!!.isEmp = if (detailBean!!.result!!.appUserid == AppPrefs.getString("userID")) "2" else ""
            }
            commentsFragment?.onCommentSaved(1, replyPosition!!, bean!!)
        } else {
            if (bean != null && bean.result != null)
                bean.result!!.referenceUserId = detailBean?.result?.appUserid
            if (bean != null && bean.result != null)
                bean.result!!.referenceUserNickName = detailBean?.result?.appUserName
            if (detailBean != null && detailBean!!.result != null && bean?.result != null)
                bean.result!!.isEmp = if (detailBean?.result?.appUserid == AppPrefs.getString("userID")) "2" else ""

            // For a top-level comment, topicList is stored as its toString text, and the draft
            // text is cleared.
            if (topicList != null && bean != null && bean.result != null) {
                bean.result!!.imageArray = topicList!!.toString()
            }
            draftText=""
            commentsFragment?.onCommentSaved(0, 0, bean!!)
        }
        send?.isClickable = true
        // For example, a commentCount of "9999" becomes 10000 and shows "1w+" in both headers and
        // in the title count.
        var number = detailBean?.result?.commentCount?.let { Integer.parseInt(it) } ?: 0
        number++
        detailBean?.result?.commentCount=number.toString()
        val display = if (number > 9999) (number / 10000).toString() + "w+" else number.toString()
        commentHeadView?.messageCountText?.text = display
        articleHeadView?.messageCount?.text = display
        commentsCount.text = display
        commentsEdit.setText("")
        commentsEdit.hint = "说点什么…"
        hideKeyboard(commentsEdit)
        // The picture list is cleared only when topicList is non-null; with a null topicList the
        // picked paths stay in the bar.
        topicList?.let {
            it.clear()
            commentPicRecyclerView.adapter?.let {
                val data: MutableList<String> = (it as CommentPicAdapter).beans
                data?.let {
                    data.clear()
                    commentPicRecyclerView.adapter.notifyDataSetChanged()
                }
            }
        }

        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
        if (bean != null && bean.result != null)
            prepare(this, bean.result!!.updateTotal)
        ToastUtil.show("评论成功")
    }

    override fun onSaveStart() {

    }

    override fun onSaveDone() {
        send?.isClickable = true
        loadingDialog?.dismiss()
    }

    /**
     * Flips isFollow locally: "1" becomes "0", any other value, null included, becomes "1". It
     * then restyles both follow buttons and posts RefreshFollowEvent so other screens follow.
     */
    override fun onSaveReward(integralBean: IntegralBean?) {
        commentHeadView?.focusText?.isClickable = true
        titleFocus?.isClickable = true
        val isFollow = detailBean?.result?.isFollow
        detailBean?.result?.isFollow=if (isFollow == "1") "0" else "1"
        updateFollowButton(detailBean?.result?.isFollow == "0", true)
        if (integralBean != null && integralBean.result != null) {
            prepare(this, integralBean.result!!.updateTotal)
        }
    }

    /**
     * Posts message 1 to CommentsHandler after 500 ms, only when the is_comments extra is true.
     */
    fun scheduleCommentFocus() {
        if (intent.getBooleanExtra("is_comments", false)) {
            mHandler.sendEmptyMessageDelayed(1, 500)
        }
    }

    /**
     * Returning null gives the base class no TitleBar; the title views here come from this layout.
     */
    override fun getTitleBarView(): TitleBar? {
        return null
    }

    /**
     * Acts only for non-articles. Below the 35 dp threshold only titleText shows; between the
     * threshold and threshold plus bar height they cross-fade; beyond that only titleDetail shows.
     * For example, with a 105 px threshold, a 150 px bar and an offset of -180, the rate is (180 -
     * 105) / 150 = 0.5, so both alphas are 0.5.
     */
    internal fun updateTitleOnScroll(verticalOffset: Int) {
        if (isNonArticle){
            if (titleBarHeight==0){
                titleBarHeight=title_bar.height
                titleThresholdPx=DensityUtils.dip2px(35,getBaseContext())
            }

            val absVekticalOffset = Math.abs(verticalOffset)
            if (absVekticalOffset<titleThresholdPx){
                if (titleDetail.visibility==View.VISIBLE){
                    titleDetail.visibility=View.GONE
                }
                if (titleText.visibility==View.GONE){
                    titleText.visibility=View.VISIBLE
                }
                titleText.alpha=1f
            }else if (absVekticalOffset<=titleThresholdPx+titleBarHeight){
                val rate=(absVekticalOffset-titleThresholdPx).toFloat()/titleBarHeight

                if (titleText.visibility==View.GONE){
                    titleText.visibility=View.VISIBLE
                }
                if (titleDetail.visibility==View.GONE){
                    titleDetail.visibility=View.VISIBLE
                }
                titleDetail.alpha=rate

                titleText.alpha=1-rate
            }else{
                if (titleDetail.visibility==View.GONE){
                    titleDetail.visibility=View.VISIBLE
                }
                if (titleText.visibility==View.VISIBLE){
                    titleText.visibility=View.GONE
                }
                titleDetail.alpha=1f
            }
        }
    }

    /**
     * Skip type 33 picks type_answer; all others pick type_common. pageType is copied once, at
     * creation, so callers set pageType before calling; both load callbacks do.
     */
    private fun loadCommentsFragment(userId: String) {
        val type = if (skipPageType == 33) "type_answer" else "type_common"
        commentsFragment = CommentsListFragment.newInstance(type, "comments_list", intent.getStringExtra("post_id"), userId, false, false)
        commentsFragment?.pageType = pageType
        addFragment(commentsFragment as CommentsListFragment, R.id.fragmentRl)
    }

    /**
     * Every view shares clickListener. The header flag is read from is_skip_circle, default true.
     */
    private fun setClick() {
        commentHeadView?.run {
            setClickListeners(intent.getBooleanExtra("is_skip_circle", true),clickListener)
        }
        articleHeadView?.run {
            bindClickListeners(intent.getBooleanExtra("is_skip_circle", true),clickListener)
        }

        questionAnswerHeadView?.run {
            bindClickListeners(intent.getBooleanExtra("is_skip_circle", true),clickListener)
        }

        editLl.setOnClickListener(clickListener)
        commentsEditAuxiliary.setOnClickListener(clickListener)
        titleFocus.setOnClickListener(clickListener)
        selectPic.setOnClickListener(clickListener)
        selectImg.setOnClickListener(clickListener)
        selectTxt.setOnClickListener(clickListener)
        send.setOnClickListener(clickListener)

        titleShare.setOnClickListener(clickListener)

        // setOnClickListener makes a view clickable, so this line undoes that for editLl right
        // after wiring it.
        editLl.isClickable = false

        app_bar_layout?.run {
            addOnOffsetChangedListener(CommentsAppBarOffsetListener(this@CommentsListActivity))
        }

        commentsEdit.setOnEditorActionListener(ImeDoneActionListener())

        // commentsFragment is null unless loadCommentsFragment ran first, and in that case these
        // listeners are never set.
        commentsFragment?.run {
            listener = CommentReplySelectListener(this@CommentsListActivity)
            loadingCallback = CommentSelectStateListener(this@CommentsListActivity)
        }
        editLl.setOnkbdStateListener(CommentKeyboardListener(this@CommentsListActivity))
        commentsEdit.addTextChangedListener(CommentTextWatcher(this@CommentsListActivity))
    }

    internal fun hideKeyboard(view: View) {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val windowToken = view.windowToken
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }

    //弹出输入框，showPics 为 true 时显示图片栏
    internal fun showCommentInput(showPics: Boolean) {
        if (showPics) {
            commentPicRecyclerView.visibility = View.VISIBLE
            topLine.visibility = View.VISIBLE
            val size = if (commentPicRecyclerView.adapter != null) (commentPicRecyclerView.adapter as CommentPicAdapter).beans.size else 0
            selectPic.visibility = if (size < 9) View.VISIBLE else View.GONE
        } else {
            selectPic.visibility = View.GONE
            commentPicRecyclerView.visibility = View.GONE
            topLine.visibility = View.GONE
        }
        editLl.setOpenCalculate(true)
        commentsEdit.isFocusable = true
        commentsEdit.isFocusableInTouchMode = true
        commentsEdit.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(commentsEdit, 0)
    }

    /**
     * A blank article title gives the default title; any other title is wrapped in '#'. Content
     * starts as one space and is replaced by the extract when present. The image is the first
     * media entry's URL when media is not empty. The link carries the answer id and the signed-in
     * user as userReferrer.
     */
    internal fun buildShareBean(result: AnswerInfoBean.ResultBean, media: SHARE_MEDIA): ShareBean {
        val shareBean = ShareBean()
        shareBean.setShare_media(media)
        if (TextUtils.isEmpty(result.articleTitle)) {
            shareBean.setTitle("快来看我在示例应用发现了什么")
        } else {
            shareBean.setTitle("#" + result.articleTitle + "#")
        }
        shareBean.setContent(" ")
        result.articleExtractContent?.let { shareBean.setContent(it) }
        val imageUrl: String = if ((result.media?.size ?: 0) > 0) result.media[0].imageUrl else ""
        shareBean.setImage(UMImage(this, imageUrl))
        // UrlConstants.answerDetailUrl must already end with the query separator, because "id="
        // is appended directly.
        shareBean.setShareUrl(UrlConstants.answerDetailUrl + "id=" + result.id + "&userReferrer=" + AppPrefs.getString("userID"))
        return shareBean
    }

    /**
     * The list goes to UploadHelper together with a CommentUploadCallback holding this activity
     * and the same list.
     */
    internal fun uploadPics(list: ArrayList<String>) {
        UploadHelper.uploadAll(list, CommentUploadCallback(this, list))
    }

    /**
     * Articles copy the extract, cover image and title and are flagged as articles; everything
     * else copies content, community image and topic name. mediaType and id are always copied.
     */
    internal fun toRecommendedBean(bean: CommentsListDetailBean.ResultBean): RecommendedBean.ResultBean {
        val recommended = RecommendedBean.ResultBean()
        if (bean.mediaType == "article") {
            recommended.setContent(bean.articleExtractContent)
            recommended.setCommunityImg(bean.articleCoverImgUrl)
            recommended.setTopicName(bean.articleTitle)
            recommended.setArticle(true)
        } else {
            recommended.setContent(bean.content)
            recommended.setCommunityImg(bean.communityImg)
            recommended.setTopicName(bean.topicName)
        }
        recommended.setMediaType(bean.mediaType)
        recommended.setId(bean.id)
        return recommended
    }

    fun getCommentsPresenter(): InteractionPresenter? {
        return mPresenter
    }

    /**
     * Builds a full-width bottom dialog with a four-column grid, where the cancel view dismisses
     * it. Each row shows names[position] with icons[position], so icons must be at least as long
     * as names. A selection passes itemType and the icon resource id, not the position. The
     * context must be an AppCompatActivity, or the cast throws.
     */
    fun menuDialog(menuType: Int, itemType: Int, names: ArrayList<String>, icons: ArrayList<Int>, context: Context, onSelectItemClickLesenter: MenuSelectListener) {
        val layoutManager = GridLayoutManager(context, 4)
        val activity: FragmentActivity = context as AppCompatActivity
        val builder = TListDialog.Builder(activity.supportFragmentManager)
        builder.setListLayoutRes(R.layout.dialog_bottom_model_view, 1, layoutManager)
        builder.setScreenWidthAspect(activity, 1.0f)
        builder.setGravity(Gravity.BOTTOM)
        builder.addOnClickListener(intArrayOf(R.id.cancel))
        builder.setOnViewClickListener { _, _, tDialog -> tDialog.dismiss() }
        builder.setAdapter(object : TBaseAdapter<String>(R.layout.dialog_bottom_model_view_item, names) {
            override fun onBind(holder: BindViewHolder, position: Int, s: String) {
                holder.setText(R.id.text, s)
                holder.setImageResource(R.id.icon, icons[position])
            }
        })
        builder.setOnAdapterItemClickListener { _, position, _, tDialog ->
            onSelectItemClickLesenter.onMenuItemSelected(itemType, icons[position])
            tDialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Scans the extras' key set for an exact match. A null intent or no extras returns false.
     */
    private fun hasExtraKey(intent: Intent?, key: String): Boolean {
        val bundle = intent?.extras
        if (bundle != null) {
            val keySet = bundle.keySet()
            if (keySet != null) {
                for (key2 in keySet) {
                    if (key == key2) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
