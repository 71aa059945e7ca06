/*
 * Starts the main screen's requests through MainModel: messages, phone code, device token,
 * member-watch notice, version check and ads. Their results reach the attached ResultCallback via
 * the subscriber classes. Order activation skips MainModel and sends a signed GET through its own
 * OkHttpClient, built once in init. ActivateCallback reports that outcome to a StatusCallback.
 */
package com.zallalin.smthealth.presenter

import android.text.TextUtils
import com.android.live.BuildConfig
import com.fensato.www.callback.StatusCallback
import com.fensato.www.utils.common.Md5Utils
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.request.RequestParamUtils
import com.zallalin.mitao.network.net.AppConfig
import com.zallalin.mitao.network.net.interceptor.LogInterceptor
import com.zallalin.smthealth.callback.ResultCallback
import com.zallalin.smthealth.model.MainModel
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class MainPresenter : BasePresenter<MainModel, ResultCallback>() {

    /**
     * Used only by activateOrder.
     */
    private var httpClient: OkHttpClient? = null

    init {
        val builder = OkHttpClient.Builder()
        // Connect, read and write are each capped at 3000 ms, so a slow activation server fails
        // into ActivateCallback.onFailure quickly.
        builder.connectTimeout(3000, TimeUnit.MILLISECONDS)
        builder.readTimeout(3000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(3000, TimeUnit.MILLISECONDS)
        // Logger is global, so in the test environment each new MainPresenter replaces the whole
        // app's log adapters with one tagged "app". The client also gets LogInterceptor.
        if (AppConfig.isTestEnv) {
            Logger.clearLogAdapters()
            val formatStrategy =
                PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).tag("app").build()
            Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
            builder.addInterceptor(LogInterceptor())
        }
        httpClient = builder.build()
    }

    /**
     * 当前绑定的视图，供订阅者回调使用
     */
    fun attachedView(): ResultCallback? = mView

    fun fetchMessages() {
        toSubscribe(mModel?.getMessages(), MessageSubscriber(this))
    }

    fun sendPhoneCode() {
        val phone = AppPrefs.getString("user_tel")
        // No request is sent when no phone number is stored.
        if (TextUtils.isEmpty(phone)) {
            return
        }
        toSubscribe(mModel?.getPhoneCode(phone), PhoneCodeSubscriber())
    }

    fun uploadDeviceToken(deviceType: String, deviceToken: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["deviceToken"] = deviceToken
        paramsMap["deviceType"] = deviceType
        toSubscribe(mModel?.getReturnTrue(paramsMap), ReturnTrueSubscriber())
    }

    fun fetchMemberWatch(communityId: String) {
        val paramsMap =
            RequestParamUtils.getRequestParams("appUserid", AppPrefs.getString("userID"), "communityId", communityId)
        toSubscribe(mModel?.getJsonResult(paramsMap), MemberWatchSubscriber())
    }

    fun checkVersionUpdate() {
        FileLogger.verbose("DevDialog", "开始更新")
        toSubscribe(mModel?.getVersionUpdate(), VersionUpdateSubscriber(this))
    }

    fun activateOrder(
        orderid: String,
        mobile: String,
        callBack: StatusCallback
    ) {
        try {
            // Release builds use one activation endpoint and every other build type uses the
            // other.
            val baseUrl =
                if (BuildConfig.BUILD_TYPE == "release") "https://test2.example/addons/bh_step/active.php" else "http://dev.example/addons/bh_step/active.php"
            var url = "$baseUrl?orderid="
            url += orderid
            url += "&mobile="
            url += mobile
            url += "&sum="
            // sum is the MD5 hex of the salt followed by orderid and then mobile. For example,
            // orderid "12" and mobile "34" hash the salt immediately followed by "1234".
            url += Md5Utils.md5Hex("YOUR_SIGN_SALT$orderid$mobile")
            Logger.d("url = $url")
            val request = Request.Builder()
            request.url(url)
            request.get()
            val call = httpClient?.newCall(request.build())
            // enqueue runs the call on OkHttp's dispatcher thread, so StatusCallback methods are
            // invoked off the main thread.
            call?.enqueue(ActivateCallback(callBack))
        } catch (e: Exception) {
            e.message?.let { Logger.d(it) }
        }

    }

    fun fetchAds(version: String) {
        // Ads are requested only for a logged-in user, with the user ID and the given app version
        // as parameters.
        if (AppPrefs.isLoggedIn()) {
            FileLogger.verbose("DevDialog", "开始广告")
            val paramsMap =
                RequestParamUtils.getRequestParams(
                    "appUserid",
                    AppPrefs.getString("userID"),
                    "appVersion",
                    version
                )
            toSubscribe(mModel?.getPopWindow(paramsMap), HomePopSubscriber(this))
        }
    }

}
