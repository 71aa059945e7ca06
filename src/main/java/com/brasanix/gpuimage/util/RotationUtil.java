/*
 * Keeps one static, process-wide rotation value, starting at zero, that any caller can read or
 * replace.
 */
package com.brasanix.gpuimage.util;

public class RotationUtil {
    private static int currentRotation = 0;

    public static int getCurrentRotation() {
        return currentRotation;
    }

    public static void setCurrentRotation(int currentRotation) {
        RotationUtil.currentRotation = currentRotation;
    }
}
