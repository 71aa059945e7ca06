/*
 * Reports a multi-file upload to the caller: a count after each success, then the finished bean
 * list or a failure.
 */
package com.brasanix.question_answer.other

import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean
import java.util.ArrayList

interface BatchUploadCallback {

    fun onProgress(currentCount: Int)

    fun onComplete(beans: ArrayList<ReleaseSubmitTopicBean?>)

    fun onError()
}
