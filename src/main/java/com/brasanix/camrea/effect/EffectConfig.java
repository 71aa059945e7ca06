/*
 * Holds one static, shared effect list in preview order; every entry names the same GPUImageFilter
 * class, so EffectRender builds each effect as a single base filter.
 */
package com.brasanix.camrea.effect;

import com.brasanix.gpuimage.egl.filter.GPUImageFilter;

import java.util.Arrays;

/**
 * The effect document that the beauty preview reads.
 */
public class EffectConfig {
    public static EffectDocument effectDocument = new EffectDocument(Arrays.asList(
            new EffectDescription("自然", GPUImageFilter.class.getName()),
            new EffectDescription("清新", GPUImageFilter.class.getName()),
            new EffectDescription("复古", GPUImageFilter.class.getName()),
            new EffectDescription("黑白", GPUImageFilter.class.getName())));
}
