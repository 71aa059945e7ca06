package com.brasanix.tools.util;

/** AppUtils2's screen helpers under the name some callers import. */
public class ScreenUtils extends AppUtils2 {
}
