/*
 * Handles messages that the question-answer page sends through the JavaScript bridge. Each message
 * is JSON with a fun name and a param object holding a data object. play.video opens the video
 * player with the video URL and poster. nativeui.jump uses param.type to open a product, post or
 * group screen through ARouter and records a click event for each.
 */
package com.brasanix.circle.dismantling

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.fensato.www.jsbridge.JsBridgeHandler
import com.fensato.www.jsbridge.CallBackFunction
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.customviews.video.VideoPlayActivity
import com.brasanix.tools.log.LogUtils

internal class QuestionAnswerJsHandler(private val headView: QuestionAnswerHeadView) : JsBridgeHandler {
    override fun handler(data: String?, callback: CallBackFunction?) {
        LogUtils.log("lk", "handler = submitFromWeb, data from web = $data")
        val typeObject = JSON.parseObject(data)
        // Both param and param.data must be objects; if either is missing, the message is ignored
        // before fun is read.
        val param = typeObject.getJSONObject("param") ?: return
        val dataObject = param.getJSONObject("data") ?: return
        val functionName = typeObject.getString("fun")
        when (functionName) {
            "play.video" -> {
                // video: url, poster: cover
                val imageList: ArrayList<String> = arrayListOf()
                // The video URL goes into the list first, then the poster. A message with only a
                // poster still launches, with the poster as the only entry; with neither key,
                // nothing is launched.
                if (dataObject.containsKey("video")) {
                    imageList.add(dataObject.getString("video"))
                }
                if (dataObject.containsKey("poster")) {
                    imageList.add(dataObject.getString("poster"))
                }
                if (imageList.size == 0) return
                VideoPlayActivity.launch(headView.context as Activity?, imageList, 0, null)
            }
            "nativeui.jump" -> {
                // id is read from param.data but type from param itself; a type other than the
                // three below does nothing.
                val id = dataObject.getString("id")
                val type = param.getString("type")
                when (type) {
                    "goods" -> {
                        // For goods, the head view's context is used as a CommentsListActivity.
                        // Before the product page opens, a report is submitted with that
                        // activity's post_id extra, the product id and the fixed label article,
                        // but only when the activity has a presenter.
                        val activity = headView.context as CommentsListActivity
                        if (activity.presenterOf() != null) {
                            val postId = activity.intent.getStringExtra("post_id")
                            activity.presenterOf()?.submitReport(postId, id, "article")
                        }
                        ARouter.getInstance().build("/mall/shop/product/details").withString("proId", id).navigation(headView.context)
                        // 点击商品
                        Tracker.trackClick(headView.context?.getString(R.string.EssayltemPage_click_product_label))
                    }
                    "article" -> {
                        // Opening another post passes skip_page_type 11 to the comment list screen
                        // along with the post id.
                        ARouter.getInstance().build("/circle/comment/list").withString("post_id", id).withInt("skip_page_type", 11).navigation(headView.context)
                        // 点击帖子
                        Tracker.trackClick(headView.context?.getString(R.string.EssayltemPage_click_post_label))
                    }
                    "groups" -> {
                        ARouter.getInstance().build("/circle/detail").withString("circle_id", id).navigation(headView.context)
                        // 点击小组
                        Tracker.trackClick(headView.context?.getString(R.string.EssayltemPage_click_group_label))
                    }
                }
            }
        }
    }
}
