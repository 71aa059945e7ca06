/*
 * Holds one named integer identifier in a non-instantiable holder class.
 */
package com.brasanix.resources;

public final class R$mipmap {
    public static final int ic_launcher = 2131492865;

    private R$mipmap() {
    }
}
