/*
 * Shows the user's profile and lets the user change the avatar, nickname, manifesto, sex and
 * birthday. initData asks the presenter for the profile, and showCenterInfoRefresh keeps the
 * result in userInfo and writes it into the views through fillUserInfo. A new avatar comes from
 * the camera or the album picker, goes through the system crop screen into cropFile, and is
 * uploaded by updateImg. Text edits return through onActivityResult; each is applied to userInfo
 * first and then sent with requestWithPosition, whose position comes back as the code in
 * showCenterReturn. EventBus is registered in initView and unregistered in onDestroy, and the
 * companion object lets the helper listeners reach private members.
 */
package com.brasanix.personal.activity

import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.live.linstener.ModelLinsenterHelper
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.UserEventMessage
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.miteria.common.utils.FileLogger
import com.brasanix.album.PickerActivity
import com.brasanix.album.entity.Media
import com.brasanix.config.StoragePaths
import com.brasanix.customviews.CircleImageView
import com.brasanix.personal.R
import com.brasanix.personal.dialog.BirthDayTipsDialog
import com.brasanix.personal.entry.CenterInfoData
import com.brasanix.personal.entry.ReturnData
import com.brasanix.personal.repository.CenterRepository
import com.brasanix.personal.presenter.CenterPresenter
import com.brasanix.personal.mvp.view.CenterInfoReturnView
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil
import com.zallalin.mitao.network.R as NetworkR
import com.zallalin.mitao.network.net.dialog.CustomProgressDialog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalInfoActivity : ZmtMvpActivity<CenterRepository, CenterInfoReturnView, CenterPresenter>(), CenterInfoReturnView {
    /**
     * Set in cropPhoto and handed to the crop app as EXTRA_OUTPUT, so it names the same file as
     * cropFile.
     */
    private var cropUri: Uri? = null               //裁剪后的图片路径
    private var imagePath: String? = null          //图片路径
    /**
     * Filled by openCamera before the camera starts and read again when the camera result arrives,
     * possibly after onRestoreInstanceState has put it back.
     */
    private var cameraUri: Uri? = null             //相机拍照的照片路径
    /**
     * Built lazily on the first showChoosePic call and reused on every later call.
     */
    var chooseDialog: Dialog? = null
        private set
    //截取文件
    var cropFile: File? = null
        private set
    //用户头像
    var headImgUrl: String? = null
        private set
    //昵称，微信号，用户信息
    var nickName: String? = null
        private set
    var wxCard: String? = null
        private set
    /**
     * The last profile from the presenter; edits change it in place before the request is sent, so
     * the screen shows the new value at once.
     */
    var userInfo: CenterInfoData.ResultBean? = null
        private set

    /**
     * The album picker is started with the literal 200, not albumRequestCode, and that code is
     * handled in a separate branch of onActivityResult.
     */
    private val cameraRequestCode = 1
    private val albumRequestCode = 2
    private val cropRequestCode = 3
    private val updateInfoRequestCode = 4

    /**
     * One listener instance serves the profile rows and the three items in the photo dialog.
     */
    private val clickListener = PersonalInfoClickListener(this)

    private var timePickerView: TimePickerView? = null
    private var currentDate: Calendar? = null

    /**
     * 是否设置过生日(0:没有设置)
     */
    private var isSetBirthday: String = ""

    /**
     * Turns a picked day into text such as "1990-05-20"; callbacks reach it through getDateFormat.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Only touched through the companion accessors.
     */
    private var pendingContent: String = ""

    override fun getLayoutUI(): Int {
        return R.layout.activity_center_info
    }

    override fun getLoadSirView(): Any? {
        return findViewById<LinearLayout>(R.id.content_layout)
    }


    override fun getTitleBarView(): TitleBar? {
        return findViewById<TitleBar>(R.id.titleBar)
    }

    override fun initData() {
        // The loading state ends when fillUserInfo calls showSuccess.
        showLoading()
        mPresenter?.loadCenterInfo()
    }

    override fun initView() {
        initTitleBar("个人信息")
        findViewById<RelativeLayout>(R.id.jgRLheadphoto).setOnClickListener(clickListener)
        findViewById<RelativeLayout>(R.id.jgRLnickname).setOnClickListener(clickListener)
        findViewById<RelativeLayout>(R.id
                .layout_manifesto).setOnClickListener(clickListener)
        findViewById<RelativeLayout>(R.id
                .layout_userinfo_sex).setOnClickListener(clickListener)
        findViewById<RelativeLayout>(R.id
                .layout_birthday).setOnClickListener(clickListener)
        findViewById<RelativeLayout>(R.id
                .layout_wechat_card).setOnClickListener(clickListener)
        // Balanced by the unregister in onDestroy; onUserEventMessage gets events only while the
        // activity is registered.
        EventBus.getDefault().register(this)
        mImmersionBar?.run {
            statusBarColor(R.color.white)
            titleBar(titleBarV)
            statusBarDarkFont(true)
            init()
        }
    }

    // The system may recreate this screen while the camera or crop app is in front, so the
    // files they write into are kept for onActivityResult.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("cameraUri", cameraUri)
        outState.putString("cropFile", cropFile?.path)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        cameraUri = savedInstanceState.getParcelable("cameraUri")
        savedInstanceState.getString("cropFile")?.let { cropFile = File(it) }
    }

    /**
     * activity返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled camera or crop, are ignored here and
        // leave the saved uris unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == cameraRequestCode) {//相机
                // The camera has already written its photo to cameraUri, so that uri is passed
                // straight to the crop step.
                cropPhoto(cameraUri!!)

            } else if (requestCode == albumRequestCode) {//相册
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    handleImageOnKitKat(data!!)
                } else {
                    handleImageBeforeKitKat(data!!)
                }
            } else if (requestCode == cropRequestCode) {
                // return-data is false, so the crop app wrote its result to cropFile instead of
                // returning a bitmap in the intent.
                updateImg(cropFile!!.path)
            } else if (requestCode == updateInfoRequestCode) {
                // An absent extra or a null intent becomes "", which matches no branch below.
                val type = data?.getStringExtra("type") ?: ""
                val content = data?.getStringExtra("content") ?: ""

                // "1" is the nickname, "2" the manifesto and "3" the sex. Each branch acts only
                // when the value differs from userInfo, and it sends a one-key map whose position
                // equals the type number.
                when (type) {
                    "1" -> {
                        // An empty nickname is dropped; this return also skips the picker branch
                        // below, which cannot match this request code anyway.
                        if (content.isEmpty()) return
                        if (userInfo?.nickName != content) {
                            FileLogger.verbose("DaLongInfo", "准备修改昵称$content")
                            userInfo?.nickName = content
                            userInfo?.let { fillUserInfo(it) }
                            // Position 1 comes back as code 1 in showCenterReturn, which runs the
                            // isLogin check instead of the plain toast.
                            mPresenter?.requestWithPosition(HashMap<String, String>().apply {
                                put("nickName", content)
                            }, 1)
                        }
                    }
                    "2" -> {
                        if (userInfo?.manifesto != content) {
                            if (content.isEmpty()) return
                            FileLogger.verbose("DaLongInfo", "准备修改个性宣言$content")
                            userInfo?.manifesto = content
                            userInfo?.let { fillUserInfo(it) }
                            mPresenter?.requestWithPosition(HashMap<String, String>().apply {
                                put("manifesto", content)
                            }, 2)

                        }
                    }

                    "3" -> {
                        if (userInfo?.sex != content) {
                            FileLogger.verbose("DaLongInfo", "准备修改性别${content.toInt()}")
                            userInfo?.sex = content
                            userInfo?.let { fillUserInfo(it) }
                            mPresenter?.requestWithPosition(HashMap<String, String>().apply {
                                put("sex", content)
                            }, 3)
                        }
                    }
                }
            }
        }
        // The album picker reports success with PickerActivity.RESULT_CODE rather than RESULT_OK,
        // so its result is checked outside the block above.
        when (requestCode) {
            200 -> {
                if (resultCode == PickerActivity.RESULT_CODE) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        handleImageOnKitKat(data!!)
                    } else {
                        handleImageBeforeKitKat(data!!)
                    }
                }

            }

        }


    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun handleImageOnKitKat(data: Intent) {
        // Takes the first Media of "select_result"; openAlbum caps the selection at one item.
        imagePath = data.getParcelableArrayListExtra<Media>("select_result")[0].path
        val imageUri = if (Build.VERSION.SDK_INT < 24) {
            Uri.fromFile(File(imagePath))
        } else {
            FileProvider.getUriForFile(this,
                    "com.zallalin.smthealth.fileProvider", File(imagePath))
        }
        cropPhoto(imageUri)
    }

    private fun handleImageBeforeKitKat(data: Intent) {
        imagePath = data.getParcelableArrayListExtra<Media>("select_result")[0].path
        cropPhoto(Uri.fromFile(File(imagePath)))
    }

    /**
     * 裁剪
     *
     * @param uri
     */
    private fun cropPhoto(uri: Uri) {
        // The current millisecond count names the file; 1234567890123 gives "1234567890123.jpg".
        val imageFileName = System.currentTimeMillis().toString() + ".jpg"
        cropFile = File(StoragePaths.ROOT_DIR, imageFileName)
        // Creates the storage directory if it is missing, so the crop app can write into it.
        if (!cropFile?.parentFile?.exists()!!) {
            cropFile?.parentFile?.mkdirs()
        }
        //调用系统裁剪
        val intent = Intent("com.android.camera.action.CROP")
        // Lets the crop app read the content uri that the album and camera steps build on API 24
        // and above.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The output stays a file uri on every API level.
        cropUri = Uri.fromFile(cropFile)
        intent.setDataAndType(uri, "image/*")

        //设置宽高比例
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)

        //是否裁剪
        intent.putExtra("crop", "true")

        //是否保留比例
        intent.putExtra("scale", true)
        intent.putExtra("return-data", false)
        // The crop app writes the cropped image here, and the cropRequestCode branch uploads it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
        intent.putExtra("noFaceDetection", true)
        startActivityForResult(intent, cropRequestCode)

    }

    /**
     * Keeps the uploaded URL and sends it with position 0, which showCenterReturn handles like the
     * nickname, with the isLogin check; callSaveHeadImgUrl reaches it from outside.
     */
    private fun saveHeadImgUrl(url: String) {
        headImgUrl = url
        mPresenter?.requestWithPosition(HashMap<String, String>().also {
            it.put("headImgUrl", url)
        }, 0)
    }

    //选择拍照与相册的dialog
    private fun showChoosePic() {
        if (chooseDialog == null) {
            //创建一个样式为dialog的窗口
            chooseDialog = Dialog(this, R.style.ActionSheetDialogStyle)
            val linearLayout = LayoutInflater.from(this).inflate(R.layout.personal_dialog_choose, null)
            val tvChoosePhoto = linearLayout.findViewById<View>(R.id.choosePhoto) as TextView
            val tvTakePhoto = linearLayout.findViewById<View>(R.id.takePhoto) as TextView
            val tvCancel = linearLayout.findViewById<View>(R.id.cancel) as TextView

            //设置监听器
            tvChoosePhoto.setOnClickListener(clickListener)
            tvTakePhoto.setOnClickListener(clickListener)
            tvCancel.setOnClickListener(clickListener)

            //初始化dialog的属性
            chooseDialog?.setContentView(linearLayout)
            // Pins the sheet to the bottom of the screen; the next lines stretch it to the full
            // display width.
            chooseDialog?.window!!.setGravity(Gravity.BOTTOM)
            val display = windowManager.defaultDisplay
            val lp = chooseDialog?.window!!.attributes
            lp.width = display.width
            chooseDialog?.window!!.attributes = lp
        }
        chooseDialog?.show()
    }

    /**
     * 添加生日
     */
    private fun showTimePickerView() {
        val startDate = Calendar.getInstance()
        // Calendar months count from 0, so month 1 here is February; this is the earliest day the
        // picker offers.
        startDate.set(1949, 1, 1)
        if (timePickerView == null) {
            // currentDate is taken only when the picker is first built, so later openings keep
            // that moment as the last day they can pick.
            currentDate = Calendar.getInstance()

            timePickerView = TimePickerBuilder(this@PersonalInfoActivity, BirthdayTimeSelectListener(this)).setTitleText("")
                    .setRangDate(startDate, currentDate)
                    .setDate(currentDate)
                    .setDividerColor(this@PersonalInfoActivity.resources.getColor(R.color.color_e5e5e5))
                    .setTextColorCenter(this@PersonalInfoActivity.resources.getColor(R.color.color_333333))
                    .setContentTextSize(20).setCancelColor(this@PersonalInfoActivity.resources.getColor(R.color.color_999999))
                    .setSubmitColor(this@PersonalInfoActivity.resources.getColor(R.color.color_1fdbc6))
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setTextColorOut(this@PersonalInfoActivity.resources.getColor(R.color
                            .color_999999)).setOutSideCancelable(true)
                    .build()
        }
        timePickerView?.show()
    }

    /**
     * 上传头像
     *
     * @param filePath  裁剪图片的路径
     */
    private fun updateImg(filePath: String) {
        // An empty path stops here with a debug toast, before any progress dialog appears.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtil.showDebug("上传失败请重试！")
            return
        }
        var mDialog = CustomProgressDialog.Builder(this)
                .setTheme(NetworkR.style.ProgressDialogStyle)
                .build()
        mDialog.show()

        // The progress dialog goes to AvatarUploadCallback with the activity, so the upload result
        // reaches the callback, which holds the dialog.
        ModelLinsenterHelper.getInstener().uploadAsync(filePath, AvatarUploadCallback(this, mDialog))
    }

    /**
     * 打开相机获取图片
     */
    fun openCamera() {
        val fileDir = File(StoragePaths.ROOT_DIR)
        // Makes sure the directory exists, then deletes any file with the same name and creates an
        // empty one for the camera to fill.
        if (!fileDir.exists()) fileDir.mkdirs()
        val fileName = System.currentTimeMillis().toString() + "_output_image.jpg"
        val outputImage = File(StoragePaths.ROOT_DIR, fileName)
        try {
            if (outputImage.exists()) {
                outputImage.delete()
            }
            outputImage.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Same rule as in handleImageOnKitKat: a file uri below API 24, a FileProvider content uri
        // from then on.
        cameraUri = if (Build.VERSION.SDK_INT < 24) {
            Uri.fromFile(outputImage)
        } else {
            FileProvider.getUriForFile(this,
                    "com.zallalin.smthealth.fileProvider", outputImage)
        }
        // 启动相机程序
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT set, the camera saves the full image to this uri, and the
        // cameraRequestCode branch reads it back.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        startActivityForResult(intent, cameraRequestCode)
    }

    /**
     * 打开相册获取图片
     */
    fun openAlbum() {
        val intent = Intent(this, PickerActivity::class.java)
        intent.putExtra("select_mode", 100)
        //设置选择的总大小上限（含视频和图片）
        intent.putExtra("max_select_size", 188743680L)
        //设置选择的数量上限（含视频和图片）
        intent.putExtra("max_select_count", 1)
        // The result comes back under request code 200, handled in the second when of
        // onActivityResult.
        startActivityForResult(intent, 200)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEventMessage(eventMessage: UserEventMessage) {
        LogUtils.info("获取通知修改用户信息 status==" + eventMessage.status)
        // Status 1 reloads the avatar from the saved "user_headimage", statuses 2 to 4 all reload
        // the saved nickname, 7 fetches the whole profile again, and any other status is ignored.
        when (eventMessage.status) {
            1 -> {
                val headimage = AppPrefs.getString("user_headimage")
                val headV = findViewById<CircleImageView>(R.id.head_view_personal)
                headV.loadUrlWithPlaceholder(headimage, R.drawable.icon_default_head)
            }
            2 -> {
                val nick = AppPrefs.getString("user_nickname")
                findViewById<TextView>(R.id.jgTVnickname).text = nick
                nickName = nick
            }
            3 -> {
                val nick = AppPrefs.getString("user_nickname")
                findViewById<TextView>(R.id.jgTVnickname).text = nick
                nickName = nick
            }
            4 -> {
                val nick = AppPrefs.getString("user_nickname")
                findViewById<TextView>(R.id.jgTVnickname).text = nick
                nickName = nick
            }
            7 -> {
                mPresenter?.loadCenterInfo()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun success(activity: Activity, code: Int) {
        // Code 1002 leads to the camera and 1001 to the album; any other code does nothing extra
        // here.
        super.success(activity, code)
        if (code == 1002) {
            openCamera()
        }
        if (code == 1001) {
            openAlbum()
        }
    }

    override fun showCenterInfoRefresh(data: CenterInfoData?) {
        // A null data or a null result leaves userInfo null and the views as they were.
        userInfo = data?.result
        userInfo?.let { fillUserInfo(it) }

    }

    /**
     * 填充用户信息
     */
    private fun fillUserInfo(bean: CenterInfoData.ResultBean) = with(bean) {
        // Ends the loading state that initData began.
        showSuccess()

        val headV = findViewById<CircleImageView>(R.id.head_view_personal)
        headV.loadUrlWithPlaceholder(headImgUrl, R.drawable.icon_default_head)
        findViewById<TextView>(R.id.jgTVnickname).text = nickName
        findViewById<TextView>(R.id.jgTVtel).text = phone
        // Copies wxCard and nickName into the activity's public read-only properties, so other
        // code can read them without userInfo.
        this@PersonalInfoActivity.wxCard = bean.wxCard
        this@PersonalInfoActivity.nickName = bean.nickName
        findViewById<TextView>(R.id.tv_manifesto).text = manifesto
        // "1" shows 男 and "2" shows 女; any other value clears the text.
        when (bean.sex!!) {
            "1" -> findViewById<TextView>(R.id.tv_sex).text = "男"
            "2" -> findViewById<TextView>(R.id.tv_sex).text = "女"
            else -> findViewById<TextView>(R.id.tv_sex).text = ""
        }
        // "0" shows the prompt tag and hides the date; any other value shows the birthday text.
        if (bean.isSetBirthday == "0") {
            findViewById<TextView>(R.id.tv_birthday_tag).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_birthday).visibility = View.GONE

        } else {
            findViewById<TextView>(R.id.tv_birthday_tag).visibility = View.GONE
            findViewById<TextView>(R.id.tv_birthday).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_birthday).text = bean.birthday
        }
        // Keeps the flag so the birthday callbacks can read it through getIsSetBirthday.
        this@PersonalInfoActivity.isSetBirthday = bean.isSetBirthday
    }

    override fun showCenterReturn(data: ReturnData?, code: Int) {
        // The code is the position given to requestWithPosition: 0 for the avatar and 1 for the
        // nickname run the isLogin check with ProfileLoginCallback, and the other positions only
        // toast success.
        when (code) {
            0, 1 -> {
                ModelLinsenterHelper.getInstener().isLogin(ProfileLoginCallback(this, code))
            }
            else -> ToastUtil.showOnMainThread(getString(R.string.modify_success))
        }
    }

    /**
     * Exposes request code 4, so an edit screen started with it returns into the type and content
     * branch of onActivityResult.
     */
    val UPDATE_INFO: Int
        get() = updateInfoRequestCode

    /**
     * The picked date goes into BirthdayPickedCallback, which the tips dialog gets as its
     * listener.
     */
    private fun showBirthdayTips(date: Date) {
        val dialog = BirthDayTipsDialog(this)
        dialog.setListener(BirthdayPickedCallback(this, date))
        dialog.show()
    }

    /**
     * The private members that the click listener and the callbacks of this screen reach.
     */
    companion object {
        @JvmStatic
        fun callSaveHeadImgUrl(activity: PersonalInfoActivity, url: String) = activity.saveHeadImgUrl(url)

        @JvmStatic
        fun getDateFormat(activity: PersonalInfoActivity) = activity.dateFormat

        @JvmStatic
        fun getPendingContent(activity: PersonalInfoActivity) = activity.pendingContent

        @JvmStatic
        fun setPendingContent(activity: PersonalInfoActivity, content: String) {
            activity.pendingContent = content
        }

        @JvmStatic
        fun getIsSetBirthday(activity: PersonalInfoActivity) = activity.isSetBirthday

        @JvmStatic
        fun setIsSetBirthday(activity: PersonalInfoActivity, value: String) {
            activity.isSetBirthday = value
        }

        @JvmStatic
        fun getPresenter(activity: PersonalInfoActivity) = activity.mPresenter

        @JvmStatic
        fun callShowBirthdayTips(activity: PersonalInfoActivity, date: Date) = activity.showBirthdayTips(date)

        @JvmStatic
        fun openChoosePic(activity: PersonalInfoActivity) = activity.showChoosePic()

        @JvmStatic
        fun openTimePicker(activity: PersonalInfoActivity) = activity.showTimePickerView()
    }

    /**
     * An empty profile state needs no change to the views here.
     */
    override fun showCenterEmpty() {
    }

    /**
     * Gives the screen name from the PersonalPage string resource.
     */
    override fun getTrackName(context: Context): String {
        return context.getString(R.string.PersonalPage)
        //获取当前页面的名字方法
    }
}
