/*
 * Runs the screen for creating or editing a circle topic, which needs a cover image, a square
 * theme image, a name, some content and a category. An image is picked through a source dialog and
 * comes back with result code 19901026. It is then sent to the system crop action, and the cropped
 * file's path returns under the same request code with RESULT_OK and is stored as coverPath or
 * themePath. Every change to an image, the text or the category reruns the check that enables the
 * submit button. On submit, any local image is uploaded first, and then the presenter creates or
 * updates the topic. The presenter's list callbacks close the screen or dismiss the loading
 * dialog.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.fensato.www.custom.TitleBar
import com.google.gson.JsonObject
import com.brasanix.album.entity.Media
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.SelectTopicBean
import com.brasanix.circle.bean.TopicHomeBean
import com.brasanix.circle.model.ActionRequest
import com.brasanix.circle.other.UploadHelper
import com.brasanix.circle.presenter.TopicEditPresenter
import com.brasanix.circle.view.TopicEditView
import com.brasanix.config.StoragePaths
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_create_and_update_topic.*
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Implements TopicEditView so the presenter can report create, update and delete results back
 * through the onList callbacks below.
 */
class CreateAndUpdateTopicActivity : CircleBaseActivity<ActionRequest,TopicEditView, TopicEditPresenter>(),TopicEditView {
    /** The presenter, for the listeners of this screen. */
    internal fun presenterOf() = mPresenter

    /**
     * 根据点击事件弹出不同的按钮Dialog，并且上传不同的图片显示到控件上
     */
    companion object {
        /**
         * Each request code is used twice: once for the picker result (result code 19901026) and
         * once for the crop result (RESULT_OK).
         */
        const val lableRequestCode=100
        const val coverRequestCode=1001
        const val topicThemeRequestCode=1002
    }

    /**
     * A single listener instance is shared by every clickable view in setClick.
     */
    private val clickListener = CreateTopicClickListener(this)
    /**
     * Stays empty until a category is chosen or loaded, and while empty it keeps the submit button
     * disabled.
     */
    internal var categoryId=""
    /**
     * Holds either a remote URL loaded in update mode or a local cropped-file path. A value
     * starting with "http" is not uploaded again.
     */
    internal var coverPath=""
    internal var themePath=""
    /**
     * In this class, only initData assigns the cover size, copied from the existing topic in
     * update mode.
     */
    internal var coverHeight=""
    internal var coverWidth=""
    //裁剪后的图片存放路径
    private var cropPath=""
    internal var topicId=""

    //根据coverPath和themePath的变化刷新两个图片版块
    private fun refreshImageViews(){
        // Loads the cover as a thumbnail sized to screen width by 200dp. It shows the mask and a
        // white back icon so the icon stays visible over the picture.
        if (!TextUtils.isEmpty(coverPath)){
            Glide.with(this).load(AppUtils.buildThumbnailUrl(coverPath, ScreenUtils.getScreenWidth(this),DensityUtils.dpToPx(this,200f ))).into(coverImg)
            mask.visibility= View.VISIBLE
            back.setImageResource(R.drawable.back_white_p)
            selectPlaceholderCoverLl.visibility=View.GONE
        }else{
            mask.visibility= View.GONE
            back.setImageResource(R.drawable.back_blak_p)
            selectPlaceholderCoverLl.visibility=View.VISIBLE
        }

        if (!TextUtils.isEmpty(themePath)){
            Glide.with(this).load(AppUtils.buildThumbnailUrl(themePath, thumbSize,thumbSize)).into(topicThemeImg)
            maskTheme.visibility= View.VISIBLE
            selectPlaceholderTopicThemeLl.visibility= View.GONE
        }else{
            maskTheme.visibility= View.GONE
            selectPlaceholderTopicThemeLl.visibility= View.VISIBLE
        }
        // Any image change can complete or break the required set, so the button state is
        // recomputed here.
        updateSubmitState()
    }


    //控制发布按钮的颜色
    internal fun updateSubmitState(){
        // All five values must be non-empty, and a name or content of only whitespace counts as
        // empty. Only the button that initView made visible is changed.
        if (coverPath.isEmpty() || themePath.isEmpty() || editName.text.trim().isEmpty() || editContent.text.trim().isEmpty() ||categoryId.isEmpty()){
            if (releaseTopic.visibility== View.VISIBLE) {
                //发布按钮不可点击
                releaseTopic.isClickable=false
                releaseTopic.setBackgroundResource(R.drawable.cornors_e5e5e5_solid22)
            }
            if (updateTopicLl.visibility== View.VISIBLE) {
                //修改按钮不可点击
                updateTopic.isClickable=false
                updateTopic.setBackgroundResource(R.drawable.cornors_e5e5e5_solid22)
            }
        }else{
            if (releaseTopic.visibility== View.VISIBLE) {
                //发布按钮可以点击
                releaseTopic.isClickable=true
                releaseTopic.setBackgroundResource(R.drawable.cornors_main_stroke22)
            }
            if (updateTopicLl.visibility== View.VISIBLE) {
                //修改按钮可以点击
                updateTopic.isClickable=true
                updateTopic.setBackgroundResource(R.drawable.cornors_main_stroke22)
            }
        }
    }

