package com.miteria.common.permission

import android.app.Activity

/**
 * alwaysDenied replaces fail when no denied permission should show a rationale, including when no
 * permissions were set.
 */
interface PermissionCallback {

    /**
     * 用户允许授权
     */
    fun success(activity: Activity, requestCode: Int)

    /**
     * 用户拒绝授权
     *
     * @param activity 当前请求权限的Activity
     * @param requestCode  请求码
     * @param denied   拒绝授权的权限
     */
    fun fail(activity: Activity, requestCode: Int, vararg denied: String)

    /**
     * 拒绝授权并且勾选了【不再提醒】
     *
     * @param activity 当前请求权限的Activity
     * @param requestCode  请求码
     * @param denied   拒绝授权的权限
     */
    fun alwaysDenied(activity: Activity, requestCode: Int, vararg denied: String)

}
