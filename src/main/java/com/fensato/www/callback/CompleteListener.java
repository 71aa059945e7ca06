/*
 * Extends BaseLinstener with one no-argument method called when the work is done.
 */
package com.fensato.www.callback;

import com.android.live.linstener.BaseLinstener;

/**
 * 应用层在某项工作（如退出电商账号）完成时收到的通知
 */
public interface CompleteListener extends BaseLinstener {
    void onComplete();
}
