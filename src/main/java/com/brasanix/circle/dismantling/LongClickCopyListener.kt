/*
 * Reads the post through a shared Ref holder when the click happens, so whatever bean the holder
 * points to at that moment is copied.
 */
package com.brasanix.circle.dismantling

import android.view.View
import com.fensato.www.utils.ClipboardUtils
import com.brasanix.circle.bean.CommentsListDetailBean
import com.zallalin.mitao.network.net.loading.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * Copies the post content to the clipboard on long click.
 */
internal class LongClickCopyListener(private val beanRef: Ref.ObjectRef<CommentsListDetailBean.ResultBean>) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        ClipboardUtils.clear()
        // Throws if the holder is still empty when the user long-clicks.
        ClipboardUtils.copy(beanRef.element!!.content)
        ToastUtils.showToast("文字已复制！")
        // Returning true consumes the long click.
        return true
    }
}
