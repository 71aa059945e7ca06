/*
 * Handles actions on the post release screen's picture grid. Tapping a picture asks for
 * confirmation before removing it. The add cell requests storage, camera and audio permissions
 * under request code 1004. A long press opens PostTagActivity for a result, passing the whole
 * picture list, an editable flag and the pressed position.
 */
package com.brasanix.circle.activity

import android.Manifest
import com.fensato.www.custom.JGDialogToast
import com.fensato.www.utils.newIntentBuilder
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.adapter.TopicReleaseAdapter

/**
 * 图片列表操作回调
 */
class PicturePickerCallback(val activity: PostReleaseActivity): TopicReleaseAdapter.OnReleaseActionListener {

    override fun onItemClick(position: Int) {
        //点击弹出删除弹窗
        val dialog = JGDialogToast.Builder(activity.mContext)
        dialog.setMessage("确认删除该图片吗?")
        // The confirm handler gets this callback and the position, so it can reach the activity's
        // adapter once the user agrees.
        dialog.setPositiveButton("确定", DeletePicConfirmListener(this, position))
        dialog.setNegativeButton("取消", DeletePicCancelListener)
        dialog.create().show()
    }

    override fun onAddClick() {
        activity.requestPermission(1004, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
    }

    override fun onItemLongClick(position: Int) {
        Tracker.trackClick(activity.getString(R.string.CreatePostPage_click_picture))
        // The adapter's beans go out as the "list" extra, and "current" carries the long-pressed
        // index within that same list.
        val images = activity.adapter?.beans!!

        val intentBuilder = newIntentBuilder(activity, PostTagActivity::class.java)
        intentBuilder.putBundleExtra("editable", true)
        intentBuilder.putBundleExtra("list", images)
        intentBuilder.putBundleExtra("current", position)
        intentBuilder.startForResult(PostTagActivity.requestCode)

    }
}
