package com.brasanix.tools.util;

/** AppUtils's image URLs under the name some callers import. */
public class ImageUrlUtils extends AppUtils {
}
