/*
 * Saves the image shown in the fragment's zoom view when the dialog's save button is pressed,
 * shows a success or failure toast, records a tracking click and then closes the dialog.
 */
package com.brasanix.circle.fragment

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.tools.pic.PicUtils
import com.brasanix.tools.util.ToastUtil
import net.lanrolia.diooto.ImageFragment
import java.util.Date

internal class SaveImageClickListener(val owner: ImageLongPressListener): DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        val context = owner.fragment.context
        val dro = PicUtils.getInstance().toBytes(owner.fragment.imageView?.zoomer!!.imageView.drawable)
        val time = Date().time.toString()
        // The last argument is 1 when the url contains .gif in any letter case; for example,
        // photo.GIF gives 1 and photo.jpg gives 0.
        val result = ImageFragment.saveImage(context, dro, "post", time, if (owner.fragment.tagBean?.url!!.toLowerCase().contains(".gif")) 1 else 0)
        if (result) {
            ToastUtil.showOnMainThread("保存成功")
        } else {
            ToastUtil.showOnMainThread("保存失败")
        }
        Tracker.trackClick(owner.fragment.context?.getString(R.string.PostItemPage_download_picture))
        di!!.dismiss()
    }

}
