/*
 * Maps color names to int resource IDs, one public static final constant per color, for code that
 * looks colors up through the Android resource system. Each value is an ID, not a packed ARGB
 * color, so it must be resolved, for example with Resources.getColor, before drawing; passing the
 * ID straight to a paint or a setTextColor(int) call would treat the ID's own bits as a color.
 * Names run in ASCII order and their IDs rise with them. The private constructor keeps the class
 * from being instantiated.
 */
package com.brasanix.resources;

/**
 * Every field here is a compile-time constant, so javac copies its value into each class that
 * reads it; after a value changes, those classes keep the old ID until they are recompiled. The
 * same property lets these names serve as switch case labels.
 */
public final class R$color {
  /**
   * All IDs share the 0x7f06 prefix and differ only in the low 16 bits, matching the platform's
   * resource ID layout of package byte, type byte and entry index; only the entry part varies
   * within this class.
   */
  public static final int all_goods_price = 0x7f06001b;

  /**
   * black, color_black and color_000000 hold three different IDs (0x7f060028, 0x7f0600dc,
   * 0x7f060059), so they can resolve to different values, and code comparing IDs to test for black
   * treats them as unequal.
   */
  public static final int black = 0x7f060028;

  public static final int blue = 0x7f06002d;

  public static final int btn_bg_gray = 0x7f060036;

  /**
   * colorAccent, colorPrimary and the other camel-case names sort before every color_ name because
   * uppercase letters precede '_' in ASCII, so colorTextBlackDark (0x7f060056) sits just below
   * color_000000 (0x7f060059).
   */
  public static final int colorAccent = 0x7f060047;

  public static final int colorDanmuMsg = 0x7f060048;

  public static final int colorPrimary = 0x7f06004b;

  public static final int colorPrimaryDark = 0x7f06004c;

  public static final int colorTextBlackDark = 0x7f060056;

  /**
   * A name like color_000000 spells a hex code, but the constant's value is only an ID; the color
   * actually shown comes from the resource definition, and nothing here checks that it matches the
   * name.
   */
  public static final int color_000000 = 0x7f060059;

  /**
   * Names with eight hex digits, such as color_00000000, differ from six-digit ones only in their
   * names; nothing in this class records alpha, so any transparency comes from the resolved
   * resource.
   */
  public static final int color_00000000 = 0x7f06005a;

  public static final int color_002f00 = 0x7f06005b;

  public static final int color_100c0c0d = 0x7f06005c;

  public static final int color_11f96a0e = 0x7f06005d;

  /**
   * Java identifiers are case-sensitive, so color_1A000000 (0x7f06005e) and color_1a000000
   * (0x7f060060) are separate constants with separate IDs; the same holds for color_F9B033 and
   * color_f9b033, and for color_BFBFBF and color_bfbfbf.
   */
  public static final int color_1A000000 = 0x7f06005e;

  /**
   * color_1Affffff sorts between the two 1A/1a names because 'A' precedes 'a' in ASCII, and its ID
   * 0x7f06005f falls between theirs to match.
   */
  public static final int color_1Affffff = 0x7f06005f;

  public static final int color_1a000000 = 0x7f060060;

  /**
   * IDs skip values: after 0x7f060061 comes 0x7f060063, so code must not step from one color to
   * the next by adding 1 to an ID.
   */
  public static final int color_1aa2fd = 0x7f060061;

  public static final int color_202832 = 0x7f060063;

  public static final int color_22f96a0e = 0x7f060065;

  public static final int color_232020 = 0x7f060067;

  public static final int color_232126 = 0x7f060068;

  public static final int color_252122 = 0x7f060069;

  public static final int color_252525 = 0x7f06006a;

  public static final int color_2a2a27 = 0x7f06006d;

  public static final int color_303030 = 0x7f06006e;

  public static final int color_30333333 = 0x7f06006f;

  public static final int color_30ff71a0 = 0x7f060070;

  public static final int color_30ffffff = 0x7f060071;

  public static final int color_31D2D0 = 0x7f060072;

  public static final int color_33000000 = 0x7f060073;

  public static final int color_333333 = 0x7f060074;

  public static final int color_373D4C = 0x7f060075;

  public static final int color_3e3a39 = 0x7f060076;

  /**
   * color_40FEBA95 (0x7f060077) and color_FEBA95 (0x7f0600c0) are unrelated IDs; any link between
   * them exists only in their names.
   */
  public static final int color_40FEBA95 = 0x7f060077;

  public static final int color_40FF8E95 = 0x7f060078;

  public static final int color_40FF8E9C = 0x7f060079;

