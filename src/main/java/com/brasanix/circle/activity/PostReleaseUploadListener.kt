/*
 * Follows the media uploads of the post release screen, showing progress as a count out of the
 * pending list. When all uploads finish, it stores the results and copies each adapter item's tags
 * onto the matching uploaded item. It rebuilds the linked goods list from those tags and then
 * submits the post. A null result or an upload failure shows a toast, makes the release button
 * clickable again and closes the submit dialog.
 */
package com.brasanix.circle.activity

import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.bean.LinkGoods
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.circle.other.UploadStatusListener
import com.brasanix.tools.util.ToastUtil
import kotlin.jvm.internal.Ref

class PostReleaseUploadListener(
        private val activity: PostReleaseActivity,
        private val listRef: Ref.ObjectRef<*>
) : UploadStatusListener {
    override fun onProgress(progress: Int) {
        activity.loadingText?.text = "正在上传 $progress/${(listRef.element as ArrayList<*>).size}"
    }

    override fun onAllUploaded(it: ArrayList<ReleaseSubmitTopicBean>?) {
        if (it == null) {
            onUploadFailed()
            return
        }
        activity.apply {
            mediaList = it
            // Clearing first means a repeated upload does not keep goods from an earlier attempt.
            linkGoodsList.clear()
            // Uploaded item i is paired with adapter bean i, so upload order must match adapter
            // order. A null list is reported as a failed upload.
            for (i in 0 until mediaList?.size!!) {
                val bean = mediaList?.get(i) as ReleaseSubmitTopicBean
                val tagList = adapter?.beans?.get(i)?.tagList
                bean.tagList = tagList
                (mediaList?.get(i) as ReleaseSubmitTopicBean).tagList?.let {
                    if (it.size > 0) {
                        it.forEach {
                            LinkGoods().run {
                                code = it.virtualGoodsCode
                                imgUrl = it.imgUrl
                                name = it.goodsName
                                price = it.price
                                marketPrice = it.marketPrice
                                type = it.type
                                tkRate = it.tkRate
                                tbkRelationId = it.tbkRelationId
                                couponAmount = it.couponAmount
                                couponStartTime = it.couponStartTime
                                couponEndTime = it.couponEndTime
                                couponShareUrl = it.couponShareUrl
                                linkGoodsList.add(this)
                            }
                        }
                    }
                }
            }
            loadingText?.text = "正在提交"
            submitPost()
        }
    }

    override fun onUploadFailed() {
        activity.apply {
            ToastUtil.showOnMainThread("上传图片失败")
            // Re-enabling the release button lets the user submit again after the failure.
            findViewById<TextView>(R.id.release)?.isClickable = true
            submitDialog?.dismiss()
        }
    }

}
