/*
 * Lets the user compose and publish a new question, or edit an existing one, made of a title, a
 * body, a category and a list of images. selectList drives the RecyclerView: index 0 is the header
 * row, then come image items, and an optional add-image item sits at the end. headViewHolder holds
 * the header's title and content editors and the category selector. It is never assigned in this
 * class, so most methods use safe calls on it. Publishing runs uploadImages, then MediaUploader
 * with an UploadCallback, then submitQuestion, which calls the presenter's publishArticle or
 * updateArticle. The presenter answers through the QuestionAddView callbacks, which dismiss
 * loadingDialog, re-enable the release button and close the screen.
 */
package com.brasanix.question_answer.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.fensato.www.bean.SortBean
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventAnswerMessage
import com.fensato.www.utils.newIntentBuilder
import com.miteria.common.utils.showToast
import com.brasanix.customviews.bean.TagBean
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.PostQuestionsAdapter
import com.brasanix.question_answer.base.QABaseActivity
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.bean.PostQuestionsBean
import com.brasanix.question_answer.bean.QuestionAddBean
import com.brasanix.question_answer.bean.SensitiveBean
import com.brasanix.question_answer.model.QuestionModel
import com.brasanix.question_answer.presenter.ArticlePresenter
import com.brasanix.question_answer.view.QuestionAddView
import com.brasanix.question_answer.other.MediaUploader
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_post_questions.*
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * 发布问题
 */
@Route(path = "/qa/ask/release")
class PostQuestionsActivity : QABaseActivity<QuestionModel, QuestionAddView, ArticlePresenter>(), QuestionAddView {
    companion object

    /**
     * Assigned only by createAdapter; outside code can read it but not replace it.
     */
    var adapter: PostQuestionsAdapter? = null
        private set

    //标签list
    internal var sortList: ArrayList<SortBean.ResultBean> = arrayListOf()
    //编辑模式  问题的id
    private var questionId = ""

    /**
     * Passed unchanged as the media argument of publishArticle and updateArticle; uploadImages
     * sets it to null on the path with no images.
     */
    internal var uploadResult: ArrayList<*>? = null

    //问题 类目id
    private var categoryId: String? = null

    /**
     * Set only by configData when the intent carries update_data; submitQuestion uses it to choose
     * updateArticle over publishArticle.
     */
    private var isEditMode = false


    //点击事件
    private var clickListener = PostQuestionsClickListener(this)

    override fun getLoadSirView() = null

    override fun getLayoutUI() = R.layout.activity_post_questions

    override fun getTitleBarView(): TitleBar? = null

    override fun initData() {
        // Requests the category list with a fixed key; the answer arrives in showQuestionSort.
        mPresenter?.loadSorts("BAIWENBAIDA")
    }

    override fun initView() {
        // Builds selectList and the adapter before the click listeners are attached to cancel and
        // release.
        configRecyclerView()
        initClickListeners()
    }

    //列表数据 第一项对应头部
    internal var selectList = arrayListOf<PostQuestionsBean>()

    /**
     * 设置点击事件
     */
    private fun initClickListeners() {
        cancel.setOnClickListener(clickListener)
        release.setOnClickListener(clickListener)
    }

    /**
     * 发布问题接口回调
     */
    override fun showQuestionAdded(bean: QuestionAddBean?) {
        loadingDialog?.dismiss()
        ToastUtil.showOnMainThread("发布成功")
        release?.isClickable = true
        // With a null result no detail screen is opened, but the event is still posted and the
        // screen still closes.
        val result = bean?.result
        if (result != null) {
            val id = result.id
            val newIntentBuilder = newIntentBuilder(this, AskDetailsActivity::class.java)
            newIntentBuilder.putIntentExtra("ask_id", id.toString())
            newIntentBuilder.start()
        }
        // Posts this event first; postFinishEvent then posts its own event and finishes.
        EventBus.getDefault().post(EventAnswerMessage(5))
        postFinishEvent()
    }

    /**
     * 修改问题接口回调
     */
    override fun showQuestionMessage(s: String?) {
        loadingDialog?.dismiss()
        ToastUtil.showOnMainThread("修改成功")
        release?.isClickable = true
        postFinishEvent()
    }

    /**
     * 发布失败回调
     */
    override fun showQuestionError(e: Throwable?) {
        release?.isClickable = true
        loadingDialog?.dismiss()
    }

    override fun showQuestionSort(bean: SortBean?) {
        if (bean?.result != null) {
            // A null result keeps the previous sortList rather than clearing it.
            sortList = bean.result
        }
    }

