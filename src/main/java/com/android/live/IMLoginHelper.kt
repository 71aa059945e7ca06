/*
 * Serializes IM logins through a blocking queue drained by one background loop started when the
 * singleton is built. login() reads the stored user and global ids, resets the retry counter and
 * queues "userID_globalUid". The loop hands each id to LiveLinstenerComment.imLogin. On success it
 * stores the id as "im_userID", refreshes group data two seconds later on a separate task, and
 * calls sendOnLineMessage, which reads "im_userID" back, so that write must come first. On failure
 * it queues the same id again after five seconds, within the limit kept by count.
 */
package com.android.live

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.android.live.comment.net.TCHTTPMgr
import com.android.live.comment.upload.TCUploadHelper
import com.fensato.www.base.BaseApplication
import com.fensato.www.bean.IMCustomBean
import com.fensato.www.bean.ServiceUserInfo
import com.fensato.www.eventbus.HiEvent
import com.miteria.common.net.RetrofitClient
import com.miteria.common.function.BaseObserver
import com.miteria.common.executor.TaskExecutor
import com.miteria.common.utils.FileLogger
import com.brasanix.tools.prefs.AppPrefsUtils
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult
import com.tencent.qcloud.tim.uikit.MessageHelper
import com.tencent.qcloud.tim.uikit.http.BaseApiService
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 描述:登陆IM
 */
class IMLoginHelper {
    /**
     * Pending login ids; take() blocks the loop until login() or a failure retry puts one, and the
     * queue is thread-safe, so producers on other threads need no extra lock.
     */
    val dataList = LinkedBlockingQueue<String>()
    var count = 0
    init {
        MessageHelper.instance
        //开启线程防止阻塞登陆
        TaskExecutor.getInstance().execute{
           // The loop never exits, so it holds one executor thread for as long as the process
           // runs.
           while (true){
               try {
                   // Ids are taken one at a time, in the order they were put.
                   val imID = dataList.take()
                   LiveLinstenerComment.imLogin(imID,object :
                       TCHTTPMgr.Callback {
                       override fun onSuccess(data: JSONObject) {
                           // Must happen before sendOnLineMessage, which fetches service info for
                           // the id stored under this key.
                           AppPrefsUtils.putString("im_userID",imID)
                           TaskExecutor.getInstance().execute{
                               // The sleep runs on its own task, so it does not hold up the
                               // callback thread or the login loop.
                               Thread.sleep(2000)
                               showGroupAvatarCache()
                           }
                           sendOnLineMessage()
                       }
                       override fun onFailure(code: Int, msg: String) {
                           FileLogger.i("DaLongIM","登录失败重新登陆"+code+"         "+msg+"    "+Thread.currentThread())
                           TaskExecutor.getInstance().execute{
                               // Retries the same id after 5 s. count is shared by all ids and
                               // reset by login(), so each login allows at most 10 re-queues.
                               Thread.sleep(5000)
                               // Uses the same monitor as @Synchronized login(), so a counter
                               // reset there cannot interleave with the check and increment here.
                               synchronized(this@IMLoginHelper) {
                                   // Example: after login() resets count to 0, failures put the id
                                   // back ten times (count 0 through 9); from the eleventh failure
                                   // on, the failure is only logged.
                                   if(count<10){
                                       dataList.put(imID)
                                       count++
                                   }
                               }
                           }
                       }
                   })
               }catch (e:Throwable){
                   // Any Throwable, including an interrupt during take(), is logged here and the
                   // loop goes on to the next id.
                   FileLogger.d("DaLong","Thread_______error")
               }
           }
        }
    }
    companion object {
        private var mInstance : IMLoginHelper ?=null
        @JvmStatic
        fun getInstance(): IMLoginHelper {
            // Double-checked creation: the second check inside the companion lock stops two first
            // callers from each building an instance and starting its own login loop.
            var instance = mInstance
            if (instance == null) {
                synchronized(this) {
                    instance = mInstance
                    if (instance == null) {
                        instance = IMLoginHelper()
                        mInstance = instance
                    }
                }
            }
            return instance!!
        }
    }
    /**
     * Fetches the member list of the group, then asks for the profiles of those member ids, with
     * false passed as the second argument.
     */
    fun loadGroupMembers(id:String) {
        TIMGroupManager.getInstance().getGroupMembers(id, object: TIMValueCallBack<List<TIMGroupMemberInfo>> {
            override fun onError(i: Int, s: String) {
            }
            override fun onSuccess(timGroupMemberInfos: List<TIMGroupMemberInfo>) {
                // Element type is nullable because the member user id is added as returned.
                val memberIdList = ArrayList<String?>()
                for (timGroupMemberInfo in timGroupMemberInfos) {
                    memberIdList.add(timGroupMemberInfo.user)
                }
                TIMFriendshipManager.getInstance().getUsersProfile(memberIdList, false, object: TIMValueCallBack<List<TIMUserProfile>?> {
                    override fun onError(code: Int, desc: String?) {
                        FileLogger.i("DaLongIM","获取用户信息失败"+code+"      "+desc)
                    }
                    override fun onSuccess(timUserProfiles: List<TIMUserProfile>?) {
                    }
                })
            }
        })
    }

