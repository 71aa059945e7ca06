package com.zallalin.smthealth.im.fragment

import android.view.View
import android.widget.TextView
import com.brasanix.camrea.R
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.OnBindViewListener

internal object WeChatAddDialogBinder : OnBindViewListener {
    override fun bindView(v: BindViewHolder) {
        val tvTitle = v.getView(R.id.tvTitle) as TextView
        val tvContent = v.getView(R.id.tvContent) as TextView
        val btnNoHint = v.getView(com.android.live.R.id.btnNoHint) as TextView
        val btnGo = v.getView(com.android.live.R.id.btnGo) as TextView
        btnNoHint.visibility = View.GONE
        tvTitle.text = "亲，加个微信呗"
        tvContent.text = "添加微信顾问后您将可以获取更多优质及时的私人专属服务"
        btnGo.text = "轻松添加"
    }
}
