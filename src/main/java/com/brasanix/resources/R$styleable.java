/*
 * Pairs a two-entry int array with the constants 0 and 1, which index its entries.
 */
package com.brasanix.resources;

public final class R$styleable {
    public static final int[] PileLayout = {2130968576, 2130968577};
    public static final int PileLayout_PileLayout_pileWidth = 0;
    public static final int PileLayout_PileLayout_vertivalSpace = 1;

    private R$styleable() {
    }
}
