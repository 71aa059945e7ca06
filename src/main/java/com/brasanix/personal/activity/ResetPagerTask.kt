/*
 * Moves the VIP content pager back to its first page, and does nothing if the pager is absent.
 */
package com.brasanix.personal.activity

import android.support.v4.view.ViewPager

import com.brasanix.personal.R

internal class ResetPagerTask(private val activity: VipCenterActivity) : Runnable {
    override fun run() {
        activity.findViewById<ViewPager>(R.id.vip_content_pager)?.setCurrentItem(0)
    }
}
