/*
 * Holds static IM helpers that Java code can call directly. They keep a per-account do-not-disturb
 * list of ids as a JSON string array in AppPrefs, under "Not_" plus the stored im_userID. They
 * also edit and fetch profiles, join groups, tear down IM on logout and open seller chats. Every
 * chat screen opens through the "/app/chat" route with a ChatInfo extra. The seller chat first
 * asks the service API for the account's seller info, then falls back to the cached
 * "service_userinfo" JSON when the request fails or returns no seller id.
 */
package com.tencent.qcloud.tim.uikit

import android.text.TextUtils
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.bean.IMCustomBean
import com.fensato.www.bean.ServiceUserInfo
import com.fensato.www.callback.LoginCallback
import com.fensato.www.callback.StatusCallback
import com.fensato.www.callback.TaskCallback
import com.fensato.www.utils.ShareHelper
import com.miteria.common.function.BaseObserver
import com.miteria.common.net.RetrofitClient
import com.miteria.common.utils.FileLogger
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.mitao.network.net.loading.ToastUtils
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult
import com.tencent.qcloud.tim.uikit.bean.StopLiveEvent
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.http.BaseApiService
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * IM 群聊、免打扰、资料及客服相关的工具方法
 */
object ImCircleComment {
  /**
   * 查询是否免打扰
   */
  @JvmStatic
  fun getNot(id:String):Boolean {
    // The key is rebuilt from the stored im_userID on every call, so with the id "u1" the list is
    // read from "Not_u1" and follows whichever account is stored at that moment.
    val string = AppPrefs.getString("Not_" + AppPrefs.getString("im_userID"));
    // No stored text means nothing is muted, so the answer is false without parsing.
    if (string.isEmpty()) {
      return false
    }
    val list = JSON.parseArray(string, String::class.java);
    // An id counts as muted only when it appears in the parsed array; for the stored text
    // ["g1","g2"], getNot("g2") is true and getNot("g3") is false.
    if (list.isEmpty()||!list.contains(id)){
      return false
    }
    return true
  }
  /**
   * Returns the current account's muted ids, or a new empty list when nothing is stored or the
   * stored array is empty; a non-empty result is the parsed list itself.
   */
  @JvmStatic
  fun getNotList():List<String> {
    val string = AppPrefs.getString("Not_" + AppPrefs.getString("im_userID"));
    if (string.isEmpty()) {
      return arrayListOf()
    }
    val list = JSON.parseArray(string, String::class.java);
    if (list.isEmpty()){
      return arrayListOf()
    }
    return list
  }
  /**
   * 设置是否免打扰
   */
  @JvmStatic
  fun setNot(id: String, addItem: Boolean) {
    // Each call reads the whole array, edits it in place and writes the whole array back under the
    // same key.
    val string = AppPrefs.getString("Not_" + AppPrefs.getString("im_userID"));
    // With nothing stored, adding writes a one-element array such as ["g1"] and removing writes
    // nothing.
    if (string.isEmpty()) {
      if (addItem) {
        val add = JSON.toJSONString(arrayListOf(id));
        AppPrefs.putString("Not_" + AppPrefs.getString("im_userID"), add);
      }
    } else {
      val list = JSON.parseArray(string, String::class.java);
      FileLogger.debug("DaLongIM", "免打扰长度" + list.size);
      if (addItem) {
        // Adding appends the id only when it is not already stored, so one remove() clears it.
        val add = list.apply { if (!contains(id)) add(id) };
        AppPrefs.putString("Not_" + AppPrefs.getString("im_userID"), JSON.toJSONString(add));
      } else {
        // Removing an id that is absent still writes back the unchanged array.
        if (list.contains(id)) {
          val add = list.apply { remove(id) };
          AppPrefs.putString("Not_" + AppPrefs.getString("im_userID"), JSON.toJSONString(add));
        } else {
          AppPrefs.putString("Not_" + AppPrefs.getString("im_userID"), JSON.toJSONString(list));
        }
      }
    }
  }
  /**
   * 判断用户登录成功
   */
  @JvmStatic
  fun isLogin(callback: LoginCallback?) {
    // With no logged-in SDK user a reconnect starts and the callback is passed to that login;
    // otherwise loginStart then loginSuccess run at once on the calling thread.
    var instance = TIMManager.getInstance()
    if (instance.loginUser == null) {
      ToastUtils.showToast("正在重连IM")
      ModelLinsenterHelper.getInstener().login(callback)
    } else if (callback != null) {
      callback.loginStart();
      callback.loginSuccess();
    }
  }


