/*
 * Handles picture events from the question-posting grid: adding first requests storage, camera and
 * audio permissions under code 1004, one callback opens a routed, read-only viewer at the tapped
 * picture, and the other confirms before deleting.
 */
package com.brasanix.question_answer.activity

import android.Manifest
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.custom.JGDialogToast
import com.brasanix.question_answer.adapter.PostQuestionsAdapter
import com.brasanix.question_answer.bean.PostQuestionsBean

class PostQuestionsImageListener(internal val activity: PostQuestionsActivity) : PostQuestionsAdapter.PostQuestionsListener {
    override fun onAddClicked() {
        activity.requestPermission(1004, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    }

    override fun onImageRemoved(position: Int) {
        // Copies the list, drops the first entry, then drops the last unless nine remain and it is
        // not the add tile; position - 1 keeps the index aligned. Example: 10 entries ending in
        // the add tile become 8.
        val beans = activity.adapter?.beans!!.clone() as ArrayList<PostQuestionsBean>
        beans.removeAt(0)
        if (beans.size == 9) {
            if (beans[beans.size - 1].isAdd) beans.removeAt(beans.size - 1)
        } else {
            beans.removeAt(beans.size - 1)
        }
        ARouter.getInstance().build("/circle/post/tag")
            .withBoolean("editable", false)
            .withSerializable("list", beans)
            .withInt("current", position - 1)
            .navigation(activity, 10011)
    }

    override fun onImageClicked(position: Int) {
        JGDialogToast.Builder(activity.mContext).run {
            setMessage("确认删除该图片吗?")
            setPositiveButton("确定", ImageDeleteClickListener(this@PostQuestionsImageListener, position))
            setNegativeButton("取消", DismissClickListener)
            create()
        }.show()
    }

}
