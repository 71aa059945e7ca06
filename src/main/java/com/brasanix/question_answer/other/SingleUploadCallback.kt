/*
 * Reports the result of uploading one image: the built bean, or a failure.
 */
package com.brasanix.question_answer.other

import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean

interface SingleUploadCallback {

    fun onSuccess(bean: ReleaseSubmitTopicBean)

    fun onError()
}
