// Stand-in for the GPU image renderer's rotation values (the renderer is not rebuilt here): the turns that the camera capture handler asks for.
package com.brasanix.gpuimage.util;

public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_270
}
