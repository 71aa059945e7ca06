/*
 * Shows the VIP upgrade success page, reached through the /my/vip/succeed/pay/ route with the card
 * name passed as vip_name. initView injects the route extras first, then styles the title bar and
 * writes the congratulation line. startShop leaves for the main route.
 */
package com.brasanix.personal.activity

import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.miteria.common.baseUI.BaseActivity
import com.brasanix.personal.R
import kotlinx.android.synthetic.main.activity_vip_pay_succeed.*

@Route(path = "/my/vip/succeed/pay/")
class VipPaySucceedActivity : BaseActivity() {

    // Starts as empty text and is filled by ARouter injection from the vip_name extra.
    @Autowired(name = "vip_name")
    @JvmField
    var vipName: String? = ""

    override fun getLayoutUI(): Int = R.layout.activity_vip_pay_succeed

    private fun setupTitleBar() = this.pay_vip_succeed_titleBar?.run {
        setTitle("升级贵宾卡")
        setTitleColor(this@VipPaySucceedActivity.resources.getColor(R.color.color_text_content))
        setBackgroundColor(Color.WHITE)
        setDividerColor(Color.WHITE)
        setLeftImageResource(com.fensato.www.R.drawable.back_blak_p)
        setLeftClickListener(PayVipBackListener(this@VipPaySucceedActivity))
    }

    override fun initView() {
        // Injection must run before the title text below; otherwise vipName would still hold its
        // default.
        ARouter.getInstance().inject(this)
        setupTitleBar()
        this.pay_vip_succeed_title_name?.text = "恭喜您，您已成功升级为${vipName}"
    }

    override fun initData() {
    }

    fun startShop(v: View) {
        // Opens the main route with type set to 3 as its only extra.
        ARouter.getInstance().build("/app/main")
                .withString("type", "3")
                .navigation()
    }

}
