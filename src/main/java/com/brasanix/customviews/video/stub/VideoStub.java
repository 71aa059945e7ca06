/*
 * Empty public class with no fields, methods or declared constructors.
 */
package com.brasanix.customviews.video.stub;

public class VideoStub {
}
