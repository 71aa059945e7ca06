package com.brasanix.tools.log;

/** The same log as LogUtils, under the name some callers import. */
public class LogUtil extends LogUtils {
}
