/*
 * Base RxJava observer for network calls that turns each emitted value into onSuccess and each
 * failure into a toast, a login redirect or a hook call. onError logs the throwable and passes it
 * to handleError, then calls onComplete. handleError maps the throwable's type to an
 * ExceptionReason for showError, or handles server and empty-data errors itself. Subclasses
 * implement onSuccess and may override onServerError, shouldShowToast, showError or
 * navigateToLogin.
 */
package com.zallalin.mitao.network.net;

import android.content.Intent;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.zallalin.mitao.network.R;
import com.zallalin.mitao.network.net.exception.NoDataExceptionException;
import com.zallalin.mitao.network.net.exception.ServerResponseException;
import com.zallalin.mitao.network.net.loading.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    /**
     * Also called with null when the error is a NoDataExceptionException, so implementations must
     * accept null.
     */
    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (!TextUtils.isEmpty(e.getMessage())) {
            Logger.e(e.getMessage());
        } else {
            Logger.e(e.toString());
        }
        // onComplete is called by hand because RxJava never calls it after onError, so cleanup
        // placed in onComplete runs on both paths.
        handleError(e);
        onComplete();
    }

    @Override
    public void onComplete() {
    }

    public void handleError(Throwable e) {
        // Logs the message again, so an error that arrives through onError is logged twice.
        if (!TextUtils.isEmpty(e.getMessage())) {
            Logger.e(e.getMessage());
        } else {
            Logger.e(e.toString());
        }

        if (e instanceof HttpException) {

            showError(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {

            showError(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            showError(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {

            showError(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof ServerResponseException) {

            // Only this exact message sends the user to login, with no toast and no onServerError.
            // Any other server message runs onServerError, then toasts the message unless
            // shouldShowToast returns false.
            if ("token time out.".equals(e.getMessage())) {
                navigateToLogin();
            } else {
                onServerError();
                if (!shouldShowToast()) {
                    return;
                }
                ToastUtils.showToast(e.getMessage(), 0);
            }
        } else if (e instanceof NoDataExceptionException) {
            // 返回数据为空
            onSuccess(null);
        } else {

            showError(ExceptionReason.UNKNOWN_ERROR);
        }
    }

    /**
     * 登录超时
     */
    protected void navigateToLogin() {
        // SINGLE_TOP with CLEAR_TOP reuses an existing login screen and removes the activities
        // above it; NEW_TASK lets the navigation start from a non-activity context.
        ARouter.getInstance()
                .build("/login/phone")
                .withBoolean("token", true)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    /**
     * 后台业务代码出错
     */
    public void onServerError() {

    }

    /***
     * 设置错误显示提示内容
     * @param reason
     */
    public void showError(ExceptionReason reason) {
        // Returning false from shouldShowToast silences every toast from showError and from server
        // messages.
        if (!shouldShowToast()) {
            return;
        }
        switch (reason) {
            case CONNECT_ERROR:
                ToastUtils.showToast(R.string.connect_error, 0);
                break;
            case CONNECT_TIMEOUT:
                ToastUtils.showToast(R.string.connect_timeout, 0);
                break;
            case BAD_NETWORK:
                ToastUtils.showToast(R.string.bad_network, 0);
                break;
            case PARSE_ERROR:
                ToastUtils.showToast(R.string.parse_error, 0);
                break;

            // SERVER_ERROR has no case of its own, so it shows the unknown-error text.
            case UNKNOWN_ERROR:
            default:
                ToastUtils.showToast(R.string.unknown_error, 0);
                break;
        }
    }

    public boolean shouldShowToast() {
        return true;
    }

    // 错误类型
    public enum ExceptionReason {
        // 解析数据失败
        PARSE_ERROR,
        // 网络问题
        BAD_NETWORK,
        // 连接错误
        CONNECT_ERROR,
        // 连接超时
        CONNECT_TIMEOUT,

        // 未知错误
        UNKNOWN_ERROR,

        // 服务器错误
        SERVER_ERROR,
    }

}