    @Synchronized
    fun login(){
        TCUploadHelper.getInstance().setCosInfo(BaseApplication.getContext())
        val userID = AppPrefsUtils.getString("userID")
        val globalUid = AppPrefsUtils.getString("globalUid")
        // Both ids must be non-empty; otherwise nothing is queued and count keeps its old value.
        if(!TextUtils.isEmpty(userID)&&!TextUtils.isEmpty(globalUid)){
            FileLogger.i("DaLongIM","准备登录")
            count = 0
            // Example: userID "42" and globalUid "7" queue the login id "42_7".
            dataList.put(userID+"_"+globalUid)
        }
    }
    /**
     * 功能： 获取客服信息，第一次调用会存到本地，并给客服发送上线消息
     * */
    fun sendOnLineMessage() {
        // The request runs on the io scheduler and its result is handled on the Android main
        // thread.
        RetrofitClient.getInstance(5).create(BaseApiService::class.java)
                .getServiceUserInfo(AppPrefsUtils.getString("im_userID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<ServiceUserInfo>(){
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        FileLogger.i("DaLongIM","error"+e!!.message)
                    }
                    override fun onNext(t: ServiceUserInfo?) {
                        super.onNext(t)
                        // The whole method does nothing further when the returned sellerIMId is
                        // null or empty.
                        val serviceId = t?.result?.sellerIMId
                        if(!TextUtils.isEmpty(serviceId)){
                            val serviceUserInfo = AppPrefsUtils.getString("service_userinfo")
                            // Only when nothing is stored yet: the full response, with lastChatMsg
                            // set from MessageHelper's last message, is saved as JSON under
                            // "service_userinfo".
                            if (serviceUserInfo.isEmpty()) {
                                FileLogger.i("DaLongConversation", "首次进来，服务端没有客服，请求客服，拿到初始化的值" + MessageHelper.instance.lastMessage)
                                t?.result?.lastChatMsg = MessageHelper.instance.lastMessage
                                AppPrefsUtils.putString("service_userinfo", JSON.toJSONString(t))
                            }
                            val localServiceId = AppPrefsUtils.getString("service_id")
                            // "service_id" is only read here; when it is stored and differs from
                            // the new seller id, the previous contact gets a type 8 message whose
                            // content is the new id.
                            if(localServiceId.isNotEmpty()){//不是第一次
                                if (localServiceId != t?.result?.sellerIMId){
                                    val bean = IMCustomBean()
                                    bean.content = t?.result?.sellerIMId
                                    bean.type = 8
                                    val c2c =  TIMManager.getInstance().getConversation(TIMConversationType.C2C, localServiceId)
                                    //构造一条自定义消息
                                    val custom_msg  = MessageInfoUtil.buildCustomMessage("online_remind", JSON.toJSONString(bean))
                                    c2c.sendOnlineMessage(custom_msg.timMessage,object :TIMValueCallBack<TIMMessage>{
                                        override fun onError(i: Int, s: String?) {
                                            FileLogger.i("DaLongIM","发送离线消息失败")
                                        }
                                        override fun onSuccess(timMessage: TIMMessage?) { }
                                    })
                                }
                            }
                            // A type 7 message goes to the current seller each time this method
                            // gets a non-empty seller id.
                            val bean = IMCustomBean()
                            bean.type = 7
                            val c2c =  TIMManager.getInstance().getConversation(TIMConversationType.C2C, t?.result?.sellerIMId)
                            //构造一条自定义消息
                            val custom_msg  = MessageInfoUtil.buildCustomMessage("online_remind", JSON.toJSONString(bean))
                            c2c.sendOnlineMessage(custom_msg.timMessage,object :TIMValueCallBack<TIMMessage>{
                                override fun onError(i: Int, s: String?) {
                                    FileLogger.i("DaLongIM","发送我上线了消息失败")
                                }
                                override fun onSuccess(timMessage: TIMMessage?) { }
                            })
                        }
                    }
                })

    }
    /**
     * Lists the user's groups, requests their detail info, posts a conversation list refresh event
     * from each result, and loads members of the collected groups.
     */
    fun showGroupAvatarCache(){
        var groupIdList = ArrayList<String>()
        TIMGroupManager.getInstance().getGroupList(object : TIMValueCallBack<List<TIMGroupBaseInfo>> {
            override fun onError(i: Int, s: String) {
            }

            override fun onSuccess(timGroupBaseInfos: List<TIMGroupBaseInfo>) {
                // groupIdList grows with each pass, so with 3 groups getGroupInfo is called with
                // 1, 2 and 3 ids, and loadGroupMembers is called 1 + 2 + 3 = 6 times.
                for (timGroupBaseInfo in timGroupBaseInfos){
                    groupIdList.add(timGroupBaseInfo.groupId)
                    FileLogger.i("DaLongIM","获取所有群组Id${timGroupBaseInfo.groupId}  群名称${timGroupBaseInfo.groupName}")
                    TIMGroupManager.getInstance().getGroupInfo(groupIdList, object : TIMValueCallBack<List<TIMGroupDetailInfoResult>> {
                        override fun onSuccess(timGroupDetailInfoResults: List<TIMGroupDetailInfoResult>) {
                            //通知会话列表更新头像
                            EventBus.getDefault().post(HiEvent(HiEvent.REFRESH_HI_CONVERSATIONLIST, ""))
                        }
                        // A refresh is posted on failure too, with "error" plus the current list
                        // size as its payload, so the conversation list is refreshed either way.
                        override fun onError(i: Int, s: String) {
                            //通知会话列表更新头像
                            EventBus.getDefault().post(HiEvent(HiEvent.REFRESH_HI_CONVERSATIONLIST, "error" + groupIdList.size))
                        }
                    })
                    for (groupId in groupIdList){
                        loadGroupMembers(groupId)
                    }
                }
            }
        })
    }
}
