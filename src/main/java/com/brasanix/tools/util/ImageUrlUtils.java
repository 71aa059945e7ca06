package com.brasanix.tools.util;

/** AppUtils2's image URLs under the name some callers import. */
public class ImageUrlUtils extends AppUtils2 {
}
