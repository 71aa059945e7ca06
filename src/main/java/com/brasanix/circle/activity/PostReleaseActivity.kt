/*
 * Composes and publishes a community post made of text with inline topics, an optional circle,
 * labels, and either a grid of up to nine images or one video. initView wires the views and
 * listeners. Picker screens report back through onActivityResult, which rebuilds picList or sets
 * videoPath and then calls checkReleaseEnabled to toggle the release button and cache the trimmed
 * text. Publishing runs through uploadMediaThenSubmit or uploadVideo, then submitPost or
 * submitVideoPost, which hand a parameter map and a SavePostBean to the presenter. The presenter
 * answers through onPublishResult or showSensitiveWords, and both of these dismiss submitDialog.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.PointMessage
import com.fensato.www.utils.KeyboardStateHelper
import com.fensato.www.utils.newIntentBuilder
import com.miteria.common.utils.AppUtils
import com.miteria.common.utils.FileLogger
import com.brasanix.album.entity.Media
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CircleBaseBean
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.bean.CustomSelectLableBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.LinkGoods
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.circle.bean.SavePostBean
import com.brasanix.circle.bean.SensitiveBean
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.bean.TopicReleaseBean
import com.brasanix.circle.model.PostSaveRequest
import com.brasanix.circle.presenter.PostSavePresenter
import com.brasanix.circle.adapter.TopicReleaseAdapter
import com.brasanix.circle.view.PostReleaseView
import com.brasanix.circle.other.UploadHelper
import com.brasanix.customviews.RoundImageView
import com.brasanix.customviews.StringPairs
import com.brasanix.customviews.TopicEditText
import com.brasanix.customviews.dialog.PointDialog
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import com.brasanix.tools.params.ParamsUtils
import com.zhy.view.flowlayout.TagFlowLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Reached through ARouter at this path. The class is also the PostReleaseView for
 * PostSavePresenter. Many members are internal because helper listener classes constructed with
 * this read and call them.
 */
@Route(path = "/circle/post/release")
class PostReleaseActivity : CircleBaseActivity<PostSaveRequest, PostReleaseView, PostSavePresenter>(), PostReleaseView {

    override fun getLayoutUI(): Int = R.layout.activity_topic_release


    /**
     * Assigned only in createAdapter. The private setter keeps outside code from swapping the grid
     * adapter.
     */
    var adapter: TopicReleaseAdapter? = null
        private set
    /**
     * Dismissed by onPublishResult and showSensitiveWords through safe calls, so nothing happens
     * if it was never set.
     */
    internal var submitDialog: TDialog? = null
    /**
     * Captured by showLoadingDialog so that upload code can change the dialog's status text, as
     * uploadMediaThenSubmit does.
     */
    internal var loadingText: TextView? = null

    /**
     * Null marks a text-only post in submitPost; non-null marks an image post.
     * uploadMediaThenSubmit resets it to null when there are no pictures.
     */
    internal var mediaList: ArrayList<ReleaseSubmitTopicBean>? = null
    /**
     * The same list instance is handed to TopicReleaseAdapter, so mutating it in place and calling
     * notifyDataSetChanged refreshes the grid. It holds picture beans plus, normally, one trailing
     * placeholder flagged isAdd.
     */
    internal var picList = ArrayList<TopicReleaseBean>()

    /**
     * One listener is shared by every clickable view registered in setClick.
     */
    internal val clickHandler: PostReleaseClickListener = PostReleaseClickListener(this)

    /**
     * CustomLabelAdapter keeps this exact instance, so label results must clear and refill it
     * rather than replace it.
     */
    val labelList: ArrayList<CustomSelectLableBean> = ArrayList()

    /**
     * An empty or null value means no circle was chosen. goBack relies on this to decide whether
     * to open the circle details screen.
     */
    internal var communityId: String? = ""
    private var communityName: String? = ""
    private var typeId: String? = ""
    /**
     * Written only when checkReleaseEnabled enables the button. submitPost and submitVideoPost
     * send this cached value, not the live text.
     */
    private var content: String? = ""


    /**
     * Added to the request only when it holds at least one item (see submitPost).
     */
    internal val linkGoodsList = ArrayList<LinkGoods>()

