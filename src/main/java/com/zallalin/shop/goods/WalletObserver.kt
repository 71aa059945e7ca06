/*
 * Shows the wallet data loaded by loadWallet on the OrderPresenter's view, after running
 * BaseObserver's onNext.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.MyWalletData

class WalletObserver(private val p: OrderPresenter) : BaseObserver<MyWalletData>() {

    override fun onNext(t: MyWalletData?) {
        super.onNext(t)
        OrderPresenter.viewOf(p)?.showWallet(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // A null error or a null message stops here, so nothing reaches the view's onError.
        val message = e?.message ?: return
        OrderPresenter.viewOf(p)?.onError(message)
    }
}
