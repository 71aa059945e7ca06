/*
 * Holds ten animation resource IDs as compile-time int constants, which Java copies into each
 * class that reads them; the private constructor prevents instances.
 */
package com.brasanix.resources;

public final class R$anim {
  public static final int anim_come_in = 0x7f01000e;

  public static final int anim_get_out = 0x7f01000f;

  /**
   * IDs are not contiguous: 0x7f01000f is followed by 0x7f010018.
   */
  public static final int enter_scale_dialog = 0x7f010018;

  public static final int enter_translate_dialog = 0x7f010019;

  public static final int exit_scale_dialog = 0x7f01001a;

  public static final int exit_translate_dialog = 0x7f01001b;

  public static final int pop_view_enter = 0x7f010022;

  public static final int popup_enter_alpha = 0x7f010026;

  public static final int popup_exit = 0x7f010027;

  public static final int popup_exit_alpha = 0x7f010028;

  private R$anim() {}
}
