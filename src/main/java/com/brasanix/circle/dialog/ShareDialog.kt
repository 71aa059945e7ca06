/*
 * Builds a bottom share sheet. onCreate sets its layout, sizes the window and gives each share row
 * and the cancel text its own listener object, which receives the dialog itself. Those listeners
 * can read shareType, fixed at construction, and the MenuSelectListener held through
 * getShareConfig and setShareConfig.
 */
package com.brasanix.circle.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.configuration.MenuSelectListener

/**
 * Bottom-anchored share sheet. Each platform row passes its view id and shareType to
 * shareConfig and then closes the dialog.
 */
class ShareDialog(internal val mContext: Context, shareType: Int = 0) : Dialog(mContext, R.style.BaseDialogStyle) {
    /**
     * It defaults to 0 when the caller omits it, and it is assigned once in the init block.
     */
    val shareType: Int
    private var shareConfig: MenuSelectListener? = null
    /**
     * This starts as null until setShareConfig is called.
     */
    fun getShareConfig(): MenuSelectListener? = shareConfig

    fun setShareConfig(shareConfig: MenuSelectListener?) {
        this.shareConfig = shareConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_note_share)
        // The window setup runs after setContentView, inside onCreate, so it applies to the shown
        // content.
        setupWindow(mContext)
        // Each platform row reports its own view id to the share config, then closes the dialog.
        (findViewById<View>(R.id.wx_share) as LinearLayout).setOnClickListener(WxShareClickListener(this))
        (findViewById<View>(R.id.circle_share) as LinearLayout).setOnClickListener(CircleShareClickListener(this))
        (findViewById<View>(R.id.qq_share) as LinearLayout).setOnClickListener(QqShareClickListener(this))
        (findViewById<View>(R.id.qq_zone_share) as LinearLayout).setOnClickListener(QqZoneShareClickListener(this))
        (findViewById<View>(R.id.weibo_share) as LinearLayout).setOnClickListener(WeiboShareClickListener(this))
        (findViewById<View>(R.id.hi_share) as LinearLayout).setOnClickListener(HiShareClickListener(this))
        (findViewById<View>(R.id.copy_share) as LinearLayout).setOnClickListener(CopyShareClickListener(this))
        (findViewById<View>(R.id.tv_share_cancel) as TextView).setOnClickListener(DialogDismissClickListener(this))
    }

    /**
     * mContext must be an Activity or the cast throws ClassCastException, and a missing window
     * throws NullPointerException. The width becomes the default display's full pixel width, while
     * the height is left as the layout sets it.
     */
    private fun setupWindow(mContext: Context?) {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val wm = (mContext as Activity).windowManager
            val display = wm.defaultDisplay
            val lp = window.attributes
            lp.width = display.width
            window.attributes = lp
        } else {
            throw NullPointerException()
        }
    }

    /**
     * The init block copies the constructor argument into the read-only shareType property.
     */
    init {
        this.shareType = shareType
    }
}
