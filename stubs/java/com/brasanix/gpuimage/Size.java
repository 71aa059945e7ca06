// Stand-in for the GPU image package's picture size type (the renderer is not rebuilt here): the capture handler only keeps and hands back a Size.
package com.brasanix.gpuimage;

public class Size {
}
