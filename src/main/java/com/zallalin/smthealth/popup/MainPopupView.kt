/*
 * Runs the start-up dialog sequence on the main screen as MainPresenter's ResultCallback. A
 * version result either opens the update dialog or goes straight to the privacy step. The privacy
 * step shows the privacy dialog until it has been answered, and after that asks the presenter for
 * ads; an ad result reaching onPopClick may then show the banner popup. The activity is held only
 * weakly, so each entry point reads it again and stops when it is gone. The helper listeners call
 * back into this object through its internal methods.
 */
package com.zallalin.smthealth.popup

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fensato.www.bean.HomePopWindowClickBean
import com.fensato.www.bean.MessageBean
import com.fensato.www.custom.JGDialogToast
import com.miteria.common.utils.FileLogger
import com.orhanobut.logger.Logger
import com.brasanix.camrea.R
import com.brasanix.circle.api.WebUrls
import com.brasanix.customviews.RoundImageView
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.personal.entry.VersionUpdateData
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.screenadapt.ScreenSizeUtils
import com.brasanix.tools.screenadapt.SizeUtils
import com.brasanix.tools.util.ActivityLauncher
import com.brasanix.tools.util.ToolsSystemUtil
import com.zallalin.smthealth.activity.ZmhMainActivity
import com.zallalin.smthealth.dialog.AppUpdateDialog
import com.zallalin.smthealth.presenter.MainPresenter
import com.zallalin.smthealth.callback.ResultCallback
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class MainPopupView(activity: ZmhMainActivity?, presenter: MainPresenter) : ResultCallback {
    /**
     * Held weakly so that an open dialog or a pending presenter callback does not keep a finished
     * activity alive; only init assigns it.
     */
    private var activityRef: WeakReference<ZmhMainActivity>? = null
    private var presenter: MainPresenter? = null

    companion object {
        /**
         * showError compares its result with this value, and a match restarts the privacy step.
         */
        val privacyFlag = "0"
    }

    init {
        this.activityRef = WeakReference<ZmhMainActivity>(activity)
        this.presenter = presenter
    }

    fun getPresenter(): MainPresenter? {
        return presenter
    }

    /**
     * Only this method calls presenter.onDestroy, so the owner must call release for the presenter
     * to be torn down.
     */
    fun release() {
        if (presenter != null) {
            presenter!!.onDestroy()
        }
    }

    /**
     * 打开隐私协议web页
     */
    fun openWebPage() {

        val activityRef = this.activityRef ?: throw NullPointerException()

        val activity = activityRef.get()
        // When the activity has been collected, no page opens.
        if (activity != null) {
            val bundle = Bundle()
            bundle.putString("url", WebUrls.privacyHealthUrl)
            ActivityLauncher.openUrlActivity(activity, bundle)
        }
    }

    /**
     * desc: 展示首页隐私弹窗
     */
    fun showPrivacyDialog() {

        val activityRef = this.activityRef ?: throw NullPointerException()

        val activity = activityRef.get()

        FileLogger.d("MainPopupDialog", "开始隐私")
        // The stored flag picks the path: if the dialog has not been answered, it is shown; if it
        // has, the dialog is skipped and ads are requested with the app version.
        if (!AppPrefs.isPrivacyDialogShown()) {
            // If the activity is gone, nothing is shown and no ads are requested, so the sequence
            // stops here.
            activity?.let {
                val builder: TDialog.Builder = TDialog.Builder(it.getSupportFragmentManager())

                builder.setLayoutRes(R.layout.layout_dialog_privacy)
                // The binder turns the agreement text into a privacy link; the click listener
                // stores the answer and moves on to fetchAds.
                builder.setOnBindViewListener(PrivacyDialogBinder(it, this))
                //dialog中的控件id和事件监听。
                builder .addOnClickListener(R.id.confirm, R.id.btn_no_agreement, R.id.btn_agreement)
                builder .setOnViewClickListener(PrivacyDialogClickListener(it, this))
                builder .setTag("show") //设置dialog的标识Tag
                builder .setScreenWidthAspect(it, 0.7733333f) //设置dialog宽度
                builder .setGravity(Gravity.CENTER) //设置dialog的位置
                builder .setCancelableOutside(false)//是否可取消
                val dialog = builder.create()
                // Outside taps and the back key are both blocked, so only one of the three buttons
                // can close the dialog.
                dialog.setCancelable(false)
                dialog.show()
                // The flag is saved by PrivacyDialogClickListener when the user answers, so leaving
                // the app before tapping shows the dialog again next time.
            }
        } else {
            if (presenter != null) {
                // The same version string the privacy click listener sends after an answer.
                val s: String = ToolsSystemUtil.getVersion(activity)
                presenter!!.fetchAds(s)
            }
        }
    }

    override fun onError(error: String) {
        super.onError(error)
    }

    override fun showError(result: String) {
        val activityRef = this.activityRef ?: throw NullPointerException()
        val activity = activityRef.get()

        if (activity != null) {
            // Any other result is ignored, as is any call made after the activity is gone.
            if (result == privacyFlag) {
                showPrivacyDialog()
            }
        }
    }

    /**
     * Messages are not handled here.
     */
    override fun onMessage(result: MessageBean) {
    }

    override fun onVersionUpdate(result: VersionUpdateData) {

        val activityRef = this.activityRef ?: throw NullPointerException()
        // The activity goes into a Ref holder so that UpdateDialogClickListener reads the same
        // reference that was resolved here.
        val activityHolder = Ref.ObjectRef<ZmhMainActivity?>()
        activityHolder.element = activityRef.get()
        val activity = activityHolder.element

        if (activity != null) {
            // result.result must be non-null, or !! throws. haveVersion == 1 opens the update
            // dialog; any other value moves on to the privacy step.
            if (result.result!!.haveVersion == 1) {
                // The holder starts empty and is filled once the dialog exists, so the listener
                // built before the dialog can still dismiss it later.
                val dialogHolder = Ref.ObjectRef<AppUpdateDialog?>()
                dialogHolder.element = null
                val ll = UpdateDialogClickListener(dialogHolder, this, result, activityHolder)
                val mAppupDialog = AppUpdateDialog(activity)
                dialogHolder.element = mAppupDialog
                mAppupDialog.setClickListener(ll)
                mAppupDialog.show()
                mAppupDialog.setUpdateInfo(result.result!!.updateContent)
                // forceUpdate == 1 only changes the decline button's label; what the button does
                // is decided in UpdateDialogClickListener.
                if (result.result!!.forceUpdate == 1) {
                    mAppupDialog.setNoPromptlyButtonText("取消更新")
                }
                Logger.d("appVersionUpdate   :  show")
            } else {
                showPrivacyDialog()
            }
        }
    }

    /**
     * 展示强制更新弹框
     */
    internal fun showForceUpdateDialog(versionUrl: String?) {
        val activityRef = this.activityRef ?: throw NullPointerException()
        val activity = activityRef.get()
        if (activity!=null){
            // Declining a forced update leads here, and the prompt offers only two choices: exit
            // the app or go to the download page.
            val builder: JGDialogToast.Builder = JGDialogToast.Builder(activity)
            builder.setMessage("因本次更新有大量功能改动和升级，取消更新旧版本将无法使用?")
            builder.setNegativeButton("退出程序", ExitClickListener(activity))
            builder.setPositiveButton("立即更新", ForceUpdateClickListener(activity, versionUrl))
            val mDialog = builder.create()
            mDialog.show()
        }
    }


    /**
     * Set to true after any privacy answer and to false after either update button path, which
     * makes the privacy dialog show again the next time showPrivacyDialog runs.
     */
    internal fun saveShowState(state: Boolean) {
        AppPrefs.setPrivacyDialogShown(state)
    }

    /**
     * 展示首页广告弹框
     */
    private fun showBannerPopup(bean: HomePopWindowClickBean.ResultBean) {

        val activityRef = this.activityRef ?: throw NullPointerException()
        // If the activity has been collected, the method returns without building anything.
        val activity = activityRef.get() ?: return
        val widthAspect = 1.0f
        val heightAspect = 1.0f

        // The holder is shared with BannerClickListener before the dialog exists; until element is
        // set, clicks dismiss nothing.
        val mPopupWindow = Ref.ObjectRef<TDialog?>()
        mPopupWindow.element = null

        val inflate =
                LayoutInflater.from(activity)
                        .inflate(R.layout.layout_dialog_banner, null)

        val listener = BannerClickListener(activity, mPopupWindow, bean)
        SizeUtils.adaptScreen(
            activity,
            false,
            750,
            ScreenSizeUtils.getDesignHeight(activity,
                750
            )
        );
        val roundImageView: ImageView =
                inflate.findViewById<RoundImageView>(com.brasanix.circle.R.id.roundImageView)


        SizeUtils.adaptView(inflate);

        // Both the root view and the image get the listener: the image leads to the banner action,
        // while the root only closes the dialog.
        inflate.setOnClickListener(listener)
        roundImageView.setOnClickListener(listener)

        // Glide loads the image asynchronously and into returns at once, so also builds and shows
        // the dialog without waiting for the image.
        Glide.with(activity)
                .load(bean.activityImageUrl)
                .into(roundImageView)
                .also {
                    val builder: TDialog.Builder = TDialog.Builder(activity.getSupportFragmentManager())
                    builder .setDialogView(inflate)
                    builder .setScreenWidthAspect(activity, widthAspect)
                    builder .setScreenHeightAspect(activity, heightAspect)
                    builder .setGravity(Gravity.CENTER)                        //设置dialog的位置
                    builder .setDimAmount(0.5f)
                    builder .setCancelableOutside(false)                        //是否可取消
                    builder.setDialogAnimationRes(R.style.animate_dialog)

                    mPopupWindow.element = builder.create()

                    if (mPopupWindow.element != null)
                        mPopupWindow.element!!.setCancelable(false)

                    if (mPopupWindow.element != null) {
                        mPopupWindow.element!!.show()
                    }
                }
    }

    /**
     * 展示弹框
     */
    override fun onPopClick(bean: HomePopWindowClickBean) {
        val mPage: ZmhMainActivity? = activityRef?.get()

        if (bean?.result == null) {
            return
        }

        bean?.let {
            with(bean.result) {
                this@with?.let {

                    // The rules run in order. An empty activityType shows nothing. A "register"
                    // type is skipped while the last stored type is also "register". Any type is
                    // skipped when its activityId equals the last stored id. For example, ids A,
                    // A, B show the popup on the first and third calls only.
                    if (TextUtils.isEmpty(activityType))
                        return@onPopClick

                    if ("register" == activityType) {
                        val type = AppPrefs.getString(
                                "activity_dialog_type"
                        )
                        if ("register" == type)
                            return@onPopClick
                    }
                    if (activityId == AppPrefs.getString(
                            "activity_dialog_id"
                    )
                    ) {
                        return@onPopClick
                    }
                    // Type and id are stored before the popup is built, so they count as shown
                    // even if showBannerPopup then returns early because the activity is gone.
                    AppPrefs.putString("activity_dialog_type", activityType)
                    AppPrefs.putString("activity_dialog_id", activityId)
                    showBannerPopup(this@with)
                }
            }
        }
    }

}
