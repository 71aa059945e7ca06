/*
 * Builds and runs a runtime permission request for an activity: with creates it, the setters fill
 * in the request code, permissions and callback, and request starts it. Below Android M the
 * callback gets success at once. Otherwise only permissions not yet granted are asked for, and if
 * none remain, success is reported directly. The caller must pass the system result to
 * onRequestPermissionsResult, which collects the denied permissions and reports success, fail or
 * alwaysDenied. showRationaleDialog lets the user open the settings page or close the activity.
 */
package com.miteria.common.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat

class PermissionRequest private constructor(activity: Activity) {

    private var activity: Activity? = null

    private var fragment: Fragment? = null

    private var requestCode: Int = 0

    /**
     * Stays null until setPermissions is called.
     */
    private var permissions: Array<out String>? = null

    private var callback: PermissionCallback? = null

    init {
        this.activity = activity
    }
    //===== 构造方法 =====//
    companion object Factory {
        /**
         * 创建权限请求
         */
        fun with(activity: Activity?): PermissionRequest {
            if (activity == null) {
                // A null activity fails here rather than later at the activity!! calls.
                throw RuntimeException("activity not be null")
            }

            return PermissionRequest(activity)
        }

        /**
         * 判断是否6.0以上的手机
         */
        private val isAboveMarshmallow: Boolean
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

        /**
         * Returns the permissions that are still not granted, in input order; a null context
         * throws at the !! call.
         */
        private fun filterDenied(context: Context?, vararg permissions: String): Array<String> {
            val denied = ArrayList<String>(1)

            permissions.forEach {
                if (ContextCompat.checkSelfPermission(context!!, it) != PERMISSION_GRANTED) {
                    denied.add(it)
                }
            }
            return denied.toTypedArray()
        }
    }

    //===== Public =====//

    /**
     * 设置请求码
     */
    fun setRequestCode(requestCode: Int): PermissionRequest {
        this.requestCode = requestCode
        return this
    }

    /**
     * 权限请求参数
     */
    fun setPermissions(vararg permissions: String): PermissionRequest {
        // The spread builds a new array, so later changes to the caller's array do not reach the
        // request.
        this.permissions = arrayOf(*permissions)
        return this
    }

    /**
     * 权限请求回调
     */
    fun setCallback(callBack: PermissionCallback): PermissionRequest {
        callback = callBack
        return this
    }

    /**
     * 跳转到Settings设置页面
     */
    fun openAppSettings() {
        // A package URI with ACTION_APPLICATION_DETAILS_SETTINGS opens this app's details page;
        // the result comes back to the activity with the same requestCode.
        val packageUri = Uri.fromParts("package", activity?.getPackageName(), null)
        activity!!.startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(packageUri), requestCode)
    }

    /**
     * 发起请求
     */
    fun request() {
        // Below Android M, permissions are granted at install, so success is reported without any
        // check.
        if (!isAboveMarshmallow) {
            notifyGranted()
            return
        }

        if (permissions == null) {
            // With no permissions to report, shouldShowRationale is false, so the callback gets
            // alwaysDenied with an empty list.
            notifyDenied()
            return
        }

        requestPermissions(*permissions!!)
    }

    /**
     * 权限请求结果回调
     */
    fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray) {
        // grantResults is read by index, so it must be at least as long as permissions. Empty
        // results mean the request was interrupted, so the requested permissions are checked again.
        val denied = ArrayList<String>()

        if (grantResults.isEmpty()) {
            denied.addAll(filterDenied(activity, *(this.permissions ?: emptyArray<String>())))
        }

        // For example, permissions [A, B] with results [granted, denied] add only B.
        for (index in permissions.indices) {
            if (grantResults[index] != PERMISSION_GRANTED) {
                denied.add(permissions[index])
            }
        }

        if (denied.isEmpty()) {
            notifyGranted()
        } else {
            val ss = denied.toTypedArray()
            notifyDenied(*ss)
        }
    }

    /**
     * 当拒绝授权时，提示用户去打开权限
     */
    fun showRationaleDialog(activity: Activity, msg: String) {
        // Touching outside cannot dismiss the dialog, but either button or cancelling it finishes
        // the activity.
        AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(msg)
                .setPositiveButton("去设置", OpenSettingsListener(this@PermissionRequest, activity))
                .setNegativeButton("取消", CancelClickListener(activity))
                .setOnCancelListener(CancelListener(activity))
                .create()
                .apply {
                    setCanceledOnTouchOutside(false)
                }
                .show()
    }

    //===== Private =====//

    private fun notifyDenied(vararg denied: String) {
        // alwaysDenied is chosen when no denied permission should show a rationale; fail is chosen
        // when at least one should.
        if (noRationaleNeeded(*denied)) {
            callback?.alwaysDenied(activity!!, requestCode, *denied)
        } else {
            callback?.fail(activity!!, requestCode, *denied)
        }
    }

    private fun notifyGranted() {
        callback?.success(activity!!, requestCode)
    }

    private fun noRationaleNeeded(vararg permissions: String): Boolean {
        return !shouldShowRationale(*permissions)
    }

    private fun requestPermissions(vararg permissions: String) {
        // Only ungranted permissions go to the system, so a partly granted set asks only for the
        // rest, and a fully granted set skips the system dialog.
        val denied = filterDenied(activity, *permissions)
        if (denied.isNotEmpty()) {

            if (fragment != null) {
                fragment!!.requestPermissions(denied, requestCode)
            } else {
                ActivityCompat.requestPermissions(activity!!, denied, requestCode)
            }

        } else {
            notifyGranted()
        }
    }

    /**
     * Returns true at the first permission that needs a rationale, and false for an empty list.
     */
    private fun shouldShowRationale(vararg permissions: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false

        permissions.forEach {
            if (activity?.shouldShowRequestPermissionRationale(it) == true) {
                return true
            }
        }

        return false
    }

}
