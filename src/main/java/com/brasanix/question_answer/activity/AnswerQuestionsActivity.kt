/*
 * Runs the screen for writing or editing a question answer, with a prefilled title and a rich-text
 * body that can hold images and videos. initView inflates a RichEditer into the content container
 * and attaches listener objects that reach back into this activity through the companion
 * accessors. initData then fills the title and, in update mode, loads the existing HTML into that
 * editor. Picked images and video frames are uploaded one item at a time with callbacks bound to
 * their editor item. Presenter callbacks either rebuild the editor with sensitive words
 * highlighted or finish the screen.
 */
package com.brasanix.question_answer.activity

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventAnswerMessage
import com.miteria.common.utils.AppUtils
import com.miteria.common.utils.FileLogger
import com.melreza.editor.RichEditer
import com.melreza.editor.util.DisplayUtils
import com.melreza.editor.element.ImageInputView
import com.melreza.editor.element.VideoNoteView
import com.brasanix.album.utils.SelectPicUtils
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.question_answer.R
import com.brasanix.question_answer.base.QABaseActivity
import com.brasanix.question_answer.bean.AnswerAddBean
import com.brasanix.question_answer.bean.SensitiveBean
import com.brasanix.question_answer.model.AnswerRepository
import com.brasanix.question_answer.presenter.AnswerPresenter
import com.brasanix.question_answer.view.AnswerAddView
import com.brasanix.question_answer.other.MediaUploader
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_answer_questions.*
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

@Route(path = "/qa/ask/question")
class AnswerQuestionsActivity : QABaseActivity<AnswerRepository, AnswerAddView, AnswerPresenter>(), AnswerAddView {

    /**
     * Read from the ask_is_update extra in initData; listener classes read it through
     * isUpdateFlag.
     */
    private var isUpdate: Boolean = false
    /**
     * Reassigned when sensitive words are highlighted, so code that needs the current editor must
     * read this field again instead of keeping an old reference.
     */
    internal var richEditer: RichEditer? = null
    /**
     * Ten seconds in milliseconds.
     */
    private val delayMillis: Long = 10 * 1000
    /**
     * Both isEnabled and canRelease return this same field.
     */
    private var enabled = true
    /**
     * Created with the activity and shared by btn_pick_image, btn_back and btn_goto;
     * actionListener serves cancel and release.
     */
    private var clickListener = AnswerQuestionsToolbarClickListener(this)
    private var actionListener = AnswerQuestionsReleaseClickListener(this)
    /**
     * These four constants are read only through the companion getters.
     */
    private val stateNormal = 100
    private val stateLimited = 200
    private val stateSelect = 300
    private val stateFull = 400
    /**
     * Nullable so onDestroy can clear its queue and drop it.
     */
    private var mHandler :Handler? = AnswerQuestionsSubmitHandler(this)

    override fun getLayoutUI(): Int = R.layout.activity_answer_questions


    /**
     * Depends on richEditer from initView; if the editor is still null, the safe calls skip
     * loading the HTML.
     */
    override fun initData() {
        val title = intent.getStringExtra("ask_title")
        // An empty or missing ask_title extra throws here instead of showing a blank title.
        if (TextUtils.isEmpty(title)) {//没有title不允许编辑
            throw RuntimeException("没有title")
        }
        edt_title.setText(title)
        isUpdate = intent.getBooleanExtra("ask_is_update", false)
        if (isUpdate) {
            val contentHtml = intent.getStringExtra("ask_content")
            richEditer?.loadHtml(contentHtml)
            richEditer?.lastFocusEdit?.requestFocus()
            // Puts the caret at the end of the last focused edit; the !! throws if that edit or
            // its text is null.
            richEditer?.lastFocusEdit?.setSelection(richEditer?.lastFocusEdit?.text?.length!!)
        }
    }

    override fun initView() {
        // Inflated with no parent, so the editor gets its layout params from addView on the
        // content container.
        richEditer = LayoutInflater.from(this).inflate(R.layout.view_querstion_richediter, null) as RichEditer
        content.addView(richEditer)
        setEditorListeners()
        setClick()
    }

