/*
 * Backs a fragment pager with a fragment list and a matching title list, both assigned after
 * construction. The page count comes from the fragment list alone, and titles are read from the
 * same positions.
 */
package com.tencent.qcloud.tim.uikit.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class BasePageAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager) {
    var fragments: List<Fragment?>? = null
    var tabs: List<String?>? = null
    
    /**
     * A null list or a null entry at this position yields a new empty Fragment, so the pager
     * always receives a page.
     */
    override fun getItem(position: Int): Fragment {
        var fragment: Fragment?
        if (fragments != null) {
            fragment = fragments!![position]
            if (fragment != null) {
                return fragment
            }
        }
        fragment = Fragment()
        return fragment
    }
    
    override fun getCount(): Int {
        return if (fragments != null) fragments!!.size else 0
    }
    
    /**
     * A null title list or a null entry gives an empty title instead of null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        var title: String = ""
        if (tabs != null) {
            tabs!![position]?.let {
                title = it
            }
        }
        return title
    
    }
    
}
