package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.AuthorityData

class AuthorityObserver(
        private val presenter: LivePresenter
) : BaseObserver<AuthorityData>() {
    override fun onNext(data: AuthorityData?) {
        presenter.mView?.showAuthority(data!!)
    }

    /**
     * Only an error that has a message reaches the view. Otherwise only the base handling runs.
     */
    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let {
            presenter.mView?.onError(it)
        }
    }
}
