/*
 * Handles the three clickable parts of WXGroupActivity's share screen, chosen by the base
 * listener's clickedId. Save and send both render the shareView layout to a bitmap through its
 * drawing cache. Save then stores the bitmap with BitmapSaver, and send shares it to WeChat
 * through ShareHelper with WXGroupWeixinShareCallback. Each branch copies the trimmed codeText
 * text to the clipboard and toasts whether the copy worked.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.fensato.www.utils.bitmap.BitmapSaver
import com.brasanix.circle.R
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.tools.ToolsDate
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.bean.SHARE_MEDIA

class WXGroupClickListener(internal val activity: WXGroupActivity) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            //保存分享图
            R.id.saveCode -> {
                // Enabling and building the drawing cache renders shareView into the bitmap that
                // drawingCache returns.
                activity.findViewById<RelativeLayout>(R.id.shareView).isDrawingCacheEnabled = true  // 开启高速缓存
                activity.findViewById<RelativeLayout>(R.id.shareView).buildDrawingCache()  //设置高速缓存bitmap

                val bitmap = activity.findViewById<RelativeLayout>(R.id.shareView).drawingCache
                // The current date string from ToolsDate names the saved image.
                val name = ToolsDate.getStringDate()
                val isSave = BitmapSaver.saveWxcodeImage(bitmap, name, activity)
                // Destroyed only after the save call has used the bitmap, because destroying the
                // cache recycles it.
                activity.findViewById<RelativeLayout>(R.id.shareView).destroyDrawingCache()
                if (isSave) {
                    val result = activity.findViewById<TextView>(R.id.codeText).text.toString()
                    val isCopy = ShareHelper.copyToClipboard(activity, result.trim())
                    // If the save succeeds but the clipboard copy fails, the toast reports only
                    // the copy failure.
                    val save = if (isCopy) " 保存成功 暗号已复制 请分享到群聊" else "暗号复制失败"
                    ToastUtil.showOnMainThread(save)
                } else {
                    ToastUtil.showOnMainThread("保存失败")
                }

                val result = activity.findViewById<TextView>(R.id.codeText).text.toString()
                val isCopy = ShareHelper.copyToClipboard(activity, result.trim())
                val save = if (isCopy) "暗号复制成功 请分享到群聊" else "暗号复制失败"
                ToastUtil.showOnMainThread(save)
            }
            //在分享到微信群聊
            R.id.sendCode -> {
                activity.findViewById<RelativeLayout>(R.id.shareView).isDrawingCacheEnabled = true  // 开启高速缓存
                activity.findViewById<RelativeLayout>(R.id.shareView).buildDrawingCache()  //设置高速缓存bitmap

                val bitmap = activity.findViewById<RelativeLayout>(R.id.shareView).drawingCache
                // The outcome of the share goes to WXGroupWeixinShareCallback, which receives this
                // listener.
                ShareHelper.shareBitmap(activity, bitmap, SHARE_MEDIA.WEIXIN, WXGroupWeixinShareCallback(this))
                activity.findViewById<RelativeLayout>(R.id.shareView).destroyDrawingCache()

                val result = activity.findViewById<TextView>(R.id.codeText).text.toString()
                val isCopy = ShareHelper.copyToClipboard(activity, result.trim())
                val save = if (isCopy) "暗号复制成功 请分享到群聊" else "暗号复制失败"
                ToastUtil.showOnMainThread(save)
            }
            //点击暗号复制
            R.id.codeText -> {
                val result = activity.findViewById<TextView>(R.id.codeText).text.toString()
                // Surrounding whitespace in codeText is trimmed off before copying.
                val isCopy = ShareHelper.copyToClipboard(activity, result.trim())
                val save = if (isCopy) "复制成功" else "复制失败"
                ToastUtil.showOnMainThread(save)
            }
        }
    }
}
