/*
 * Previews the locally cached article draft and publishes it. initData goes ahead only when the
 * is_article preference is set and the model returns a cached ArticleBean. loadArticle then fills
 * in the title, a newly inflated rich editor with the HTML body, and the circle name parsed from
 * stored JSON. Publishing disables the release button, uploads the cover through UploadHelper
 * while a progress dialog is shown, and leads on to submitPost and the presenter. The presenter
 * answers through onPublishSuccess or, when words are flagged, through onSensitiveCheckFailed,
 * which re-enables release and highlights those words.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.fensato.www.custom.TitleBar
import com.fensato.www.db.bean.ArticleBean
import com.fensato.www.eventbus.PointMessage
import com.miteria.common.utils.AppUtils
import com.miteria.common.utils.FileLogger
import com.melreza.editor.RichEditer
import com.melreza.editor.util.DisplayUtils
import com.brasanix.album.utils.SelectPicUtils
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SavePostBean
import com.brasanix.circle.bean.SensitiveBean
import com.brasanix.circle.model.IntegralRequest
import com.brasanix.circle.presenter.SavePostPresenter
import com.brasanix.circle.view.SavePostView
import com.brasanix.circle.other.UploadHelper
import com.brasanix.customviews.RoundImageView
import com.brasanix.customviews.dialog.PointDialog
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToastUtil
import org.greenrobot.eventbus.EventBus

class ArticlePreviewActivity: CircleBaseActivity<IntegralRequest, SavePostView, SavePostPresenter>(), SavePostView {

    /**
     * Plain-text body taken from the intent. It is sent as the bean content, while the request
     * params carry the content passed to submitPost.
     */
    private var noHtmlContent: String? = null
    internal var articleData: ArticleBean? = null
    internal var circleInfo: CircleListBean.ResultBean? = null
    private var richEditor: RichEditer? = null
    internal var coverProgressText: TextView? = null
    internal var uploadDialog: TDialog? = null
    /**
     * HTML body of the draft. The sensitive-word handler rewrites it in place, so any later reload
     * keeps the highlighting.
     */
    private var htmlContent = ""
    private var topName = ""
    private var editorPadding = DisplayUtils.dpToPx(15f)
    /**
     * One listener instance serves the release, select_cover and cover clicks. It is given the
     * activity so it can call back into it.
     */
    private var clickListener = ArticlePreviewClickListener(this)


    override fun getTrackName(context: Context) = context.getString(R.string.PreviewEssayPage)

    override fun getTitleBarView(): TitleBar = findViewById(R.id.titleBar)

    override fun getLoadSirView(): Any = findViewById<LinearLayout>(R.id.content)

    override fun getLayoutUI() = R.layout.activity_article_preview

    override fun initData() {
        if(AppPrefs.getBoolean("is_article")) {
            // If the flag is set but there is no cached article, the method returns without
            // loading or finishing.
            val article = mModel?.getLastArticleCache() ?: return
            showLoading()
            articleData = article
            loadArticle()
        } else {
            // Without the is_article flag there is nothing to preview, so the activity closes.
            finish()
        }
    }

    override fun initView() {
        noHtmlContent = intent.getStringExtra("noHtmlContent") ?: ""
        topName = intent.getStringExtra("topName") ?: ""
        initArticleTitleBar()
        setClick()
    }

    private fun initArticleTitleBar() {
        initTitleBar("写文章")
    }

    private fun loadArticle() {
        try {
            articleData?.let { article ->
                article.title?.let { title ->
                    findViewById<TextView>(R.id.txt_title).text = title
                }

                article.content?.let {
                    // The editor is inflated without a parent and added by hand. The
                    // sensitive-word handler repeats the same sequence when it rebuilds the body.
                    richEditor = LayoutInflater.from(this).inflate(R.layout.view_richediter, null) as RichEditer
                    findViewById<LinearLayout>(R.id.content).addView(richEditor)
                    htmlContent = it
                    richEditor?.loadHtml(htmlContent)
                    richEditor?.performRichEdit?.clear()
                    bindEditorListeners()
                }

                article.community?.let {
                    // The community field holds JSON for a CircleListBean.ResultBean. Its
                    // communityName is shown here and later copied into the post bean.
                    circleInfo = JSON.parseObject(it, CircleListBean.ResultBean::class.java)
                    findViewById<TextView>(R.id.circleName).text = circleInfo?.communityName
                }
            }
        } catch (e: Exception) {
            // Any failure while rendering drops the draft and finishes the activity. showSuccess
            // below still runs afterwards.
            e.printStackTrace()
            articleData = null
            finish()
        }
        showSuccess()
    }

    /**
     * Binds every click listener to the current editor. It must run again each time a new editor
     * instance is inflated, or the new editor gets no listeners.
     */
    private fun bindEditorListeners() {
        richEditor
            ?.setOnGoodsClickListener(ArticlePreviewGoodsListener(this))
            ?.setOnProductClickListener(ArticlePreviewProductListener(this))
            ?.setOnPostClickListener(ArticlePreviewPostListener(this))
            ?.setOnArticleClickListener(ArticlePreviewArticleListener(this))
            ?.setOnLinkClickListener(ArticlePreviewCallback(this))
            ?.setOnTopicClickListener(TopicPickListener(this))
            ?.setOnImageActionListener(ArticleEditorNoOpCallback)
            ?.setOnVideoClickListener(ArticleVideoClickListener(this))
    }

    /**
     * Sets an OK result for the caller and posts a PointMessage on the default EventBus before
     * closing.
     */
    internal fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        EventBus.getDefault().post(PointMessage())
        finish()
    }

    /**
     * Builds and shows at once a centred 200x100 dp progress dialog that does not close on outside
     * taps. Its text view is kept in coverProgressText so the upload steps can change the message.
     */
    private fun createUploadDialog(): TDialog {
        val uploadDialog = LayoutInflater.from(this)
            .inflate(R.layout.update_pic_loading, null)

        coverProgressText = uploadDialog.findViewById(R.id.text)
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setDialogView(uploadDialog)
        builder.setScreenWidthAspect(this, 1f)
        builder.setGravity(Gravity.CENTER)
        builder.setCancelableOutside(false)
        builder.setHeight(DensityUtils.dp2px(this, 100f))
        builder.setWidth(DensityUtils.dp2px(this, 200f))
        builder.setDialogAnimationRes(R.style.animate_dialog)
        val tDialog: TDialog = builder.create()
        tDialog.show()
        return tDialog
    }

    internal fun startUpload(coverPath: String) {
        // Release stays unclickable until publishing succeeds or the sensitive check fails; both
        // paths make it clickable again.
        findViewById<TextView>(R.id.release).isClickable = false
        uploadCover(coverPath)
        uploadDialog = createUploadDialog()
    }

    private fun uploadCover(coverPath: String) {
        coverProgressText?.text = "正在上传封面"
        UploadHelper.uploadImage(coverPath, ArticlePublishCallback(this))
    }

    private fun setClick() {
        findViewById<TextView>(R.id.release).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.select_cover).setOnClickListener(clickListener)
        findViewById<RoundImageView>(R.id.cover).setOnClickListener(clickListener)
    }

    internal var coverUrl = ""

    override fun success(activity: Activity, type: Int) {
        super.success(activity, type)
        // Type 1003 opens the picker for a single cover image, clipped to a 345:150 ratio. The
        // chosen picture comes back through ArticleCoverSelectListener.
        if(type == 1003) {
            SelectPicUtils.Config()
                .init(
                    this,
                    ArticleCoverSelectListener(this)
                )
                .setSelectCount(1)
                .setRatio("345:150")
                .setClipping(true)
                .setSelectWay(11)
                .setSelectModle(100)
                .creatUploadPicUtils()
                .start()
        }
    }

    override fun onPublishSuccess(bean: IntegralBean?) {
        uploadDialog?.dismiss()
        ToastUtil.showOnMainThread("发布成功")
        if (bean != null) {
            // A positive updateTotal, for example 5, shows the point dialog with "5", and what
            // happens next is left to its dismiss listener. Zero, a negative total or a null bean
            // finish with an OK result right away.
            if (bean.result.updateTotal > 0) {
                val pointDialog = PointDialog(this@ArticlePreviewActivity)
                pointDialog.setOnDismissListener(ArticlePreviewDismissListener(this@ArticlePreviewActivity))
                bean.result?.let { pointDialog.showPoint(it.updateTotal.toString()) }
            } else {
                finishWithResult()
            }
        } else {
            finishWithResult()
        }
        findViewById<TextView>(R.id.release)?.isClickable = true
    }

    internal fun submitPost(coverImgUrl: String, content: String, title: String, communityId: String) {
        // The bean and the params both carry the community id, title and cover URL. Category
        // fields come only from the cached draft, and the circle name comes from the parsed
        // community JSON.
        val bean = SavePostBean()
        bean.communityId = communityId
        bean.communityName = circleInfo?.communityName
        bean.content = noHtmlContent
        bean.articleTitle = title
        bean.articleCoverImgUrl = coverImgUrl
        bean.mediaType = "article"

        articleData?.let {
            bean.categoryName = it.categoryName
            bean.categoryId = it.categoryId
        }

        val params: HashMap<String, Any> = ParamsBuilder.build(
            "mediaType", "article",
            "appUserid", AppPrefs.getString("userID"),
            "content", content,
            "communityId", communityId,
            "communityId", communityId,
            "position", "",
            "articleCoverImgUrl", coverImgUrl,
            "articleTitle", title
        ) as HashMap<String, Any>
        mPresenter?.savePost(
            params,
            bean
        )
    }

    override fun onSensitiveCheckFailed(bean: SensitiveBean?) {
        findViewById<TextView>(R.id.release)?.isClickable = true
        uploadDialog?.dismiss()
        bean?.let {
            AppUtils.showToast(this, it.tip)
            // Position 2 means the flagged words are in the title; any other position is treated
            // as the body.
            if (it.position == 2) {
                //title
                var title = TextUtils.htmlEncode(findViewById<TextView>(R.id.txt_title).text.toString())
                for (word in it.wordsArr) {
                    val replacement = "<font color='#ff412e'>${TextUtils.htmlEncode(word)}</font>"
                    title = title.replace(TextUtils.htmlEncode(word), replacement, ignoreCase = false)
                }
                findViewById<TextView>(R.id.txt_title).text = Html.fromHtml(title)
            } else {
                // The body is rebuilt, not edited. The old editor is removed, each flagged word
                // found in htmlContent is wrapped in a red font tag (for example, "<p>spam</p>"
                // becomes "<p><font color='#ff412e'>spam</font></p>"), and then a new editor is
                // inflated, loaded and given its listeners again.
                findViewById<LinearLayout>(R.id.content).removeView(richEditor)
                for (word in it.wordsArr) {
                    FileLogger.verbose("DevTag", "$word    ${htmlContent.contains(word)}")
                    if (htmlContent.contains(word)) {
                        val replacement = "<font color='#ff412e'>$word</font>"
                        htmlContent = htmlContent.replace(word, replacement, ignoreCase = false)
                    }
                }
                richEditor = LayoutInflater.from(this).inflate(R.layout.view_richediter, null) as RichEditer
                findViewById<LinearLayout>(R.id.content).addView(richEditor)
                richEditor?.loadHtml(htmlContent)
                richEditor?.performRichEdit?.clear()
                bindEditorListeners()
            }
        }
    }

    companion object
}
