package com.android.live.comment.ui

/**
 * description: 分享封装类
 */
class ShareUtils
