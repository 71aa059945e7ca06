/*
 * Finishes saving a post. On success, it stamps the returned note id on the saved post, broadcasts
 * it on EventBus and reports the result to the view. On error, it tries to read sensitive words
 * out of the error message.
 */
package com.brasanix.circle.presenter

import com.alibaba.fastjson.JSON
import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SavePostBean
import com.brasanix.circle.bean.SavePostEvent
import com.brasanix.circle.bean.SensitiveBean
import com.miteria.common.utils.FileLogger
import org.greenrobot.eventbus.EventBus

class SavePostSubscriber(private val presenter: PostSavePresenter, private val savedPost: SavePostBean) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(t: IntegralBean) {
        // The save event is posted only when a result is present, but the view is told in either
        // case.
        if (t != null && t.result != null) {
            savedPost.id = t.result?.noteId
            EventBus.getDefault().post(SavePostEvent(true, savedPost))
        }
        presenter.viewOf()?.onPublishResult(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        FileLogger.verbose("jdo", "${e?.message}  ${e?.localizedMessage}")
        try {
            // If the message cannot be parsed as a SensitiveBean, the catch below passes null to
            // the view instead.
            val beans = JSON.parseObject(e?.message, SensitiveBean::class.java)
            presenter.viewOf()?.showSensitiveWords(beans)
        } catch (e: Throwable) {
            presenter.viewOf()?.showSensitiveWords(null)
        }
    }

}
