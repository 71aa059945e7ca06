/*
 * Wraps one nullable result of any type and prints itself as fastjson JSON.
 */
package com.brasanix.circle.bean

import com.alibaba.fastjson.JSON

/**
 * @Description:用来接收result
 */
open class ResultBean<S> {
    var result: S? = null

    override fun toString(): String {
        return JSON.toJSONString(this)
    }
}
