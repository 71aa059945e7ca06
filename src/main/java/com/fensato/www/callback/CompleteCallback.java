/*
 * Single no-argument callback run when one step of an operation finishes.
 */
package com.fensato.www.callback;

/**
 * 一步操作完成
 */
public interface CompleteCallback {
    void complete();
}
