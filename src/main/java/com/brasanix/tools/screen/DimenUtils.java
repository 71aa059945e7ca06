package com.brasanix.tools.screen;

/** The dp conversions (DensityUtils) under the name some callers import. */
public class DimenUtils extends com.brasanix.tools.util.DensityUtils {
}