    private fun setEditorListeners() {
        // Each setter's result feeds the next call through ?., so a null at any step skips the
        // remaining setters.
        richEditer
            ?.setOnFocusListener(AnswerQuestionsFocusListener(this))
            ?.setOnImageActionListener(AnswerQuestionsImageListener(this))
            ?.setOnVideoClickListener(AnswerQuestionsVideoListener(this))
            ?.setOnArticleClickListener(NoOpEditorListener)
            ?.setOnPostClickListener(NoOpEditorActionListener)
            ?.setOnLinkClickListener(EmptyEditorCallbackA)
            ?.setOnGoodsClickListener(EmptyEditorCallbackB)
            ?.setOnTopicClickListener(EmptyEditorCallbackC)
            ?.setOnProductClickListener(EmptyEditorCallbackD)
            ?.setOnStateListener(AnswerQuestionsEditorStateListener(this))
    }

    /**
     * 刷新图片按钮状态
     */
    internal fun refreshPickImageIcon() {
        // State 0 only arises with ten or more image items plus at least one video item; every other state
        // sets the tag to "1".
        if (getInputState()[0] == 0) {
            btn_pick_image.tag = "0"
            btn_pick_image.setImageResource(R.drawable.article_pic_select)
        } else {
            btn_pick_image.tag = "1"
            btn_pick_image.setImageResource(R.drawable.article_pic_select_s)
        }
    }

    /**
     * 检测输入
     */
    private fun checkInput(): Boolean {
        // The title is trimmed first, so a title of only spaces is rejected like an empty one.
        if (TextUtils.isEmpty(edt_title.text.toString().trim())) {
            ToastUtil.showOnMainThread("请输入标题")
            return false
        }
        // The !! throws if the editor has not been created.
        if (richEditer?.isContentEmpty()!!) {
            ToastUtil.showOnMainThread("请输入正文")
            return false
        }
        return true
    }


    /**
     * 获取输入类型和剩余输入值
     *
     * @return array
     */
    private fun getInputState(): Array<Int> {

        // Budget of ten image items, lowered once per image item in the editor; it can drop below zero and
        // is not clamped there.
        var residue = 10
        var isNormal = true
        // Only image and video items change the result; with no editor the loop never runs and the
        // result is [101, 10].
        richEditer?.inputWeights?.forEach { richEditView ->
            if (richEditView is ImageInputView) {
                residue--
            }
            if (richEditView is VideoNoteView) {
                isNormal = false
            }
        }

        // Result is [state, residue]. Three image items and no video give [101, 7]. Ten image items and no video
        // give residue 0, raised to 1, so [102, 1]. Ten image items with a video give [0, 0]. Fewer than
        // ten with a video give state 100.
        val state: Int = if (residue <= 0) {
            if (isNormal) {
                // Only an exact zero is raised to 1; twelve image items with no video leave
                // residue at -2, giving [102, -2].
                if (residue == 0) {
                    residue = 1
                }
                102
            } else {
                0
            }
        } else {
            if (isNormal) 101 else 100
        }
        return arrayOf(state, residue)
    }

    override fun success(activity: Activity, requestCode: Int) {
        super.success(activity, requestCode)
        // Only request code 1003 opens the picker, which takes the remaining image budget as its
        // count and the state code as its mode.
        if (requestCode == 1003) {
            val inputStates = getInputState()
            SelectPicUtils.Config()
                .init(this, PickMediaSelectListener(this))
                .setSelectCount(inputStates[1])
                .setRatio("")
                .setClipping(false)
                .setSelectWay(11)
                .setSelectModle(inputStates[0])
                .creatUploadPicUtils()
                .start()
        }
    }

    override fun onBackPressed() {
        // super is not called, so every back press goes through the close check.
        handleClose()
    }

