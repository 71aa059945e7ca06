/*
 * Finishes a publish request started by SavePostPresenter.savePost. On success the returned noteId
 * is written into the SavePostBean, which is then broadcast on the default EventBus before the
 * view is told of success. On error the exception message is parsed as a SensitiveBean and given
 * to the view.
 */
package com.brasanix.circle.presenter

import com.alibaba.fastjson.JSON
import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SavePostBean
import com.brasanix.circle.bean.SavePostEvent
import com.brasanix.circle.bean.SensitiveBean
import org.greenrobot.eventbus.EventBus

class SavePostObserver(
    private val presenter: SavePostPresenter,
    private val post: SavePostBean
) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(bean: IntegralBean) {
        // The event is posted only when the bean carries a result. The view's onPublishSuccess is
        // called either way.
        if (bean != null && bean.result != null) {
            val result = bean.result
            // The post bean is changed in place, so SavePostEvent subscribers receive it with the
            // returned noteId as its id.
            post.id = result?.noteId
            EventBus.getDefault().post(SavePostEvent(true, post))
        }
        SavePostPresenter.viewOf(presenter)?.onPublishSuccess(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        //返回的是敏感词提示
        try {
            // This expects the message to be SensitiveBean JSON. A message that fails to parse
            // lands in the catch, and the view then receives null. That catch also covers any
            // exception thrown by the first view call.
            val bean = JSON.parseObject(e?.message, SensitiveBean::class.java)
            SavePostPresenter.viewOf(presenter)?.onSensitiveCheckFailed(bean)
        } catch (e: Throwable) {
            SavePostPresenter.viewOf(presenter)?.onSensitiveCheckFailed(null)
        }
    }
}