    /**
     * 提交创建话题
     */
    internal fun submitCreate(){
        // The circle id comes from the launching intent. Name and content are trimmed before
        // sending.
        mPresenter?.createTopic(intent.getStringExtra("circle_id"), categoryId,editName.text.toString().trim(),editContent.text.toString().trim(),coverPath,coverWidth,coverHeight,themePath)
    }

    internal fun submitUpdate(){
        mPresenter?.updateTopic(intent.getStringExtra("circle_id"), categoryId,editName.text.toString().trim(),editContent.text.toString().trim(),coverPath,coverWidth,coverHeight,themePath,topicId)
    }
    /**
     * Stays 0 until initData sets it to 105dp, the edge length of the square theme thumbnail.
     */
    private var thumbSize=  0
    internal var loadingText: TextView?=null
    internal var loadingDialog: TDialog?=null
    private fun uploadAndSubmit(){
        // The list is wrapped in a shared reference so that the upload listener works on the same
        // list object built here.
        val list= Ref.ObjectRef<ArrayList<String>>()
        list.element = ArrayList()
        //如果是网络图片就不需要上传了
        if (!coverPath.startsWith("http")){
            list.element.add(coverPath)
        }
        //如果是网络图片就不需要上传了
        if (!themePath.startsWith("http")){
            list.element.add(themePath)
        }
        // The loading dialog is shown before either branch, and the presenter callbacks dismiss it
        // later.
        loadingDialog=createLoadingDialog()
        if (list.element.size>0) {
            UploadHelper.uploadAll(list.element, CreateTopicUploadListener(
                    this,list))
        }else {
            loadingText?.text = "正在提交"
            // A "type" of "create" sends a create request; any other value sends an update.
            if (intent.getStringExtra("type") == "create") {
                submitCreate()
            } else {
                submitUpdate()
            }
        }
    }

