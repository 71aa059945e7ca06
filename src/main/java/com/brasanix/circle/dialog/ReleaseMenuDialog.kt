/*
 * A full-screen release menu dialog that offers question, post and article creation over a blurred
 * background. The constructor inflates the layout, points the blur at the caller's decor view, and
 * binds the buttons to one MenuClickListener. It then starts the staged entrance by posting the
 * init message to MenuHandler and requests sort data whose callback reveals the upper panels. The
 * companion accessors give the handler, listeners and callback their only path to the private
 * views, animations and message codes. The closing flag is set true by show(), false by a menu
 * choice, and reported when the dialog is dismissed.
 */
package com.brasanix.circle.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.bean.SavePostEvent
import com.brasanix.circle.api.SortDataManager
import com.brasanix.customviews.BlurringView
import org.greenrobot.eventbus.EventBus

class ReleaseMenuDialog : Dialog {
    private var closeView: View? = null
    private var questionView: View? = null
    private var postView: View? = null
    private var topicView: View? = null

    /**
     * The four codes are init -1, step 0, second 1 and third 2. MenuHandler tells messages apart
     * by comparing msg.what to each code.
     */
    private var stepMessage: Int
    private val thirdMessage: Int
    private val secondMessage: Int
    private val initMessage: Int

    /**
     * Each read builds a new animation, so every view gets its own instance. The view slides up
     * from 1000 px below its place over 500 ms and overshoots slightly before settling.
     */
    private val translateAnimation: Animation
        get() =
            TranslateAnimation(
                0f,
                0f,
                1000f,
                0f
            ).apply {
                duration = 500
                interpolator = OvershootInterpolator()
            }

    private val quickFadeAnimation: Animation
        get() =
            AlphaAnimation(0f, 1f).apply {
                duration = 300
            }

    private val fillAnimation: Animation
        get() =
            AlphaAnimation(0f, 1f).apply {
                duration = 500

                fillAfter = true
            }

    /**
     * Each read makes a quarter turn about the view's center over 300 ms. Its listener dismisses
     * the dialog when the turn ends.
     */
    private val rotateAnimation: Animation
        get() =
            RotateAnimation(
                0f,
                90f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 300

                setAnimationListener(DismissAnimationListener(this@ReleaseMenuDialog))
            }

    private val fadeAnimation: Animation
        get() = AlphaAnimation(0f, 1f).apply {
            duration = 500
        }

    private var animHandler: Handler? = null
    private val clickListener: MenuClickListener
    var communityInfo: CommunityInfoBean.ResultBean? = null
        private set
    /**
     * True unless a menu option was chosen. Its value goes to the page-out tracking in dismiss().
     */
    private var closing = true

    /**
     * Uses the activity's own decor view as the blur target, and passes -1 so the window stays
     * full height.
     */
    constructor(
        context: Activity,
        resultBean: CommunityInfoBean.ResultBean?
    ) : this(context, context.window.decorView, -1, resultBean)