  public static final int color_40FF9F96 = 0x7f06007a;

  public static final int color_40ffffff = 0x7f06007b;

  public static final int color_418ce2 = 0x7f06007c;

  public static final int color_42aa3c = 0x7f06007d;

  public static final int color_4B4B4B = 0x7f06007f;

  public static final int color_4c4c4c = 0x7f060081;

  public static final int color_4ca7e8 = 0x7f060082;

  public static final int color_4d000000 = 0x7f060083;

  public static final int color_4d1f1e23 = 0x7f060084;

  public static final int color_505050 = 0x7f060087;

  public static final int color_50586b = 0x7f060088;

  public static final int color_50ffffff = 0x7f060089;

  public static final int color_575757 = 0x7f06008b;

  public static final int color_585E6D = 0x7f06008c;

  public static final int color_595757 = 0x7f06008d;

  public static final int color_5B1E32 = 0x7f06008e;

  public static final int color_5a74be = 0x7f06008f;

  public static final int color_5a93ff = 0x7f060090;

  public static final int color_60ffffff = 0x7f060091;

  public static final int color_63a9ad = 0x7f060092;

  public static final int color_666666 = 0x7f060093;

  public static final int color_66ffffff = 0x7f060094;

  public static final int color_6b5a27 = 0x7f060095;

  public static final int color_73b8fe = 0x7f060096;

  public static final int color_760027 = 0x7f060097;

  public static final int color_7ed7ff = 0x7f060098;

  public static final int color_80000000 = 0x7f060099;

  public static final int color_80ffffff = 0x7f06009a;

  public static final int color_868686 = 0x7f06009b;

  public static final int color_88ffffff = 0x7f06009d;

  public static final int color_898989 = 0x7f06009e;

  public static final int color_8A8B8F = 0x7f06009f;

  public static final int color_8B8B8B = 0x7f0600a0;

  public static final int color_939393 = 0x7f0600a1;

  public static final int color_93d578 = 0x7f0600a2;

  public static final int color_979797 = 0x7f0600a4;

  public static final int color_99000000 = 0x7f0600a5;

  public static final int color_995A34 = 0x7f0600a6;

  public static final int color_999999 = 0x7f0600a7;

  public static final int color_9A9A9A = 0x7f0600a8;

  public static final int color_9D621E = 0x7f0600a9;

  public static final int color_9b9b9b = 0x7f0600aa;

  public static final int color_AF5152 = 0x7f0600ab;

  public static final int color_B3ffffff = 0x7f0600ac;

  public static final int color_B7B7B7 = 0x7f0600ad;

  public static final int color_BDBDBD = 0x7f0600ae;

  public static final int color_BFBFBF = 0x7f0600af;

  public static final int color_C55E80 = 0x7f0600b0;

  public static final int color_E6ffffff = 0x7f0600b2;

  public static final int color_E9E9E9 = 0x7f0600b3;

  public static final int color_F2F3F5 = 0x7f0600b4;

  public static final int color_F3F4F8 = 0x7f0600b5;

  public static final int color_F4F4F4 = 0x7f0600b6;

  public static final int color_F55A5A = 0x7f0600b7;

  public static final int color_F9B033 = 0x7f0600b8;

  public static final int color_FB3046 = 0x7f0600b9;

  public static final int color_FBDAB0 = 0x7f0600ba;

  public static final int color_FD5C2B = 0x7f0600bc;

  /**
   * color_FEB295, color_FEB395 and color_FEBA95 differ by one name digit and get consecutive IDs
   * 0x7f0600be to 0x7f0600c0.
   */
  public static final int color_FEB295 = 0x7f0600be;

  public static final int color_FEB395 = 0x7f0600bf;

  public static final int color_FEBA95 = 0x7f0600c0;

  public static final int color_FF2743 = 0x7f0600c1;

  public static final int color_FF2828 = 0x7f0600c2;

  public static final int color_FF6600 = 0x7f0600c3;

  /**
   * color_FF8E95, color_FF8E96 and color_FF8E9C map to 0x7f0600c4, 0x7f0600c5 and 0x7f0600c6;
   * picking the wrong neighbour still compiles, since every constant has the same int type.
   */
  public static final int color_FF8E95 = 0x7f0600c4;

  public static final int color_FF8E96 = 0x7f0600c5;

  public static final int color_FF8E9C = 0x7f0600c6;

  /**
   * color_FF9496, color_FF9694 and color_FF9994 reorder the same digits yet map to distinct IDs
   * 0x7f0600c7, 0x7f0600c8 and 0x7f0600c9.
   */
  public static final int color_FF9496 = 0x7f0600c7;

