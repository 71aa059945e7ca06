/*
 * Shows one entry of the withdrawable-funds list, received as a serializable extra under order.
 * initView binds the entry's fields at once. For flow type 10 only, it also asks the presenter for
 * extra details by bizId. The presenter answers through showWithdrawDetail, which reveals the
 * remark row with the reason text. The balance-detail callback of WalletDetailView is left empty
 * here.
 */
package com.brasanix.personal.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.brasanix.personal.R
import com.brasanix.personal.entry.WalletBalanceDetailData
import com.brasanix.personal.entry.WithdrawDetailData
import com.brasanix.personal.entry.WithdrawListBean
import com.brasanix.personal.mvp.view.WalletDetailView
import com.brasanix.personal.presenter.WithdrawDetailPresenter
import com.brasanix.personal.repository.WalletDetailRepository
import kotlinx.android.synthetic.main.activity_balance_details.*

@Route(path = "/my/withdraw/detail")
class WithdrawDetailsActivity : ZmtMvpActivity<WalletDetailRepository, WalletDetailView,
        WithdrawDetailPresenter>(), WalletDetailView {

    // Kept after binding so showWithdrawDetail can pick its label from the same entry's
    // paymentType.
    private var withdrawBean: WithdrawListBean.ResultBean? = null

    fun bindBean(bean: WithdrawListBean.ResultBean?) {

        // paymentType 0 shows the amount as an outflow, grey with a minus sign, and 1 as an
        // inflow, red with a plus sign. Any other value or a null bean leaves tv_money as laid
        // out.
        when (bean?.paymentType) {
            0   ->  {
                tv_money.run {
                    text = "-${bean?.amountStr}"
                    setTextColor(this@WithdrawDetailsActivity.resources.getColor(R.color.color_666666))
                }
            }
            1   ->  {
                tv_money.run {
                    setTextColor(this@WithdrawDetailsActivity.resources.getColor(R.color.color_fe2c40))
                    text = "+${bean?.amountStr}"
                }
            }
        }

        tv_content?.text = bean?.flowTypeName
        tv_time?.text = bean?.createTime
        tv_staus?.text = bean?.statusName
        tv_balance_numb?.text = bean?.planCode

        // These rows start hidden. Only the remark row is shown again, and only after
        // showWithdrawDetail arrives.
        order_numb_layout.visibility = android.view.View.GONE
        good_layout.visibility = android.view.View.GONE
        remark_layout.visibility = android.view.View.GONE

        tvBalanceCopy?.run {
            setOnClickListener(WithdrawDetailsCopyClickListener(this@WithdrawDetailsActivity, bean))
        }
    }

    override fun getLayoutUI() = R.layout.activity_balance_details

    override fun getTitleBarView() = findViewById<TitleBar>(R.id.titleBar)

    override fun getLoadSirView() = null

    override fun initView() {
        initTitleBar("交易详情")
        // The launching intent must carry a WithdrawListBean.ResultBean under order, because the
        // cast expects it non-null.
        withdrawBean = intent.getSerializableExtra("order") as WithdrawListBean.ResultBean
        bindBean(withdrawBean)

        if(withdrawBean?.flowType == 10) {
            // bizId must be set on flow type 10 entries, as it is forced non-null here.
            mPresenter?.fetchWithdrawDetail(withdrawBean?.bizId!!)
        }
    }

    override fun initData() {
    }

    override fun showWalletBalanceDetail(data: WalletBalanceDetailData) {
    }

    override fun showWithdrawDetail(data: WithdrawDetailData) {

        val result = data.result
        remark_layout.visibility = android.view.View.VISIBLE
        // The label follows the stored entry: paymentType 0 gets the refusal label, and every
        // other value gets the refund label.
        if(withdrawBean?.paymentType == 0) {
            tvRemarkLb.text = "拒绝理由"
        }
        else {
            tvRemarkLb.text = "退还原因"
        }
        // A missing refuseReason shows as empty text instead of null.
        tv_remark.text = result.refuseReason ?: ""
        tv_remark.setTextColor(resources.getColor(R.color.color_333333))
    }
}
