/*
 * Runs three requests through ImConversationModel and turns each outcome into calls on
 * ImConversationViewI. Each request goes to toSubscribe with a BaseObserver whose overrides call
 * the super method first and then report to the view. Every error path calls showError, and only
 * the service-user lookup branches on the response content.
 */
package com.android.live.mvp

import com.fensato.www.bean.MessageBean
import com.fensato.www.bean.ServiceUserInfo
import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger

import java.util.HashMap

class ImConversationPresenter : BasePresenter<ImConversationModel, ImConversationViewI>() {

        fun getServiceUserInfo(userId: String) {
            toSubscribe(mModel?.getServiceUserInfo(userId), object : BaseObserver<ServiceUserInfo>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    mView?.showError()
                    FileLogger.verbose("ImConv","返回失败${e?.message}")
                }

                override fun onNext(t: ServiceUserInfo?) {
                    super.onNext(t)
                    if (t == null) {
                        mView?.showError()
                        return
                    }
                    // Bind status reaches the view before the checks below, so it is sent even
                    // when the conversation is then deleted; only the exact string "1" counts as
                    // bound, and a null status gives false.
                    mView?.isServiceBind(("1" == (t.result?.bindWechatNoStatus)))
                    if(t.result.sellerIMId.isEmpty()){

                        FileLogger.verbose("ImConvIM","服务器返回客服为空")
                        mView?.deleteConversation()
                        return
                    }

                    // Only the exact "0" routes to noServer; any other status, null included,
                    // falls through to showServiceMessage. Example: sellerIMId "42" with status
                    // "0" gives isServiceBind, then noServer.
                    if ("0" == t.result.sellerIMOnlineStatus) {//0:离线
                        FileLogger.verbose("ImConvIM", "客服不在线,后台会发一条消息,以老客服的身份发送"+t.result.sellerIMId+"          "+t.result.sellerIMNickname)
                        mView?.noServer(t)
                        return
                    } else {
                        /*在线消息*/
                        mView?.showServiceMessage(t)
                    }



                }
            })
        }


        fun queryInterActionMessage(){
            toSubscribe(mModel?.queryMessage(),object :BaseObserver<MessageBean>(){
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    mView?.showError()
                }

                override fun onNext(t: MessageBean?) {
                    super.onNext(t)
                    // A null body is dropped without any view call, unlike getServiceUserInfo,
                    // which shows an error.
                    t?.let { mView?.showInterActionMessageCount(it) }
                }

            })
        }

        fun sendTencentIMServerWelcomeTip(fromId:String,toId:String ){
            // The two ids are sent under fromIMUserId and toIMUserId exactly as given, with no
            // emptiness check.
            val params: MutableMap<String, Any> = HashMap()
            params["fromIMUserId"] = fromId
            params["toIMUserId"] = toId
            val observable = mModel?.sendTencentIMServerWelcomeTip(params)
            toSubscribe(observable,object :BaseObserver<JsonObject>(){
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    mView?.showError()
                }

                override fun onNext(t: JsonObject?) {
                    super.onNext(t)
                    // Success is reported for any non-error response; the JsonObject content is
                    // not inspected.
                    mView?.sendTencentSuccess()
                }

            })
        }




    }
