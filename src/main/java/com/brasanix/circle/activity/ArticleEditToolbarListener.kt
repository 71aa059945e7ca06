/*
 * Handles the article editor toolbar: image picking, item and goods search, undo and redo. Every
 * action is skipped while activity.isEnabled is false. The three picker buttons carry a String
 * tag, and a tag of "0" makes the tap do nothing. Image picking reads a two-value result from
 * computeInputStatus, using res[0] as the picker's select mode (0 stops with a limit toast) and
 * res[1] as the maximum count, then opens PickerActivity with request code 1001.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.ImageView
import com.fensato.www.utils.newIntentBuilder
import com.melreza.editor.RichEditer
import com.brasanix.album.PickerActivity
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil

class ArticleEditToolbarListener(
        private val activity: ArticleEditActivity
) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        if (!activity.isEnabled) return
        when(clickedId) {
            R.id.btn_pick_image -> {
                val pickImage = activity.findViewById<ImageView>(R.id.btn_pick_image)
                // The cast throws if the tag is unset or is not a String.
                val tag = pickImage.tag as String
                if (tag == "0") return
                val res = activity.computeInputStatus()
                if (res[0] == 0) {
                    ToastUtil.showOnMainThread("图片和视频已上传最大量")
                    return
                }
                val editText = activity.findViewById<RichEditer>(R.id.editor_content)
                editText?.hideKeyboard()
                val builder = newIntentBuilder(activity, PickerActivity::class.java)
                builder.putIntentExtra("select_mode", res[0])
                // 188743680 is 180 × 1024 × 1024 bytes, which is 180 MiB.
                builder.putIntentExtra("max_select_size", 188743680L)
                builder.putIntentExtra("max_select_count", res[1])
                builder.startForResult(1001)
            }
            R.id.btn_select_item -> {
                val pickImage = activity.findViewById<ImageView>(R.id.btn_select_item)
                val tag = pickImage.tag as String
                if (tag == "0") return
                // Items and goods both open CircleSearchActivity with request code 10010; only the
                // status extra, 1 for items and 2 for goods, tells the two apart.
                val builder = newIntentBuilder(activity, CircleSearchActivity::class.java)
                builder.putIntentExtra("status", 1)
                builder.startForResult(10010)
            }
            R.id.btn_select_good -> {
                val pickImage = activity.findViewById<ImageView>(R.id.btn_select_good)
                val tag = pickImage.tag as String
                if (tag == "0") return
                val builder = newIntentBuilder(activity, CircleSearchActivity::class.java)
                builder.putIntentExtra("status", 2)
                builder.startForResult(10010)
            }
            // Undo and redo act on the editor directly and do not check any button tag.
            R.id.btn_back -> activity.findViewById<RichEditer>(R.id.editor_content).undo()
            R.id.btn_goto -> activity.findViewById<RichEditer>(R.id.editor_content).redo()
        }
    }
}
