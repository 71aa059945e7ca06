package com.brasanix.tools.util;

/** The same log as com.brasanix.tools.log.LogUtils, under the name some callers import. */
public class LogUtils extends com.brasanix.tools.log.LogUtils {
}
