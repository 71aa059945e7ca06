/*
 * Base activity that fixes the setup order for subclasses and handles runtime permissions.
 * Requests go through one reused PermissionRequest, and its deny callbacks come back here and end
 * in a settings dialog built from permission labels. It also adds fragments to a container. It
 * answers the tracker interfaces with defaults, so the activity is tracked with no custom name or
 * properties.
 */
package com.miteria.common.baseUI

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.v7.app.AppCompatActivity
import com.miteria.common.R
import com.miteria.common.permission.PermissionCallback
import com.miteria.common.permission.PermissionRequest
import com.sensorsdata.analytics.android.sdk.lifecycle.ITrackerHelper
import com.sensorsdata.analytics.android.sdk.lifecycle.ITrackerIgnore

abstract class BaseActivity : AppCompatActivity(), Releasable, PermissionCallback, ITrackerHelper, ITrackerIgnore {

    /*
    权限申请进程
     */
    protected var mPermissionManagerCompat: PermissionRequest? = null

    /**
     * Maps permission names to display labels for the denial message; initTip fills it in onCreate
     * before any request can be made.
     */
    private val map: HashMap<String, String> = HashMap()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Labels must exist before any permission result arrives, and initView comes after
        // setContentView so the layout's views exist.
        initTip()
        initMustData()
        setContentView(getLayoutUI())
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * One PermissionRequest is reused, and each call overwrites its callback, permissions and
     * request code.
     */
    fun requestPermission(requestCode: Int, vararg permissions: String) {
        if (mPermissionManagerCompat == null) {
            mPermissionManagerCompat = PermissionRequest.with(this)
        }
        mPermissionManagerCompat?.setCallback(this)?.setPermissions(*permissions)?.setRequestCode(requestCode)?.request()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mPermissionManagerCompat?.onRequestPermissionsResult(permissions, grantResults)
    }

    override fun alwaysDenied(activity: Activity, requestCode: Int, vararg deniedPermissions: String) {
        // 提示去开启权限
        showSettings(*deniedPermissions)
    }

    /**
     * Joins the labels of denied permissions that have one, so READ_CONTACTS and WRITE_CONTACTS
     * give a single label. For example, phone state plus both contact permissions gives the phone
     * label, a separator, the contacts label and a separator. The last separator is cut, fixed
     * text wraps the result, and the dialog opens. With no labelled permission nothing is shown.
     */
    private fun showSettings(vararg permission: String) {
        val sb = StringBuffer()
        for (s in permission) {
            // The check ignores case and matches substrings, so a label contained in an earlier
            // one is skipped too.
            if (map.containsKey(s) && !sb.contains(map[s]!!, true)) {
                sb.append(map[s])
                sb.append("、")
            }
        }
        if (sb.isNotEmpty()) {
            // Every label is followed by a separator, so the last one is dropped here.
            sb.replace(sb.length - 1, sb.length, "")
            sb.insert(0, "在权限中开启").append("的权限，不开启权限会导致软件无法正常使用")
            mPermissionManagerCompat?.showRationaleDialog(this, sb.toString())
        }
    }

    override fun success(activity: Activity, requestCode: Int) {
        // do nothing
    }

    override fun fail(activity: Activity, requestCode: Int, vararg deniedPermissions: String) {
        showSettings(*deniedPermissions)
    }

    abstract fun getLayoutUI(): Int
    abstract fun initData()
    abstract fun initView()
    open fun initMustData() {

    }

    private fun initTip() {
        map[Manifest.permission.READ_PHONE_STATE] = "电话"
        map[Manifest.permission.WRITE_EXTERNAL_STORAGE] = "存储空间"
        map[Manifest.permission.READ_CONTACTS] = "读写通讯录"
        map[Manifest.permission.WRITE_CONTACTS] = "读写通讯录"
    }

    override fun release() {
        ReleaseHelper.release(this)
    }

    fun addFragment(fragment: BaseFragment, @IdRes containerId: Int) {
        addFragment(this, fragment, containerId)
    }

    fun addFragment(fragment: BaseFragment) {
        addFragment(fragment, R.id.fragment_id)
    }

    /**
     * Does nothing for a null fragment. An already added fragment is not added again, but the
     * empty transaction is still committed. commitAllowingStateLoss lets the commit proceed after
     * the activity's state is saved, and any exception is only printed.
     */
    fun addFragment(activity: AppCompatActivity, fragment: BaseFragment?, container: Int) {
        if (fragment == null) {
            return
        }
        val transaction = activity.supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            transaction.add(container, fragment)
        }
        try {
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTrackName(context: Context): String? {
        return null
    }

    override fun isIgnored(): Boolean {
        return false
    }

    override fun getTrackProperties(context: Context): MutableMap<String, Any>? {
        return null
    }
}