    constructor(
        context: Context,
        decorView: View?,
        hasBlur: Int,
        resultBean: CommunityInfoBean.ResultBean?
    ) : super(context, R.style.circle_vague_dialog_style) {
        stepMessage = 0
        initMessage = -1
        secondMessage = 1
        thirdMessage = 2
        this.communityInfo = resultBean
        closing = true
        this.animHandler = MenuHandler(this)
        this.clickListener = MenuClickListener(this, context)

        // Any exception during setup is caught and printed, so construction still returns a
        // dialog, possibly without its content view.
        try {
            window!!.apply {
                setGravity(Gravity.CENTER)
                this.decorView.setPadding(0, 0, 0, 0)
                val lp = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                val popupView = View.inflate(context, R.layout.release_menu_window, null)
                        ?: throw NullPointerException()
                val blurringView = popupView.findViewById<View>(R.id.blurring_view) as BlurringView
                if (decorView != null) {
                    blurringView.setBlurTarget(decorView, hasBlur)
                    blurringView.invalidate()
                }

                // measure(0, 0) uses unspecified specs, so measuredHeight is the layout's own
                // wanted height. That height replaces MATCH_PARENT only when hasBlur is not -1.
                popupView.measure(0, 0)
                val popupWindowHeight = hasBlur
                if (popupWindowHeight != -1) {
                    lp.height = popupView.measuredHeight
                }
                attributes = lp
                setWindowAnimations(R.style.popupwindow)
                // initViews must come before initEvents, because initEvents dereferences the view
                // fields with !!.
                initViews(popupView)
                initEvents()
                this@ReleaseMenuDialog.setContentView(popupView)
                blurringView.startAnimation(fadeAnimation)
                // This starts the MenuHandler chain, which later sets the handler back to null.
                if (animHandler != null) {
                    animHandler!!.sendEmptyMessage(initMessage)
                } else {
                    questionView!!.visibility = View.VISIBLE
                    postView!!.visibility = View.VISIBLE
                    topicView!!.visibility = View.VISIBLE
                    closeView!!.visibility = View.VISIBLE
                }
                // The request has an empty parameter map. Its callback receives popupView so it
                // can reveal the panels on success.
                SortDataManager.getInstance()
                    .loadSort(
                        HashMap(),
                        null,
                        MenuResultCallback(this@ReleaseMenuDialog, popupView)
                    )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The tracking runs after super.dismiss() with the current closing value. That value is
        // true for the close button or any outside dismissal, and false after a menu choice.
        Tracker.trackDialogPageOut(closing)
    }

    override fun show() {
        // Resetting the flag here means a reused dialog reports a plain close unless a new menu
        // choice clears it again.
        closing = true
        EventBus.getDefault().post(SavePostEvent(false, null))
        Tracker.trackDialogPageIn("CreateContentPage")
        super.show()
    }

    private fun initViews(view: View) {
        closeView = view.findViewById<View>(R.id.iv_close)
        questionView = view.findViewById<View>(R.id.createQuestion)
        // With community info the question option is removed from layout with GONE, not just
        // hidden.
        if (communityInfo != null) {
            questionView?.visibility = View.GONE
        }
        postView = view.findViewById<View>(R.id.releasePost)
        topicView = view.findViewById<View>(R.id.releaseTopic)
    }

    private fun initEvents() {
        questionView!!.setOnClickListener(clickListener)
        postView!!.setOnClickListener(clickListener)
        topicView!!.setOnClickListener(clickListener)
        closeView!!.setOnClickListener(clickListener)
    }

    // Access to the dialog's private state for its handler, listeners and result callback
    companion object {
        @JvmStatic
        fun getRotateAnimation(dialog: ReleaseMenuDialog): Animation = dialog.rotateAnimation

        @JvmStatic
        fun getCloseView(dialog: ReleaseMenuDialog): View? = dialog.closeView

        @JvmStatic
        fun getQuestionView(dialog: ReleaseMenuDialog): View? = dialog.questionView

        @JvmStatic
        fun getPostView(dialog: ReleaseMenuDialog): View? = dialog.postView

        @JvmStatic
        fun getTopicView(dialog: ReleaseMenuDialog): View? = dialog.topicView

        @JvmStatic
        fun getStepMessage(dialog: ReleaseMenuDialog): Int = dialog.stepMessage

        @JvmStatic
        fun getThirdMessage(dialog: ReleaseMenuDialog): Int = dialog.thirdMessage

        @JvmStatic
        fun getSecondMessage(dialog: ReleaseMenuDialog): Int = dialog.secondMessage

        @JvmStatic
        fun getInitMessage(dialog: ReleaseMenuDialog): Int = dialog.initMessage

        @JvmStatic
        fun getTranslateAnimation(dialog: ReleaseMenuDialog): Animation = dialog.translateAnimation

        @JvmStatic
        fun getQuickFadeAnimation(dialog: ReleaseMenuDialog): Animation = dialog.quickFadeAnimation

        @JvmStatic
        fun getFillAnimation(dialog: ReleaseMenuDialog): Animation = dialog.fillAnimation

        @JvmStatic
        fun setAnimHandler(dialog: ReleaseMenuDialog, animHandler: Handler?) {
            // MenuHandler passes null here once its last step has run.
            dialog.animHandler = animHandler
        }

        @JvmStatic
        fun setClosing(dialog: ReleaseMenuDialog, closing: Boolean) {
            // MenuClickListener passes false before a menu choice dismisses, and true for the
            // close button.
            dialog.closing = closing
        }
    }
}
