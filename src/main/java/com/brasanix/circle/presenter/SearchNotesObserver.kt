/*
 * Delivers NotePresenter.searchPosts results as a PostSearchCircleBean to the view's
 * onSearchResult; failures pass the throwable, after base handling, to onError13. A null view
 * skips both.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.PostSearchCircleBean

class SearchNotesObserver(private val p:NotePresenter)
 : ErrorAwareCallback<PostSearchCircleBean>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: PostSearchCircleBean) {
          p.viewOf()?.apply {
               onSearchResult(t)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               onError13(e)
          }
     }
}