    /**
     * 回到页面
     */
    private fun finishWithResult(){
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 关闭按钮处理
     */
    private fun handleClose() {
        // The html is read only after the keyboard is hidden; empty content closes at once without
        // the confirmation dialog.
        richEditer?.hideKeyboard()
        if (TextUtils.isEmpty(richEditer?.html)) {
            finish()
            return
        }
        showCloseConfirm("关闭后您写的内容将全部丢失，确定要关闭吗？")
    }

    override fun onDestroy() {
        richEditer?.hideKeyboard()
        super.onDestroy()
        // Cleared after super.onDestroy so no queued message runs against the destroyed activity,
        // then the handler is dropped.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    private fun setClick() {
        btn_pick_image.setOnClickListener(clickListener)
        btn_back.setOnClickListener(clickListener)
        btn_goto.setOnClickListener(clickListener)
        cancel.setOnClickListener(actionListener)
        release.setOnClickListener(actionListener)

    }

    /**
     * 上传并回填到编辑项
     */
    private fun dispatchTextItem(normalTextEditor: VideoNoteView, text: String) =
        MediaUploader.uploadVideoFrame(text, VideoUploadCallback(this, normalTextEditor))

    /**
     * 关闭确认
     */
    private fun showCloseConfirm(message: String) {
        // 弹窗创建后才赋值，点击监听通过引用读取
        val tDialogRef = Ref.ObjectRef<TDialog?>()
        tDialogRef.element = null
        val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_general_full_prompt, null)
        rootView.findViewById<TextView>(R.id.content).text = message
        rootView.findViewById<View>(R.id.cancel).setOnClickListener(DismissDialogClickListener(tDialogRef))
        rootView.findViewById<View>(R.id.confirm).setOnClickListener(FinishAndDismissClickListener(this, tDialogRef))

        // The height is fixed at 170dp and the width is the screen minus 43dp on each side; for
        // example, a 1080px screen at density 3 gives 1080 - 258 = 822px.
        val builder = TDialog.Builder(supportFragmentManager).apply {
            setView(rootView)
            setCancelable(true)
            setHeight(DensityUtils.dpToPx(this@AnswerQuestionsActivity, 170f))
            setWidth(
                ScreenUtils.getScreenWidth(this@AnswerQuestionsActivity) -
                        DensityUtils.dpToPx(this@AnswerQuestionsActivity, 43f) * 2
            )
        }
        // The reference is filled only here, after both click listeners exist, so they see the
        // dialog only through tDialogRef.
        tDialogRef.element = builder.create().show()

    }

    /**
     * 敏感词的处理逻辑
     */
    override fun showSensitiveWarning(sensitiveBean: SensitiveBean?) {
        // The release button is made clickable again before the response is checked, whether or
        // not a bean arrived.
        release?.isClickable = true
        if (sensitiveBean != null) {
            AppUtils.showToast(this, sensitiveBean.tip)
            //只处理 正文敏感词
            if (sensitiveBean.position == 1) {
                // The HTML is read before the editor is removed; every occurrence of each word is
                // wrapped, so "abc" becomes "<font color='#ff412e'>abc</font>".
                contentHtml = richEditer?.html ?: ""
                content.removeView(richEditer)
                sensitiveBean.wordsArr.forEach {
                    FileLogger.verbose("QaLog", it + "    " + contentHtml.contains(it))
                    if (contentHtml.contains(it))
                        contentHtml = contentHtml.replace(it, "<font color='#ff412e'>$it</font>")
                }
                // A new editor replaces the old one and loads the marked HTML; its performRichEdit
                // list is cleared after loading, and listeners are attached again because the new
                // instance has none.
                richEditer =
                        LayoutInflater.from(this).inflate(R.layout.view_querstion_richediter, null) as RichEditer
                content.addView(richEditer)
                richEditer?.loadHtml(contentHtml)
                richEditer?.performRichEdit?.clear()
                setEditorListeners()
            }
        }
    }



    /**
     * 逐个上传选中的图片
     */
    internal fun processEditorItems(items: List<ImageInputView>, path: List<String>) {
        // Items and paths are paired by index, so path needs at least as many entries as items or
        // the lookup throws.
        for (i in items.indices) {
            processImageItem(items[i], path[i])
        }
    }

    /**
     * 上传图片部分
     */
    private fun processImageItem(imageEditor: ImageInputView, path: String) =
        MediaUploader.uploadSingleImage(path, ReleaseUploadCallback(this, imageEditor, path))

