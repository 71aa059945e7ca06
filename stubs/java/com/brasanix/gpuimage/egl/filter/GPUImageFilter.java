// Stand-in for the GPU effect filter (an OpenGL shader program; a renderer is not rebuilt here): a filter that leaves the picture as it is.
package com.brasanix.gpuimage.egl.filter;

public class GPUImageFilter {
}
