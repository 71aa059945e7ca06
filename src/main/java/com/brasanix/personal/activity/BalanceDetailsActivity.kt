/*
 * Shows one wallet balance record, reached by route with an order_id extra. initView injects that
 * extra and sets the title, then initData asks WithdrawDetailPresenter for the record by orderId.
 * showWalletBalanceDetail fills the screen: it signs and colours the amount by flow type, maps the
 * state to a label, copies the text fields into their views and hands the record to the jump and
 * copy listeners. showWithdrawDetail does nothing.
 */
package com.brasanix.personal.activity

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.brasanix.personal.R
import com.brasanix.personal.entry.WalletBalanceDetailData
import com.brasanix.personal.entry.WithdrawDetailData
import com.brasanix.personal.repository.WalletDetailRepository
import com.brasanix.personal.presenter.WithdrawDetailPresenter
import com.brasanix.personal.mvp.view.WalletDetailView

@Route(path = "/my/wallet/balance/detail")
class BalanceDetailsActivity :
    ZmtMvpActivity<WalletDetailRepository, WalletDetailView, WithdrawDetailPresenter>(),WalletDetailView {

    /**
     * Set by ARouter.inject from the intent's order_id extra. It becomes null when the extra is
     * absent and stays an empty string if inject never ran.
     */
    @Autowired(name = "order_id")
    @JvmField
    var orderId: String? = ""

    /**
     * Labels for result.state 1, 2 and 3. Any other state also shows status_1.
     */
    private val status_1 = "交易成功"
    private val status_2 = "交易关闭"
    private val status_3 = "退款成功"


    override fun getLayoutUI(): Int=R.layout.activity_balance_details

    override fun getLoadSirView(): Any?=null

    override fun getTitleBarView(): TitleBar = findViewById(R.id.titleBar)

    override fun initData() {
        // Reads orderId, so it depends on initView's inject having run before initData.
        mPresenter?.fetchWithdrawStatus(orderId)
    }

    override fun initView() {
        // Must come before initData's fetch, because the injection is what fills orderId.
        ARouter.getInstance().inject(this)
        initTitleBar("交易详情")
    }


    override fun showWithdrawDetail(data: WithdrawDetailData) {

    }

    override fun showWalletBalanceDetail(data: WalletBalanceDetailData) {

        // flowType 1, and any other value including null, shows a red "+" amount and hides the
        // remark and goods rows. 2 shows "-" and 3 shows "+", both in the layout's colour with the
        // rows left visible. For example, flowType 2 with amount "12.50" shows "-12.50".
        when(data.result?.flowType){
            1->{
                findViewById<TextView>(R.id.tv_money)?.setTextColor(Color.parseColor("#F1625C"))
                findViewById<TextView>(R.id.tv_money)?.text = "+"+data.result?.amount
                findViewById<RelativeLayout>(R.id.remark_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.good_layout).visibility = View.GONE
            }
            2->{
                findViewById<TextView>(R.id.tv_money)?.text = "-"+data.result?.amount
            }
            3->{

                findViewById<TextView>(R.id.tv_money)?.text = "+"+data.result?.amount
            }
            else->{
                findViewById<TextView>(R.id.tv_money)?.setTextColor(Color.parseColor("#F1625C"))
                findViewById<TextView>(R.id.tv_money)?.text = "+"+data.result?.amount
                findViewById<RelativeLayout>(R.id.remark_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.good_layout).visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.tv_staus)?.text = when(data.result?.state){
            1->status_1
            2->status_2
            3->status_3
            else-> status_1
        }

        // Each field is copied as is. A null field sets the view's text to empty.
        findViewById<TextView>(R.id.tv_time)?.text= data.result?.createTime
        findViewById<TextView>(R.id.tv_balance_numb)?.text= data.result?.planCode
        findViewById<TextView>(R.id.tv_order_numb)?.text= data.result?.bizId
        findViewById<TextView>(R.id.tv_remark)?.text= data.result?.remark
        findViewById<TextView>(R.id.tv_good)?.text= data.result?.goodsName
        findViewById<TextView>(R.id.tv_content)?.text= data.result?.flowTypeName


        //跳转
        findViewById<TextView>(R.id.tv_good)?.setOnClickListener(
            BalanceDetailsOrderClickListener(this,data.result)
        )
        // The copy listeners and the goods jump listener all receive data.result, which may be
        // null.
        findViewById<TextView>(R.id.tvCodeCopy)?.setOnClickListener(
            BalanceDetailsCopyClickListener(this,data.result)
        )

        findViewById<TextView>(R.id.tvBalanceCopy)?.setOnClickListener(
            BalanceDetailsPlanCopyClickListener(this,data.result)
        )

    }
}
