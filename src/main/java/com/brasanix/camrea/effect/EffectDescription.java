package com.brasanix.camrea.effect;

import java.util.Arrays;
import java.util.List;

/**
 * One effect of the beauty preview: the name shown under its preview and the filters, by class
 * name, that draw it one after another.
 */
public class EffectDescription {
    private final String name;
    private final List<String> filters;

    public EffectDescription(String name, String... filters) {
        this.name = name;
        this.filters = Arrays.asList(filters);
    }

    public String getName() {
        return name;
    }

    public List<String> getFilters() {
        return filters;
    }
}
