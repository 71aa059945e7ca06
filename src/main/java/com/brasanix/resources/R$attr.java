/*
 * Holds two attribute resource IDs; the private constructor blocks instantiation.
 */
package com.brasanix.resources;

public final class R$attr {
  public static final int PileLayout_pileWidth = 0x7f040000;

  public static final int PileLayout_vertivalSpace = 0x7f040001;

  private R$attr() {}
}
