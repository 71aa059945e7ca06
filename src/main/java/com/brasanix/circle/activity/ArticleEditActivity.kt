/*
 * Hosts a rich-text article editor made of a title field, a body editor and a community selection.
 * initView wires every listener, schedules a delayed handler message and reads any community
 * passed in the intent. initData restores the last saved draft when the "is_article" preference is
 * set. Results from the media picker, the community picker, the link search and the publish screen
 * come back through onActivityResult, which inserts elements into the editor and refreshes the
 * toolbar buttons through computeInputStatus and isWithinLimit. saveDraft writes title, content
 * and community through DraftDao and keeps the preference in step, while EventBus delivers topics
 * between registration in initView and unregistration in onDestroy.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.fensato.www.db.DraftDao
import com.fensato.www.db.bean.ArticleBean
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.newIntentBuilder
import com.melreza.editor.RichEditer
import com.melreza.editor.bean.CircleBean
import com.melreza.editor.bean.GoodsBean
import com.melreza.editor.bean.PostBean
import com.melreza.editor.bean.TopicEditBean
import com.melreza.editor.element.ArticleInputView
import com.melreza.editor.element.CircleInputView
import com.melreza.editor.element.GoodsInputView
import com.melreza.editor.element.ImageInputView
import com.melreza.editor.element.PostInputView
import com.melreza.editor.element.TbGoodsNoteView
import com.melreza.editor.element.TopicNoteView
import com.melreza.editor.element.VideoNoteView
import com.brasanix.album.PickerActivity
import com.brasanix.album.entity.Media
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.ArticleSearchBean
import com.brasanix.circle.bean.CircleBaseBean
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.CircleSearchListBean
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.bean.PostSearchCircleBean
import com.brasanix.circle.bean.ShopGoodsData
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.model.ArticleRequest
import com.brasanix.circle.other.UploadHelper
import com.brasanix.circle.presenter.ArticleEditPresenter
import com.brasanix.circle.view.ArticleView
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The shared fields and helpers are internal rather than private so other classes in the module
 * can reach them; every listener object created below is constructed with a reference to this
 * activity.
 */
class ArticleEditActivity : CircleBaseActivity<ArticleRequest, ArticleView, ArticleEditPresenter>() {
    companion object {

    }

    /**
     * The draft being edited. initData sets it from the model, saveDraft replaces it after each
     * insert, and loadDraft sets it to null when restoring fails.
     */
    internal var draft: ArticleBean? = null
    /**
     * The chosen community. It can come from the intent, from the draft's JSON or from the picker
     * result 2001. Its toString(), not its name, is what the emptiness checks use and what
     * saveDraft stores in the draft.
     */
    internal var community :CircleBaseBean? = null
    /**
     * 10000 ms, so the message from sendDelayedMessage arrives 10 seconds after it is sent.
     */
    private val delayMillis: Long = 10000
    private val bottomClickListener = ArticleEditActionListener(this)
    internal var isEnabled: Boolean = true
    private val clickListener = ArticleEditToolbarListener(this)
    /**
     * Acts only when skip_type is "circle_detail_tag". In that case it parses the circle_detail
     * JSON as CommunityInfoBean.ResultBean and shows its name. Any other skip type leaves
     * community unchanged.
     */
    private fun loadCircleFromIntent() {
        val skipType = intent.getStringExtra("skip_type")
        when (skipType) {
            "circle_detail_tag" -> {
                intent.getStringExtra("circle_detail")?.let {
                    if(!TextUtils.isEmpty(it)){
                        community = JSON.parseObject(
                                it,
                                CommunityInfoBean.ResultBean::class.java) as CircleBaseBean
                        val circleName: TextView? = findViewById<TextView>(com.brasanix.circle.R.id.circleName)
                        circleName?.setText(community?.communityName)
                    }
                }
            }
        }
    }

