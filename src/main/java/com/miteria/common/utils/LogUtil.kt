package com.miteria.common.utils

/** The common module's debug log under the name some callers import; it writes through FileLogger. */
object LogUtil {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        FileLogger.debug(tag, msg)
    }
}
