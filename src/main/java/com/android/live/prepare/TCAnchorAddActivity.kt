/*
 * Runs the screen where an anchor prepares a broadcast: they choose or shoot a cover, crop and
 * upload it, enter a title, and may attach goods and a recording flag. The screen then either
 * starts a live show now or creates a preview scheduled for a chosen time. For the cover,
 * showChoosePic asks for permissions, success opens the camera or the album, onActivityResult
 * sends the image to cropPhoto, and updateImg uploads the cropped file and sets isSelect. For
 * publishing, the click listener copies the title into mAddLiveBean, then pushLive or startYugao
 * hands a request map to the presenter. createYuGaoSuccess then either calls goLive for a preview
 * or goes through startPublish to the camera anchor screen. mAddLiveBean is the shared state: it
 * comes from the intent in edit mode, or it is built after getLastLiveshow answers, and isYuGao,
 * set by the two radio views, picks the publish path.
 */
package com.android.live.prepare

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.live.R
import com.android.live.bean.AddLiveListBean
import com.android.live.bean.CreateLiveYuGaoBean
import com.android.live.bean.LastLiveBean
import com.android.live.bean.LiveBean
import com.android.live.bean.LiveGoodBean
import com.android.live.comment.widget.DaLongRadioVeiw
import com.android.live.linstener.ModelLinsenterHelper
import com.android.live.login.TCUserMgr
import com.android.live.mvp.model.LiveTypeModel
import com.android.live.mvp.presenter.LiveTypePresenter
import com.android.live.mvp.viewI.LiveTypeViewI
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.callback.LoginCallback
import com.fensato.www.callback.UploadCallback
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.CalendarDateUtils
import com.fensato.www.utils.IntentBuilder
import com.fensato.www.utils.newIntentBuilder
import com.fensato.www.utils.showToast
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.utils.AppUtils
import com.brasanix.album.PickerActivity
import com.brasanix.album.entity.Media
import com.brasanix.config.StoragePaths
import com.brasanix.customviews.DLTitleBar
import com.brasanix.customviews.dialog.BaseLoadingDialog
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Calendar