  //<editor-fold desc="资料相关">
  /**
   * 设置自己的信息
   */
  @JvmStatic
  fun setSelfProfile(nickname: String?, avatar: String?, callback: StatusCallback) {
    // With both values null no request is made and the callback is never called; only non-null
    // values go into the map, so passing just a nickname sends only the nick tag.
    if (nickname == null && avatar == null) return;
    val map = HashMap<String, Any>();
    if (nickname != null) {
      map["Tag_Profile_IM_Nick"] = nickname;
    }
    if (avatar != null) {
      map["Tag_Profile_IM_Image"] = avatar;
    }
    // onSuccess maps to callback.onSuccess and any SDK error to callback.error, with the error
    // code and description dropped.
    TIMFriendshipManager.getInstance().modifySelfProfile(map, object : TIMCallBack {
      override fun onSuccess() {
        FileLogger.debug("DaLongLive", "修改头像成功");
        callback.onSuccess();
      }
      override fun onError(code: Int, desc: String) {
        Log.v("DaLongLive", "修改头像失败");
        callback.error();
      }
    });
  }

  /**
   * 获取用户UID的用户头像地址
   */
  @JvmStatic
  fun getSelfProfile(id: String) {
    // Requests the profile of the single given id and only logs each returned nickname and face
    // URL; nothing is returned or stored here.
    val users = ArrayList<String>();
    users.add(id);
    FileLogger.debug("DaLongIM", "开始缓存所有用户头像" + users.size);
    TIMFriendshipManager.getInstance().getUsersProfile(users, true, object : TIMValueCallBack<List<TIMUserProfile>> {//接口返回了所有用户的资料
      override fun onError(i: Int, s: String?) {
        FileLogger.debug("DaLongIM", "获取用户信息失败" + i + "      " + s);
      }

      override fun onSuccess(timUserProfiles: List<TIMUserProfile>?) {
        timUserProfiles?.forEach { timUserProfile ->
          FileLogger.debug("DaLongIM", "获取到用户信息" + timUserProfile.nickName + "                   头像:" + timUserProfile.faceUrl);
        }
      }
    })
  }