    override fun showQuestionSensitive(bean: SensitiveBean?) {
        release?.isClickable = true
        loadingDialog?.dismiss()
        // With a null bean the button is re-enabled and the dialog dismissed, but no tip is shown
        // and nothing is highlighted.
        if (bean == null) return
        showToast(bean.tip)
        // Position 1 marks words in the content editor and 2 marks them in the title editor; any
        // other value only shows the tip.
        when (bean.position) {
            1 -> {
                // The text is HTML-encoded so that characters the user typed show literally after
                // Html.fromHtml. Each word is encoded the same way so that it matches the encoded
                // text. Example: "a<b bad" with the word "bad" becomes "a&lt;b <font
                // color='#ff412e'>bad</font>".
                var contentTem = TextUtils.htmlEncode(headViewHolder?.contentEdit?.text.toString())
                bean.wordsArr.forEach {
                    val word = TextUtils.htmlEncode(it)
                    contentTem = contentTem.replace(word, "<font color='#ff412e'>$word</font>")
                }
                // Html.fromHtml does not keep raw newlines, so they are turned into <br> to keep
                // the line breaks.
                contentTem = contentTem.replace("\n", "<br>")
                headViewHolder?.contentEdit?.setTextSize(15f)
                headViewHolder?.contentEdit?.setText(Html.fromHtml(contentTem))
            }
            2 -> {
                var titleTem = TextUtils.htmlEncode(headViewHolder?.titleEdit?.text.toString())
                bean.wordsArr.forEach {
                    val word = TextUtils.htmlEncode(it)
                    titleTem = titleTem.replace(word, "<font color='#ff412e'>$word</font>")
                }
                titleTem = titleTem.replace("\n", "<br>")
                headViewHolder?.titleEdit?.setTextSize(15f)
                headViewHolder?.titleEdit?.setText(Html.fromHtml(titleTem))
            }
        }
    }

