/*
 * Turns messages posted from the article's web page through JsBridge into native actions. Each
 * message is JSON with a "fun" name and a "param" object whose "data" holds the payload.
 * "play.video" opens the video player. "nativeui.jump" routes by param "type" to a circle, post,
 * product, topic or coupon goods page, and the circle, post and product jumps record a click in
 * Tracker. The two goods branches also report the click through the hosting CommentsListActivity's
 * presenter before navigating. The callback argument is not used, so nothing is returned to the
 * page.
 */
package com.brasanix.circle.dismantling

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.fensato.www.jsbridge.CallBackFunction
import com.fensato.www.jsbridge.JsBridgeHandler
import com.fensato.www.utils.newIntentBuilder
import com.fensato.www.utils.startActivityWithOptionalExtra
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.customviews.video.VideoPlayActivity
import com.brasanix.tools.log.LogUtils

/**
 * Bound to one ArticleHeadView, whose context is the source of every navigation and, for the
 * goods, topic and tbGoods jumps, must be a CommentsListActivity.
 */
internal class JsBridgeActionHandler(private val headView: ArticleHeadView) : JsBridgeHandler {
    override fun handler(message: String, callback: CallBackFunction?) {
        LogUtils.log("lk", "handler = submitFromWeb, data from web = $message")
        val parseObject = JSON.parseObject(message)
        // Messages missing "param", "param.data" or "fun" are dropped without notice, so even a
        // jump must carry a data object.
        val param = parseObject.getJSONObject("param") ?: return
        val data = param.getJSONObject("data") ?: return
        val funName = parseObject.getString("fun") ?: return
        when (funName) {
            "play.video" -> {
                // The video url goes first and the poster second. If only a poster is present it
                // lands at index 0, and with neither key the call returns without opening the
                // player.
                val list = java.util.ArrayList<String>()
                if (data.containsKey("video")) {
                    list.add(data.getString("video"))
                }
                if (data.containsKey("poster"))
                    list.add(data.getString("poster"))
                if (list.size == 0)
                    return
                VideoPlayActivity.launchArticle(headView.context as Activity?, list, 0, true)
            }
            "nativeui.picture" -> {
            }
            "nativeui.jump" -> {
                // The target id is read from param.data, while the jump type sits directly under
                // param. Unknown types fall through with no effect.
                val rawId = data.getString("id")
                val type = param.getString("type")
                if (type == "groups") {
                    ARouter.getInstance().build("/circle/detail")
                            .withString("circle_id", rawId)
                            .navigation(headView.context)
                    Tracker.trackClick(headView.context?.getString(R.string.EssayltemPage_click_group_label))
                } else if (type == "article") {
                    // Article and essay use the same route and differ only by skip_page_type, 11
                    // or 22.
                    ARouter.getInstance().build("/circle/comment/list")
                            .withString("post_id", rawId)
                            .withInt("skip_page_type", 11)
                            .navigation(headView.context)
                    Tracker.trackClick(headView.context?.getString(R.string.EssayltemPage_click_post_label))
                } else if (type == "essay") {
                    ARouter.getInstance().build("/circle/comment/list")
                            .withString("post_id", rawId)
                            .withInt("skip_page_type", 22)
                            .navigation(headView.context)
                    Tracker.trackClick(headView.context?.getString(R.string.EssayltemPage_click_post_label))
                } else if (type == "goods") {
                    // The cast throws ClassCastException unless the head view lives in a
                    // CommentsListActivity. The report uses the current post id from that
                    // activity's intent and is skipped when the presenter is null, but navigation
                    // still happens.
                    val activity = headView.context as CommentsListActivity
                    activity.presenterOf()?.let {
                        it.submitReport(
                                activity.intent.getStringExtra("post_id")
                                , rawId
                                , "article")
                    }

                    ARouter.getInstance().build("/mall/shop/product/details")
                            .withString("proId", rawId)
                            .navigation(headView.context)
                    Tracker.trackClick(headView.context?.getString(R.string.EssayltemPage_click_product_label))
                } else if (type == "topic") {
                    (headView.context as CommentsListActivity).newIntentBuilder(TopicHomeActivity::class.java)
                            ?.apply { putIntentExtra(TopicHomeActivity.getTopicIdKey(), rawId!!) }?.start()
                } else if (type == "tbGoods") {
                    // Reported with kind "tbgoods" and the full rawId, including any suffix after
                    // "_".
                    val activity = headView.context as CommentsListActivity
                    activity.presenterOf()?.let {
                        it.submitReport(
                                activity.intent.getStringExtra("post_id")
                                , rawId
                                , "tbgoods")
                    }
                    // Coupon fields are optional: missing keys come back null and are passed on
                    // unchanged.
                    val amount = data.getString("couponAmount")
                    val startTime = data.getString("couponStartTime")
                    val endTime = data.getString("couponEndTime")
                    val shareUrl = data.getString("couponShareUrl")
                    val rate = data.getString("tkRate")
                    val relationId = data.getString("relationId")

                    // Ids of the form "<goodsId>_<suffix>" only pass the part before the first "_"
                    if (rawId.contains("_")) {
                        // For example, "8812_3" splits into ["8812", "3"], and only "8812" reaches
                        // the goods page.
                        val handleKey = rawId.split("_")
                        if (handleKey.isNotEmpty()) {
                            headView.context?.startActivityWithOptionalExtra(handleKey[0], amount, startTime, endTime, shareUrl, rate, relationId)
                        }
                    } else {
                        headView.context?.startActivityWithOptionalExtra(rawId, amount, startTime, endTime, shareUrl, rate, relationId)
                    }

                }
            }
        }
    }
}
