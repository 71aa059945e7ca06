package com.brasanix.camrea.effect;

import com.brasanix.gpuimage.egl.filter.GPUImageFilter;
import com.brasanix.gpuimage.egl.filter.GPUImageFilterGroup;

import java.lang.reflect.InvocationTargetException;

/**
 * Builds an effect's filters, each by its class name, into one filter group. A null description
 * gives an empty group: the picture as it is.
 */
public class EffectRender {
    private final EffectDescription effectDescription;
    private final GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();

    public EffectRender(EffectDescription effectDescription) throws ClassNotFoundException,
            NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        this.effectDescription = effectDescription;
        if (effectDescription == null) return;
        for (String filter : effectDescription.getFilters()) {
            filterGroup.addFilter((GPUImageFilter) Class.forName(filter).getConstructor().newInstance());
        }
    }

    public EffectDescription getEffectDescription() {
        return effectDescription;
    }

    public GPUImageFilterGroup getFilterGroup() {
        return filterGroup;
    }
}
