/*
 * Share progress callbacks that ShareListener calls as sharing starts, succeeds or fails.
 */
package com.brasanix.circle.callback

interface ShareCallback {
    fun onStart()

    fun onSuccess()

    //1 表示失败
    // 2 表示取消
    fun onFailure(errorCode: Int)
}
