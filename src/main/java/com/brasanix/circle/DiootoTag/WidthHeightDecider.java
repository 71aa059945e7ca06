package com.brasanix.circle.DiootoTag;

import me.panpf.sketch.decode.k;

/**
 * Overrides a of k, and only through the comparison below.
 */
public class WidthHeightDecider extends k {
    @Override
    public boolean a(int i, int i1) {
        return i1>i;
    }
}
