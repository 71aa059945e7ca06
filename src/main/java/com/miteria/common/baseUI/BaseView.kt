/*
 * Callbacks a presenter's view can receive; each defaults to doing nothing.
 */
package com.miteria.common.baseUI

/**
 * View基类
 */
interface BaseView {

    fun onCancel() {
    }

    fun onError(error: String) {
    }

    fun onComplete() {
    }

    fun onStartNet() {
    }
}
