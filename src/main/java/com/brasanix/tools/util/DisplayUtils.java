package com.brasanix.tools.util;

/** The dp conversions (DensityUtils) under the name some callers import. */
public class DisplayUtils extends DensityUtils {
}
