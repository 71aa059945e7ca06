// Stand-in for the GPU effect filter group (filters drawn one after another; a renderer is not rebuilt here): it keeps its filters in order.
package com.brasanix.gpuimage.egl.filter;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters = new ArrayList<>();

    public void addFilter(GPUImageFilter filter) {
        filters.add(filter);
    }
}
