/*
 * A process-wide registry that forwards calls to registered listeners, picking targets by
 * interface: ImEventListener, BannerListener, UploadListener or CompleteListener. Objects register
 * through setListener and stay until clear(), which is the only thing that removes them, and an
 * object added twice is called twice. Each forwarding method except getUUId returns at once when
 * no listener is registered, and otherwise calls every matching listener in registration order.
 * getUUId is the only method that returns a value.
 */
package com.android.live.linstener

import android.content.Context
import android.text.TextUtils

import com.fensato.www.bean.IMCustomBean
import com.fensato.www.bean.MyBannerClickBean
import com.fensato.www.callback.BannerListener
import com.fensato.www.callback.CompleteListener
import com.fensato.www.callback.ImEventListener
import com.fensato.www.callback.LoginCallback
import com.fensato.www.callback.StatusCallback
import com.fensato.www.callback.TaskCallback
import com.fensato.www.callback.UploadCallback
import com.fensato.www.callback.UploadListener
import com.fensato.www.utils.ShareHelper

class ModelLinsenterHelper {
    var listeners: MutableList<BaseLinstener> = mutableListOf()

    fun setListener(listener: BaseLinstener) {
        listeners.add(listener)
    }

    companion object {
        private var sInstener: ModelLinsenterHelper? = null
        val instener: ModelLinsenterHelper
            /**
             * Java code sees this getter as instener().
             */
            @JvmName("instener") get() = getInstener()
        @JvmStatic
        fun getInstener(): ModelLinsenterHelper {
            if (sInstener == null) {
                // The second check inside the lock stops a thread that waited there from creating
                // another instance.
                synchronized(this) {
                    if (sInstener == null) {
                        sInstener = ModelLinsenterHelper()
                    }
                }
            }
            return sInstener!!
        }
    }

    /**
     * Drops all listeners; after this, every forwarding method returns at once until setListener
     * runs again.
     */
    fun clear(){
        listeners.clear()
    }

    /**
     * Calls onConnected() on each ImEventListener.
     */
    fun clearIM(){
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if(it is ImEventListener){
                it.onConnected()
            }
        }
    }

    /**
     * Passes the callback, null included, to onConversationUpdate() of each ImEventListener.
     */
    fun isLogin(callback: LoginCallback?){
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if(it is ImEventListener){
                it.onConversationUpdate(callback)
            }
        }
    }

    /**
     * This method has no empty-list guard. With no BannerListener it returns the initial empty
     * value; with several, each getTitle() runs and the last one's result wins.
     */
    fun getUUId(context: Context) :String {
        var data =""
        listeners.forEach {
            if (it is BannerListener) {
                data = (it.getTitle(context))
            }
        }
        return data
    }

    /**
     * Calls onBannerClick() of each BannerListener with the same context and bean.
     */
    fun onBannerClick(context: Context, clickBean: MyBannerClickBean) {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if (it is BannerListener) {
                it.onBannerClick(context, clickBean)
            }
        }
    }

    /**
     * Calls release() on each UploadListener; the overload below takes a callback instead.
     */
    fun login() {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if (it is UploadListener) {
                it.release()
            }
        }
    }

    /**
     * Calls onComplete() on each CompleteListener; this is the only method here that reaches that
     * type.
     */
    fun loginOutBaiChuan() {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if (it is CompleteListener) {
                it.onComplete()
            }
        }
    }

    /**
     * Calls cancel() on each UploadListener.
     */
    fun loadMainGroupAvatar() {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if (it is UploadListener) {
                it.cancel()
            }
        }
    }

    /**
     * Passes imId to onUserJoined() of each ImEventListener.
     */
    fun getProfile(imId :String) {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if(it is ImEventListener){
                it.onUserJoined(imId)
            }
        }
    }

    /**
     * Passes id to onMessageRevoked() of each ImEventListener.
     */
    fun goIMGroupChar(id :String) {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if(it is ImEventListener){
                it.onMessageRevoked(id)
            }
        }
    }

    /**
     * Passes both strings to onSendSuccess() of each ImEventListener.
     */
    fun createGroup(groupId: String, content: String) {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if (it is ImEventListener) {
                it.onSendSuccess(groupId, content)
            }
        }
    }

    /**
     * Passes the nullable ids and the callback to onSendResult() of each ImEventListener.
     */
    fun setSelfProfile(groupId: String?, id: String?, callback: StatusCallback) {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if (it is ImEventListener) {
                it.onSendResult(groupId, id,callback)
            }
        }
    }

    /**
     * Calls openLiveShow() of each BannerListener; isGo is false unless the caller sets it.
     */
    fun goLive(id:Int,ids:List<Int>, context: Context, isGo:Boolean=false) {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if (it is BannerListener) {
                it.openLiveShow(id,ids,context,isGo)
            }
        }
    }


    /**
     * Hands the bean and the send listener to onCustomMessage() of each ImEventListener.
     */
    fun initImShop(shopBean: IMCustomBean, sendShopLinsenter: ShareHelper.SendShopListener) {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if(it is ImEventListener){
                it.onCustomMessage(shopBean,sendShopLinsenter)
            }
        }
    }

    /**
     * Passes all four arguments to onRequestResult() of each ImEventListener.
     */
    fun notifyjoInGroup(groupId: String, content: String, apply_type: Int, callback: TaskCallback) {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if(it is ImEventListener){
                it.onRequestResult(groupId,content,apply_type,callback)
            }
        }
    }

    /**
     * Also returns without calling anyone when path is null or empty. max_upload_count is passed
     * through unchanged, and it is -1 when omitted.
     */
    fun uploadAsync( path: String, callback: UploadCallback,max_upload_count:Int=-1) {
        if(listeners.isEmpty() || TextUtils.isEmpty(path)){
            return
        }
        listeners.forEach {
            if (it is UploadListener) {
                it.upload(path, callback,max_upload_count)
            }
        }
    }

    /**
     * The byte-array variant has no content check and goes to uploadBytes() of each
     * UploadListener.
     */
    fun uploadAsync( data: ByteArray, callback: UploadCallback) {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if (it is UploadListener) {
                it.uploadBytes(data, callback)
            }
        }
    }

    /**
     * Hands the callback, null included, to setLoginCallback() of each UploadListener.
     */
    fun login(login: LoginCallback?) {
        if(listeners.isEmpty()){
            return
        }
        listeners.forEach {
            if (it is UploadListener) {
                it.setLoginCallback(login)
            }
        }
    }
}
