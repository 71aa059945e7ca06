/*
 * Orders upload beans by the text of their tag; a null bean throws.
 */
package com.brasanix.question_answer.other

import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean

object ReleaseTagComparator : Comparator<ReleaseSubmitTopicBean?> {

    override fun compare(o1: ReleaseSubmitTopicBean?, o2: ReleaseSubmitTopicBean?): Int {
        return o1!!.tag.compareTo(o2!!.tag)
    }
}
