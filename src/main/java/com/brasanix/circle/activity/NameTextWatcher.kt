/*
 * updateReleaseButton is called from afterTextChanged, when the edited name is already in the
 * field, while beforeTextChanged and onTextChanged do nothing.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * 圈子名称输入监听：每次编辑后重新判断发布按钮是否可用
 */
internal class NameTextWatcher(val activity: CreateCircleActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.updateReleaseButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
