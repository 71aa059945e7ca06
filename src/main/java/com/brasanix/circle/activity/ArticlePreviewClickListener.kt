/*
 * Routes clicks on the article preview screen by view id, which is read from clickedId after
 * super.onClick has run. The release button starts the upload only once a cover URL is set;
 * otherwise it shows a toast. Either cover control requests storage and camera permissions under
 * request code 1003.
 */
package com.brasanix.circle.activity

import android.Manifest
import android.text.TextUtils
import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil

class ArticlePreviewClickListener(private val activity: ArticlePreviewActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            R.id.release -> {
                if (TextUtils.isEmpty(activity.coverUrl)) {
                    ToastUtil.showOnMainThread("请选择封面")
                } else {
                    // coverUrl is read again through a safe call, so if it is null at this point
                    // the upload is skipped.
                    activity.coverUrl?.run { activity.startUpload(this) }
                }
            }
            R.id.cover, R.id.select_cover -> {
                activity.requestPermission(1003,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
            }
        }
    }
}
