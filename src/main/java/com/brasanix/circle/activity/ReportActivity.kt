/*
 * Lets the user report a post by picking one of nine preset reasons or typing a custom one, then
 * sends it through ReportPresenter. The submit button starts disabled with a grey background, and
 * selectReport records the chosen index and enables it. Submitting disables the button again until
 * onReportSuccess or onReportFailed turns it back on, so a second request cannot start while one
 * is pending; success also shows a toast and closes the screen. The topic and author ids come from
 * the launching intent's "topic_id" and "author_user_id" extras.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.custom.TitleBar
import com.google.gson.JsonObject
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.model.SimpleRequest
import com.brasanix.circle.presenter.ReportPresenter
import com.brasanix.circle.view.ReportView
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_report_p.*

@Route(path = "/circle/report")
class ReportActivity : CircleBaseActivity<SimpleRequest, ReportView, ReportPresenter>(), ReportView {

    // Index of the chosen report option, -1 while nothing is chosen
    internal var selectedIndex = -1
    // One listener instance is attached to every option view and to the submit button in setClick.
    private var clickListener = com.brasanix.circle.activity.ReportClickListener(this)

    // Passed to reportNote as the reason; selectReport sets it back to empty on every selection.
    internal var reportReason = ""

    // Passed to reportNote as the detail text typed into the free-text field.
    internal var reportDetail = ""

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.Reportpostpage)
    }

    // Starts in the disabled state, so nothing can be submitted before a reason is chosen.
    override fun initData() {
        releaseReport.isClickable = false
        releaseReport.setBackgroundResource(R.drawable.cornors_f4f4f4_solid25)
    }

    override fun initView() {
        initTitleBar("举报")
        setClick()
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_report_p
    }

    override fun getLoadSirView(): Any {
        return slContent
    }

    private fun setClick() {
        reportOne.setOnClickListener(clickListener)
        reportTwo.setOnClickListener(clickListener)
        reportThree.setOnClickListener(clickListener)
        reportFour.setOnClickListener(clickListener)
        reportFive.setOnClickListener(clickListener)
        reportSix.setOnClickListener(clickListener)
        reportSeven.setOnClickListener(clickListener)
        reportEight.setOnClickListener(clickListener)
        reportNine.setOnClickListener(clickListener)
        releaseReport.setOnClickListener(clickListener)
        // Text changes in the free-text field go to a separate watcher that receives this
        // activity.
        other.addTextChangedListener(com.brasanix.circle.activity.ReportTextWatcher(this))
    }

    // Maps the nine option ids to indices 0 to 8 and the submit id to submitReport; other ids are
    // ignored.
    private inner class ReportClickListener : ControlledClickListener() {
        override fun onClick(v: View?) {
            super.onClick(v)
            when(clickedId) {
                R.id.reportOne-> {
                    selectReport(0)
                }
                R.id.reportTwo-> {
                    selectReport(1)
                }
                R.id.reportThree-> {
                    selectReport(2)
                }
                R.id.reportFour-> {
                    selectReport(3)
                }
                R.id.reportFive-> {
                    selectReport(4)
                }
                R.id.reportSix-> {
                    selectReport(5)
                }
                R.id.reportSeven-> {
                    selectReport(6)
                }
                R.id.reportEight-> {
                    selectReport(7)
                }
                R.id.reportNine-> {
                    selectReport(8)
                }
                R.id.releaseReport-> {
                    submitReport()
                }
            }

        }

    }

    inner class ReportTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Any text selects index 9, the custom slot, which enables submit; for example, typing
            // "ab" leaves selectedIndex at 9 and reportDetail at "ab". Clearing the field only
            // empties reportDetail, leaving the selection and the button as they were.
            if(other.text.isNotEmpty()) {
                selectedIndex = -1
                selectReport(9)
                reportDetail = other.text.toString()
            }
            else {
                reportDetail = ""
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    // Hides the custom reason input and enables the submit button
    internal fun selectReport(index: Int) {
        // Reasons one to eight (ReportClickListener) hide otherRl, enable submit and clear
        // reportReason; 其他 shows otherRl instead.
        selectedIndex = index
        otherRl.visibility = View.GONE
        releaseReport.isClickable = true
        releaseReport.setBackgroundResource(R.drawable.cornors_main_stroke22)
        reportReason = ""
    }

    // Disabling first blocks double taps; only the presenter callbacks re-enable the button, so it
    // stays disabled if neither is called.
    internal fun submitReport() {
        releaseReport.isClickable = false
        mPresenter?.reportNote(intent.getStringExtra("topic_id"), intent.getStringExtra("author_user_id"), reportReason, reportDetail)
    }

    override fun onReportSuccess(result: JsonObject?) {
        ToastUtil.showOnMainThread("举报成功")
        releaseReport?.isClickable = true
        finish()
    }

    // Only re-enables submit, keeping the current selection so the user can retry.
    override fun onReportFailed() {
        releaseReport?.isClickable = true
    }

    override fun getTitleBarView(): TitleBar? {
        return titleBar
    }

    companion object

}
