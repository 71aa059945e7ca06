/*
 * Pager adapter that returns Fragment pages by position from a fragments list and reports that
 * list's size as the page count.
 */
package com.brasanix.personal.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter

class NewsItemAdapter protected constructor() : FragmentStatePagerAdapter(null){
    private lateinit var fragments: ArrayList<Fragment>

    override fun getItem(position: Int): Fragment{
        return fragments[position]
    }

    override fun getCount(): Int{
        return fragments.size
    }
}
