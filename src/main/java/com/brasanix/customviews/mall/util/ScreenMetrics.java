/*
 * Reports the screen height in pixels from system display metrics read once at class load, or 0
 * when they are absent.
 */
package com.brasanix.customviews.mall.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenMetrics {
  private static final DisplayMetrics displayMetrics =
      Resources.getSystem().getDisplayMetrics();

  public static int getScreenHeight() {
    return displayMetrics != null ? displayMetrics.heightPixels : 0;
  }
}
