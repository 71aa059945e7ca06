/*
 * Runs the screen that creates a new circle or edits an existing one, depending on the SKIP_TYPE
 * intent extra. In update mode it fills the fields from a JSON intent extra. The user picks a
 * cover image, a theme image, a name, a description and a classification, and the release button
 * is enabled only when the required ones are set. On submit, any path not starting with "http" is
 * uploaded through UploadHelper before the presenter's createCommunity is called. On success it
 * shows a point dialog, or posts EventBus events and finishes.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.android.live.linstener.ModelLinsenterHelper
import com.bumptech.glide.Glide
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventDeleteLive
import com.fensato.www.eventbus.PointMessage
import com.gyf.barlibrary.ImmersionBar
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.bean.CreateCircleBean
import com.brasanix.circle.bean.QueryInterestInfoToCommunityBean
import com.brasanix.circle.model.CreateCircleRequest
import com.brasanix.circle.other.UploadHelper
import com.brasanix.circle.presenter.CommunityCreatePresenter
import com.brasanix.circle.view.CommunityCreateView
import com.brasanix.customviews.dialog.PointDialog
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_create_circle.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/circle/create/circle")
class CreateCircleActivity : CircleBaseActivity<CreateCircleRequest, CommunityCreateView, CommunityCreatePresenter>(), CommunityCreateView {

    /**
     * Only "create" and "update" are compared. readSkipType overwrites this in initView before
     * initData reads it.
     */
    private var skipType="create"//create创建 update修改

    /**
     * Set only in update mode. When null, submitCircle sends an empty id.
     */
    private var communityInfo: CommunityInfoBean.ResultBean?=null

    /**
     * 加载框
     */
    var loadingDialog : TDialog? = null

    /**
     * loading框内容
     */
    internal var loadingText : TextView? = null

    /**
     * A single listener instance handles clicks for every clickable view wired in setClick.
     */
    private val clickListener : CreateCirclePageClickListener =
        CreateCirclePageClickListener(
            this
        )

    /**点击封面*/
    internal val coverPickType = 2
    /**点击主题*/
    private val themePickType = 1

    /**
     * 用户选择的封面
     */
    internal var coverPath : String = ""
    /**
     * 用户选择的主题
     */
    internal var themePath : String = ""

    /**
     * 封面地址
     */
    internal var coverUrl : String = ""
    /**
     * 主题地址
     */
    internal var themeUrl : String = ""


    override fun getLayoutUI(): Int {
        return R.layout.activity_create_circle
    }
    /**
     * The base class uses rlContent as the area for load-state views.
     */
    override fun getLoadSirView(): Any? {
        return findViewById<RelativeLayout>(R.id.rlContent)
    }

    override fun setupStatusBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.init()
    }


    /**
     * No base title bar is used; the layout's own back view is wired in setClick.
     */
    override fun getTitleBarView(): TitleBar? {

        return null
    }

    /**
     * Any skipType other than "update" is tracked as the create page.
     */
    override fun getTrackName(context: Context): String {
        return when(skipType){
            "update" -> context.getString(R.string.GroupDetailsPage)
            else -> context.getString(R.string.CreateGroupPage)
        }
    }

    /**
     * readSkipType must run first because the button text and content description depend on it.
     */
    override fun initView() {
        readSkipType()
        releaseCircle.text=if (skipType=="create") "创建圈子" else "修改圈子"
        releaseCircle.contentDescription=getString(if (skipType=="create") R.string.CreateGroupPage_creat_group else R.string.GroupDetailsPage_modify_group)
        setClick()
    }


    override fun initData() {
        if(skipType=="update"){
            // Requires CIRCLE_DETAIL_INFO to hold JSON with both image URLs, a name and a
            // description, because the !! below throws on any of them missing.
            communityInfo = JSON.parseObject(intent.getStringExtra(CIRCLE_DETAIL_INFO), CommunityInfoBean.ResultBean::class.java)
            // The paths start out as the stored URLs, so uploadImagesThenSubmit skips any that
            // begin with "http" and re-uploads only newly picked images.
            coverPath=communityInfo?.coverImgUrl!!
            themePath=communityInfo?.mainImgUrl!!
            // The cover thumbnail is requested at screen width by 150dp, and the theme thumbnail
            // as a 103dp square.
            Glide.with(this).load(AppUtils.buildThumbnailUrl(communityInfo?.coverImgUrl, ScreenUtils.getWidth(this), DensityUtils.dpToPx(this, 150f))).into(coverImg)
            mask.visibility=View.VISIBLE
            selectPlaceholderCoverLl.visibility=View.GONE
            val themeSize = DensityUtils.dpToPx(this, 103f)
            Glide.with(this).load(AppUtils.buildThumbnailUrl(communityInfo?.mainImgUrl, themeSize, themeSize)).into(circleThemeImg)
            maskTheme.visibility=View.VISIBLE
            selectPlaceholderCircleLl.visibility=View.GONE
            editContent.setText(communityInfo?.communityDesc)
            editName.setText(communityInfo?.communityName)
            editContent.setSelection(communityInfo!!.communityDesc!!.length)
            editName.setSelection(communityInfo!!.communityName!!.length)
            circleClassification.text=communityInfo?.interestName
            // The tag holds the interest id. updateReleaseButton needs it to be non-null, and
            // submitCircle casts it to String.
            circleClassification.tag=communityInfo?.interestId
            circleClassificationHint.visibility=View.INVISIBLE
        }


    }

    /**
     * Code 1002 opens the cover picker and 1003 the theme picker; other codes only reach super.
     */
    override fun success(activity: Activity, responseCode: Int) {
        super.success(activity, responseCode)
        when(responseCode){
            1002-> showPickDialog(coverPickType)
            1003-> showPickDialog(themePickType)
        }
    }

    /**
     * 处理封面和主题选择结果
     */
    internal fun handlePickedPaths(result: ArrayList<String>, pickType: Int) {
        // Only the first picked path is used, so result must be non-empty.
        if(pickType==coverPickType){
            coverPath = result[0]
        }else if (pickType==themePickType){
            themePath = result[0]
        }
        refreshImageViews()
    }

    /**
     * 刷新图片相关ui
     */
    private fun refreshImageViews() {
        // An empty path hides the mask and shows the placeholder again.
        if (coverPath.isNotEmpty()) {
            Glide.with(this).load(coverPath).into(coverImg)

            mask.visibility=View.VISIBLE
            selectPlaceholderCoverLl.visibility=View.GONE
        } else {
            mask.visibility=View.GONE
            selectPlaceholderCoverLl.visibility=View.VISIBLE
        }
        if (themePath.isNotEmpty()) {
            Glide.with(this).load(themePath).into(circleThemeImg)
            maskTheme.visibility=View.VISIBLE
            selectPlaceholderCircleLl.visibility=View.GONE
        } else {
            maskTheme.visibility=View.GONE
            selectPlaceholderCircleLl.visibility=View.VISIBLE
        }

        //刷新发布的按钮
        updateReleaseButton()

    }

    /**
     * Re-enables the button and closes the loading dialog so the user can retry.
     */
    override fun onRequestFailed() {
        releaseCircle?.isClickable = true
        loadingDialog?.dismiss()
    }



    /**
     * 创建loading框
     */
    internal fun createLoadingDialog(): TDialog {
        // loadingText is kept so later steps can change the message, for example to "正在提交" before
        // submitting.
        val loadingView = LayoutInflater.from(this).inflate(com.brasanix.circle.R.layout.update_pic_loading, null)
        //设置loading框
        loadingText = loadingView.findViewById(com.brasanix.circle.R.id.text)
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setContentView(loadingView)
        // The dialog uses full dim, cannot be cancelled and is 100 by 200dp, so it blocks input
        // until it is dismissed.
        builder.setDimAmount(this, 1.0f)
        builder.setGravity(Gravity.CENTER)
        builder.setCancelable(false)
        builder.setWidth(DensityUtils.dpToPx(this, 100f))
        builder.setHeight(DensityUtils.dpToPx(this, 200f))
        builder.setAnimations(R.style.animate_dialog)
        val dialog: TDialog = builder.build()
        // The dialog is shown at once. onRequestFailed and onCreateCircleSuccess close it only
        // through loadingDialog, so the returned dialog must be stored there.
        dialog.show()
        return dialog
    }


    private fun readSkipType(){
        skipType = intent.getStringExtra(SKIP_TYPE)
    }

    /**
     * 设置点击和输入监听
     */
    private fun setClick() {
        releaseCircle.setOnClickListener(clickListener)
        // setOnClickListener makes a view clickable, so disabling must come after it. The button
        // stays disabled until updateReleaseButton enables it.
        releaseCircle?.isClickable = false
        coverImg.setOnClickListener(clickListener)
        circleThemeImg.setOnClickListener(clickListener)
        circleClassificationLl.setOnClickListener(clickListener)
        back.setOnClickListener(clickListener)
        editContent.addTextChangedListener(CreateCircleTextWatcher(this))
        editName.addTextChangedListener(NameTextWatcher(this))
    }

    /**
     * 更新发布按钮
     */
    internal fun updateReleaseButton() {
        // trim means a name of only spaces keeps the button disabled. The description is not
        // required.
        if (coverPath.isNotEmpty() && themePath.isNotEmpty()&& editName.text.trim().isNotEmpty() && circleClassification.tag!=null) {
            releaseCircle.isClickable = true
            releaseCircle.setBackgroundResource(R.drawable.cornors_main_stroke22)
        } else {
            releaseCircle.isClickable = false
            releaseCircle.setBackgroundResource(R.drawable.cornors_e5e5e5_solid22)
        }
    }

    /**
     * 最后提交圈子
     */
    internal fun submitCircle() {
        // Both local paths and uploaded URLs are passed. In create mode the id is "", and the tag
        // must be a String or the cast throws.
        mPresenter?.createCommunity(editName.text.toString().trim(),
            themePath, coverPath, themeUrl, coverUrl, editContent.text.toString().trim(), id = communityInfo?.id?.toString()?:"", interestId = circleClassification.tag as String )

    }

    /**
     * 上传本地图片后提交圈子
     */
    internal fun uploadImagesThenSubmit() {

        // Any path not starting with "http" is treated as a local file that needs uploading.
        val waitUploadBigImg = arrayListOf<String>()


        if (!coverPath.startsWith("http") ) {
            waitUploadBigImg.add(coverPath)
        }
        if (!themePath.startsWith("http")) {
            waitUploadBigImg.add(themePath)
        }

        // For example, in update mode with only a new cover picked, the list holds one path. The
        // Ref wrapper hands that list to the callback.
        if (waitUploadBigImg.size > 0) {
            UploadHelper.uploadAll(waitUploadBigImg, ImageUploadCallback(
                this, kotlin.jvm.internal.Ref.ObjectRef<ArrayList<String>>().apply { element = waitUploadBigImg }
            ))
        } else {
            // With nothing to upload, the request is submitted directly.
            loadingText?.text="正在提交"
            submitCircle()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request 2008 returns the chosen classification as JSON. Its id is stored as a String
            // tag to match the cast in submitCircle.
            if (requestCode==2008 && data!=null) {
                val selectData=data.getStringExtra("select_circle_classification_value")
                if(!TextUtils.isEmpty(selectData)){
                    val item=JSON.parseObject(selectData,QueryInterestInfoToCommunityBean.ResultBean::class.java)
                    circleClassification.text=item.interestName
                    circleClassification.tag=item.id.toString()
                    circleClassificationHint.visibility=View.INVISIBLE
                }
            }
            // Runs on every OK result, which also re-checks the release button.
            refreshImageViews()
        }
    }

    /**
     * 显示选择图片的dialog
     */
    private fun showPickDialog(pickType: Int) {
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setLayoutRes(R.layout.dialog_select_pic)
        builder.setDimAmount(this, 1.0f)
        builder.setGravity(Gravity.BOTTOM)
        builder.setAnimations(R.style.animate_dialog)
        // The listener receives pickType so that the chosen image is routed to either the cover or
        // the theme.
        builder.setOnClickIds(R.id.itemOne, R.id.itemTwo, R.id.itemThree)
        builder.setListener(CreateCircleDialogListener(this,pickType))
        builder.build().show()
    }

    override fun onCreateCircleSuccess(bean: CreateCircleBean?) {
        // Reads the extra again instead of skipType. In create mode the helper gets the new group
        // id and name, and both must be non-null.
        if(intent.getStringExtra(SKIP_TYPE)=="create"){
            ToastUtil.showOnMainThread("发布成功")
            bean?.result?.let {
                ModelLinsenterHelper.getInstener().createGroup(it.groupId!!,it.communityName!!)
            }
        }else{
            ToastUtil.showOnMainThread("修改成功")
        }

        loadingDialog?.dismiss()
        //如果返回的积分收益大于0, 那么就显示积分弹窗，否则发消息刷新并返回
        val updateTotal=bean?.result?.updateTotal
        // Throws if bean or result is null. For example, updateTotal 5 shows the point dialog with
        // "5". A value of 0 or less posts the refresh events, sets RESULT_OK and finishes.
        if(updateTotal!!>0){
            val pointDialog= PointDialog(this)
            pointDialog.setOnDismissListener(CreateCircleDismissListener(this))
            pointDialog.show(updateTotal.toString())

        }else{
            EventBus.getDefault().post(PointMessage())
            EventBus.getDefault().post(EventDeleteLive())
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Re-enables the button in both branches.
        releaseCircle?.isClickable = true
    }

    /**
     * Intent extra keys for the screen mode and for the circle JSON used in update mode.
     */
    companion object {
        const val SKIP_TYPE = "skip_type"
        const val CIRCLE_DETAIL_INFO = "circle_detail"

    }
}