    /**
     * Passes straight through to dispatchTextItem.
     */
    internal fun processTextItem(normalTextEditor: VideoNoteView, text: String) =
        dispatchTextItem(normalTextEditor, text)



    /**
     * Holds the HTML between reading the old editor and loading the new one during sensitive-word
     * highlighting.
     */
    private var contentHtml = ""
    private var textSize: Int = DisplayUtils.dpToPx(15f)

    /**
     * Shows the toast first; navigation to the comment list happens only when result.id is
     * present, while the event and finish always follow.
     */
    override fun showAnswerAdded(answerAddBean: AnswerAddBean?) {
        ToastUtil.showOnMainThread("回答成功")
        release?.isClickable = true
        if (answerAddBean != null) {
            //跳转评论列表页面
            answerAddBean.result?.id?.let {
                ARouter.getInstance()
                    .build("/circle/comment/list")
                    .withString("post_id", it.toString())
                    .withInt("skip_page_type", 33)
                    .navigation(this)
            }
        }
        // The event carries code 6.
        EventBus.getDefault().post(EventAnswerMessage(6))
        finishWithResult()
    }

    /**
     * Runs the same steps as showSensitiveWarning: the button is re-enabled, and only position 1
     * (the body) rebuilds the editor with highlighted words.
     */
    override fun showSensitiveResult(sensitiveBean: SensitiveBean?) {
        release?.isClickable = true
        if (sensitiveBean != null) {
            AppUtils.showToast(this, sensitiveBean.tip)
            //只处理 正文敏感词
            if (sensitiveBean.position == 1) {
                contentHtml = richEditer?.html ?: ""
                content.removeView(richEditer)
                sensitiveBean.wordsArr.forEach {
                    FileLogger.verbose("QaLog", it + "    " + contentHtml.contains(it))
                    if (contentHtml.contains(it))
                        contentHtml = contentHtml.replace(it, "<font color='#ff412e'>$it</font>")
                }
                richEditer =
                        LayoutInflater.from(this).inflate(R.layout.view_querstion_richediter, null) as RichEditer
                content.addView(richEditer)
                richEditer?.loadHtml(contentHtml)
                richEditer?.performRichEdit?.clear()
                setEditorListeners()
            }
        }
    }

    /**
     * Runs in update mode; the message argument is ignored and a fixed toast is shown before
     * finishing with RESULT_OK.
     */
    override fun showMessage(message: String?) {//编辑
        ToastUtil.showOnMainThread("修改成功")
        release?.isClickable = true
        finishWithResult()
    }

    override fun getLoadSirView(): Any? = null

    override fun getTitleBarView(): TitleBar? = null

    /**
     * These accessors let the listener and handler classes in this package read private members
     * and call private methods of a given activity.
     */
    companion object {
        @JvmStatic
        fun getPresenter(activity: AnswerQuestionsActivity) = activity.mPresenter
        @JvmStatic
        fun getRichEditer(activity: AnswerQuestionsActivity) = activity.richEditer
        @JvmStatic
        fun getHandler(activity: AnswerQuestionsActivity) = activity.mHandler
        @JvmStatic
        fun isEnabled(activity: AnswerQuestionsActivity) = activity.enabled
        @JvmStatic
        fun canRelease(activity: AnswerQuestionsActivity) = activity.enabled
        @JvmStatic
        fun isUpdateFlag(activity: AnswerQuestionsActivity) = activity.isUpdate
        @JvmStatic
        fun getStateNormal(activity: AnswerQuestionsActivity) = activity.stateNormal
        @JvmStatic
        fun getStateLimited(activity: AnswerQuestionsActivity) = activity.stateLimited
        @JvmStatic
        fun getStateSelect(activity: AnswerQuestionsActivity) = activity.stateSelect
        @JvmStatic
        fun getStateFull(activity: AnswerQuestionsActivity) = activity.stateFull
        @JvmStatic
        fun getInputStateFor(activity: AnswerQuestionsActivity) = activity.getInputState()
        @JvmStatic
        fun handleCloseFor(activity: AnswerQuestionsActivity) = activity.handleClose()
        @JvmStatic
        fun refreshPickImageIconFor(activity: AnswerQuestionsActivity) = activity.refreshPickImageIcon()
    }
}