    /**
     * Reads status element [0] of computeInputStatus. Status 0 happens only when 20 or more images
     * sit beside a video. For example, 20 images plus one video gives tag "0", while 20 images
     * with no video gives status 102 and tag "1".
     */
    internal fun updatePickImageButton(){
        if(computeInputStatus()[0] == 0){
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_pick_image).tag = "0"
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_pick_image).setImageResource(R.drawable.article_pic_select)
        }else{
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_pick_image).tag = "1"
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_pick_image).setImageResource(R.drawable.article_pic_select_s)
        }
    }

    /**
     * The link and goods buttons always share one state. Both get tag "1" and the "_s" icons while
     * isWithinLimit holds, and both get tag "0" once 60 link elements are reached.
     */
    internal fun updateSelectButtons(){
        if(isWithinLimit()){
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_select_item).tag = "1"
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_select_item).setImageResource(R.drawable.article_link_s)
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_select_good).tag = "1"
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_select_good).setImageResource(R.drawable.goods_link_s)
        }else{
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_select_item).tag = "0"
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_select_item).setImageResource(R.drawable.article_link)
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_select_good).tag = "0"
            findViewById<ImageView>(com.brasanix.circle.R.id.btn_select_good).setImageResource(R.drawable.goods_link)
        }
    }

    /**
     * Restores the title with focus and the caret at its end. It then loads the body, moves the
     * caret to the end of the editor's last focused edit and stores the community parsed as
     * CircleListBean.ResultBean.
     */
    private fun loadDraft(){
        try{
            draft?.let {
                it.title?.let {
                    findViewById<EditText>(com.brasanix.circle.R.id.edt_title).setText(it)
                    findViewById<EditText>(com.brasanix.circle.R.id.edt_title).requestFocus()
                    findViewById<EditText>(com.brasanix.circle.R.id.edt_title).setSelection(it.length)
                }
                it.content?.let {
                    findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content).loadContent(it)
                    findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content).lastFocusEdit?.requestFocus()
                    findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content).lastFocusEdit?.setSelection(findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content).lastFocusEdit.text.length)
                    findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content).performRichEdit?.notifyListener()
                }
                val c = it.community
                if(!TextUtils.isEmpty(c)){
                    community = JSON.parseObject(
                            c,
                            CircleListBean.ResultBean::class.java)
                    findViewById<TextView>(com.brasanix.circle.R.id.circleName).setText(community?.communityName)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            draft?.let { DraftDao().delete(it) }
            draft = null
        }

        // Runs whether or not restoring succeeded, so it pairs with the showLoading call in
        // initData.
        showSuccess()
    }

    /**
     * The title is checked first after trimming, so whitespace alone fails. Only the first failing
     * check shows its toast before returning false.
     */
    internal fun checkContentValid(): Boolean {
        val title = findViewById<EditText>(com.brasanix.circle.R.id.edt_title).text.toString()
        if(TextUtils.isEmpty(title.trim())){
            ToastUtil.showOnMainThread("请输入标题")
            return  false
        }
        val content = findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content).isContentEmpty()
        if(content){
            ToastUtil.showOnMainThread("请输入正文")
            return  false
        }
        return true
    }

    /**
     * Returns [status, count], where count starts at 20 and loses one per image. With 5 images and
     * no video the result is [101, 15], and with a video it is [100, 15]. With exactly 20 images
     * and no video, count 0 is raised to 1, giving [102, 1]; 25 images give [102, -5]. With a
     * video and count <= 0, status stays 0.
     */
    internal fun computeInputStatus():Array<Int>{
        var count = 20
        var willImprove = true
        findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content).getInputWeights()?.forEach {
            if(it is ImageInputView){
                count--
            }

            if(it is VideoNoteView){
                willImprove = false
            }
        }

        var status = 0
        if(count <= 0) {
            if(willImprove){
                status = 102
                if(count == 0){
                    count = 1
                }
            }
        }else{
            if(willImprove)
                status = 101
            else status = 100
        }

        return arrayOf(status,count)
    }

    /**
     * Counts goods, article, tb goods, post, topic and circle elements in the editor. The result
     * is true while the total is below 60: 59 gives true and 60 gives false.
     */
    private fun isWithinLimit():Boolean{
        var count = 0
        val inputWeights = findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content).getInputWeights()
        inputWeights?.let {
            it.forEach {
                if(it is GoodsInputView || it is ArticleInputView || it is TbGoodsNoteView || it is PostInputView
                        || it is TopicNoteView || it is CircleInputView){
                    count ++
                }
            }
        }
        return count < 60
    }

    /**
     * The message codes msgDelayed (100), msgSecond (200), msgFinish (300) and msgFourth (400) are
     * distinct values of Message.what for mHandler.
     */
    internal val msgDelayed: Int = 100
    /**
     * Posts what = msgDelayed after delayMillis. Once onDestroy has set mHandler to null, the call
     * does nothing.
     */
    internal  fun sendDelayedMessage() {
        val mMessage = Message()
        mMessage.what = msgDelayed
        mHandler?.sendMessageDelayed(mMessage, delayMillis)
    }

    /**
     * Calls finishEditing on the editor before reading its content.
     */
    internal fun showExitDialog(){
        findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content)?.finishEditing()

        // A null community becomes "", so only an unselected community counts as empty here.
        val circleName = community?.toString() ?: ""
        //自己没有编辑，数据全部为空的时候  即草稿为自己的自动保存功能
        val artTitle = findViewById<EditText>(com.brasanix.circle.R.id.edt_title).text.toString()
        // When the title is blank, the body text is empty and no community is set, it sends
        // msgFinish and closes at once without showing the dialog.
        if(TextUtils.isEmpty(artTitle.trim()) &&
                TextUtils.isEmpty(findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content).getContentText()) && TextUtils.isEmpty(circleName)){
            // The message is queued before finish(), and mHandler is still non-null at this point
            // because onDestroy clears it later.
            val mMessage = Message()
            mMessage.what = msgFinish
            mHandler?.sendMessage(mMessage)
            finish()
            return
        }
        // Reuses the dialog_select_pic layout. It relabels itemOne and itemTwo and sets content
        // descriptions on all three items.
        val dialogView = LayoutInflater.from(this@ArticleEditActivity).inflate(com.brasanix.circle.R.layout.dialog_select_pic, null)
        dialogView.findViewById<TextView>(com.brasanix.circle.R.id.itemOne).setText("保存文章")
        dialogView.findViewById<TextView>(com.brasanix.circle.R.id.itemOne).contentDescription = dialogView.context.resources.getString(com.brasanix.circle.R.string.CreatEssayPage_save)
        dialogView.findViewById<TextView>(com.brasanix.circle.R.id.itemTwo).setText("清空内容")
        dialogView.findViewById<TextView>(com.brasanix.circle.R.id.itemTwo).contentDescription = dialogView.context.resources.getString(com.brasanix.circle.R.string.CreatEssayPage_clear)
        dialogView.findViewById<TextView>(com.brasanix.circle.R.id.itemThree).contentDescription = dialogView.context.resources.getString(com.brasanix.circle.R.string.CreatEssayPage_cancel)

        val builder = TDialog.Builder(supportFragmentManager)
        builder.setView(dialogView)
        builder.setDimAmount(this@ArticleEditActivity, 1.0f)
        builder.setGravity(Gravity.BOTTOM)
        builder.setAnimation(com.brasanix.circle.R.style.animate_dialog)
        // Registers clicks on the three items. The dialog listener below, built with this
        // activity, receives them.
        builder.addOnClickListener(com.brasanix.circle.R.id.itemOne, com.brasanix.circle.R.id.itemTwo, com.brasanix.circle.R.id.itemThree)
        builder.setListener(ArticleEditDialogListener(this))
        val dialog = builder.create()
        dialog.show()

    }

    /**
     * Restores a draft only when the "is_article" flag is true, mModel is present and
     * getLastArticle returns an article. saveDraft sets that flag to true after storing a draft
     * and to false when there is nothing to store.
     */
    override fun initData() {
        if(AppPrefs.getBoolean("is_article")){
            mModel?.let {
                val art = it.getLastArticle()
                if(art != null){
                    showLoading()
                    draft = art
                    loadDraft()
                }
            }
        }
    }
    override fun getLayoutUI(): Int { return com.brasanix.circle.R.layout.activity_article_edit }
    /**
     * Supplies the content LinearLayout to the base class's getLoadSirView, where the showLoading
     * and showSuccess calls in this class apply.
     */
    override fun getLoadSirView(): Any {
        return findViewById<LinearLayout>(com.brasanix.circle.R.id.content)
    }
    override fun getTrackName(context: Context): String {
        return context.resources.getString(com.brasanix.circle.R.string.CreatEssayPage)
    }


    /**
     * The five toolbar image views share clickListener, and the two bottom texts and two selection
     * rows share bottomClickListener. Each listener therefore receives clicks from several views.
     */
    private fun setClick() {
        findViewById<ImageView>(com.brasanix.circle.R.id.btn_pick_image).setOnClickListener(clickListener)
        findViewById<ImageView>(com.brasanix.circle.R.id.btn_select_item).setOnClickListener(clickListener)
        findViewById<ImageView>(com.brasanix.circle.R.id.btn_select_good).setOnClickListener(clickListener)
        findViewById<ImageView>(com.brasanix.circle.R.id.btn_back).setOnClickListener(clickListener)
        findViewById<ImageView>(com.brasanix.circle.R.id.btn_goto).setOnClickListener(clickListener)
        findViewById<TextView>(com.brasanix.circle.R.id.cancel).setOnClickListener(bottomClickListener)
        findViewById<TextView>(com.brasanix.circle.R.id.next).setOnClickListener(bottomClickListener)
        findViewById<LinearLayout>(com.brasanix.circle.R.id.selectCircle).setOnClickListener(bottomClickListener)
        findViewById<LinearLayout>(com.brasanix.circle.R.id.selectType).setOnClickListener(bottomClickListener)

        findViewById<EditText>(com.brasanix.circle.R.id.edt_title).addTextChangedListener(ArticleTextWatcher(this))

        // The editor's setters are chained, each returning the editor, so every listener is
        // attached to the same RichEditer.
        findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content).setOnFocusListener(ArticleEditFocusListener(this))
                .setOnActionListener(ArticleEditImageActionListener(this))
                .setOnExtraActionListener(ArticleEditVideoClickListener(this))
                .setOnImageClickListener(ArticleEditPostActionListener(this))
                .setOnLinkListener(ArticleEditLinkListener(this))
                .setOnFirstItemListener(ArticleEditFirstItemListener(this))
                .setOnSecondItemListener(ArticleEditSecondItemListener(this))
                .setOnThirdItemListener(ArticleEditThirdItemListener(this))
                .setOnImageListener(ArticleEditImageListener(this))
                .setOnStateListener(ArticleEditorStateListener(this))


    }

    internal val msgSecond: Int = 200
    internal val msgFinish: Int = 300
    internal val msgFourth: Int = 400
    /**
     * Created with the activity. onDestroy removes its pending messages and sets it to null, so
     * the later null-safe sends in this class do nothing.
     */
    internal var mHandler: Handler? = ArticleEditHandler(this)

    /**
     * Listeners are attached before the delayed message is scheduled. The EventBus registration
     * here is matched by the unregister call in onDestroy.
     */
    override fun initView() {
        setClick()
        sendDelayedMessage()
        loadCircleFromIntent()
        EventBus.getDefault().register(this)
    }

    /**
     * Dispatches on resultCode first (picker image, picker video, or RESULT_OK) and then on
     * requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == PickerActivity.RESULT_CODE){
            if(requestCode == 1001){
                // Prefers the Media list under "select_result" and falls back to string paths
                // under "pathList". Both branches create one image slot per item so inputImages
                // and paths stay index-aligned for insertMedia.
                if(hasExtra(data, "select_result")){
                    val selectImages: List<Media>? = data?.getParcelableArrayListExtra<Media>("select_result")
                    selectImages?.let {
                        val inputImages = ArrayList<ImageInputView>()
                        val paths = ArrayList<String>()
                        it.forEach {
                            // The !! throws if the editor is missing or addImage returns null.
                            val k = findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content)?.addImage()!!
                            inputImages.add(k)
                            paths.add(it.path)
                        }
                        if(inputImages.size > 0){
                            insertMedia(inputImages, paths)
                        }
                        updatePickImageButton()
                    }
                }else if(hasExtra(data,"pathList")){
                    val pathList = data?.getStringArrayListExtra("pathList")
                    pathList?.let {
                        val inputImages = ArrayList<ImageInputView>()
                        val paths = ArrayList<String>()
                        it.forEach {
                            val k = findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content)?.addImage()!!
                            inputImages.add(k)
                            paths.add(it)
                        }
                        if(inputImages.size > 0){
                            insertMedia(inputImages, paths)
                        }
                        updatePickImageButton()
                    }
                }

            }

        }else if(resultCode == PickerActivity.RESULT_VIDEO_CODE){
            if(requestCode == 1001){
                val path = data?.getStringExtra("video_path")
                // A video slot is added even when no path came back, but the upload starts only
                // when both the path and the slot are non-null.
                val k = findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content)?.addVideo()
                if(path != null && k != null){
                    insertVideo(k,path)
                }
                updatePickImageButton()
            }
        }else if(resultCode == Activity.RESULT_OK){
            if(requestCode == 2001){
                community = JSON.parseObject(
                        data?.getStringExtra("select_circle_value"),
                        CircleListBean.ResultBean::class.java
                )
                val circleName = findViewById<TextView>(com.brasanix.circle.R.id.circleName)
                circleName?.text = community?.communityName
            }else if(requestCode == 10010){
                if(data != null){
                    when(data.getIntExtra("type",-1)){
                        0->{
                            // The cast throws if the "data" extra is not the type that the case
                            // expects.
                            val  bean = data?.getSerializableExtra("data") as PostSearchCircleBean.ResultBean
                            val body = PostBean()
                            body?.setId(bean.id.toString())
                            body?.setTitle(bean.content)
                            body?.setAuthor(bean.nickName)
                            body?.setImage(bean.headImgUrl)
                            findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content)?.addPost(body)
                        }
                        1->{
                            val  bean = data?.getSerializableExtra("data") as ArticleSearchBean.ResultBean
                            val body = PostBean()
                            body?.setId(bean.id.toString())
                            body?.setAuthor(bean.nickName)
                            body?.setTitle(bean.articleTitle)
                            body?.setContent(bean.articleExtractContent)
                            body?.setImage(bean.articleCoverImgUrl)
                            findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content)?.addArticle(body)
                        }
                        3->{
                            val bean = data?.getSerializableExtra("data") as ShopGoodsData.result
                            val goods = GoodsBean()
                            goods.setName(bean.goodsName)
                            goods.setOldPirce(bean.lowMarketPrice.toString())
                            goods.setPirce(bean.normalPrice)
                            goods.setSrc(bean.imgUrl)
                            goods.setId(bean.virtualGoodsCode)
                            findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content)?.addGoods(goods)
                        }
                        4->{
                            val bean = data.getSerializableExtra("data") as CircleSearchListBean.ResultBean
                            val body = CircleBean()
                            body.setId(bean.id)
                            body.setContent(bean.communityDesc)
                            body.setCircleName(bean.communityName)
                            // The nick name takes the community name, or "" when that is null.
                            body.setNickName(bean.communityName?:"")
                            body.setImage(bean.mainImgUrl)
                            findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content)?.addCircle(body)
                        }
                    }
                    updateSelectButtons()
                }
            }else if(requestCode == 3002){
                val mMessage = mHandler?.obtainMessage()
                mMessage?.what = msgFinish
                mHandler?.sendMessage(mMessage)
                if(intent.getStringExtra("skip_type") == "home_post"){
                    ARouter.getInstance().build("/app/main").withString("type","0").navigation(this)
                    finish()
                    return
                }
                if(!TextUtils.isEmpty(intent.getStringExtra("circle_detail"))&&community != null){//from detail
                    val intent = Intent()
                    intent.putExtra("communityId",community?.id.toString())
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }else if(community != null){
                    val mIntent = newIntentBuilder(this,CircleDetailsActivity::class.java)
                    mIntent.putIntentExtra(CircleDetailsActivity.circleIdKey,community?.id.toString())
                    mIntent.start()
                    finish()
                }else
                    finish()
            }
        }
    }

    /**
     * EventBus subscriber. It wraps the topic name in '#', so "abc" becomes "#abc#", inserts the
     * topic into the editor and hands the original bean to the presenter's saveTopic.
     */
    @Subscribe
    fun onSelectTopic(tin: TopicBean){
        var topic = TopicEditBean()
        topic?.setTopicId(tin.topicId.toString())
        topic?.setTopicImg(tin.mainImgUrl)
        topic?.setTopicName("#" + tin.topicName + "#")
        findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content)?.addTopic(topic)
        mPresenter?.saveTopic(tin)
    }

    /**
     * Back goes through showExitDialog, which decides whether to close at once or ask first.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Ends editing and unregisters from EventBus before super.onDestroy. Afterwards it clears
     * pending handler messages, including the 10-second one, and drops the handler.
     */
    override fun onDestroy() {
        findViewById<RichEditer>(com.brasanix.circle.R.id.editor_content)?.finishEditing()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    /**
     * Passes the local path and the placeholder view k to ArticleEditProgressListener, so that
     * listener holds the view the upload belongs to.
     */
    private fun uploadVideo(k:VideoNoteView,path:String){
        UploadHelper.uploadVideoCover(path, ArticleEditProgressListener(this,k))
    }

    /**
     * The emptiness test uses artTitle and content as given (untrimmed) together with
     * community.toString(). When all three are empty it only clears "is_article" and returns
     * without touching DraftDao.
     */
    internal fun saveDraft(bcircle:ArticleBean?,artTitle:String?,content:String?) {
        val circleName = community?.toString() ?: ""
        //自己没有编辑，数据全部为空的时候  即草稿为自己的自动保存功能
        if (TextUtils.isEmpty(artTitle) &&
                TextUtils.isEmpty(content) && TextUtils.isEmpty(circleName)) {
            AppPrefs.putBoolean2("is_article", false)
            return
        }

        // Reuses the passed bean when there is one, otherwise creates a new ArticleBean, and
        // overwrites its title, content and community.
        val artBean = if (bcircle == null) {
            ArticleBean()
        } else bcircle
        artBean?.title = artTitle
        artBean?.content = content

        artBean?.community = circleName
        // The value returned by insert becomes the draft's id, and "is_article" is then set so the
        // next initData restores this draft.
        val l = DraftDao().insert(artBean)
        draft = artBean

        //更新草稿id
        draft?.id = l
        AppPrefs.putBoolean2("is_article", true)
    }

    /**
     * Returns false for a null intent or missing extras. return@forEach only leaves the current
     * iteration, so the scan continues, but flag cannot change back to false once set.
     */
    private  fun hasExtra(data: Intent?, key: String): Boolean{
        val extras = data?.extras
        var flag = false
        extras?.keySet()?.forEach {
            if(key == it){
                flag = true
                return@forEach
            }
        }
        return flag
    }

    private fun insertVideo(k:VideoNoteView,videoPath:String){
        uploadVideo(k,videoPath)
    }

    /**
     * Relies on paths being at least as long as inputImages. The two lists are filled together in
     * onActivityResult, so their sizes match.
     */
    private fun insertMedia(inputImages:List<ImageInputView>,paths:List<String>){
        for (i in 0 until inputImages.size){
            insertImage(inputImages[i], paths[i])
        }
    }

    /**
     * Each upload gets its own listener holding this activity, the target image view and its path.
     */
    private fun insertImage( k:ImageInputView, path:String){
        UploadHelper.uploadImage(path, ArticleEditUploadListener(this, k, path))
    }

    /**
     * Returns null, so no TitleBar view is supplied through getTitleBarView.
     */
    override fun getTitleBarView(): TitleBar? {
        return null
    }
}
