/*
 * Presenter for the live-show screen: it turns each view action into a request map, sends it
 * through LiveShowModel, and routes the reply either to LiveShowViewI or only to the log. Every
 * method builds a fresh HashMap, so the methods share no state besides mModel and mView from
 * BasePresenter. Some calls go through toSubscribe. Others chain subscribeOn(io) and
 * observeOn(mainThread) themselves before subscribing. When mModel is null, the directly chained
 * calls send nothing and no callback fires.
 */
package com.android.live.mvp.presenter

import android.util.Log
import com.android.live.bean.InitJinYan
import com.android.live.bean.LiveBean
import com.android.live.bean.LiveDetailBean
import com.android.live.bean.PushBean
import com.android.live.bean.SellGoodsBean
import com.android.live.login.TCUserMgr
import com.android.live.mvp.model.LiveShowModel
import com.android.live.mvp.viewI.LiveShowViewI
import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger
import com.brasanix.tools.prefs.ToolSpUtils

class LiveShowPresenter : BasePresenter<LiveShowModel, LiveShowViewI>() {
    /**
     * Sends only the show id. isInit is never sent; it is handed back unchanged to
     * getLiveShowInfoSuccess. A null body in onNext throws at bean!! before the view is called.
     */
    fun getLiveShowInfo(id: Int, isInit: Boolean) {
        val map = HashMap<String, Any>()
        map["id"] = id
        val observable = mModel?.getLiveShowInfo(map)
        toSubscribe(observable, object : BaseObserver<LiveDetailBean>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                mView?.getLiveShowInfoError()
            }

            override fun onNext(bean: LiveDetailBean?) {
                super.onNext(bean)
                mView?.getLiveShowInfoSuccess(bean!!, isInit)
            }
        })
    }

    /**
     * Posts a like count for the show with no view callback, so neither success nor failure
     * reaches the screen.
     */
    fun saveLikeLive(liveId: String, thumbsUpNum: Int) {
        val map = HashMap<String, Any>()
        map["liveshowId"] = liveId
        map["thumbsUpNum"] = thumbsUpNum
        // Threads are set here instead of through toSubscribe: the request runs on the io
        // scheduler and the observer runs on the Android main thread.
        mModel?.saveLikeLive(map)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<JsonObject>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
            }

            override fun onNext(t: JsonObject?) {
                super.onNext(t)
                FileLogger.verbose("MingLive", "举报成功")
            }
        })
    }

    /**
     * Only success reaches the view, via showDeleteLiveId. A failure is just logged, so the view
     * gets no error callback.
     */
    fun deleteLiveId(id: Int) {
        val map = HashMap<String, Any>()
        map.put("id", id)
        val deleteLive = mModel?.deleteLive(map)
        toSubscribe(deleteLive, object : BaseObserver<JsonObject>() {
            override fun onNext(t: JsonObject?) {
                super.onNext(t)
                mView?.showDeleteLiveId()
                FileLogger.verbose("MingLive", "直播删除成功")
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("MingLive", "直播删除失败")
            }
        })
    }

    /**
     * Reports a share of the show; the outcome is only logged together with the liveId.
     */
    fun shareLive(liveId: String) {
        val map = HashMap<String, Any>()
        map.put("liveshowId", liveId)
        mModel?.shareLive(map)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<JsonObject>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("MingLive", "分享失败$liveId")
            }

            override fun onNext(t: JsonObject?) {
                super.onNext(t)
                FileLogger.verbose("MingLive", "分享成功$liveId")
            }
        })
    }

    /**
     * Tells the server the user joined a show, sending liveType true as 1 and false as 0. exitLive
     * builds an identical four-key map for its own request.
     */
    fun entryLive(liveId: String, liveType: Boolean) {
        Log.v("MingLive2", "准备加入房间$liveId")
        val params = HashMap<String, Any>()
        params["liveshowId"] = liveId
        params["liveType"] = if (liveType) 1 else 0
        // Two user ids are sent: the one stored in preferences under userID and the one held by
        // TCUserMgr.
        params.put("userId", ToolSpUtils.getString("userID"))
        params.put("imUserId", TCUserMgr.getInstance().userId)
        mModel?.entryLive(params)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<JsonObject>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("MingLive", "加入直播失败$liveId")
            }

            override fun onNext(t: JsonObject?) {
                super.onNext(t)
                FileLogger.verbose("MingLive", "加入直播成功" + liveId)
            }
        })
    }

    /**
     * Only mAddLiveBean.id is read from the bean. The other fields come from TCUserMgr and fixed
     * values, with screenType always vertical.
     */
    fun startLive(mAddLiveBean: LiveBean) {
        val userId = TCUserMgr.getInstance().userId
        val param = HashMap<String, Any>()
        param.put("id", mAddLiveBean.id)
        param.put("screenType", "vertical")
        // The play address joins sdkAppID and userId with an underscore under a fixed path and
        // ends in .flv. For sdkAppID 1400 and userId abc_7, the file part is 1400_abc_7.flv.
        param.put("liveshowAddress", "http://play.live.example/live/" + TCUserMgr.getInstance().sdkAppID + "_" + userId + ".flv")
        // roomId keeps the userId text before its first underscore. abc_7 gives room_abc, and an
        // id with no underscore is used whole, so abc also gives room_abc.
        param.put("roomId", "room_" + userId.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
        val pushLive = mModel?.startYuPush(param)
        toSubscribe(pushLive, object : BaseObserver<JsonObject>() {

            override fun onNext(t: JsonObject?) {
                super.onNext(t)
                FileLogger.verbose("MingLive", "返回成功")
                // The raw reply object goes to pushLiveModel; a null reply throws at t!!.
                mView?.pushLiveModel(t!!)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                mView?.showYuDeleteAndCreateError()
                FileLogger.verbose("Ming", "返回失败" + e?.message)
            }
        })
    }

    /**
     * Mirrors entryLive for leaving: the same map and a different model call, with results only
     * logged.
     */
    fun exitLive(liveId: String, liveType: Boolean) {
        Log.v("MingLive2", "准备退出房间$liveId")
        val params = HashMap<String, Any>()
        params["liveshowId"] = liveId
        params["liveType"] = if (liveType) 1 else 0
        params.put("userId", ToolSpUtils.getString("userID"))
        params.put("imUserId", TCUserMgr.getInstance().userId)
        mModel?.exitLive(params)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<JsonObject>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("MingLive", "退出直播失败$liveId")
            }

            override fun onNext(t: JsonObject?) {
                super.onNext(t)
                FileLogger.verbose("MingLive", "退出直播成功" + liveId)
            }
        })
    }

    //查询直播界面点赞数量
    fun queryLikeLive(liveId: String) {
        val map = HashMap<String, Any>()
        map["liveshowId"] = liveId
        // The view receives only getResult() from the reply. On failure the view is not called.
        mModel?.queryLikeLive(map)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<PushBean>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("MingLive", "查询点赞失败")
            }

            override fun onNext(t: PushBean?) {
                super.onNext(t)
                mView?.showLiveCount(t!!.getResult())
            }
        })
    }


    //关注接口
    fun follow(appUserId: String, isCancel: Boolean, isYu: Boolean) {
        // starUserid takes appUserId and followerUserid takes the stored userID; isCancel true
        // sends 1 and false sends 0. isYu is not sent and is only passed back to showFollowSuccess
        // or showFollowError.
        val params = HashMap<String, Any>()
        params.put("starUserid", appUserId)
        params.put("followerUserid", ToolSpUtils.getString("userID"))
        val cancel = if (isCancel) 1 else 0
        params.put("isCancel", cancel)
        val observable = mModel?.follow(params)
        toSubscribe(observable, object : BaseObserver<JsonObject>() {
            override fun onNext(t: JsonObject?) {
                super.onNext(t)
                mView?.showFollowSuccess(isYu)

            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                mView?.showFollowError(isYu)
                FileLogger.verbose("MingLive", "查询禁言接口失败")
            }
        })

    }

    /**
     *  初始化禁言列表
     */
    fun initJinYan(roomId: String) {
        // Fetches the list for one roomId. Success hands InitJinYan to the view, and a null body
        // throws at yan!!. Failure is only logged.
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        val observable = mModel?.jinYan(map)
        toSubscribe(observable, object : BaseObserver<InitJinYan>() {

            override fun onNext(yan: InitJinYan?) {
                super.onNext(yan)
                mView?.showInitJinYanSuccess(yan!!)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("MingLive", "查询禁言接口失败")
            }
        })

    }

    //查询带货
    fun querySellGoods(appUserId: String, liveId: String, page: Int) {
        // Pages are fixed at 20 items and page is sent as given. Unlike most callbacks here,
        // onNext passes the bean on without !!, so a null reply reaches showSellGoodsSuccess as
        // null.
        val params = HashMap<String, Any>()
        params.put("appUserId", appUserId)
        params.put("liveId", "" + liveId)
        params.put("page", page)
        params.put("limit", 20)

        toSubscribe(mModel?.querySellGoods(params), object : BaseObserver<SellGoodsBean>() {

            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("MingLive", "查询禁言接口失败")
            }

            override fun onNext(bean: SellGoodsBean?) {
                super.onNext(bean)
                mView?.showSellGoodsSuccess(bean)

            }
        })
    }

    //举报
    fun reportLive(liveId: String, liveAnchorId: String) {
        // reportUser is the stored userID; neither result reaches the view.
        val params = HashMap<String, Any>()
        params.put("liveshowId", liveId)
        params.put("liveAnchorId", liveAnchorId)
        params.put("reportUser", ToolSpUtils.getString("userID"))
        mModel?.reportLive(params)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<JsonObject>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
            }

            override fun onNext(t: JsonObject?) {
                super.onNext(t)
                FileLogger.verbose("MingLive", "举报成功")
            }
        })
    }

}
