package com.brasanix.camrea.effect;

import java.util.List;

/**
 * The effects that the beauty preview offers, in order.
 */
public class EffectDocument {
    private final List<EffectDescription> effectList;

    public EffectDocument(List<EffectDescription> effectList) {
        this.effectList = effectList;
    }

    public List<EffectDescription> getEffectList() {
        return effectList;
    }
}