    override fun onBackPressed() {
        // Back always goes through showExitDialog, which finishes at once when nothing has been
        // entered.
        showExitDialog("关闭将丢失已经输入的文字，确认继续关闭吗？")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The extra is a JSON string whose "id" and "categoryName" fields are read. An
                // empty extra leaves categoryId unchanged, but the release button is still
                // rechecked.
                10000 -> {
                    val type = data?.getStringExtra("select_lable_type")
                    if (!TextUtils.isEmpty(type)) {
                        val json = JSON.parseObject(type)
                        categoryId = json.getString("id")
                        headViewHolder?.selectClassText?.text = json.getString("categoryName")
                    }
                    updateReleaseButton()
                }
                //图片编辑
                10011 -> {
                    // The serialized list is round-tripped through fastjson to read each element
                    // as a JSONObject. Element i maps to selectList[i + 1] because index 0 is the
                    // header. Only tagList is copied, and only when the key exists.
                    val parseArray = JSON.parseArray(JSON.toJSONString(data?.getSerializableExtra("list")))
                    parseArray.indices.forEach {
                        val jsonObject = parseArray.getJSONObject(it)
                        if (jsonObject.containsKey("tagList")) {
                            selectList[it + 1].tagList = JSON.parseArray(jsonObject.getJSONArray("tagList").toString(), TagBean::class.java)
                        }
                    }
                    // Refreshes the whole list, because any image item may have new tags.
                    recyclerView.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 编辑模式 回显问题数据
     */
    internal fun configData() {
        // Only runs the edit-mode fill-in when the intent carries update_data; otherwise the form
        // stays empty.
        val serializableExtra = intent.getSerializableExtra("update_data")
        if (serializableExtra != null) {
            val bean = serializableExtra as ListItemUnifiedBean
            titleTextView.text = "修改问题"
            isEditMode = true
            val holder = headViewHolder
            if (holder != null) {
                questionId = bean.id.toString()
                holder.titleEdit.setText(bean.articleTitle)
                // Puts the cursor at the end of the restored title.
                holder.titleEdit.setSelection(holder.titleEdit.text.length)
                holder.contentEdit.setText(bean.content)
                holder.selectClassText.text = bean.interestName
                categoryId = bean.categoryId
                // Drops the trailing add item, appends the saved media, and re-adds the add item
                // only while the size is under 10. Example: 8 images give size 9, so the add item
                // returns; 9 images give size 10, so it does not.
                selectList.removeAt(selectList.size - 1)
                bean.media?.forEach { media ->
                    selectList.add(createPostBean(media.imageUrl, media.width, media.height))
                }
                if (selectList.size < 10) {
                    selectList.add(createAddItem())
                }
            }
        }
    }

    /**
     * 设置监听事件
     */
    internal fun bindHeadListeners() {
        headViewHolder?.selectClassView?.setOnClickListener(clickListener)
        // Both colors are resolved once here and handed to the content watcher; the title watcher
        // receives only the activity.
        val editNormalColor = Ref.ObjectRef<Int>()
        editNormalColor.element = resources.getColor(R.color.color_999999)
        val editHighLightColor = Ref.ObjectRef<Int>()
        editHighLightColor.element = resources.getColor(R.color.color_ff412e)
        //内容编辑框
        headViewHolder?.contentEdit?.addTextChangedListener(PostTextWatcher(this, editNormalColor, editHighLightColor))
        //标题编辑框
        headViewHolder?.titleEdit?.addTextChangedListener(ContentWatcher(this))
    }

    /**
     * 配置RecyclerView
     */
    private fun configRecyclerView() {
        // Every item gets 5dp of space on its right and top.
        val space = DensityUtils.dp2px(5, this)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect?.right = space
                outRect?.top = space
            }
        })
        // The list starts as the header plus the add item, so a size of 2 means no images;
        // uploadImages and showExitDialog rely on this.
        selectList.add(createItem())
        selectList.add(createAddItem())
        val adapter: PostQuestionsAdapter = createAdapter(selectList)
        recyclerView.adapter = adapter
        //屏蔽掉默认的刷新动画
        recyclerView.itemAnimator.changeDuration = 0
        //拖动排序
        adapter.touchHelper.attachToRecyclerView(recyclerView)
    }

    //是否满足必填条件
    internal fun updateReleaseButton() {
        // Release is enabled only when the header exists, the title has at least 5 characters and
        // a category is set. Example: the title "abcd" keeps it disabled.
        val holder = headViewHolder ?: run { disableReleaseButton();return }
        val content = holder.titleEdit?.text.toString()
        if (TextUtils.isEmpty(content) || content.length < 5) {
            disableReleaseButton()
            return
        }
        if (TextUtils.isEmpty(categoryId)) {
            disableReleaseButton()
            return
        }
        // Enabling and disabling each set both clickability and background, so the button's look
        // always matches its state.
        release.isClickable = true
        release.setBackgroundResource(R.drawable.cornors_main_stroke18)
    }

    private fun disableReleaseButton() {
        release.isClickable = false
        release.setBackgroundResource(R.drawable.cornors_e5e5e5_solid22)
    }

    /**
     * 创建一个添加图片Item
     */
    internal fun createAddItem(): PostQuestionsBean {
        val postQuestionsBean = PostQuestionsBean()
        postQuestionsBean.isAdd = true
        return postQuestionsBean
    }


    /**
     * 创建默认Item
     */
    private fun createItem(): PostQuestionsBean {
        return PostQuestionsBean()
    }

    /**
     * 封装实体
     */
    fun createPostBean(path: String, width: String = "", height: String = ""): PostQuestionsBean {
        val questionsBean = PostQuestionsBean()
        questionsBean.isAdd = false
        questionsBean.path = path
        // Width and height are copied only when width is non-empty, so a height given without a
        // width is dropped.
        if (!TextUtils.isEmpty(width)) {
            questionsBean.width = width
            questionsBean.height = height
        }
        return questionsBean
    }

    /**
     * 设置底部选择框
     */
    private fun showSelectPicDialog() {
        // Bottom sheet with three clickable items; PickDialogClickListener handles their clicks.
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setLayoutRes(R.layout.qa_dialog_select_pic)
        builder.setDimAmount(this, 1.0f)
        builder.setGravity(Gravity.BOTTOM)
        builder.setStyle(R.style.animate_dialog)
        builder.setClickIds(R.id.itemOne, R.id.itemTwo, R.id.itemThree)
        builder.setClickListener(PickDialogClickListener(this))
        builder.build().show()
    }

    var headViewHolder: PostQuestionsAdapter.HeadViewHolder? = null

    /**
     * 创建适配器
     */
    private fun createAdapter(list: ArrayList<PostQuestionsBean>): PostQuestionsAdapter {
        adapter = PostQuestionsAdapter()
        // The adapter takes selectList itself, so later edits to selectList reach it once it is
        // notified.
        adapter?.beans = list
        //设置头部回调
        adapter?.headCallback = PostQuestionsUpdateListener(this)
        adapter?.listener = PostQuestionsImageListener(this)
        return adapter!!
    }

    /**
     * Sets the label and categoryId together, then rechecks the release button.
     */
    fun setCategory(name: String, id: String) {
        headViewHolder?.selectClassText?.text = name
        categoryId = id
        updateReleaseButton()
    }

    internal var loadingDialog: TDialog? = null
    internal var loadingTextView: TextView? = null
    //上传图片  如果成功  进行发布
    internal fun uploadImages() {
        //去除添加按钮  当只存在添加按钮而没有图片的时候 就是小于等于2的情况
        if (selectList.size > 2) {
            // Collects every image item by skipping index 0 (the header) and any add item. A
            // missing width or height is sent as an empty string.
            val array = arrayListOf<Map<String, String>>()
            selectList.indices.forEach {
                if (it > 0 && !selectList[it].isAdd) {
                    val map = HashMap<String, String>()
                    map["path"] = selectList[it].path
                    map["width"] = selectList[it].width ?: ""
                    map["height"] = selectList[it].height ?: ""
                    array.add(map)
                }
            }
            // The loading dialog is opened before the upload, which also sets loadingTextView.
            loadingDialog = showLoadingDialog()
            // The same list is also handed to the callback, wrapped in a Ref.
            MediaUploader.uploadImages(array, UploadCallback(this, Ref.ObjectRef<Any?>().apply { element = array }))
        } else {
            // This path opens no loading dialog itself; it clears the media and submits directly.
            uploadResult = null
            loadingTextView?.text = "正在提交"
            submitQuestion()
        }
    }

    internal fun showLoadingDialog(): TDialog {
        val inflate = LayoutInflater.from(this).inflate(R.layout.qa_update_pic_loading, null)
        // The text view is kept so that later steps can change the dialog's message.
        loadingTextView = inflate.findViewById(R.id.text)
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setView(inflate)
        builder.setDimAmount(this, 1.0f)
        builder.setGravity(Gravity.CENTER)
        // The dialog is not cancelable, so it stays until one of the presenter callbacks dismisses
        // it.
        builder.setCancelable(false)
        builder.setHeight(DensityUtils.dp2px(this, 100f))
        builder.setWidth(DensityUtils.dp2px(this, 200f))
        builder.setStyle(R.style.animate_dialog)
        val builder1 = builder.build()
        builder1.show()
        return builder1
    }

    /**
     * 发布问题
     */
    internal fun submitQuestion() {
        // The header is asserted non-null here.
        var title = headViewHolder!!.titleEdit.text.toString().trim()
        // Appends an ASCII "?" unless the title already has an ASCII or full-width question mark.
        // Example: "怎么办" becomes "怎么办?".
        if (!title.contains("?") && !title.contains("？")) {
            title += "?"
        }
        if (isEditMode) {
            // Edit mode updates the question identified by questionId instead of creating a new
            // one.
            mPresenter?.updateArticle(questionId, headViewHolder?.contentEdit?.text.toString(),
                    title, categoryId!!, uploadResult)
            return
        }
        mPresenter?.publishArticle(title, categoryId!!, headViewHolder?.contentEdit?.text.toString(), uploadResult)
    }

    /**
     * 发布完成了  关闭页面
     */
    private fun postFinishEvent() {
        // Posts the event before finish so that listeners receive it while this screen is still
        // alive.
        EventBus.getDefault().post(EventAnswerMessage(4))
        finish()
    }

    /**
     * 提示退出dialog
     */
    internal fun showExitDialog(msg: String) {
        // Asks for confirmation if there are images, the header is unbound, the title or content
        // is non-empty, or a category is chosen; otherwise the screen closes straight away.
        if (selectList.size > 2 || headViewHolder == null || !TextUtils.isEmpty(headViewHolder!!.titleEdit.text)
                || !TextUtils.isEmpty(headViewHolder!!.contentEdit.text) || !TextUtils.isEmpty(categoryId)) {
            // The Ref is created empty so the button listeners can be built before the dialog
            // exists; it is filled with the dialog once shown.
            val dialog = Ref.ObjectRef<TDialog>()
            dialog.element = null
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_general_full_prompt, null)
            (view.findViewById<View>(R.id.content) as TextView).text = msg
            view.findViewById<View>(R.id.cancel).setOnClickListener(DismissDialogListener(dialog))
            view.findViewById<View>(R.id.confirm).setOnClickListener(FinishDialogClickListener(this@PostQuestionsActivity, dialog))
            val builder = TDialog.Builder(supportFragmentManager)
            builder.setView(view)
            builder.setCancelable(true)
            builder.setHeight(DensityUtils.dp2px(this, 170f))
            // The dialog is the screen width minus a 43dp margin on each side.
            builder.setWidth(ScreenUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 43f) * 2)
            dialog.element = builder.build().show()
        } else {
            finish()
        }
    }

    override fun success(activity: Activity, code: Int) {
        super.success(activity, code)
        // Only code 1004 opens the image source picker; other codes only run the base behaviour.
        if (code == 1004) {
            showSelectPicDialog()
        }
    }
}
