/*
 * Orders beans by their tag string using String.compareTo; a null bean throws.
 */
package com.brasanix.circle.other

import com.brasanix.circle.bean.ReleaseSubmitTopicBean

object TagComparator : Comparator<ReleaseSubmitTopicBean> {
    override fun compare(p0: ReleaseSubmitTopicBean?, p1: ReleaseSubmitTopicBean?) = p0!!.tag.compareTo(p1!!.tag)

}
