/*
 * The activity's updateSubmitState runs from afterTextChanged, when the new text is already in
 * place, while the two earlier TextWatcher callbacks stay empty.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * 话题名称输入监听：每次编辑后重新判断提交按钮是否可用
 */
class CreateTopicTitleTextWatcher(private val activity: CreateAndUpdateTopicActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