    /**
     * Keeps a reference to the dialog's text view in loadingText so its message can be changed
     * while the dialog stays open. The dialog cannot be cancelled by the user.
     */
    internal fun createLoadingDialog(): TDialog{
        val inflate = LayoutInflater.from(this).inflate(R.layout.update_pic_loading, null)
        loadingText = inflate.findViewById(R.id.text)
        val builder = TDialog.Builder(supportFragmentManager)
                .setView(inflate)
                .setDim(this, 1.0f)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)//false:表示显示后不能被取消,true:表示显示后可以取消
                .setHeight(DensityUtils.dpToPx(this,100f))
                .setWidth(DensityUtils.dpToPx(this,200f))
                .setAnimation(R.style.animate_dialog)
        val tDialog = builder.build()
        tDialog.show()
        return tDialog
    }

    /**
     * 获取加载中的Dialog
     */
    fun getLoadingDialog():TDialog?{
        // Returns null until uploadAndSubmit has created the dialog.
        return loadingDialog
    }

    /**
     * The request code is passed to the dialog listener so the chosen image comes back under the
     * cover or theme code.
     */
    internal fun showImageSourceDialog(requestCode: Int){
        val builder = TDialog.Builder(supportFragmentManager)
                .setLayoutRes(R.layout.dialog_select_pic)
                .setDim(this, 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setAnimation(R.style.animate_dialog)
                .setClickIds(R.id.itemOne,R.id.itemTwo,R.id.itemThree)
                .setOnClickListener(CreateTopicDialogClickListener(this,requestCode))
        builder.build().show()
    }

    private fun setClick(){
        back.setOnClickListener(clickListener)
        selectTextLl.setOnClickListener(clickListener)
        coverRl.setOnClickListener(clickListener)
        topicTheme.setOnClickListener(clickListener)
        deleteTopic.setOnClickListener(clickListener)
        updateTopic.setOnClickListener(clickListener)
        releaseTopic.setOnClickListener(clickListener)
        editContent.addTextChangedListener(CreateTopicTextWatcher(this))
        editName.addTextChangedListener(CreateTopicTitleTextWatcher(this))
    }

    /**
     * Only the success with id 1005 from the base class starts the upload and submit flow.
     */
    override fun success(activity: Activity, id: Int) {
        super.success(activity, id)
        if (id==1005){
            uploadAndSubmit()
        }
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_create_and_update_topic
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar style is set before super.onCreate runs.
        setStatusBarWhite(false)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        thumbSize=DensityUtils.dpToPx(this,105f)
        // In update mode, the existing topic is parsed from the "topic_data" JSON extra and copied
        // into the fields and views.
        if (intent.getStringExtra("type")=="update"){
            val topicData = intent.getStringExtra("topic_data")
            val topicBean = JSON.parseObject(topicData, TopicHomeBean.ResultBean::class.java)
            coverPath=topicBean.coverImgUrl
            Glide.with(this).load(AppUtils.buildThumbnailUrl(coverPath,ScreenUtils.getScreenWidth(this),DensityUtils.dpToPx(this,200f ))).into(coverImg)
            mask.visibility= View.VISIBLE
            back.setImageResource(R.drawable.back_white_p)
            selectPlaceholderCoverLl.visibility=View.GONE

            themePath=topicBean.mainImgUrl
            Glide.with(this).load(AppUtils.buildThumbnailUrl(themePath,thumbSize, thumbSize)).into(topicThemeImg)
            maskTheme.visibility= View.VISIBLE
            selectPlaceholderTopicThemeLl.visibility=View.GONE

            coverWidth=topicBean.coverImgWidth
            coverHeight=topicBean.coverImgHeight
            topicId=topicBean.id.toString()

            categoryId=topicBean.categoryId

            selectText.text=topicBean.categoryName
            editName.setText(topicBean.topicName)
            //话题名不可编辑
            editName.isEnabled=false
            editContent.setText(topicBean.content)
            //将光标放置于文本框最后
            editContent.setSelection(topicBean.content.length)
        }
        // This runs for both modes. For create it starts with the button disabled, since every
        // required value is still empty.
        updateSubmitState()
    }

    override fun initView() {
        // Decides which button is visible, and updateSubmitState only styles the visible one.
        if (intent.getStringExtra("type")=="create"){
            releaseTopic.visibility= View.VISIBLE
            updateTopicLl.visibility= View.GONE
        }else{
            releaseTopic.visibility= View.GONE
            updateTopicLl.visibility= View.VISIBLE
        }

        //给控件设置点击事件
        setClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The RESULT_OK branch covers the category picker result and the crop results. A crop
        // result replaces the matching path with cropPath.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CreateAndUpdateTopicActivity.lableRequestCode){
                val selectStyleType = data?.getStringExtra("select_lable_type")
                // An empty or missing "select_lable_type" extra leaves the category unchanged.
                if (!TextUtils.isEmpty(selectStyleType)) {
                    //传回来的数据实体
                    val parseObject = JSON.parseObject(selectStyleType, SelectTopicBean.ResultBean::class.java)
                    //刷新显示
                    selectText.setText(parseObject.categoryName)
                    //记录当前选中款式的id，方便提交时使用
                    categoryId=parseObject.id.toString()
                    updateSubmitState()
                }
            }else if (requestCode == CreateAndUpdateTopicActivity.coverRequestCode){//封面请求
                coverPath=cropPath
                refreshImageViews()
            }else if (requestCode== CreateAndUpdateTopicActivity.topicThemeRequestCode){//话题主题请求
                themePath=cropPath
                refreshImageViews()
            }
        }
        //启动剪裁
        if (resultCode==19901026){
            if (requestCode== CreateAndUpdateTopicActivity.coverRequestCode){
                var path=""
                if (hasExtra(data,"select_result")){
                    path= data?.getParcelableArrayListExtra<Media>("select_result")?.get(0)?.path!!
                }else if (hasExtra(data,"pathList")){
                    path= data?.getStringArrayListExtra("pathList")!![0]
                }

                if (!TextUtils.isEmpty(path)){
                    startCrop(path, CreateAndUpdateTopicActivity.coverRequestCode)
                }
            }else if (requestCode== CreateAndUpdateTopicActivity.topicThemeRequestCode){
                var path=""
                if (hasExtra(data,"select_result")){
                    path= data?.getParcelableArrayListExtra<Media>("select_result")?.get(0)?.path!!
                }else if (hasExtra(data,"pathList")){
                    path= data?.getStringArrayListExtra("pathList")!![0]
                }

                if (!TextUtils.isEmpty(path)){
                    startCrop(path, CreateAndUpdateTopicActivity.topicThemeRequestCode)
                }
            }
        }
    }

    /**
     * 请求裁剪
     */
    private fun startCrop(sourcePath: String, type: Int){
        val uri:Uri
        //1.获取uri
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(File(sourcePath))
        } else {
            uri = FileProvider.getUriForFile(this, "com.zallalin.smthealth.fileProvider", File(sourcePath))
        }
        // The output file is named from the current time in milliseconds plus ".jpg", and its
        // directory is created if it is missing.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val cropFile= File(StoragePaths.ROOT_DIR, fileName)
        if (!cropFile.parentFile.exists()){
            cropFile.parentFile.mkdirs()
        }
        val intent = Intent("com.android.camera.action.CROP")
        if (Build.VERSION.SDK_INT >= 24) {//读权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        //上传图片路径
        val cropUri = Uri.fromFile(cropFile)
        //修改图片路径，方便给到上层
        cropPath=cropUri.path
        //1.设置源uri以及其图片类型
        intent.setDataAndType(uri,"image/*")
        //2.设置宽高比
        if (type== CreateAndUpdateTopicActivity.coverRequestCode){
            //封面需要用控件的宽高比
            intent.putExtra("aspectX", coverImg.width)
            // The cover ratio follows the cover view's current size. For example, a 1080×600 view
            // gives aspectX 1080 and aspectY 600.
            intent.putExtra("aspectY", coverImg.height)
        }else{//话题主题1:1的比例
            intent.putExtra("aspectX",1)
            intent.putExtra("aspectY",1)
        }
        //开启裁减
        intent.putExtra("crop", "true")
        //3.设置是否返回uri,为true的话是返回data的byteArray形式
        //缩放到指定大小
        intent.putExtra("scale", true)
        //不返回
        intent.putExtra("return-data", false)
        //4.设置目标uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
        intent.putExtra("noFaceDetection", true) // no face detection
        //请求裁剪
        startActivityForResult(intent,type)
    }

    /**
     * Called when a create succeeds. The screen closes without setting a result.
     */
    override fun onListLoaded(result: JsonObject?) {
        ToastUtil.showOnMainThread("发布成功")
        loadingDialog?.dismiss()
        finish()
    }

    /**
     * Called when a delete succeeds. The caller receives RESULT_OK with back_type "back_delete".
     */
    override fun onListMore(result: JsonObject?) {
        ToastUtil.showOnMainThread("删除成功")

        val intent=Intent()
        intent.putExtra("back_type","back_delete")
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    /**
     * Called when an update succeeds. The caller receives RESULT_OK with back_type "back_update".
     */
    override fun onListRefreshed(result: JsonObject?) {
        ToastUtil.showOnMainThread("修改成功")

        val intent=Intent()
        intent.putExtra("back_type","back_update")
        setResult(Activity.RESULT_OK,intent)
        loadingDialog?.dismiss()
        finish()
    }

    /**
     * Only dismisses the loading dialog, so the user stays on the form.
     */
    override fun onListEnd() {
        loadingDialog?.dismiss()
    }

    override fun onListEmpty() {

    }

    /**
     * Also dismisses the loading dialog without leaving the screen.
     */
    override fun onPageStart() {
        loadingDialog?.dismiss()
    }

    override fun getLoadSirView(): Any? {
        return null
    }

    /**
     * 显示提示框
     */
    internal fun showPromptDialog(tippingText: String, context: Context) {
        // Both button listeners hold this reference, which is filled in only after show() returns
        // further down.
        val tDialog = Ref.ObjectRef<TDialog?>()
        tDialog.element = null
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_general_full_prompt, null)
        inflate.findViewById<TextView>(R.id.content).text = tippingText
        inflate.findViewById<View>(R.id.cancel).setOnClickListener(DismissDialogClickListener(tDialog))
        inflate.findViewById<View>(R.id.confirm).setOnClickListener(DeleteTopicConfirmListener(this,tDialog))
        val builder = TDialog.Builder(supportFragmentManager)
                .setView(inflate)
                .setCancelable(true)//false:表示显示后不能被取消,true:表示显示后可以取消
                .setHeight(DensityUtils.dpToPx(context,170f))
                .setWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(context,43f) * 2)
        // The dialog returned by show() is stored so that the cancel and confirm listeners can
        // dismiss it.
        tDialog.element = builder.build().show()
    }

    /**
     * 判断intent是否有相关字段
     */
    private fun hasExtra(intent: Intent?, needToJudge:String): Boolean {
        // Returns false for a null intent or one without extras. Otherwise it scans the key set
        // for an exact key match.
        val bundle= intent?.extras
        if (bundle!=null){
            val keySet = bundle.keySet()
            if (keySet != null) {
                for (key in keySet){
                    if (needToJudge==key){
                        return true
                    }
                }
            }
        }
        return false
    }



}
