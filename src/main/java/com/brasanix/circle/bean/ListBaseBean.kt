/*
 * Holds a nullable result list and prints itself as fastjson JSON.
 */
package com.brasanix.circle.bean

import com.alibaba.fastjson.JSON

open class ListBaseBean<S> {
    var result: ArrayList<S>? = null

    override fun toString(): String {
        return JSON.toJSONString(this)
    }
}
