package com.zallalin.smthealth.im

import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.ZmtBaseActivity
import com.gyf.barlibrary.ImmersionBar
import com.brasanix.customviews.DLTitleBar
import com.zallalin.smthealth.R
import com.zallalin.smthealth.im.fragment.ConversationFragment

@Route(path = "/app/hi")
class ImHiActivity : ZmtBaseActivity(){
    override fun initView() {
        val immer = ImmersionBar.with(this)
        immer.statusBarColor(R.color.white)
        immer.fitsSystemWindows(true)
        immer.statusBarDarkFont(true)
        immer.init()
        // Back in the title bar finishes this activity through ImHiBackListener.
        findViewById<DLTitleBar>(R.id.titleBar).setOnBackLinstener(ImHiBackListener(this))
        // replace rather than add, so R.id.content holds one ConversationFragment.
        supportFragmentManager.beginTransaction().replace(R.id.content, ConversationFragment()).commit()
    }

    override fun initData() {

    }



    override fun getLayoutUI(): Int {
        return R.layout.activity_hi

    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

}
