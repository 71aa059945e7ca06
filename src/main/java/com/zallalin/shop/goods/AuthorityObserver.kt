/*
 * Receives the live-authority result requested by LivePresenter.loadAuthority and passes it to the
 * view's showAuthority; an error reaches the view only when it carries a message.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.AuthorityData

class AuthorityObserver(
        private val presenter: LivePresenter
) : BaseObserver<AuthorityData>() {
    override fun onNext(data: AuthorityData?) {
        LivePresenter.viewOf(presenter)?.showAuthority(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let {
            LivePresenter.viewOf(presenter)?.onError(it)
        }
    }
}
