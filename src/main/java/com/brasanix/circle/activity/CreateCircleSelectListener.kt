/*
 * Forwards the selected paths and the selection type to the activity's handlePickedPaths;
 * requestCode is ignored and a null list throws.
 */
package com.brasanix.circle.activity

import com.brasanix.album.utils.SelectPicUtils

internal class CreateCircleSelectListener(private val owner: CreateCircleDialogListener) :SelectPicUtils.OnSelectListener{
    override fun onSelect(list: ArrayList<String>?, selectType: Int, requestCode: String?) {
        owner.activity.handlePickedPaths(list!!,selectType)
    }
}
