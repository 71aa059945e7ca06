package com.brasanix.circle.DiootoTag;

import me.panpf.sketch.decode.ImageSizeCalculator;

/**
 * Overrides canUseReadModeByHeight of ImageSizeCalculator, and only through the comparison below.
 */
public class WidthHeightDecider extends ImageSizeCalculator {
    @Override
    public boolean canUseReadModeByHeight(int i, int i1) {
        return i1>i;
    }
}
