/*
 * Three hooks for an IM login's start, success and failure, with no error details.
 */
package com.fensato.www.callback;

/**
 * IM 登录过程的回调
 */
public interface LoginCallback {
    void loginStart();

    void loginSuccess();

    void loginError();
}
