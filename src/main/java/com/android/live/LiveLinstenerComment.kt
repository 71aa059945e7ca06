/*
 * Static entry points that pass image uploads on to TCUploadHelper and IM login on to TCUserMgr,
 * so callers such as IMLoginHelper's login loop never touch those singletons directly.
 */
package com.android.live

import com.android.live.comment.net.TCHTTPMgr
import com.android.live.comment.upload.TCUploadHelper
import com.android.live.login.TCUserMgr
import com.fensato.www.callback.UploadCallback

/**
 * 描述:Live层监听
 */
object LiveLinstenerComment {
    /**
     * retryTimes is passed on unchanged; the retry behaviour is up to uploadPic.
     */
    @JvmStatic
    fun upload(path:String,callback: UploadCallback, retryTimes:Int){
        TCUploadHelper.getInstance().uploadPic(path,callback,retryTimes)
    }
    @JvmStatic
    fun upload(data:ByteArray, callback: UploadCallback){
        TCUploadHelper.getInstance().uploadPic(data,callback)
    }
    @JvmStatic
    fun imLogin(imId: String, callBack: TCHTTPMgr.Callback) {
        TCUserMgr.getInstance().login(imId,callBack)
    }

}