  public static final int color_FF9694 = 0x7f0600c8;

  public static final int color_FF9994 = 0x7f0600c9;

  public static final int color_FF9F96 = 0x7f0600ca;

  public static final int color_FFE0E4 = 0x7f0600cb;

  public static final int color_FFE1E5 = 0x7f0600cc;

  public static final int color_a0a0a0 = 0x7f0600cd;

  public static final int color_a1a1a1 = 0x7f0600ce;

  public static final int color_a4a4a4 = 0x7f0600cf;

  public static final int color_aaaaaa = 0x7f0600d0;

  public static final int color_ababab = 0x7f0600d1;

  public static final int color_afcad1 = 0x7f0600d2;

  public static final int color_alpha_white = 0x7f0600d3;

  public static final int color_b3ff71a0 = 0x7f0600d4;

  public static final int color_b40de7 = 0x7f0600d5;

  public static final int color_b4b4b4 = 0x7f0600d6;

  public static final int color_b5b5b5 = 0x7f0600d7;

  public static final int color_bcefe3 = 0x7f0600d8;

  public static final int color_bebebe = 0x7f0600d9;

  public static final int color_bf8f3c = 0x7f0600da;

  public static final int color_bfbfbf = 0x7f0600db;

  /**
   * color_black (0x7f0600dc) and color_black_title (0x7f0600dd) are separate entries, so they can
   * resolve to different colors despite the shared prefix.
   */
  public static final int color_black = 0x7f0600dc;

  public static final int color_black_title = 0x7f0600dd;

  public static final int color_btnpink_bg = 0x7f0600de;

  public static final int color_c1c1c1 = 0x7f0600df;

  public static final int color_c3c3c3 = 0x7f0600e0;

  public static final int color_c4c4c4 = 0x7f0600e1;

  public static final int color_c7c7c7 = 0x7f0600e2;

  public static final int color_cccccc = 0x7f0600e3;

  public static final int color_ccddf4 = 0x7f0600e4;

  public static final int color_cdcdcd = 0x7f0600e5;

  public static final int color_cfcfcf = 0x7f0600e6;

  public static final int color_commenttext = 0x7f0600e7;

  public static final int color_d2d2d2 = 0x7f0600e9;

  public static final int color_d40732 = 0x7f0600ea;

  public static final int color_d5fdf9 = 0x7f0600eb;

  public static final int color_d8595f = 0x7f0600ec;

  public static final int color_dadada = 0x7f0600ee;

  public static final int color_db0008 = 0x7f0600ef;

  public static final int color_dbdbdb = 0x7f0600f0;

  public static final int color_dc7165 = 0x7f0600f1;

  public static final int color_dcdcdc = 0x7f0600f2;

  public static final int color_dedede = 0x7f0600f3;

  public static final int color_e0e5ee = 0x7f0600f4;

  public static final int color_e1e1e1 = 0x7f0600f5;

  public static final int color_e1fbf4 = 0x7f0600f6;

  public static final int color_e34949 = 0x7f0600f7;

  public static final int color_e5e5e5 = 0x7f0600f8;

  public static final int color_e6d1a9 = 0x7f0600f9;

  public static final int color_e7e7e7 = 0x7f0600fa;

  public static final int color_e8ba7b = 0x7f0600fb;

  public static final int color_ececec = 0x7f0600fd;

  public static final int color_eecd9a = 0x7f0600fe;

  public static final int color_eeeeee = 0x7f0600ff;

  public static final int color_efefef = 0x7f060100;

  public static final int color_f0f0f0 = 0x7f060101;

  public static final int color_f1625c = 0x7f060103;

  public static final int color_f1b079 = 0x7f060104;

  public static final int color_f1f1f1 = 0x7f060105;

  public static final int color_f2f2f2 = 0x7f060106;

  public static final int color_f33920 = 0x7f060107;

  public static final int color_f5a300 = 0x7f060109;

  public static final int color_f5eedf = 0x7f06010a;

  public static final int color_f5f5f5 = 0x7f06010b;

  public static final int color_f6f6f6 = 0x7f06010c;

  public static final int color_f7eac9 = 0x7f06010d;

  public static final int color_f7f7f7 = 0x7f06010e;

  public static final int color_f7f9fa = 0x7f06010f;

  public static final int color_f8d7ae = 0x7f060110;

  public static final int color_f8f8f7 = 0x7f060111;

  public static final int color_f8f8f8 = 0x7f060112;

  public static final int color_f96a0e = 0x7f060114;