    /**
     * checkReleaseEnabled runs last because it reads the grid visibility and picList that
     * configRecyclerView sets up, and the text that initSkipData may fill. The label row is hidden
     * here, right after its listener is attached.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        configRecyclerView()
        setClick()
        initLabelFlowLayout(this, labelList)
        initSkipData()
        checkReleaseEnabled()
        findViewById<RelativeLayout>(R.id.selectLable).visibility = View.GONE
        findViewById<View>(R.id.selectLable_line).visibility = View.GONE
        KeyboardStateHelper.register(this, PostInputKeyboardListener(this))

        findViewById<TopicEditText>(R.id.edit).setFullTopicListener(TopicEditTextEnabledListener(this))

        findViewById<TopicEditText>(R.id.edit).setWellListener(TopicSquareClickListener(this))
    }

    /**
     * 是否从外部页面跳转过来的
     */
    private fun initSkipData() {
        // Any skip_type other than the two handled here, including none, leaves the form empty.
        // For circle_detail_tag only communityId and the displayed name are filled; for
        // topic_detail_tag the topic is inserted into the editor and its category is shown.
        val skipType = intent.getStringExtra("skip_type")
        when (skipType) {
            "circle_detail_tag" -> {//圈子详情页
                val circleDetailJson = intent.getStringExtra("circle_detail")
                if (!TextUtils.isEmpty(circleDetailJson)) {
                    val circleBaseBean: CircleBaseBean = JSON.parseObject(circleDetailJson, CommunityInfoBean.ResultBean::class.java)
                    communityId = circleBaseBean.id.toString()
                    findViewById<LinearLayout>(R.id.selectCircleText).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.selectCircleTextText).text = circleBaseBean.communityName
                    findViewById<TextView>(R.id.selectTopicTextHint).visibility = View.GONE
                }
            }
            "topic_detail_tag" -> {//话题详情页
                val topicDetailJson = intent.getStringExtra("topic_detail")
                if (!TextUtils.isEmpty(topicDetailJson)) {
                    val topicBean = JSON.parseObject(topicDetailJson, TopicBean::class.java)
                    findViewById<TopicEditText>(R.id.edit).addSingleTopic(StringPairs.Pair2(topicBean.topicName, topicBean.topicId))
                    showSelectedType(topicBean.categoryName, topicBean.categoryId)
                }
            }
        }
    }

    /**
     * Sets up a 4-column vertical grid. Every cell gets a 5dp gap on its right and top. The list
     * is seeded with one placeholder so an empty grid still shows the add cell. A change duration
     * of 0 makes notifyDataSetChanged updates unanimated. The adapter's ItemTouchHelper is
     * attached to the same RecyclerView for drag handling.
     */
    private fun configRecyclerView() {
        val gridLayoutManager = GridLayoutManager(this, 4)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        val offset = DensityUtils.dp2px(5, this)
        findViewById<RecyclerView>(R.id.selectPicList).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect?.right = offset
                outRect?.top = offset
            }
        })
        findViewById<RecyclerView>(R.id.selectPicList).setLayoutManager(gridLayoutManager)
        picList.add(createAddBean())
        val picListAdapter = createAdapter(picList)
        findViewById<RecyclerView>(R.id.selectPicList).setAdapter(picListAdapter)
        val itemAnimator = findViewById<RecyclerView>(R.id.selectPicList).getItemAnimator()
        itemAnimator.changeDuration = 0
        picListAdapter.getItemTouchHelper().attachToRecyclerView(findViewById<RecyclerView>(R.id.selectPicList))
    }
    /**
     * 文字非空检测，并且图片也要检测
     * 视频
     */
    internal fun checkReleaseEnabled() {
        // When the text is blank, the button is disabled if the image grid is visible with only
        // the placeholder (picList.size <= 1), or if the video panel is visible with no videoPath.
        // For example, blank text with picList = [add] gives size 1, so the button is disabled. In
        // every other case it is enabled and content takes the trimmed text, so a disabled state
        // leaves content at its previous value.
        val trim = findViewById<TopicEditText>(R.id.edit).text.toString().trim()//文字
        if (TextUtils.isEmpty(trim)) {
            if (findViewById<RecyclerView>(R.id.selectPicList).visibility == View.VISIBLE && picList.size <= 1) {
                findViewById<TextView>(R.id.release).isClickable = false
                findViewById<TextView>(R.id.release).setBackgroundResource(R.drawable.cornors_e5e5e5_solid22)
                return
            } else if (findViewById<RelativeLayout>(R.id.selectVideo).visibility == View.VISIBLE && TextUtils.isEmpty(videoPath)) {
                findViewById<TextView>(R.id.release).isClickable = false
                findViewById<TextView>(R.id.release).setBackgroundResource(R.drawable.cornors_e5e5e5_solid22)
                return
            }
        }
        findViewById<TextView>(R.id.release).isClickable = true
        findViewById<TextView>(R.id.release).setBackgroundResource(R.drawable.cornors_main_stroke18)
        content = trim
    }

    /**
     * Builds the trailing add-cell placeholder; isAdd = true separates it from real pictures
     * everywhere picList is scanned.
     */
    private fun createAddBean(): TopicReleaseBean {
        val topicReleaseBean = TopicReleaseBean()
        topicReleaseBean.isAdd = true
        return topicReleaseBean
    }

    /**
     * Builds a picture entry from a bare path string, as returned for request 1006.
     */
    private fun createPicBean(path: String): TopicReleaseBean {
        val topicReleaseBean = TopicReleaseBean()
        topicReleaseBean.isAdd = false
        topicReleaseBean.path = path
        return topicReleaseBean
    }

    /**
     * Joins the names of labels flagged isCustom with commas and trims the trailing comma. Custom
     * labels "a" and "b" give "a,b"; none gives "".
     */
    private val customLabelNames: String
        get() {
            val builder = StringBuilder()
            for (builder1 in labelList) {
                if (builder1.isCustom) {
                    builder.append(builder1.name).append(",")
                }
            }
            var result = ""
            if (builder.isNotEmpty()){
                result = builder.substring(0, builder.length - 1)//去掉最后的逗号
            }
            return result
        }

    /**
     * The complement of customLabelNames: it joins only labels not flagged isCustom, and is sent
     * as tagNames.
     */
    private val nonCustomLabelNames: String
        get() {
            val builder = StringBuilder()
            for (builder1 in labelList) {
                if (!builder1.isCustom) {
                    builder.append(builder1.name).append(",")
                }
            }
            var result = ""
            if (builder.isNotEmpty()){
                result = builder.substring(0, builder.length - 1)//去掉最后的逗号
            }
            return result
        }

    /**
     * Opens a bottom-anchored dialog with three clickable items, all routed to
     * PostReleaseDialogClickListener.
     */
    private fun showSelectPicDialog() {
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setLayoutRes(R.layout.dialog_select_pic)
        builder.setDim(this, 1.0f)
        builder.setGravity(Gravity.BOTTOM)
        builder.setAnimStyle(R.style.animate_dialog)
        builder.setClickIds(R.id.itemOne, R.id.itemTwo, R.id.itemThree)
        builder.setListener(PostReleaseDialogClickListener(this))
        builder.build().show()
    }

    /**
     * 序列化提交发帖数据
     */
    internal fun submitPost() {
        // Builds two parallel forms of the same post: the request parameter map and a SavePostBean
        // passed alongside it to savePost. Location is always sent as an empty string.
        val savePostBean = SavePostBean()
        savePostBean.communityId = communityId
        savePostBean.communityName = communityName
        savePostBean.content = content
        savePostBean.setTopicNames(findViewById<TopicEditText>(R.id.edit).topicNames)//话题
        // Cast to HashMap so that media, mediaType and linkGoods can be added after construction.
        val params = ParamsUtils.build("appUserid", SpUtils.getString("userID"),
                "content", content,
                "communityId", communityId,
                "topicName", findViewById<TopicEditText>(R.id.edit).topicName,
                "position", "",//定位信息
                "tagNames", nonCustomLabelNames, "bySelfTagNames", customLabelNames) as HashMap<String, Any>

        //图片发帖
        if (mediaList != null) {//只有图片
            params["media"] = mediaList as Any
            params["mediaType"] = "image"
            savePostBean.mediaType = "image"
            savePostBean.media = mediaList as ArrayList<ReleaseSubmitTopicBean>
        } else {
            params["mediaType"] = "text"
            savePostBean.mediaType = "text"
        }
        if (linkGoodsList.size > 0) {
            params["linkGoods"] = linkGoodsList as Any
            savePostBean.linkGoods = linkGoodsList
        }
        mPresenter?.savePost(params, savePostBean)//发帖
    }

    /**
     * Always dismisses the dialog and shows a toast first. When the result reports updateTotal >
     * 0, a PointDialog is created and the PointMessage event plus goBack are deferred to its
     * dismissal. A null result, or zero points, posts the event and leaves right away.
     */
    override fun onPublishResult(data: IntegralBean?) {
        submitDialog?.dismiss()
        ToastUtil.showOnMainThread("发布成功")
        if (data!=null) {
            val free = data.result
            if (free.updateTotal > 0) {
                //有发帖获取积分
                val pointDialog = PointDialog(this)
                pointDialog.setOnDismissListener {
                    EventBus.getDefault().post(PointMessage())
                    goBack()
                }
                data.result?.let { pointDialog.setPoints(it.updateTotal.toString()) }
            } else {//直接显示
                EventBus.getDefault().post(PointMessage())
                goBack()
            }
        }else{
            EventBus.getDefault().post(PointMessage())
            goBack()
        }


        // Re-enables release, which the click handler presumably disabled to prevent duplicate
        // submits; the safe call tolerates a missing view.
        findViewById<TextView>(R.id.release)?.isClickable = true
    }

    /**
     * Routes all form clicks to clickHandler. Text changes go through TopicTextWatcher, which
     * keeps the release state in step with typing.
     */
    private fun setClick() {
        findViewById<ImageView>(R.id.close_input).setOnClickListener(clickHandler)
        findViewById<ImageView>(R.id.selectTopic).setOnClickListener(clickHandler)
        findViewById<RelativeLayout>(R.id.selectType).setOnClickListener(clickHandler)
        findViewById<RelativeLayout>(R.id.selectCircle).setOnClickListener(clickHandler)
        findViewById<ImageView>(R.id.selectCircleDel).setOnClickListener(clickHandler)
        findViewById<RelativeLayout>(R.id.selectLable).setOnClickListener(clickHandler)
        findViewById<TextView>(R.id.cancel).setOnClickListener(clickHandler)
        findViewById<TextView>(R.id.release).setOnClickListener(clickHandler)
        findViewById<ImageView>(R.id.removePlay).setOnClickListener(clickHandler)
        findViewById<RelativeLayout>(R.id.selectVideo).setOnClickListener(clickHandler)
        findViewById<TopicEditText>(R.id.edit).addTextChangedListener(TopicTextWatcher(this))
        findViewById<TopicEditText>(R.id.edit).setOnTouchListener(TouchDisallowInterceptListener)
    }

    /**
     * RESULT_OK covers circle (1002), label (1003) and PostTagActivity results. The custom codes
     * 19901026 and 19901027 carry image and video picks. Within those, request 1005 returns Media
     * parcelables or "video_path", while 1006 returns plain path strings or "videoPath". Each
     * branch ends with checkReleaseEnabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /*选择完类别、圈子、标签后的数据显示*/
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {//选择圈子返回过来
                val result = data?.getStringExtra("select_circle_value")
                // Parses the chosen circle JSON into CircleListBean.ResultBean and reads its id
                // and communityName through the CircleBaseBean type.
                val circleBaseBean: CircleBaseBean = JSON.parseObject(result, CircleListBean.ResultBean::class.java)
                findViewById<LinearLayout>(R.id.selectCircleText).visibility = View.VISIBLE
                findViewById<TextView>(R.id.selectCircleTextText).text = circleBaseBean.communityName
                findViewById<TextView>(R.id.selectTopicTextHint).visibility = View.GONE
                if (circleBaseBean.id.toString() != communityId) {
                    communityId = circleBaseBean.id.toString()
                } else {
                    communityId = circleBaseBean.id.toString()
                }
                communityName = circleBaseBean.communityName
            } else if (requestCode == 1003) {//选择标签返回过来
                val selectLableJson = data?.getStringExtra("select_lable_value")
                // Refills the shared labelList in place, keeping the flow adapter's reference
                // valid.
                labelList.clear()
                val jsonObjects = JSON.parseArray(selectLableJson, CustomSelectLableBean::class.java)
                for (jsonObject in jsonObjects) {
                    labelList.add(jsonObject)
                }
                // Inside run, adapter resolves to the TagFlowLayout's own adapter, not the
                // activity's grid adapter.
                findViewById<TagFlowLayout>(R.id.selectLableFlowLayout)?.run {
                    adapter?.notifyDataChanged()
                }
                if (labelList.size > 0) {
                    val visibility = findViewById<TextView>(R.id.selectLableText).visibility
                    findViewById<TagFlowLayout>(R.id.selectLableFlowLayout).visibility = View.VISIBLE
                } else {
                    val visibility = findViewById<TextView>(R.id.selectLableText).visibility
                    findViewById<TagFlowLayout>(R.id.selectLableFlowLayout).visibility = View.GONE
                }
            } else if (requestCode == PostTagActivity.requestCode) {
                picList.clear()
                // Replaces the whole grid content, placeholder state included, with the serialized
                // list returned by PostTagActivity.
                picList.addAll(data?.getSerializableExtra("list") as java.util.ArrayList<TopicReleaseBean>)
                findViewById<RecyclerView>(R.id.selectPicList).adapter.notifyDataSetChanged()
            }
            checkReleaseEnabled()
        }
        if (resultCode == 19901026) {//选择图片
            if (requestCode == 1005) {//选择图片新的
                val images = data?.getParcelableArrayListExtra<Media>("select_result")
                // Drops the placeholder before appending, then re-adds it while under nine items.
                // For example, [A, add] plus 3 images gives [A, B, C, D], size 4, then the
                // placeholder is appended. [A, add] plus 8 images gives size 9, so no placeholder
                // is added. A missing extra throws NullPointerException after the placeholder has
                // already been removed.
                picList.removeAt(picList.size - 1)
                images?.let {
                    it.forEach {
                        picList.add(toTopicReleaseBean(it))
                    }
                } ?: throw NullPointerException()
                if (picList.size < 9)
                    picList.add(createAddBean())
                findViewById<RecyclerView>(R.id.selectPicList).adapter.notifyDataSetChanged()
            } else if (requestCode == 1006) {//选择图片原来
                val listImages = data?.getStringArrayListExtra("pathList")
                picList.removeAt(picList.size - 1)
                listImages?.let {
                    it.forEach { picList.add(createPicBean(it)) }
                } ?: throw NullPointerException()
                if (picList.size < 9)
                    picList.add(createAddBean())
                findViewById<RecyclerView>(R.id.selectPicList).adapter.notifyDataSetChanged()
            }
            checkReleaseEnabled()
        } else if (resultCode == 19901027) {//选择视频
            if (requestCode == 1005) {
                //选择视频新的
                videoPath = data?.getStringExtra("video_path")
                // A missing video path throws NullPointerException before any preview is drawn.
                showVideoPreview(getVideoFrame(videoPath ?: throw  NullPointerException()))
            } else if (requestCode == 1006) {
                //选择视频原来
                videoPath = data?.getStringExtra("videoPath")
                showVideoPreview(getVideoFrame(videoPath ?: throw  NullPointerException()))
            }
            checkReleaseEnabled()
        }
    }


    /**
     * 显示提交dialog
     *
     * @return 显示的dialog
     */
    internal fun showLoadingDialog(): TDialog {
        // Shows a 200x100dp, non-cancelable, centered dialog and returns it to the caller.
        // loadingText is kept so upload progress can be written into it.
        val loadingView = LayoutInflater.from(this).inflate(R.layout.update_pic_loading, null)
        loadingText = loadingView.findViewById<View>(R.id.text) as TextView
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setView(loadingView)
        builder.setDim(this@PostReleaseActivity, 1.0f)
        builder.setGravity(Gravity.CENTER)
        builder.setCancelable(false)
        builder.setHeight(DensityUtils.dp2px(this@PostReleaseActivity, 100f))
        builder.setWidth(DensityUtils.dp2px(this@PostReleaseActivity, 200f))
        builder.setAnimStyle(R.style.animate_dialog)
        val tDialog = builder.build()
        tDialog.show()
        return tDialog
    }

    /** 视频路径  */
    internal var videoPath: String? = null


    /**
     * 上传视频
     */
    internal fun uploadVideo() {
        // Requires a chosen video and throws NullPointerException otherwise.
        // PostReleaseUploadCallback receives the upload outcome.
        UploadHelper.uploadVideoCover(videoPath ?: throw NullPointerException(), PostReleaseUploadCallback(this))
    }

    /**
     * 获取视频帧
     * @param path 视频文件
     * @return Bitmap
     */
    private fun getVideoFrame(path: String): Bitmap {
        // frameAtTime with no argument lets the retriever pick a representative frame. The finally
        // block releases the native retriever even when setDataSource throws.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            return retriever.frameAtTime
        } finally {
            retriever.release()
        }
    }

    /**
     * Base-class success callback; only request 1004 is handled, and it opens the picture source
     * dialog.
     */
    override fun success(activity: Activity, requestCode: Int) {
        super.success(activity, requestCode)
        when (requestCode) {
            1004 -> {//选择图片
                showSelectPicDialog()
            }
        }
    }

    /**
     * 当选择了哪个类别，就显示出来
     */
    fun showSelectedType(name: String, id: String) {
        // Stores the category id and swaps both hint views for the chosen name, then rechecks the
        // release state.
        findViewById<TextView>(R.id.selectTypeText).text = name
        typeId = id
        findViewById<TextView>(R.id.selectTypeText).visibility = View.VISIBLE
        findViewById<TextView>(R.id.typeHint).visibility = View.GONE
        findViewById<TextView>(R.id.selectTypeTextHint).visibility = View.GONE
        checkReleaseEnabled()
    }

    /**
     * Gives the label adapter 15dp and 10dp sizes and the same shared labelList in both list
     * slots.
     */
    private fun initLabelFlowLayout(context: Context, labelList: List<CustomSelectLableBean>) {
        val t = ScreenUtils.dp2px(context, 10f)
        val t2 = ScreenUtils.dp2px(context, 15f)
        findViewById<TagFlowLayout>(R.id.selectLableFlowLayout).adapter = CustomLabelAdapter(this, context, t2, t, labelList, labelList)
    }

    /**
     * EventBus subscriber, active between register in initView and unregister in onDestroy. It
     * inserts the topic into the editor and asks the presenter to save it.
     */
    @Subscribe
    fun onSelectTopic(topic: TopicBean) {
        findViewById<TopicEditText>(R.id.edit).addTopic(StringPairs.Pair2(topic.topicName, topic.topicId.toString()))
        mPresenter?.saveTopic(topic)
    }

    override fun initData() {
    }

    /**
     * LoadSir overlays its states on the scroll content.
     */
    override fun getLoadSirView(): Any? = findViewById<ScrollView>(R.id.slContent)

    override fun getTitleBarView(): TitleBar? = null

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.CreatePostPage)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Scales the preview height so that the frame's width maps to 100dp. A 1080x1920 frame at 3x
     * density has 100dp = 300px, so scale = 3.6 and height = 1920 / 3.6 ≈ 533px. It also hides the
     * image grid, which switches checkReleaseEnabled to its video branch.
     */
    private fun showVideoPreview(bitmap: Bitmap) {
        val width = bitmap.width
        val height = bitmap.height
        val scale = width.toFloat() / DensityUtils.dp2px(this, 100f).toFloat()
        findViewById<RelativeLayout>(R.id.selectVideo).layoutParams.height = (height / scale).toInt()
        findViewById<RoundImageView>(R.id.selectVideoPic).setImageBitmap(bitmap)
        findViewById<RelativeLayout>(R.id.selectVideo).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.selectPicList).visibility = View.GONE
    }

    /**
     * Wraps the shared picList so the grid and activity see the same data. Picture picks are
     * delegated to PicturePickerCallback.
     */
    private fun createAdapter(picList: ArrayList<TopicReleaseBean>): TopicReleaseAdapter {
        adapter = TopicReleaseAdapter(picList)
        adapter?.setListener(PicturePickerCallback(this))
        return adapter ?: throw NullPointerException()
    }

    /**
     * Chooses where to land after publishing based on skip_type. "home_post" opens /app/main with
     * type "0". circle_detail_tag returns RESULT_OK with communityId to the caller.
     * topic_detail_tag returns RESULT_OK with an empty Intent. Each of these finishes immediately.
     * Otherwise, or if a required extra is missing, a non-empty communityId opens
     * CircleDetailsActivity before finishing.
     */
    fun goBack() {
        /*在首页的发帖页面返回的时候要回到首页*/
        val skipType = intent.getStringExtra("skip_type")
        when (skipType) {
            "home_post" ->{
                ARouter.getInstance()
                        .build("/app/main")
                        .withString("type", "0")
                        .navigation(this@PostReleaseActivity)
                finish()
                return
            }
            "circle_detail_tag" -> {//圈子详情页
                val circleDetailJson = intent.getStringExtra("circle_detail")
                if (!TextUtils.isEmpty(circleDetailJson) && !TextUtils.isEmpty(communityId)) {
                    val intent = Intent()
                    intent.putExtra("communityId", communityId)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    return
                }
            }
            "topic_detail_tag" -> {//话题详情页
                val topicDetailJson = intent.getStringExtra("topic_detail")
                if (!TextUtils.isEmpty(topicDetailJson)) {
                    setResult(Activity.RESULT_OK, Intent())//当前页面，不带参数
                    finish()
                    return
                }
            }
        }
        if (!TextUtils.isEmpty(communityId)) {//跳到圈子详情
            val intentBuilder = newIntentBuilder(this, CircleDetailsActivity::class.java)
            intentBuilder.putIntentExtra(CircleDetailsActivity.circleIdKey, communityId!!)
            intentBuilder.start()
        }
        finish()
    }

    /**
     * The video counterpart of submitPost: mediaType is fixed to "video" and the caller supplies
     * the media list. linkGoods is not added in this path.
     */
    internal fun submitVideoPost(mediaList: ArrayList<ReleaseSubmitTopicBean>) {
        val savePostBean = SavePostBean()
        savePostBean.communityId = communityId
        savePostBean.communityName = communityName
        savePostBean.content = content
        savePostBean.mediaType = "video"
        savePostBean.media = mediaList
        savePostBean.setTopicNames(findViewById<TopicEditText>(R.id.edit).topicNames)//话题
        val params = ParamsUtils.build("appUserid", SpUtils.getString("userID"),
                "content", content,
                "mediaType", "video",
                "communityId", communityId,
                "topicName", findViewById<TopicEditText>(R.id.edit).topicName,
                "position", "",//定位信息
                "tagNames", nonCustomLabelNames, "bySelfTagNames", customLabelNames) as HashMap<String, Any>

        params["media"] = mediaList
        mPresenter?.savePost(params, savePostBean)
    }

    /**
     * Copies every picker Media field into a non-placeholder grid bean.
     */
    private fun toTopicReleaseBean(image: Media): TopicReleaseBean {
        val topicReleaseBean = TopicReleaseBean()
        topicReleaseBean.isAdd = false
        topicReleaseBean.duration = image.duration
        topicReleaseBean.id = image.id
        topicReleaseBean.mediaType = image.mediaType
        topicReleaseBean.name = image.name
        topicReleaseBean.parentDir = image.parentDir
        topicReleaseBean.path = image.path
        topicReleaseBean.size = image.size
        topicReleaseBean.time = image.time
        return topicReleaseBean
    }


    /**
     * show敏感词语
     */
    override fun showSensitiveWords(bean: SensitiveBean?) {
        findViewById<TextView>(R.id.release)?.isClickable = true
        submitDialog?.dismiss()
        if (bean != null) {
            AppUtils.showToast(this, bean.tip)
            var todo = TextUtils.htmlEncode(findViewById<TopicEditText>(R.id.edit).text.toString())
            for (str in bean.wordsArr) {
                todo = todo.replace(TextUtils.htmlEncode(str), "<font color='#ff412e'>${TextUtils.htmlEncode(str)}</font>")
            }
            findViewById<TopicEditText>(R.id.edit).textSize = 15F
            findViewById<TopicEditText>(R.id.edit).setText(Html.fromHtml(todo))
        }

    }

    /**
     * picList.size > 1 is taken to mean at least one real picture exists. Placeholders are skipped
     * when collecting paths, though every bean's path is logged. The paths go to
     * UploadHelper.uploadAll wrapped in a Kotlin ObjectRef for PostReleaseUploadListener. With no
     * pictures, the post is submitted as text straight away.
     */
    internal fun uploadMediaThenSubmit() {
        //图片上传
        if (picList.size > 1) {
            val paths: ArrayList<String> = ArrayList()
            for (crudBean in picList) {
                if (!crudBean.isAdd) {
                    paths.add(crudBean.path)
                }
                FileLogger.verbose("DaLong", "图片本地地址${crudBean.path}")
            }
            UploadHelper.uploadAll(paths, PostReleaseUploadListener(this, kotlin.jvm.internal.Ref.ObjectRef<ArrayList<String>>().apply { element = paths }))
        } else {
            mediaList = null
            loadingText?.text = "正在提交"
            submitPost()
        }
    }

}
