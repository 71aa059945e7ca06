/*
 * Handles taps in a share dialog. It snapshots the view in shareView as a bitmap, then sends it to
 * WeChat chat or Moments through ShareHelper or saves it with a result toast. The dialog closes
 * afterwards. Both Ref holders must have non-null elements by click time, or the !! calls throw.
 */
package com.brasanix.circle.callback

import android.content.Context
import android.graphics.Color
import android.view.View
import com.fensato.www.utils.bitmap.BitmapSaver
import com.brasanix.circle.R
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.ToolsDate
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

class ShareClickListener(private val shareView: Ref.ObjectRef<View>, private val context: Context, private val callback: ShareCallback?,
                         private val dialog: Ref.ObjectRef<TDialog>) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        when(clickedId){
            R.id.wechat -> {
                // A white background is set first so the captured bitmap has a white background
                // behind the content.
                shareView.element!!.setBackgroundColor(Color.parseColor("#ffffff"))
                shareView.element!!.setDrawingCacheEnabled(true)
                shareView.element!!.buildDrawingCache()
                var bitmap = shareView.element!!.getDrawingCache()
                ShareHelper.shareBitmap(context, bitmap, SHARE_MEDIA.WEIXIN, callback)
                shareView.element!!.destroyDrawingCache()
            }
            R.id.wechat_circle -> {
                shareView.element!!.setBackgroundColor(Color.parseColor("#ffffff"))
                shareView.element!!.setDrawingCacheEnabled(true)
                shareView.element!!.buildDrawingCache()
                var bitmap = shareView.element!!.getDrawingCache()
                ShareHelper.shareBitmap(context, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE, callback)
                shareView.element!!.destroyDrawingCache()
            }
            R.id.save -> {
                shareView.element!!.setBackgroundColor(Color.parseColor("#ffffff"))
                shareView.element!!.setDrawingCacheEnabled(true)
                shareView.element!!.buildDrawingCache()
                var bitmap = shareView.element!!.getDrawingCache()
                // The file name comes from the current date string, and a false return selects the
                // failure toast.
                val `is` = BitmapSaver.saveShareImage(bitmap, ToolsDate.getStringDate(), context)
                val tip = if (`is`) "保存成功" else "保存失败"
                ToastUtil.showOnMainThread(tip)
                shareView.element!!.destroyDrawingCache()
            }
        }
        // Runs after every click, including ids that match no branch, so any tap closes the
        // dialog.
        dialog.element!!.dismiss()
    }
}