  public static final int color_f9b033 = 0x7f060115;

  public static final int color_f9f9f9 = 0x7f060116;

  public static final int color_fafafa = 0x7f060117;

  public static final int color_fbe6a5 = 0x7f060118;

  public static final int color_fd3f45 = 0x7f06011a;

  public static final int color_fedc01 = 0x7f06011e;

  public static final int color_fedd74 = 0x7f06011f;

  public static final int color_feefef = 0x7f060120;

  public static final int color_fefcf9 = 0x7f060121;

  public static final int color_fefefe = 0x7f060122;

  public static final int color_ff0000 = 0x7f060123;

  public static final int color_ff0c7a = 0x7f060124;

  public static final int color_ff1212 = 0x7f060125;

  public static final int color_ff333e = 0x7f060126;

  public static final int color_ff3b37 = 0x7f060127;

  public static final int color_ff3b7b = 0x7f060128;

  public static final int color_ff3d9e = 0x7f060129;

  public static final int color_ff412e = 0x7f06012a;

  public static final int color_ff4136 = 0x7f06012b;

  public static final int color_ff5276 = 0x7f06012c;

  public static final int color_ff5e7e = 0x7f06012d;

  public static final int color_ff5f7e = 0x7f06012e;

  public static final int color_ff6183 = 0x7f06012f;

  public static final int color_ff6ea6 = 0x7f060131;

  public static final int color_ff71a0 = 0x7f060132;

  public static final int color_ff7373 = 0x7f060133;

  public static final int color_ff74a2 = 0x7f060134;

  public static final int color_ff7a00 = 0x7f060135;

  public static final int color_ff8a57 = 0x7f060136;

  public static final int color_ff9518 = 0x7f060138;

  public static final int color_ff9755 = 0x7f060139;

  public static final int color_ff9758 = 0x7f06013a;

  public static final int color_ff9e9c = 0x7f06013c;

  public static final int color_ffb842 = 0x7f06013d;

  public static final int color_ffc134 = 0x7f06013e;

  public static final int color_ffc1a8 = 0x7f06013f;

  public static final int color_ffe32e = 0x7f060141;

  public static final int color_fffaf1 = 0x7f060142;

  /**
   * color_gray (0x7f060143) and gray (0x7f060196) are distinct IDs, as are color_lightgray and
   * lightgray, and color_line and line.
   */
  public static final int color_gray = 0x7f060143;

  public static final int color_hot = 0x7f060144;

  public static final int color_lightgray = 0x7f060146;

  /**
   * color_line through color_linedeep_color take consecutive IDs 0x7f060147 to 0x7f06014b in name
   * order, each a separate entry.
   */
  public static final int color_line = 0x7f060147;

  public static final int color_line_color = 0x7f060148;

  public static final int color_line_content = 0x7f060149;

  public static final int color_line_navbar = 0x7f06014a;

  public static final int color_linedeep_color = 0x7f06014b;

  public static final int color_mainbg = 0x7f06014c;

  public static final int color_text_content = 0x7f06014d;

  public static final int color_text_dark = 0x7f06014e;

  public static final int color_text_hint = 0x7f06014f;

  public static final int color_text_title = 0x7f060150;

  /**
   * colorloading sorts after all color_ names because 'l' follows '_' in ASCII, so its ID
   * 0x7f060151 comes right after color_text_title's 0x7f060150.
   */
  public static final int colorloading = 0x7f060151;

  /**
   * IDs jump from 0x7f060151 to 0x7f060190 here.
   */
  public static final int full_in_order_bg = 0x7f060190;

  public static final int gray = 0x7f060196;

  public static final int lightgray = 0x7f0601b0;

  public static final int line = 0x7f0601bc;

  public static final int list_item_pressed = 0x7f0601bf;

  public static final int main_pink_color = 0x7f0601c5;

  public static final int orange = 0x7f0601eb;

  public static final int red = 0x7f06020f;

  public static final int shadow = 0x7f06021e;

  public static final int shop_goods_describe = 0x7f06021f;

  public static final int shop_goods_old_price = 0x7f060220;

  public static final int submit_order_bg = 0x7f06022a;

  public static final int tab_main_color = 0x7f060231;

  /**
   * transparent (0x7f060243) and color_00000000 (0x7f06005a) are different IDs, so code testing
   * for transparency by ID must name the one it means.
   */
  public static final int transparent = 0x7f060243;

  public static final int white = 0x7f06024c;

  public static final int yellow = 0x7f06024f;

  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance; all access goes through the static fields.
   */
  private R$color() {}
}
