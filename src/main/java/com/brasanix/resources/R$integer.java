/*
 * Holds a single named integer identifier as a compile-time constant in a non-instantiable class.
 */
package com.brasanix.resources;

public final class R$integer {
    public static final int SINGLE_IMAGE_MODE_SPECIFIED_RATIO = 2131361792;

    private R$integer() {
    }
}
