/*
 * Drives group-join screens through GroupApplyModel, with each request subscribed via toSubscribe
 * and a BaseObserver. One request fills pending join requests with user details. Another records a
 * join for statistics and then requests join points. A third saves an apply-message record. Only
 * the detail lookup reaches GroupApplyViewI; the other calls just log their outcome. The current
 * user id comes from AppPrefs under "userID".
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.prensenter

import com.fensato.www.bean.IntegralBean
import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver
import com.miteria.common.function.Function
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs
import com.tencent.qcloud.tim.uikit.bean.GroupApplyBean
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model.GroupApplyModel
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view.GroupApplyViewI

class GroupApplyPresenter : BasePresenter<GroupApplyModel, GroupApplyViewI>() {
    fun queryALLAddGroupIMApplyInfo(infos: List<GroupApplyInfo>) {
        // Collect each pending item's requesting user id in list order, so that server results can
        // be matched back by index.
        val ids: MutableList<String?> = ArrayList()
        for (info in infos) {
            ids.add(info.pendencyItem.fromUser)
        }
        val params: MutableMap<String, Any?> = HashMap()
        params["idsList"] = ids
        // The mapper writes results into the same GroupApplyInfo objects, pairing t.result[i] with
        // infos[i]. This requires result to hold at least one entry per request, in the same
        // order. When t is null, the list passes through unchanged.
        toSubscribe(mModel?.queryALLAddGroupIMApplyInfo(params),object : Function<GroupApplyBean?, List<GroupApplyInfo>?> {
            override fun apply(t: GroupApplyBean?): List<GroupApplyInfo>? {
                return if (t != null) {
                    for (i in infos.indices) {
                        val info = infos[i];
                        if (t != null) {
                            info.info = t.result[i]
                        }
                    }
                    infos
                } else {
                    infos
                }
            }

        }, object : BaseObserver<List<GroupApplyInfo>?>() {
            override fun onNext(t: List<GroupApplyInfo>?) {
                super.onNext(t)
                // The mapper returns infos on both branches and never returns null, so
                // applySuccess receives the original list.
                mView?.applySuccess(t!!)
                FileLogger.verbose("DaLongIM", "请求成功")
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("DaLongIM", "error" + e?.message)
            }
        })
    }

    fun joinGroup(groupId: String) {
        val map: MutableMap<String, Any?> = HashMap()
        val userID = AppPrefs.getString("userID")
        map["appUserid"] = userID
        map["communityGroupImId"] = groupId
        val observable = mModel?.joinGroup(map)
        toSubscribe(observable, object : BaseObserver<JsonObject?>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("DaLongIM", "加群统计失败")
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onNext(t: JsonObject?) {
                FileLogger.verbose("DaLongIM", "加群统计成功")
            }
        })
        // The points request is not chained to the join callbacks, so it runs whether or not the
        // join statistics call succeeds.
        pointsTaskTypeUpdate()
    }

    fun pointsTaskTypeUpdate(){
        // The points action is JOIN_GROUP_CHAT from the ANDROID channel, with the current user id
        // as relationBizId.
        val map = ParamsBuilder.of("channelType", "ANDROID", "actionCode", "JOIN_GROUP_CHAT",
            "relationBizId", AppPrefs.getString("userID"))
        val observable = mModel?.pointsTaskTypeUpdate(map)
        toSubscribe(observable,object : BaseObserver<IntegralBean>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("DaLongIM", "加群积分失败")
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onNext(bean: IntegralBean?) {
                FileLogger.verbose("DaLongIM", "加群积分成功")
            }
        })
    }


    /**
     * sendTo is the recipient and sendFrom the current user; the group id is sent as themeId with
     * themeType COMMUNITY_GROUP.
     */
    fun saveApplyGroup(msgType: String, groupId: String, sendId: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["msgType"] = msgType
        map["sendTo"] = sendId
        val userID = AppPrefs.getString("userID")
        map["sendFrom"] = userID
        map["themeId"] = groupId
        map["themeType"] = "COMMUNITY_GROUP"
        val observable = mModel?.saveApplyGroup(map)
        toSubscribe(observable, object : BaseObserver<JsonObject?>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("DaLongIM", "服务器统计  保存成功，失败")
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onNext(t: JsonObject?) {
                FileLogger.verbose("DaLongIM", "服务器统计  保存成功，失败")
            }
        })
    }
}