@Route(path = "/live/add")
class TCAnchorAddActivity : ZmtMvpActivity<LiveTypeModel, LiveTypeViewI, LiveTypePresenter>(),
    LiveTypeViewI {
    override fun getLayoutUI(): Int {
        return R.layout.activity_anchor_prepare
    }

    /**
     * The root view handed to the base class for its loading and success states; showLoading in
     * initView and showSuccess in the presenter callbacks switch what this layout shows.
     */
    override fun getLoadSirView(): Any? {
        return findViewById<RelativeLayout>(R.id.roomView)
    }

    /**
     * No base title bar is used; the layout's own DLTitleBar, wired in initView, handles the back
     * action.
     */
    override fun getTitleBarView(): TitleBar? {
        return null
    }

    /**
     * TAKE_PHOTO and PICTURE_CUT are the request codes that onActivityResult matches for the
     * camera result and the crop result.
     */
    val TAKE_PHOTO = 1
    val PICTURE_CUT = 3
    val UPDATE_INFO = 4
    /**
     * The camera writes into imageUri, and onActivityResult crops that image when TAKE_PHOTO
     * returns.
     */
    private var imageUri: Uri? = null
    private var imagePath: String? = null
    private var dialog: Dialog? = null
    /**
     * Set by cropPhoto before the crop starts, because onActivityResult reads its path when
     * PICTURE_CUT returns.
     */
    var cropFile: File? = null
    /**
     * Holds the live being prepared. It is null until the intent extra or a getLastLive callback
     * fills it, and the publish path dereferences it with !!.
     */
    private var mAddLiveBean: LiveBean? = null

    private var mTvPublish: TextView? = null
    private var mIvCover: ImageView? = null
    private var mTvTitle: EditText? = null
    private var mTvPicTip: TextView? = null
    private var llTitle: LinearLayout? = null
    private var rbTranscribe: CheckBox? = null

    //是否选择封面标志
    private var isSelect = false
    /**
     * True only when a LiveBean arrived in the intent; it then locks the title and leaves the
     * cover without a click listener.
     */
    private var isMode = false
    /**
     * False sends publish through pushLive, which starts a live now; true sends it through
     * startYugao, which creates a preview.
     */
    var isYuGao = false
    var loadingDialog: BaseLoadingDialog? = null

    //是否录播
    private var isTranscribe = false
    private var llLiveGoods: RelativeLayout? = null
    private var tvLiveGoods: TextView? = null
    private var llYuDate: RelativeLayout? = null
    private var tvYuDate: TextView? = null
    private var dlYuGao: DaLongRadioVeiw? = null
    private var dlLive: DaLongRadioVeiw? = null

    /**
     * Handles both the publish button and the cover image. Any other view routed here, such as
     * llTitle, matches no branch and does nothing.
     */
    private val mOnToolCVlickLensenter: ControlledClickListener = object : ControlledClickListener() {
        override fun onClick(view: View) {
            super.onClick(view)
            when (view.getId()) {
                R.id.anchor_btn_publish -> {
                    // In preview mode the cover and title-length checks below are skipped;
                    // startYugao only checks the chosen time.
                    if (isYuGao) {
                        loadingDialog?.show()
                        mAddLiveBean?.liveshowName = mTvTitle!!.getText().toString()
                        startYugao()
                    } else {
                        // An id of 0 means the bean has not yet been created on the server, so a
                        // cover must be chosen first. For example, a bean from getLastLiveSuccess
                        // has no id yet.
                        if (mAddLiveBean!!.getId() == 0) {
                            if (isSelect) {
                                // The trimmed title is rejected if it is longer than 20
                                // characters. For example, 21 characters shows the toast and
                                // returns before the loading dialog opens.
                                if (mTvTitle?.getText().toString().trim().length > 20) {
                                    AppUtils.showToast(this@TCAnchorAddActivity, "请输入1-20个字")
                                    return
                                }
                                loadingDialog?.show()
                                mAddLiveBean?.liveshowName = mTvTitle!!.getText().toString()
                                pushLive()
                            } else {
                                AppUtils.showToast(this@TCAnchorAddActivity, "请选择封面图")
                            }
                        } else {
                            // For a bean that already has an id, publishing without a cover does
                            // nothing, and no toast is shown.
                            if (isSelect) {
                                if (mTvTitle?.getText().toString().trim().length > 20) {
                                    AppUtils.showToast(this@TCAnchorAddActivity, "请输入1-20个字")
                                    return
                                }
                                mAddLiveBean?.liveshowName = mTvTitle!!.getText().toString()
                                loadingDialog?.show()
                                pushLive()
                            }
                        }
                    }
                }
                R.id.anchor_btn_cover -> {
                    showChoosePic()
                }
            }
        }
    }

    /**
     * Starts the system crop action with a 1:1 aspect ratio, writing to a new file under
     * StoragePaths.rootDir. The file is named by the current milliseconds, so each crop gets its
     * own file.
     */
    private fun cropPhoto(uri: Uri) {
        val fileName: String = System.currentTimeMillis().toString() + ".jpg"
        cropFile = File(StoragePaths.rootDir, fileName)
        // The crop app writes into cropFile, so its parent folder must exist before the crop
        // starts.
        if (!cropFile!!.getParentFile().exists()) {
            cropFile!!.getParentFile().mkdirs()
        }
        val intent = Intent("com.android.camera.action.CROP")
        // From API 24 the source may be a FileProvider content URI, and this flag lets the crop
        // app read it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        outputUri = Uri.fromFile(cropFile)
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true)
        intent.putExtra("return-data", false) // true:不返回uri，false：返回uri
        // The crop result goes to cropFile instead of being returned in the intent, which is why
        // onActivityResult reads cropFile.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        intent.putExtra("noFaceDetection", true) // no face detection
        startActivityForResult(intent, PICTURE_CUT)
    }

    private var outputUri: Uri? = null

    /**
     * Takes the first picked image as a file URI and crops it. The album is opened with
     * max_select_count 1, so index 0 is the only entry.
     */
    private fun handleImageBeforeKitKat(intent: Intent) {
        val list: ArrayList<Media>? = intent.getParcelableArrayListExtra("select_result")
        imagePath = list!![0].path

        val imgUri = Uri.fromFile(File(imagePath))
        cropPhoto(imgUri)
    }

    /**
     * From API 24 a content URI from FileProvider is used instead of a file URI for the picked
     * image; below that, Uri.fromFile is used.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun handleImageOnKitKat(intent: Intent) {
        val list: ArrayList<Media>? = intent.getParcelableArrayListExtra("select_result")
        imagePath = list!![0].path
        var imgUri: Uri?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imgUri = Uri.fromFile(File(imagePath))
        } else {
            imgUri = FileProvider.getUriForFile(
                this,
                "com.zallalin.smthealth.fileProvider",
                File(imagePath)
            )
        }
        cropPhoto(imgUri)
    }

    /**
     * Builds a bottom sheet with album, camera and cancel choices. It is built once, kept in
     * dialog, and reused on later calls.
     */
    private fun showChoosePic() {
        if (dialog == null) {
            dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            val inflater: LayoutInflater = LayoutInflater.from(this)
            val layout: View = inflater.inflate(R.layout.dialog_photo, null)
            val choosePhoto: TextView = layout.findViewById<TextView>(R.id.choosePhoto)
            val takePhoto: TextView = layout.findViewById<TextView>(R.id.takePhoto)
            val cancel: TextView = layout.findViewById<TextView>(R.id.cancel)
            choosePhoto.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Only asks for permissions. The album opens later from success when it is
                    // called with code 1001, and the sheet closes right away.
                    requestPermission(
                        1001,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    dialog!!.cancel()
                }
            })

            takePhoto.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The camera path asks for camera, storage and audio permissions under code
                    // 1002, which success maps to openCamera.
                    requestPermission(
                        1002,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    )
                    dialog!!.cancel()
                }
            })
            cancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog!!.cancel()
                }
            })
            dialog!!.setContentView(layout)
            val dialogWindow: Window? = dialog!!.getWindow()
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val wm: WindowManager? = getWindowManager()
            val display: Display = wm!!.getDefaultDisplay()
            val lp: WindowManager.LayoutParams = dialog!!.getWindow()!!.getAttributes()
            // Stretches the sheet to the full display width, so together with the bottom gravity
            // it spans the bottom edge.
            lp.width = (display.getWidth()) //设置宽度
            dialog!!.getWindow()!!.setAttributes(lp)
        }
        dialog!!.show()
    }

    override fun initView() {
        // Clears any load state first; the branch below switches to loading again when the last
        // live must be fetched.
        showSuccess()
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.white)
        bar.fitsSystemWindows(true)
        bar.statusBarDarkFont(true)
        bar.init()
        mTvPublish = findViewById<View>(R.id.anchor_btn_publish) as TextView
        mTvTitle = findViewById<EditText>(R.id.anchor_tv_title)

        //商品
        llLiveGoods = findViewById<RelativeLayout>(R.id.llLiveGoods)
        tvLiveGoods = findViewById<TextView>(R.id.tvLiveGoods)
        llYuDate = findViewById<RelativeLayout>(R.id.llYuDate)
        tvYuDate = findViewById<TextView>(R.id.tvYuDate)
        dlYuGao = findViewById<DaLongRadioVeiw>(R.id.dlYuGao)
        dlLive = findViewById<DaLongRadioVeiw>(R.id.dlLive)
        // The screen opens in live-now mode: dlLive checked, isYuGao false, and the date row left
        // as the layout sets it.
        dlLive?.setChecks(true)
        isYuGao = false

        llLiveGoods?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the goods picker with the full list and the current selection under
                // request code 1000. The chosen goods come back in onActivityResult.
                val builder: IntentBuilder =
                    newIntentBuilder(this@TCAnchorAddActivity, LiveGoodsActivity::class.java)
                builder.putIntentExtra("allZyList", allZyList as Serializable)
                builder.putIntentExtra("selectZyList", selecZytList as Serializable?)
                builder.startForResult(1000)
            }
        })

        llYuDate?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Hides the keyboard first so it does not cover the time picker.
                hideInputMethodManagers()
                showTimePickerView()
            }
        })

        // Switching back to live now hides the date row and relabels the button. startDate keeps
        // any earlier choice, but only startYugao reads it.
        dlLive?.setOnCheckLinstener(object : DaLongRadioVeiw.OnCheckLinstener {
            override fun setOnCheck(view: View?) {
                dlYuGao?.setChecks(false)
                dlLive?.setChecks(true)
                isYuGao = false
                llYuDate?.visibility = View.GONE
                mTvPublish?.setText("开始直播")
            }
        })
        // Switching to preview shows the date row, and publishing then goes through startYugao.
        dlYuGao?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dlYuGao?.setChecks(true)
                dlLive?.setChecks(false)
                isYuGao = true
                llYuDate?.visibility = View.VISIBLE
                mTvPublish?.setText("创建预告")
            }
        })


        mIvCover = findViewById<View>(R.id.anchor_btn_cover) as ImageView
        mTvPicTip = findViewById<TextView>(R.id.anchor_pic_tips)
        llTitle = findViewById<LinearLayout>(R.id.llTitle)
        rbTranscribe = findViewById<CheckBox>(R.id.rbTranscribe)
        rbTranscribe!!.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Reads the checkbox itself, which gives the same value as isChecked. isTranscribe
                // later becomes isRecording in the request maps and on the bean.
                isTranscribe = rbTranscribe!!.isChecked()
            }
        })

        val zmtTitleBar = findViewById<DLTitleBar>(R.id.titleBar)
        zmtTitleBar.setOnBackLinstener(object : DLTitleBar.OnBackListener {
            override fun setOnBack(view: View?) {
                finish()
            }
        })
        // With a bean in the intent the screen edits that live: the title and cover are filled in
        // and treated as already chosen.
        mAddLiveBean = getIntent().getSerializableExtra("liveBean") as LiveBean?
        if (mAddLiveBean != null) {
            mTvPublish!!.setTextColor(resources.getColor(R.color.colorTextWhite))
            mTvPublish!!.setBackground(resources.getDrawable(R.drawable.bg_rect_search))
            mTvTitle!!.setText(mAddLiveBean!!.getLiveshowName())
            // Returning false from both listener methods lets Glide still set the bitmap into
            // mIvCover. The tip text is hidden only once the image has loaded.
            Glide.with(this).asBitmap().load(mAddLiveBean!!.getCoverImgUrl())
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        mTvPicTip!!.setVisibility(View.GONE)
                        return false
                    }
                }).into(mIvCover!!) //模拟选好封面
            isSelect = true
            isMode = true
        } else {
            // With no bean passed in, the last live is fetched to reuse its cover.
            // getLastLiveSuccess or getLastLiveError then creates mAddLiveBean.
            showLoading()
            mPresenter?.getLastLiveshow()
        }
        mTvPublish!!.setOnClickListener(mOnToolCVlickLensenter)
        llTitle!!.setOnClickListener(mOnToolCVlickLensenter)
        // isMode is already final for this screen here, because only the intent branch above sets
        // it to true.
        if (isMode) {
            mTvTitle!!.setFocusable(false)
            mTvTitle!!.setFocusableInTouchMode(false)
        } else {
            mIvCover!!.setOnClickListener(mOnToolCVlickLensenter)
        }
        // Created last, so a loadingDialog?.show() that ran earlier would have done nothing.
        if (loadingDialog == null) {
            loadingDialog = BaseLoadingDialog(this)
        }
    }

    /**
     * The current goods selection. It is sent as goodsList by pushLive and startYugao, and passed
     * back to the goods picker when it opens.
     */
    var selecZytList: MutableList<LiveGoodBean.ResultBean?> = ArrayList()
    var allZyList: MutableList<LiveGoodBean.ResultBean?> = ArrayList()

    //回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This block and the ones below are separate ifs; each request code only matches its own
        // branch.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                TAKE_PHOTO -> cropPhoto(imageUri!!)
                PICTURE_CUT -> {
                    val imgPath: String? = cropFile!!.getPath()
                    updateImg(imgPath!!)
                }
            }
        }
        // The album picker answers with its own result code, not RESULT_OK, so it is checked apart
        // from the block above.
        if (requestCode == 200 && resultCode == PickerActivity.RESULT_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                handleImageOnKitKat(data!!)
            } else {
                handleImageBeforeKitKat(data!!)
            }
        }

        // Results from the goods picker under code 1000. Both lists are cleared and refilled only
        // if the returned selection is not empty.
        if (requestCode == 1000 && resultCode == 200) {
            selecZytList.clear()
            allZyList.clear()
            var mylist: MutableList<LiveGoodBean.ResultBean?> =
                data?.getSerializableExtra("zylist") as MutableList<LiveGoodBean.ResultBean?>
            val allList: MutableList<LiveGoodBean.ResultBean?> =
                data?.getSerializableExtra("allZyList") as MutableList<LiveGoodBean.ResultBean?>
            if (!mylist.isEmpty()) {
                selecZytList.addAll(mylist)
                allZyList.addAll(allList)
            }
            // The label shows the count of chosen goods, for example "已选3件直播宝贝" for three items,
            // and is empty when none are chosen.
            if (selecZytList.size > 0) {
                tvLiveGoods?.text = "已选" + selecZytList.size + "件直播宝贝"
            } else {
                tvLiveGoods?.text = ""
            }
        }
    }

    private var pvOptions: TimePickerView? = null

    //选择时间
    private var selectDate: String? = null
    /**
     * Computes the range on each call, but the range is only applied when the picker is first
     * built. Later calls reuse that first range and start time.
     */
    private fun showTimePickerView() { //可选时间从当前时间1小时后开始，到7天后为止
        val selectedCalendar = Calendar.getInstance()
        // Calendar rolls over out-of-range fields, so 23 plus 1 becomes hour 0 of the next day. In
        // the same way, day 28 plus 7 carries into the next month.
        selectedCalendar[Calendar.HOUR_OF_DAY] = selectedCalendar[Calendar.HOUR_OF_DAY] + 1
        val endCalendar = Calendar.getInstance()
        endCalendar[Calendar.DAY_OF_MONTH] = endCalendar[Calendar.DAY_OF_MONTH] + 7
        if (pvOptions == null) {
            //时间选择器
            pvOptions = TimePickerBuilder(
                this,
                OnTimeSelectListener { date, v ->
                    if (date.time < System.currentTimeMillis()) {
                        this@TCAnchorAddActivity.showToast("选择时间必须大于当前时间")
                        return@OnTimeSelectListener
                    }
                    // Three forms of the same time: startDate is sent as beginTime, startDateTime
                    // is checked again in startYugao, and selectDate is shown in the row.
                    startDate = CalendarDateUtils.toLiveDate(date)
                    startDateTime = date.getTime()
                    selectDate = CalendarDateUtils.toDisplayDate(date)
                    if (tvYuDate != null) {
                        tvYuDate!!.setText("${selectDate}开播")
                    }
                }).setTitleText("").setRangDate(selectedCalendar, endCalendar).setDate(selectedCalendar)
                .setDividerColor(resources.getColor(R.color.color_ececec)) //分隔线颜色
                .setTextColorCenter(resources.getColor(R.color.color_333333))
                .setContentTextSize(20) //设置滚轮文字大小
                .setCancelColor(resources.getColor(R.color.color_999999))
                .setSubmitColor(resources.getColor(R.color.color_ff412e))
                .setType(
                    booleanArrayOf(
                        false,
                        true,
                        true,
                        true,
                        true,
                        false
                    )
                ) //年月日时分秒 的显示与否
                .setTextColorOut(resources.getColor(R.color.color_999999)) //非选中的文字颜色
                .setOutSideCancelable(true).build()
        }
        pvOptions?.show()
    }

    /**
     * 直播预告时间
     */
    var startDate = ""
    /**
     * Epoch milliseconds of the chosen start. It stays 0 until a time is picked.
     */
    var startDateTime: Long = 0

    /**
     * 隐藏软键盘
     */
    fun hideInputMethodManagers() {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only while the input manager reports an active input.
        if (inputManager.isActive) inputManager.hideSoftInputFromWindow(
            window.decorView
                .applicationWindowToken,
            0
        )
    }


    /**
     * Runs only after a live has been created through pushLive. Once the login check succeeds, it
     * opens the camera anchor screen with the bean and closes this screen.
     */
    private fun startPublish() {
        ModelLinsenterHelper.instener.isLogin(object : LoginCallback {
            override fun loginStart() {
            }

            override fun loginSuccess() {
                loadingDialog?.dismiss()
                // The bean stores the recording flag as the string "1" or "0", while the request
                // map uses the numbers 1 and 0.
                mAddLiveBean!!.setIsRecording(if (isTranscribe) "1" else "0")
                val builder: IntentBuilder =
                    newIntentBuilder(
                        this@TCAnchorAddActivity,
                        TCPCameraAnchorActivity::class.java
                    )
                builder.putIntentExtra("add_live_bean", mAddLiveBean)
                builder.start()
                // Finishing here means going back from the anchor screen does not return to this
                // form.
                finish()
            }

            override fun loginError() {
                // The login check failing only closes the loading dialog that the publish click
                // opened.
                loadingDialog?.dismiss()
            }
        })
    }

    /**
     * 创建直播预告
     */
    private fun startYugao() {
        // Checks first that a time was chosen, then that it has not passed since it was picked.
        // Each early return closes the dialog the publish click opened.
        if (startDate.isEmpty()) {
            loadingDialog?.dismiss()
            AppUtils.showToast(this, "请选择直播时间")
            return
        }
        if (startDateTime < System.currentTimeMillis()) {
            loadingDialog?.dismiss()
            AppUtils.showToast(this, "请重新选择开播时间")

            return
        }
        val mUserId = TCUserMgr.getInstance().getUserId()
        val map = HashMap<String, Any>()
        map["liveshowName"] = mAddLiveBean?.liveshowName ?: ""
        map["coverImgUrl"] = mAddLiveBean!!.getCoverImgUrl()
        // Unlike pushLive, the preview sends isPreLive 1 and beginTime, and sends no room id or
        // stream address.
        map["isRecording"] = if (isTranscribe) 1 else 0
        map["isPreLive"] = 1
        map["beginTime"] = startDate
        map["screenType"] = "vertical"
        map["appUserid"] = AppPrefs.getString("userID")
        map["liveshowUnique"] = mUserId
        // The map gets its own list holding the same items, so later changes to selecZytList do
        // not change what was sent.
        val goodsInfoList: MutableList<LiveGoodBean.ResultBean?> = ArrayList()
        goodsInfoList.addAll(selecZytList)
        map["goodsList"] = goodsInfoList
        // The flag true comes back as isPreLive in createYuGaoSuccess, which then takes the
        // preview branch.
        mPresenter?.createYuGao(map, true)
    }

    /**
     * Shows the cropped file locally at once, then uploads it. The cover counts as chosen only
     * after the upload reports code 0.
     */
    private fun updateImg(imgPath: String) {
        if (TextUtils.isEmpty(imgPath)) {
            ToastUtil.showDebug("上传失败请重试！")
            return
        }
        Glide.with(this).load(imgPath).into(mIvCover!!)
        loadingDialog?.show()
        ModelLinsenterHelper.instener.uploadAsync(imgPath, object : UploadCallback {
            override fun onProgress(currentSize: Long, totalSize: Long) {}
            override fun onUploadResult(code: Int, url: String) {
                if (code == 0) {
                    mAddLiveBean?.setCoverImgUrl(url)
                    findViewById<TextView>(R.id.anchor_pic_tips).setVisibility(View.GONE)
                    // Width and height are fixed at 500 each, in line with the 1:1 crop.
                    mAddLiveBean?.setCoverImgWidth("500")
                    mAddLiveBean?.setCoverImgHeight("500")
                    mTvPublish!!.setTextColor(resources.getColor(R.color.colorTextWhite))
                    mTvPublish!!.setBackground(resources.getDrawable(R.drawable.bg_rect_search))
                    isSelect = true
                } else {
                    ToastUtil.showDebug(getString(R.string.modify_failues_retry))
                }
                // The dialog closes on both success and failure of the upload.
                loadingDialog?.dismiss()
            }

        })
    }

    /**
     * Starts a new bean holding only the last live's cover URL, so it has no id and publishing
     * needs a cover. isSelect becomes true only once that image loads.
     */
    override fun getLastLiveSuccess(data: LastLiveBean) {
        showSuccess()
        mAddLiveBean = LiveBean()
        if (data.getResult() != null) {
            mAddLiveBean?.coverImgUrl = data.result.coverImgUrl
            Glide.with(this).asBitmap().load(mAddLiveBean!!.getCoverImgUrl())
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        mTvPicTip!!.setVisibility(View.GONE)
                        mTvPublish!!.setTextColor(resources.getColor(R.color.colorTextWhite))
                        mTvPublish!!.setBackground(resources.getDrawable(R.drawable.bg_rect_search))
                        isSelect = true
                        return false
                    }
                })
                .into(mIvCover!!)
        }
        // Whatever the last live returns, a new bean is never treated as edit mode.
        isMode = false
    }

    /**
     * With no last live the bean starts empty, and the user must choose a cover before publishing.
     */
    override fun getLastLiveError() {
        showSuccess()
        mAddLiveBean = LiveBean()
        isMode = false
    }

    override fun showLiveListSuccess(data: AddLiveListBean) {
    }

    /**
     * Shows the error message and closes the loading dialog.
     */
    override fun showLiveListError(error: String) {
        AppUtils.showToast(this, error)
        loadingDialog?.dismiss()
    }

    /**
     * The codes match those passed to requestPermission in showChoosePic: 1002 opens the camera
     * and 1001 opens the album.
     */
    override fun success(activity: Activity, requestCode: Int) {
        super.success(activity, requestCode)
        //相机
        if (requestCode == 1002) {
            openCamera()
        }
        if (requestCode == 1001) {
            selectFromAlbum()
        }
    }

    /**
     * Creates an empty file named by the current milliseconds under StoragePaths.rootDir,
     * replacing any file with that name. The camera writes into it, and TAKE_PHOTO then crops it.
     */
    internal fun openCamera() {
        val dir = File(StoragePaths.rootDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val fileName: String = System.currentTimeMillis().toString() + "_output_image.jpg"
        val outputImage = File(StoragePaths.rootDir, fileName)
        try {
            if (outputImage.exists()) {
                outputImage.delete()
            }
            outputImage.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Below API 24 a file URI is passed to the camera; from API 24 a FileProvider content URI
        // is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(outputImage)
        } else {
            imageUri = FileProvider.getUriForFile(
                this,
                "com.zallalin.smthealth.fileProvider", outputImage
            )
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, TAKE_PHOTO)
    }

    /**
     * Opens the album in image mode with one selection allowed, so the result handlers read only
     * index 0. The 200 request code is what onActivityResult checks.
     */
    internal fun selectFromAlbum() {
        val intent = Intent(this, PickerActivity::class.java)
        intent.putExtra(
            "select_mode",
            PickerActivity.PICKER_IMAGE
        )
        intent.putExtra("max_select_size", 188743680L) //180 MB
        intent.putExtra("max_select_count", 1) //CanSelectNum
        startActivityForResult(intent, 200)
    }

    override fun initData() {}
    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar set up in initView.
        ImmersionBar.with(this).destroy()
    }

    /**
     * Builds the go-live request: isPreLive 0, a stream address built from the SDK app id and the
     * user id joined by an underscore with an .flv suffix, and a room id.
     */
    fun pushLive() {
        val mUserId = TCUserMgr.getInstance().getUserId()
        val map = HashMap<String, Any>()
        map["liveshowName"] = mAddLiveBean?.liveshowName ?: ""
        map["coverImgUrl"] = mAddLiveBean!!.getCoverImgUrl()
        map["isRecording"] = if (isTranscribe) 1 else 0
        map["isPreLive"] = 0
        map["screenType"] = "vertical"
        map["appUserid"] = AppPrefs.getString("userID")
        map["liveshowUnique"] = mUserId
        map["liveshowAddress"] =
            "http://liveplay.example/live/" + TCUserMgr.getInstance()
                .getSDKAppID() + "_" + mUserId + ".flv"
        val goodsInfoList: MutableList<LiveGoodBean.ResultBean?> = ArrayList()
        goodsInfoList.addAll(selecZytList)
        map["goodsList"] = goodsInfoList
        // The room id is "room_" plus the user id up to its first underscore. For example, "abc_9"
        // gives "room_abc", and "abc" with no underscore gives "room_abc" as well.
        map["roomId"] = "room_" + mUserId.split("_".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
        // the live handed on to the anchor's screen takes its room along
        mAddLiveBean!!.roomId = map["roomId"] as String
        // The flag false comes back as isPreLive in createYuGaoSuccess, which then calls
        // startPublish.
        mPresenter?.createYuGao(map, false)
    }

    /**
     * Stores the server id on the bean, then either closes the dialog and calls goLive with that
     * id for a preview, or goes on to startPublish for a live show.
     */
    override fun createYuGaoSuccess(data: CreateLiveYuGaoBean, isPreLive: Boolean) {
        if (mAddLiveBean != null) {
            mAddLiveBean!!.id = data.result.id
        }
        if (isPreLive) {
            loadingDialog?.dismiss()
            ModelLinsenterHelper.instener.goLive(
                data.result.id,
                ArrayList(),
                this, true
            )
        } else {
            startPublish()
        }
    }

    companion object {
        private val V_P = 0
        private val TAG: String = TCAnchorAddActivity::class.java.getSimpleName()
        private val TYPEIMG = 100
        private val V_L = 1
    }
}