  /**
   * 建群后向群内发送一条建群提示消息
   */
  @JvmStatic
  fun createGroup(groupId: String, content: String) {
    // The tip is a custom group message of type "group_create" whose data is "create_" plus
    // content, so content "Books" gives "create_Books".
    val message = MessageInfoUtil.buildGroupCustomMessage("group_create", "create_${content}")
    val conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId)
    try {
      // Blocks the calling thread for 200 ms before the group lookup.
      Thread.sleep(200L)
    } catch (e: InterruptedException) {
      e.printStackTrace()
    }
    var ids: ArrayList<String> = ArrayList()
    ids.add(groupId)
    TIMGroupManager.getInstance().getGroupInfo(ids, object : TIMValueCallBack<List<TIMGroupDetailInfoResult>> {
      override fun onError(code: Int, desc: String) {
      }

      override fun onSuccess(timGroupDetailInfoResults: List<TIMGroupDetailInfoResult>) {
        // The tip is sent only from the lookup's success callback, so a failed lookup sends
        // nothing; the returned details are not used and the send result is ignored.
        GroupChatManagerKit.sendTipsMessage(conversation, message.timMessage, object : IUIKitCallBack {

          override fun onError(module: String, errCode: Int, errMsg: String) {
          }

          override fun onSuccess(data: Any) {
          }

        })
      }

    })
  }
  /**
   * Issues the group-info and member-list requests at once; the info result is discarded, and the
   * members become one batch profile request whose only visible effect here is a log on failure.
   */
  @JvmStatic
  fun loadGroupMembers(id: String) {
    var ids: ArrayList<String> = ArrayList()
    ids.add(id)
    TIMGroupManager.getInstance().getGroupInfo(ids, object : TIMValueCallBack<List<TIMGroupDetailInfoResult>> {

      override fun onSuccess(timGroupDetailInfoResults: List<TIMGroupDetailInfoResult>) {
      }

      override fun onError(code: Int, desc: String) {

      }
    })
    TIMGroupManager.getInstance().getGroupMembers(id, object : TIMValueCallBack<List<TIMGroupMemberInfo>> {

      override fun onSuccess(timGroupMemberInfos: List<TIMGroupMemberInfo>) {
        // Collects each member's user id, so members a, b and c give [a, b, c] for a single
        // profile request.
        var ids: ArrayList<String> = ArrayList()
        for (memberInfo in timGroupMemberInfos) {
          ids.add(memberInfo.user)
        }

        TIMFriendshipManager.getInstance().getUsersProfile(ids, true, object : TIMValueCallBack<List<TIMUserProfile>> {//接口返回了所有用户的资料
          override fun onSuccess(data: List<TIMUserProfile>?) {

          }

          override fun onError(i: Int, s: String?) {
            FileLogger.debug("DaLongIM", "获取用户信息失败" + i + "      " + s);
          }
        });
      }

      override fun onError(code: Int, desc: String) {

      }
    })


  }

  @JvmStatic
  fun joinGroup(groupId: String, communityName: String, joinStatus: Int, callback: TaskCallback?) {
    // The stored im_userID goes in as the request text. On error onStart fires before any code
    // check, then: 10013 and 10015 open the group chat, 6014 starts an IM re-login, 10038 shows
    // the full-group toast, and any other code is logged and shown with its code and description.
    TIMGroupManager.getInstance().applyJoinGroup(groupId, AppPrefs.getString("im_userID"), object : TIMCallBack {
      override fun onError(code: Int, desc: String) {
        callback?.onStart()
        if (code == 10013) {
          startCharView(groupId, communityName)
          return
        }
        if (code == 10015) {
          startCharView(groupId, communityName)
          return
        }
        if (code == 6014) {
          FileLogger.debug("正在重连IM");
          ModelLinsenterHelper.getInstener().login()
          return
        }
        if (code == 10038) {
          ToastUtil.toastShortMessage("当前群人数已经上限，无法加入群聊")
          return
        }
        FileLogger.error("DaLongIM", "addGroup err code = " + code + ", desc = " + desc);
        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
      }

      override fun onSuccess() {
        // joinStatus 1 only tells the user the request awaits approval and never calls onFinish;
        // any other value loads member profiles, calls onFinish and opens the chat.
        when (joinStatus) {
          1 -> callback?.onMessage("圈主开启了入群申请，请等待通过")
          else -> {
            loadGroupMembers(groupId);
            callback?.onFinish()
            val chatInfo = ChatInfo()
            chatInfo.type = TIMConversationType.Group
            chatInfo.id = groupId
            chatInfo.chatName = communityName
            ARouter.getInstance()
                    .build("/app/chat")
                    .withSerializable("chatInfo", chatInfo)
                    .withString("type", "join").navigation(TUIKit.getAppContext())
          }
        }

      }
    })
  }

  /**
   * Performs the same navigation as a successful join, with the "join" type extra and the
   * application context.
   */
  fun startCharView(groupId: String, communityName: String) {
    val chatInfo = ChatInfo()
    chatInfo.type = TIMConversationType.Group
    chatInfo.id = groupId
    chatInfo.chatName = communityName
    ARouter.getInstance()
            .build("/app/chat")
            .withSerializable("chatInfo", chatInfo)
            .withString("type", "join").navigation(TUIKit.getAppContext())
  }

  //</editor-fold>
  /**
   * 清除所有缓存
   */
  @JvmStatic
  fun clearIM() {
    // On logout a StopLiveEvent(1) is posted first, then TUIKit is uninitialised, then
    // MessageHelper's login flag and last message are reset.
    FileLogger.debug("DaLongIM", "用户退出登录，清除IM缓存")

    EventBus.getDefault().post(StopLiveEvent(1));
    TUIKit.unInit()
    MessageHelper.instance.clear();
  }
  /**
   * 去往群聊
   */
  @JvmStatic
  fun goIMGroupChar(id: String) {
    // The group name comes from the local conversation, and a null name opens the chat with an
    // empty one; unlike the other routes this navigation passes no context.
    val chatInfo = ChatInfo();
    chatInfo.id = id;
    val conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, id);
    chatInfo.chatName = conversation.getGroupName() ?: "";
    chatInfo.type = TIMConversationType.Group;
    ARouter.getInstance().build("/app/chat").withSerializable("chatInfo", chatInfo).navigation();
  }

  /**
   * 去往店铺的私聊
   */
  @JvmStatic
  fun goIMShop(bean: IMCustomBean, sendShopLinsenter: ShareHelper.SendShopListener) {
    // Both shop entry points end in the same lookup; goIMShop takes non-null arguments while
    // getServiceUserInfo accepts nulls.
    getServiceUserInfo(bean, sendShopLinsenter)
  }

  fun getServiceUserInfo(bean: IMCustomBean?, sendShopLinsenter: ShareHelper.SendShopListener?) {
    val title = object : BaseObserver<ServiceUserInfo>() {

      // On a request error the cached info is tried, and the "no service" toast shows only when the
      // cache has no seller id to open a chat with.
      override fun onError(e: Throwable?) {
        super.onError(e)
        if (!getCacheUserInfo(bean, sendShopLinsenter)) {
          ToastUtils.showToast("暂无客服")
        }
        FileLogger.debug("DaLongIM", "error" + e!!.message)
      }

      // A response with a non-empty seller id opens a C2C chat; otherwise the cache is tried, and
      // it reports error() to the listener when it also has no id.
      override fun onNext(t: ServiceUserInfo?) {
        super.onNext(t)
        sendShopLinsenter?.onStart()
        val id = t?.result?.sellerIMId
        if (!TextUtils.isEmpty(id)) {
          val chatInfo = ChatInfo();
          chatInfo.id = t?.result?.sellerIMId;
          chatInfo.chatName = t?.result?.sellerIMNickname;
          chatInfo.type = TIMConversationType.C2C;
          // Only the status string "0" counts as offline, and only then is the server's
          // offlineSendMsg carried in ChatInfo; for "1" or a missing status no offline message is
          // set.
          val offLine = t?.result?.sellerIMOnlineStatus == "0";//0不在线
          if (offLine) {
            chatInfo.offLineMessage = t?.result?.offlineSendMsg;
          }
          // A non-null bean is passed as the "send" extra next to chatInfo; without one only
          // chatInfo is sent.
          if (bean == null) {
            ARouter.getInstance().build("/app/chat").withSerializable("chatInfo", chatInfo).navigation(TUIKit.getAppContext())
          } else {
            ARouter.getInstance().build("/app/chat").withSerializable("chatInfo", chatInfo).withSerializable("send", bean).navigation(TUIKit.getAppContext())
          }
        } else {
          getCacheUserInfo(bean, sendShopLinsenter);
        }
      }
    }
    // The request, keyed by the stored im_userID, runs on the IO scheduler and reports on the main
    // thread, where the toasts and navigation above happen.
    RetrofitClient.getInstance(5).create(BaseApiService::class.java).getServiceUserInfo(AppPrefs.getString("im_userID")).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(title)
  }

  /**
   * Fallback from the cached "service_userinfo" JSON. Unlike the network path it sets no C2C type
   * and no offline message. onStart fires only when a seller id is found; otherwise error() is
   * called. Returns whether a chat was opened.
   */
  fun getCacheUserInfo(bean: IMCustomBean?, sendShopLinsenter: ShareHelper.SendShopListener?): Boolean {
    val chatInfo = ChatInfo();
    val string = AppPrefs.getString("service_userinfo");
    if (!TextUtils.isEmpty(string)) {
      // The cached text is parsed into the same ServiceUserInfo shape as the network reply, so a
      // cached non-empty sellerIMId still opens the chat after a failed request.
      val to = JSON.parseObject(string, ServiceUserInfo::class.java)
      if (!TextUtils.isEmpty(to.result.sellerIMId)) {
        sendShopLinsenter?.onStart()
        chatInfo.id = to.result.sellerIMId;
        chatInfo.chatName = to.result.sellerIMNickname;
        if (bean == null) {
          ARouter.getInstance().build("/app/chat").withSerializable("chatInfo", chatInfo).navigation(TUIKit.getAppContext())
        } else {
          ARouter.getInstance().build("/app/chat").withSerializable("chatInfo", chatInfo).withSerializable("send", bean).navigation(TUIKit.getAppContext())
        }
        return true
      } else {
        sendShopLinsenter?.error()
      }
    } else {
      sendShopLinsenter?.error()
    }
    return false
  }

}
