/*
 * A marker type that objects implement so they can register with the listener helpers.
 */
package com.android.live.linstener

interface BaseLinstener//基类
