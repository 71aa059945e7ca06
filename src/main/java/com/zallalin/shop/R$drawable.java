/*
 * Gives each drawable a name bound to a fixed 32-bit resource ID, so other code can pass these
 * names to the Android resource APIs instead of literal numbers. The class holds only public
 * static final int fields with constant initializers, so javac copies each value into any class
 * that reads it, and no state is shared at run time. Every value here starts with 0x7f08. Under
 * the standard Android ID layout 0xPPTTEEEE, that means package byte 0x7f and type byte 0x08, and
 * the low 16 bits give the entry index.
 */
package com.zallalin.shop;

/**
 * Final with a private constructor, so it serves only as a namespace for constants. Each field is
 * inlined into the code that reads it, so changing a value here does not reach a class compiled
 * against the old value until that class is recompiled. A dollar sign is a legal Java identifier
 * character, so callers write R$drawable.name. A nested class named drawable inside a class R in
 * this same package would compile to the same binary name, so both cannot exist together.
 */
public final class R$drawable {

    /**
     * Worked split of 0x7f080006: the top byte 0x7f is the package, the next byte 0x08 is the
     * type, and the low 16 bits 0x0006 are entry index 6. This is the lowest value in the listing.
     * A lookup with it succeeds only if the resource table packaged with the app has the same
     * entry at that index.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    /**
     * The listing is sorted by name in character-code order, and the values rise along with it.
     * Here 0x7f080007 follows 0x7f080006 by one, so a field's position in the sorted names matches
     * its place in the numbers.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    /**
     * None of these values can be 0, because each starts with 0x7f08. Android resource calls treat
     * 0 as no resource, so any of these fields is a real lookup key rather than an empty marker.
     */
    public static final int abc_btn_borderless_material = 0x7f080008;
    /**
     * The top byte 0x7f leaves the sign bit of the 32-bit int clear, so every value here is
     * positive. Comparing them as signed ints gives the same order as comparing them as unsigned
     * numbers.
     */
    public static final int abc_btn_check_material = 0x7f080009;
    /**
     * These two names differ only in their trailing digits, and sorting puts them next to each
     * other, at 0x7f08000a and 0x7f08000b. The digits are part of the identifier only; no code in
     * this class reads or computes from them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
    /**
     * Each field is a constant expression, so it can serve as a case label in a switch over an
     * int. A switch that lists two fields with equal values as separate labels would fail to
     * compile.
     */
    public static final int abc_btn_colored_material = 0x7f08000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
    public static final int abc_btn_radio_material = 0x7f08000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
    /**
     * Sorting compares the digits character by character, so 00001 comes before 00012. That gives
     * 0x7f080011 and 0x7f080012 here.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
    public static final int abc_cab_background_internal_bg = 0x7f080013;
    public static final int abc_cab_background_top_material = 0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
    public static final int abc_control_background_material = 0x7f080016;
    public static final int abc_dialog_material_background = 0x7f080017;
    public static final int abc_edit_text_material = 0x7f080018;
    public static final int abc_ic_ab_back_material = 0x7f080019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
    public static final int abc_ic_clear_material = 0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
    public static final int abc_ic_go_search_api_material = 0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_menu_overflow_material = 0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_search_api_material = 0x7f080024;
    /**
     * Sorting places the three star_black names, 0x25 to 0x27, before the three star_half_black
     * names, 0x28 to 0x2a. So the half variant of a given size is three entries after the full
     * one: 0x7f080025 pairs with 0x7f080028.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080025;
    public static final int abc_ic_star_black_36dp = 0x7f080026;
    public static final int abc_ic_star_black_48dp = 0x7f080027;
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;
    public static final int abc_item_background_holo_dark = 0x7f08002c;
    public static final int abc_item_background_holo_light = 0x7f08002d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
    public static final int abc_list_focused_holo = 0x7f08002f;
    public static final int abc_list_longpressed_holo = 0x7f080030;
    public static final int abc_list_pressed_holo_dark = 0x7f080031;
    public static final int abc_list_pressed_holo_light = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
    public static final int abc_list_selector_holo_dark = 0x7f080037;
    public static final int abc_list_selector_holo_light = 0x7f080038;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
    public static final int abc_ratingbar_indicator_material = 0x7f08003b;
    public static final int abc_ratingbar_material = 0x7f08003c;
    public static final int abc_ratingbar_small_material = 0x7f08003d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
    public static final int abc_seekbar_thumb_material = 0x7f080043;
    public static final int abc_seekbar_tick_mark_material = 0x7f080044;
    public static final int abc_seekbar_track_material = 0x7f080045;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
    public static final int abc_spinner_textfield_background_material = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_material = 0x7f080057;
    public static final int abc_vector_test = 0x7f080058;
    /**
     * The values need not be consecutive. The entry above ends at 0x7f080058 and this one is
     * 0x7f08005d, so adding one to a field does not reliably give the next field's value.
     */
    public static final int adapter_topic_release_del = 0x7f08005d;
    public static final int address_selected = 0x7f08005f;
    public static final int announcement_tag = 0x7f080061;
    public static final int article_back = 0x7f080062;
    /**
     * A name and its variant with an added suffix sit next to each other only because of sorting:
     * article_back is 0x7f080062 and article_back_s is 0x7f080063. Nothing in this class ties the
     * two together beyond that.
     */
    public static final int article_back_s = 0x7f080063;
    public static final int article_forward = 0x7f080064;
    public static final int article_forward_s = 0x7f080065;
    public static final int article_link = 0x7f080066;
    public static final int article_link_s = 0x7f080067;
    public static final int article_pic_select = 0x7f080068;
    public static final int article_pic_select_s = 0x7f080069;
    public static final int avd_hide_password = 0x7f08006a;
    public static final int avd_show_password = 0x7f08006b;
    public static final int back_blak_p = 0x7f08006c;
    public static final int back_icon = 0x7f08006d;
    public static final int back_member = 0x7f08006e;
    public static final int back_white_p = 0x7f08006f;
    public static final int banner_loading = 0x7f080071;
    /**
     * Hex-like and numeric fragments inside names such as this one are plain identifier text. The
     * class never parses them, and the integer value is unrelated to them.
     */
    public static final int bg_000000_r3 = 0x7f080076;
    public static final int bg_000000_t79 = 0x7f080077;
    public static final int bg_20cba1_lin1_r50 = 0x7f080079;
    public static final int bg_20cba1_r3 = 0x7f08007a;
    public static final int bg_20cba1_r50 = 0x7f08007b;
    public static final int bg_30ffffff_r50 = 0x7f08007c;
    public static final int bg_40000000 = 0x7f08007d;
    public static final int bg_5e000000_r5 = 0x7f08007e;
    public static final int bg_5e667a_r8 = 0x7f08007f;
    public static final int bg_app_update = 0x7f080081;
    public static final int bg_article_edit_tag = 0x7f080082;
    public static final int bg_cccccc_stroke_16 = 0x7f080084;
    public static final int bg_center_vip_guide = 0x7f080085;
    public static final int bg_circle_f000_tfff = 0x7f080086;
    public static final int bg_circle_f000_tfff2 = 0x7f080087;
    public static final int bg_circle_main_card = 0x7f080088;
    public static final int bg_circle_main_card_stroke = 0x7f080089;
    public static final int bg_collage_shadow_22 = 0x7f08008f;
    public static final int bg_consultant = 0x7f080095;
    public static final int bg_consultant_head = 0x7f080096;
    public static final int bg_coupon = 0x7f080097;
    public static final int bg_dadada_r50 = 0x7f080098;
    public static final int bg_dot = 0x7f08009b;
    public static final int bg_draw_rule = 0x7f08009d;
    public static final int bg_e1b46f_r50 = 0x7f08009e;
    public static final int bg_e5cda7_r10 = 0x7f08009f;
    public static final int bg_f4f4f4_r50 = 0x7f0800a3;
    public static final int bg_f8f8f7_r5 = 0x7f0800a4;
    public static final int bg_fafafa_r10 = 0x7f0800a5;
    public static final int bg_fafafa_r5 = 0x7f0800a6;
    public static final int bg_ff412e_lin1_r50 = 0x7f0800a7;
    public static final int bg_ff412e_r50_1 = 0x7f0800a8;
    public static final int bg_ffeae8_r4 = 0x7f0800ac;
    public static final int bg_ffffff_r10 = 0x7f0800af;
    public static final int bg_ffffff_r14 = 0x7f0800b0;
    public static final int bg_ffffff_r5 = 0x7f0800b2;
    public static final int bg_ffffff_r50 = 0x7f0800b3;
    /**
     * The underscore, code 0x5F, sorts after the digit 0, code 0x30. So bg_ffffff_r5 (0x7f0800b2),
     * then bg_ffffff_r50 (0x7f0800b3), then bg_ffffff_r5_lin1 (0x7f0800b6) is the order the values
     * follow.
     */
    public static final int bg_ffffff_r5_lin1 = 0x7f0800b6;
    /**
     * The three numbered guide entries are consecutive, 0x7f0800b7 to 0x7f0800b9, so bg_guide_1 +
     * (n - 1) gives bg_guide_n only for n from 1 to 3. With n = 4 the sum is 0x7f0800ba, which is
     * bg_guide_default, not a fourth numbered entry.
     */
    public static final int bg_guide_1 = 0x7f0800b7;
    public static final int bg_guide_2 = 0x7f0800b8;
    public static final int bg_guide_3 = 0x7f0800b9;
    public static final int bg_guide_default = 0x7f0800ba;
    public static final int bg_hi_dot = 0x7f0800bb;
    public static final int bg_home_gradient = 0x7f0800bc;
    public static final int bg_invitation_head = 0x7f0800bd;
    public static final int bg_invite_content = 0x7f0800be;
    public static final int bg_invite_dialog = 0x7f0800bf;
    public static final int bg_invite_title = 0x7f0800c0;
    public static final int bg_item_coupon_no = 0x7f0800c2;
    public static final int bg_item_coupon_no_use = 0x7f0800c3;
    public static final int bg_item_coupon_normal = 0x7f0800c4;
    public static final int bg_item_dialog_coupon = 0x7f0800c5;
    public static final int bg_join = 0x7f0800c6;
    public static final int bg_lin_999999_r50 = 0x7f0800c7;
    public static final int bg_line = 0x7f0800c8;
    public static final int bg_live_follow = 0x7f0800c9;
    public static final int bg_live_jinyan = 0x7f0800ca;
    public static final int bg_live_join = 0x7f0800cb;
    public static final int bg_live_zan = 0x7f0800cc;
    public static final int bg_lucky_title = 0x7f0800cd;
    public static final int bg_mark = 0x7f0800ce;
    public static final int bg_more_vip = 0x7f0800d1;
    public static final int bg_pay = 0x7f0800d3;
    public static final int bg_personal_bg = 0x7f0800d4;
    public static final int bg_personal_level = 0x7f0800d5;
    /**
     * Sorting puts bg_rang_second (0x7f0800d6) and bg_rang_thrid (0x7f0800d7) before bg_rank_first
     * (0x7f0800d8), because "rang" sorts before "rank". The three values therefore do not follow
     * first, second, third order.
     */
    public static final int bg_rang_second = 0x7f0800d6;
    public static final int bg_rang_thrid = 0x7f0800d7;
    public static final int bg_rank_first = 0x7f0800d8;
    public static final int bg_rect_search = 0x7f0800d9;
    public static final int bg_rect_search2 = 0x7f0800da;
    public static final int bg_red_dot = 0x7f0800db;
    public static final int bg_red_right_r5 = 0x7f0800dd;
    public static final int bg_seekbar_progress = 0x7f0800df;
    public static final int bg_t_39_r100 = 0x7f0800e3;
    public static final int bg_t_40_r50 = 0x7f0800e4;
    public static final int bg_t_50_bottom_r5 = 0x7f0800e5;
    public static final int bg_triangle = 0x7f0800e6;
    public static final int bg_tv_discount = 0x7f0800e7;
    public static final int bg_vip_guide_line = 0x7f0800e8;
    public static final int black_background = 0x7f0800ec;
    public static final int blend_dialog_frame = 0x7f0800ed;
    public static final int blend_holo_progressbar_circle = 0x7f0800ee;
    public static final int blend_spinner_76_inner_holo = 0x7f0800ef;
    public static final int blend_spinner_76_outer_holo = 0x7f0800f0;
    public static final int blend_view_bg_default = 0x7f0800f1;
    public static final int btn_pay = 0x7f0800f7;
    public static final int button_round_bg_gray = 0x7f0800fa;
    public static final int button_round_bg_green = 0x7f0800fb;
    public static final int button_round_bg_white = 0x7f0800fc;
    public static final int cancelicon = 0x7f0800fd;
    public static final int center_right = 0x7f0800fe;
    public static final int certification_p = 0x7f0800ff;
    public static final int choosepicture = 0x7f080108;
    public static final int circle_del = 0x7f08010a;
    public static final int circle_icon = 0x7f08010b;
    public static final int circle_icon_p = 0x7f08010c;
    /**
     * Sorting puts the number words in alphabetical order: five is 0x7f08010d, four 0x10e, one
     * 0x10f, three 0x110 and two 0x111. Choosing an item by adding its number to the first field
     * would pick the wrong one, so select these by name.
     */
    public static final int circle_item_five = 0x7f08010d;
    public static final int circle_item_four = 0x7f08010e;
    public static final int circle_item_one = 0x7f08010f;
    public static final int circle_item_three = 0x7f080110;
    public static final int circle_item_two = 0x7f080111;
    public static final int circle_tag_p = 0x7f080112;
    public static final int clock_share_success = 0x7f080116;
    public static final int clock_title = 0x7f080117;
    public static final int close = 0x7f080118;
    public static final int close_five = 0x7f080119;
    public static final int close_my_live = 0x7f08011a;
    public static final int close_wight_3000 = 0x7f08011b;
    public static final int closing_tag = 0x7f08011c;
    public static final int collage_failure = 0x7f08011f;
    public static final int collage_shop_hot = 0x7f080124;
    public static final int common_return = 0x7f08012a;
    /**
     * The spellings corners_ and cornors_ are two different prefixes here, and both sort among the
     * c names. A reference must match the exact spelling of the field, or it will not compile.
     */
    public static final int corners_main_stroke_solid_18 = 0x7f080130;
    public static final int cornors_0000000 = 0x7f080133;
    public static final int cornors_000000_storke_6 = 0x7f080134;
    public static final int cornors_2a2a27_solid8 = 0x7f080138;
    public static final int cornors_30ffffff_solid10 = 0x7f08013a;
    public static final int cornors_33000000_solid25 = 0x7f08013d;
    public static final int cornors_33000000_solid5 = 0x7f08013e;
    public static final int cornors_333333_solid3 = 0x7f08013f;
    public static final int cornors_33cfaa_solid25 = 0x7f080142;
    public static final int cornors_55000000_bottom_left_solid4 = 0x7f080146;
    public static final int cornors_55000000_top_right_solid4 = 0x7f080147;
    public static final int cornors_59000000_solid4 = 0x7f080148;
    public static final int cornors_80000_stroke10 = 0x7f080151;
    public static final int cornors_868686_stroke60 = 0x7f080152;
    public static final int cornors_99000000_solid25 = 0x7f080154;
    public static final int cornors_999999_solid3 = 0x7f080156;
    public static final int cornors_999999_solid3_p = 0x7f080157;
    public static final int cornors_999999_storke_15 = 0x7f080159;
    public static final int cornors_999999_stroke4 = 0x7f08015b;
    public static final int cornors_999999_stroke40 = 0x7f08015c;
    public static final int cornors_authentication_name = 0x7f080160;
    public static final int cornors_binding_alipay = 0x7f08016a;
    public static final int cornors_c4c4c4_stroke5 = 0x7f08016b;
    public static final int cornors_center_sgin_bg = 0x7f08016c;
    public static final int cornors_cfcfcf_solid21 = 0x7f08016e;
    public static final int cornors_code_stroke6 = 0x7f080172;
    public static final int cornors_comment_n = 0x7f080173;
    public static final int cornors_comment_y = 0x7f080174;
    public static final int cornors_copy_link = 0x7f080175;
    public static final int cornors_dark_solid5 = 0x7f080178;
    public static final int cornors_dark_stroke2 = 0x7f080179;
    public static final int cornors_dcdcdc_solid25 = 0x7f08017c;
    public static final int cornors_e1fbf4_solid25 = 0x7f08017e;
    public static final int cornors_e5e5e5_solid22 = 0x7f08017f;
    public static final int cornors_e5e5e5_stroke4 = 0x7f080181;
    public static final int cornors_e5e5e5_stroke4_p = 0x7f080182;
    public static final int cornors_e5e5e5_stroke6 = 0x7f080183;
    public static final int cornors_e6000000_solid25 = 0x7f080184;
    public static final int cornors_ececec_stroke5 = 0x7f080185;
    public static final int cornors_edfffd_solid15 = 0x7f080186;
    public static final int cornors_eeeeee_solid_5 = 0x7f080187;
    public static final int cornors_f0000000_solid5 = 0x7f080188;
    public static final int cornors_f0c789_f0c789_solid_50 = 0x7f080189;
    public static final int cornors_f1f1f1_solid9 = 0x7f08018a;
    public static final int cornors_f3f3f3_solid40 = 0x7f08018d;
    public static final int cornors_f3f3f3_solid5 = 0x7f08018e;
    public static final int cornors_f4f4f4_bottom_solid2 = 0x7f08018f;
    public static final int cornors_f4f4f4_solid10 = 0x7f080191;
    public static final int cornors_f4f4f4_solid2 = 0x7f080192;
    public static final int cornors_f4f4f4_solid25 = 0x7f080193;
    public static final int cornors_f4f4f4_solid4_p = 0x7f080194;
    public static final int cornors_f4f4f4_solid5 = 0x7f080195;
    public static final int cornors_f4f4f4_top_solid2 = 0x7f080197;
    public static final int cornors_f55a5a_slide20 = 0x7f080198;
    public static final int cornors_f55a5a_stroke40 = 0x7f080199;
    public static final int cornors_f5eedf_fefcf9_stroke2 = 0x7f08019a;
    public static final int cornors_f5f5f5_solid10 = 0x7f08019b;
    public static final int cornors_f6f6f6_solid10 = 0x7f08019c;
    public static final int cornors_f6f6f6_solid25 = 0x7f08019d;
    public static final int cornors_f7f7f7_e1e1e1_solid5 = 0x7f08019e;
    public static final int cornors_f7f7f7_solid10 = 0x7f08019f;
    public static final int cornors_f7f7f7_solid16 = 0x7f0801a0;
    public static final int cornors_f7f7f7_solid25 = 0x7f0801a1;
    public static final int cornors_f7f7f7_solid40 = 0x7f0801a2;
    public static final int cornors_f7f9fa_solid8 = 0x7f0801a5;
    public static final int cornors_f84c4c_solid11 = 0x7f0801a6;
    public static final int cornors_f8f8f7_e1e1e1_solid5 = 0x7f0801a7;
    public static final int cornors_f9f9f9_solid13 = 0x7f0801ab;
    public static final int cornors_f9f9f9_solid5 = 0x7f0801ac;
    public static final int cornors_fafafa_r3 = 0x7f0801ad;
    public static final int cornors_fafafa_solid10 = 0x7f0801ae;
    public static final int cornors_fafafa_solid15 = 0x7f0801af;
    public static final int cornors_fafafa_solid4 = 0x7f0801b0;
    public static final int cornors_fafafa_solid5 = 0x7f0801b1;
    public static final int cornors_fafafa_solid7 = 0x7f0801b2;
    public static final int cornors_fe2c40_solid15 = 0x7f0801b4;
    public static final int cornors_feffff_e3efff_solid_50 = 0x7f0801b9;
    public static final int cornors_ff0000_solid8 = 0x7f0801bb;
    public static final int cornors_ff412e_right_solid5 = 0x7f0801bd;
    public static final int cornors_ff412e_solid15 = 0x7f0801be;
    public static final int cornors_ff412e_solid2 = 0x7f0801bf;
    public static final int cornors_ff412e_solid25 = 0x7f0801c0;
    public static final int cornors_ff412e_storke25 = 0x7f0801c1;
    public static final int cornors_ff412e_storke5 = 0x7f0801c2;
    public static final int cornors_ff5266_stroke5 = 0x7f0801c3;
    public static final int cornors_ff71a0_solid5 = 0x7f0801ca;
    public static final int cornors_ff71a0_solid50 = 0x7f0801cb;
    public static final int cornors_ff71a0_stroke4 = 0x7f0801cc;
    public static final int cornors_ff8e9c_stroke15 = 0x7f0801cf;
    public static final int cornors_ffbf26_solid10 = 0x7f0801d7;
    public static final int cornors_ffda65_ffbf40_solid_50 = 0x7f0801d9;
    public static final int cornors_ffda83_solid8 = 0x7f0801da;
    public static final int cornors_ffe32e_solid12 = 0x7f0801dd;
    public static final int cornors_ffeeee_solid4 = 0x7f0801de;
    /**
     * This name has no underscore between fffaf1 and solid15. A reference spelled with an
     * underscore there names no field in this class and will not compile.
     */
    public static final int cornors_fffaf1solid15 = 0x7f0801df;
    public static final int cornors_ffffff_bottom_solid10 = 0x7f0801e0;
    public static final int cornors_ffffff_solid10 = 0x7f0801e4;
    /**
     * The suffixed name cornors_ffffff_solid10_r (0x7f0801e5) sorts between solid10 (0x1e4) and
     * solid12 (0x1e7). That follows from 0x5F ranking above the digits, so it does not break the
     * rising order.
     */
    public static final int cornors_ffffff_solid10_r = 0x7f0801e5;
    public static final int cornors_ffffff_solid12 = 0x7f0801e7;
    public static final int cornors_ffffff_solid14 = 0x7f0801e8;
    public static final int cornors_ffffff_solid15 = 0x7f0801e9;
    public static final int cornors_ffffff_solid2 = 0x7f0801ea;
    /**
     * Because of the same character ordering, solid30 (0x7f0801ed) comes before solid3_p
     * (0x7f0801ee), and both come after solid2 and before solid5.
     */
    public static final int cornors_ffffff_solid30 = 0x7f0801ed;
    public static final int cornors_ffffff_solid3_p = 0x7f0801ee;
    public static final int cornors_ffffff_solid5 = 0x7f0801f0;
    public static final int cornors_ffffff_solid7 = 0x7f0801f2;
    public static final int cornors_ffffff_solid8 = 0x7f0801f3;
    public static final int cornors_ffffff_stroke5 = 0x7f0801f5;
    public static final int cornors_ffffff_top_solid10 = 0x7f0801f7;
    public static final int cornors_ffffff_top_solid15 = 0x7f0801f8;
    public static final int cornors_ffffff_top_solid20 = 0x7f0801f9;
    public static final int cornors_ffffff_top_solid6 = 0x7f0801fb;
    public static final int cornors_income_title = 0x7f0801fd;
    public static final int cornors_lefttop_rightbottom_000000_storke_5 = 0x7f0801fe;
    public static final int cornors_main_e1fbf4_solid25 = 0x7f080204;
    public static final int cornors_main_pink_stroke2 = 0x7f080205;
    public static final int cornors_main_solid45_p = 0x7f080208;
    public static final int cornors_main_stroke10 = 0x7f08020a;
    public static final int cornors_main_stroke11 = 0x7f08020b;
    public static final int cornors_main_stroke18 = 0x7f08020c;
    public static final int cornors_main_stroke21 = 0x7f08020d;
    public static final int cornors_main_stroke22 = 0x7f08020e;
    public static final int cornors_main_stroke4_p = 0x7f080210;
    public static final int cornors_main_stroke60 = 0x7f080211;
    public static final int cornors_my_wallet_num_bg = 0x7f080212;
    public static final int cornors_personal_dialog = 0x7f080214;
    public static final int cornors_point_add = 0x7f080215;
    public static final int cornors_point_reduce = 0x7f080216;
    public static final int cornors_point_stroke10 = 0x7f080217;
    public static final int cornors_save_image = 0x7f080218;
    public static final int cornors_selecte_solid40 = 0x7f080219;
    public static final int cornors_transparent = 0x7f08021d;
    public static final int coupon_bg_no_use_left = 0x7f080224;
    public static final int coupon_bg_no_use_right = 0x7f080225;
    public static final int coupon_bg_use_left = 0x7f080226;
    public static final int coupon_bg_use_right = 0x7f080227;
    public static final int coupon_failure = 0x7f080228;
    public static final int coupon_line = 0x7f080229;
    public static final int coupon_use = 0x7f08022a;
    public static final int create_circle_menu = 0x7f08022b;
    public static final int create_question_menu = 0x7f08022c;
    public static final int cursor_line_red = 0x7f080231;
    public static final int cursor_line_red_deep = 0x7f080232;
    public static final int default_image_item_goods = 0x7f080236;
    public static final int design_bottom_navigation_item_background = 0x7f080239;
    public static final int design_fab_background = 0x7f08023a;
    public static final int design_ic_visibility = 0x7f08023b;
    public static final int design_ic_visibility_off = 0x7f08023c;
    public static final int design_password_eye = 0x7f08023d;
    public static final int design_snackbar_background = 0x7f08023e;
    public static final int details_bottom_buy = 0x7f08023f;
    public static final int details_bottom_share = 0x7f080240;
    public static final int dialg_authorize_bg = 0x7f080241;
    public static final int dialog_coupon_bg = 0x7f080242;
    public static final int double_11_n = 0x7f080271;
    public static final int double_11_p = 0x7f080272;
    public static final int down_black = 0x7f080273;
    public static final int down_white = 0x7f080274;
    public static final int draw_gift_icon = 0x7f080275;
    public static final int edit_green = 0x7f08027d;
    public static final int edit_white = 0x7f08027e;
    public static final int editor_main = 0x7f080280;
    public static final int editor_p = 0x7f080281;
    public static final int empty_address = 0x7f080283;
    public static final int empty_announcement = 0x7f080284;
    public static final int empty_attention = 0x7f080285;
    public static final int empty_collection = 0x7f080286;
    public static final int empty_content = 0x7f080287;
    public static final int empty_dynamic = 0x7f080288;
    public static final int empty_fans = 0x7f080289;
    public static final int empty_focus = 0x7f08028a;
    public static final int empty_group = 0x7f08028b;
    public static final int empty_live = 0x7f08028c;
    public static final int empty_no_net = 0x7f08028d;
    public static final int empty_orders = 0x7f08028e;
    public static final int empty_preferential = 0x7f08028f;
    public static final int empty_search_content = 0x7f080290;
    public static final int empty_shop_cart = 0x7f080291;
    public static final int empty_tbgoods = 0x7f080292;
    public static final int empty_vip = 0x7f080294;
    /**
     * The four menu entries sort by spelling: four 0x7f0802ae, one 0x2af, three 0x2b0, two 0x2b1.
     * Map a menu position to its field by name rather than by offset from the first one.
     */
    public static final int find_menu_four = 0x7f0802ae;
    public static final int find_menu_one = 0x7f0802af;
    public static final int find_menu_three = 0x7f0802b0;
    public static final int find_menu_two = 0x7f0802b1;
    public static final int goods_kill_over = 0x7f0802b2;
    public static final int goods_link = 0x7f0802b3;
    public static final int goods_link_s = 0x7f0802b4;
    public static final int gray_radius = 0x7f0802b7;
    public static final int group_hi_tag = 0x7f0802ba;
    public static final int group_people_tag = 0x7f0802bd;
    public static final int group_wx_tag = 0x7f0802be;
    public static final int guide_tv_bg = 0x7f0802bf;
    public static final int head_more_p = 0x7f0802c0;
    public static final int hot = 0x7f0802f2;
    public static final int ic_activate_no = 0x7f0802f4;
    public static final int ic_activate_yes = 0x7f0802f5;
    public static final int ic_add = 0x7f0802f6;
    public static final int ic_apply_success_bg = 0x7f0802f7;
    public static final int ic_article_zxpc = 0x7f0802f8;
    public static final int ic_beauty_camera_ablum = 0x7f0802fb;
    public static final int ic_beauty_camera_back = 0x7f0802fc;
    public static final int ic_beauty_camera_close = 0x7f0802fd;
    public static final int ic_beauty_camera_down = 0x7f0802fe;
    public static final int ic_beauty_camera_edit = 0x7f0802ff;
    public static final int ic_beauty_camera_flash_n = 0x7f080300;
    public static final int ic_beauty_camera_flash_s = 0x7f080301;
    public static final int ic_beauty_camera_night_n = 0x7f080302;
    public static final int ic_beauty_camera_night_s = 0x7f080303;
    public static final int ic_beauty_camera_skin_1 = 0x7f080304;
    public static final int ic_beauty_camera_skin_2 = 0x7f080305;
    public static final int ic_beauty_camera_switch = 0x7f080306;
    public static final int ic_beauty_camera_tick = 0x7f080307;
    public static final int ic_bg_commission = 0x7f080308;
    public static final int ic_black_arrow = 0x7f08030a;
    public static final int ic_care_both = 0x7f080315;
    public static final int ic_care_live = 0x7f080316;
    public static final int ic_care_no = 0x7f080317;
    public static final int ic_center_address = 0x7f080318;
    public static final int ic_center_after_sale = 0x7f080319;
    public static final int ic_center_coupon = 0x7f08031a;
    public static final int ic_center_fat = 0x7f08031b;
    public static final int ic_center_feedback = 0x7f08031c;
    public static final int ic_center_group_buy = 0x7f08031d;
    public static final int ic_center_integral = 0x7f08031e;
    public static final int ic_center_invite = 0x7f08031f;
    public static final int ic_center_live = 0x7f080320;
    public static final int ic_center_lottery = 0x7f080321;
    public static final int ic_center_not_deliver = 0x7f080322;
    public static final int ic_center_not_receive = 0x7f080323;
    public static final int ic_center_setting = 0x7f080324;
    public static final int ic_center_sign = 0x7f080325;
    public static final int ic_center_steps = 0x7f080326;
    public static final int ic_center_unpaid = 0x7f080327;
    public static final int ic_center_vip_card = 0x7f080328;
    public static final int ic_circle_arrow_right = 0x7f08032b;
    public static final int ic_circle_member = 0x7f08032c;
    public static final int ic_close = 0x7f08032d;
    public static final int ic_close_black = 0x7f08032e;
    public static final int ic_close_gray = 0x7f08032f;
    public static final int ic_close_login = 0x7f080330;
    public static final int ic_comment_select_pic = 0x7f080332;
    public static final int ic_coupon_free_no = 0x7f080333;
    public static final int ic_coupon_free_no_use = 0x7f080334;
    public static final int ic_coupon_free_normal = 0x7f080335;
    public static final int ic_coupon_group = 0x7f080336;
    public static final int ic_coupon_group_no = 0x7f080337;
    public static final int ic_coupon_group_no_use = 0x7f080338;
    public static final int ic_coupon_group_normal = 0x7f080339;
    public static final int ic_coupon_no = 0x7f08033a;
    public static final int ic_coupon_used = 0x7f08033b;
    public static final int ic_coupon_yf = 0x7f08033c;
    public static final int ic_default_bg = 0x7f08033d;
    public static final int ic_dialog_close = 0x7f08033e;
    public static final int ic_dialog_my_live = 0x7f08033f;
    public static final int ic_dialog_point = 0x7f080340;
    public static final int ic_draw_tiem_helth = 0x7f080342;
    public static final int ic_draw_tiem_sign = 0x7f080343;
    public static final int ic_draw_time_bg = 0x7f080344;
    public static final int ic_edit_close = 0x7f080345;
    /**
     * This name has two underscores after "follow". ic_follow_seckill with one underscore is not a
     * field here, so references must keep the doubled underscore.
     */
    public static final int ic_follow__seckill = 0x7f080349;
    public static final int ic_follow_circle = 0x7f08034a;
    public static final int ic_follow_oftenlook = 0x7f08034b;
    public static final int ic_follow_shop = 0x7f08034c;
    public static final int ic_go_draw = 0x7f08034d;
    public static final int ic_go_kefu = 0x7f08034e;
    public static final int ic_golive_check = 0x7f08034f;
    public static final int ic_golive_check3 = 0x7f080350;
    public static final int ic_good_code = 0x7f080351;
    public static final int ic_good_link = 0x7f080352;
    public static final int ic_gray_triangle = 0x7f080355;
    public static final int ic_guide_play = 0x7f080356;
    public static final int ic_guide_seek = 0x7f080357;
    public static final int ic_hi_notice = 0x7f080358;
    public static final int ic_home_shop_cart = 0x7f080359;
    public static final int ic_im_apply_no = 0x7f08035a;
    public static final int ic_im_apply_yes = 0x7f08035b;
    public static final int ic_im_arrow_right = 0x7f08035c;
    public static final int ic_info_right = 0x7f080366;
    public static final int ic_invalid_bg = 0x7f080369;
    public static final int ic_invalid_dialog_close = 0x7f08036a;
    public static final int ic_invitation_first = 0x7f08036b;
    public static final int ic_invitation_now = 0x7f08036c;
    public static final int ic_invitation_second = 0x7f08036d;
    public static final int ic_invitation_third = 0x7f08036e;
    /**
     * These three entries are consecutive, 0x7f08036f, 0x370 and 0x371, so ic_invite_1 + (n - 1)
     * gives ic_invite_n for n from 1 to 3. Just before them, ic_invitation_first to
     * ic_invitation_third run from 0x36b to 0x36e with ic_invitation_now between first and second.
     */
    public static final int ic_invite_1 = 0x7f08036f;
    public static final int ic_invite_2 = 0x7f080370;
    public static final int ic_invite_3 = 0x7f080371;
    public static final int ic_invite_unit = 0x7f080372;
    public static final int ic_label_check = 0x7f080374;
    public static final int ic_label_uncheck = 0x7f080375;
    public static final int ic_live_check_n = 0x7f080377;
    public static final int ic_live_check_n2 = 0x7f080378;
    public static final int ic_live_check_p = 0x7f080379;
    public static final int ic_live_check_s = 0x7f08037a;
    public static final int ic_live_create_head = 0x7f08037e;
    public static final int ic_live_effect = 0x7f080381;
    public static final int ic_live_playback = 0x7f080387;
    public static final int ic_live_replay = 0x7f080388;
    public static final int ic_live_start = 0x7f08038b;
    /**
     * The fifty frame-numbered entries from ic_loading_00 to ic_loading_49 are consecutive, from
     * 0x7f08038f to 0x7f0803c0, a span of 0x31 or 49. So ic_loading_00 + n gives frame n for n
     * from 0 to 49. For example, n = 10 gives 0x7f080399, which is ic_loading_10. With n = 50 the
     * sum is 0x7f0803c1, which is ic_login_close, so an index must stay within 0 to 49.
     */
    public static final int ic_loading_00 = 0x7f08038f;
    public static final int ic_loading_01 = 0x7f080390;
    public static final int ic_loading_02 = 0x7f080391;
    public static final int ic_loading_03 = 0x7f080392;
    public static final int ic_loading_04 = 0x7f080393;
    public static final int ic_loading_05 = 0x7f080394;
    public static final int ic_loading_06 = 0x7f080395;
    public static final int ic_loading_07 = 0x7f080396;
    public static final int ic_loading_08 = 0x7f080397;
    public static final int ic_loading_09 = 0x7f080398;
    public static final int ic_loading_10 = 0x7f080399;
    public static final int ic_loading_11 = 0x7f08039a;
    public static final int ic_loading_12 = 0x7f08039b;
    public static final int ic_loading_13 = 0x7f08039c;
    public static final int ic_loading_14 = 0x7f08039d;
    public static final int ic_loading_15 = 0x7f08039e;
    public static final int ic_loading_16 = 0x7f08039f;
    public static final int ic_loading_17 = 0x7f0803a0;
    public static final int ic_loading_18 = 0x7f0803a1;
    public static final int ic_loading_19 = 0x7f0803a2;
    public static final int ic_loading_20 = 0x7f0803a3;
    public static final int ic_loading_21 = 0x7f0803a4;
    public static final int ic_loading_22 = 0x7f0803a5;
    public static final int ic_loading_23 = 0x7f0803a6;
    public static final int ic_loading_24 = 0x7f0803a7;
    public static final int ic_loading_25 = 0x7f0803a8;
    public static final int ic_loading_26 = 0x7f0803a9;
    public static final int ic_loading_27 = 0x7f0803aa;
    public static final int ic_loading_28 = 0x7f0803ab;
    public static final int ic_loading_29 = 0x7f0803ac;
    public static final int ic_loading_30 = 0x7f0803ad;
    public static final int ic_loading_31 = 0x7f0803ae;
    public static final int ic_loading_32 = 0x7f0803af;
    public static final int ic_loading_33 = 0x7f0803b0;
    public static final int ic_loading_34 = 0x7f0803b1;
    public static final int ic_loading_35 = 0x7f0803b2;
    public static final int ic_loading_36 = 0x7f0803b3;
    public static final int ic_loading_37 = 0x7f0803b4;
    public static final int ic_loading_38 = 0x7f0803b5;
    public static final int ic_loading_39 = 0x7f0803b6;
    public static final int ic_loading_40 = 0x7f0803b7;
    public static final int ic_loading_41 = 0x7f0803b8;
    public static final int ic_loading_42 = 0x7f0803b9;
    public static final int ic_loading_43 = 0x7f0803ba;
    public static final int ic_loading_44 = 0x7f0803bb;
    public static final int ic_loading_45 = 0x7f0803bc;
    public static final int ic_loading_46 = 0x7f0803bd;
    public static final int ic_loading_47 = 0x7f0803be;
    public static final int ic_loading_48 = 0x7f0803bf;
    /**
     * This is the last frame-numbered loading entry, at 0x7f0803c0. The next value, 0x7f0803c1,
     * belongs to ic_login_close, so counting one frame past this end reaches an unrelated entry.
     */
    public static final int ic_loading_49 = 0x7f0803c0;
    public static final int ic_login_close = 0x7f0803c1;
    public static final int ic_lucky_close = 0x7f0803c2;
    public static final int ic_lucky_title = 0x7f0803c3;
    public static final int ic_member_details = 0x7f0803c4;
    public static final int ic_my_sales_list = 0x7f0803c8;
    public static final int ic_name_authentication = 0x7f0803c9;
    public static final int ic_note_checked = 0x7f0803ca;
    public static final int ic_note_copy = 0x7f0803cb;
    public static final int ic_note_download = 0x7f0803cc;
    public static final int ic_note_share = 0x7f0803cd;
    public static final int ic_note_thumb = 0x7f0803ce;
    public static final int ic_note_uncheck = 0x7f0803cf;
    public static final int ic_novice_share = 0x7f0803d0;
    public static final int ic_oepn_live_bg = 0x7f0803d1;
    public static final int ic_order_select = 0x7f0803d2;
    public static final int ic_owner = 0x7f0803d3;
    public static final int ic_plive_play = 0x7f0803d6;
    public static final int ic_plive_zb = 0x7f0803d7;
    public static final int ic_point_bg = 0x7f0803d8;
    public static final int ic_point_off = 0x7f0803d9;
    public static final int ic_point_on = 0x7f0803da;
    public static final int ic_point_rank = 0x7f0803db;
    public static final int ic_point_shop = 0x7f0803dd;
    public static final int ic_point_tag = 0x7f0803de;
    public static final int ic_pre_close = 0x7f0803e0;
    public static final int ic_pre_load = 0x7f0803e1;
    public static final int ic_pro_details_share = 0x7f0803e2;
    public static final int ic_pro_reduce = 0x7f0803e3;
    /**
     * The first, second and third rank entries run from 0x7f0803e4 to 0x7f0803e6, so ic_rank_first
     * + (n - 1) works for n from 1 to 3.
     */
    public static final int ic_rank_first = 0x7f0803e4;
    public static final int ic_rank_second = 0x7f0803e5;
    public static final int ic_rank_third = 0x7f0803e6;
    /**
     * This is a separate field from ic_rank_third, with the value 0x7f0803e7 instead of
     * 0x7f0803e6. The two names differ only in the order of two letters, so using one in place of
     * the other selects a different entry without any compile error.
     */
    public static final int ic_rank_thrid = 0x7f0803e7;
    public static final int ic_recharge_alipay = 0x7f0803e8;
    public static final int ic_recharge_close = 0x7f0803e9;
    public static final int ic_recharge_notice = 0x7f0803ea;
    public static final int ic_recharge_tips = 0x7f0803eb;
    public static final int ic_recharge_wechat = 0x7f0803ec;
    public static final int ic_reload = 0x7f0803ed;
    public static final int ic_sales_delect = 0x7f0803ee;
    public static final int ic_sales_explain = 0x7f0803ef;
    public static final int ic_save_good = 0x7f0803f0;
    public static final int ic_select_coupon_left = 0x7f0803f1;
    public static final int ic_select_coupon_right = 0x7f0803f2;
    public static final int ic_share_circle = 0x7f0803f3;
    public static final int ic_share_good_save = 0x7f0803f4;
    public static final int ic_share_invite_save = 0x7f0803f5;
    public static final int ic_share_money = 0x7f0803f6;
    public static final int ic_share_more = 0x7f0803f7;
    public static final int ic_share_note_copy = 0x7f0803f8;
    public static final int ic_share_note_hi = 0x7f0803f9;
    public static final int ic_share_posters = 0x7f0803fa;
    public static final int ic_share_qq = 0x7f0803fb;
    public static final int ic_share_qq_zone = 0x7f0803fc;
    public static final int ic_share_select = 0x7f0803fd;
    public static final int ic_share_solid_qq = 0x7f0803fe;
    public static final int ic_share_solide_circle = 0x7f0803ff;
    public static final int ic_share_solide_weibo = 0x7f080400;
    public static final int ic_share_unselect = 0x7f080401;
    public static final int ic_share_wechat = 0x7f080402;
    public static final int ic_share_weibo = 0x7f080403;
    public static final int ic_share_wexin_solid = 0x7f080404;
    public static final int ic_shop_car_add = 0x7f080405;
    public static final int ic_shop_car_reduce = 0x7f080406;
    public static final int ic_shop_reduce = 0x7f080407;
    public static final int ic_sign_in_bg = 0x7f080408;
    public static final int ic_splash = 0x7f080409;
    public static final int ic_splash_content = 0x7f08040a;
    public static final int ic_splash_icon = 0x7f08040b;
    public static final int ic_tb_authorize = 0x7f08040e;
    public static final int ic_tb_youxuan = 0x7f08040f;
    public static final int ic_tb_zuijia = 0x7f080410;
    public static final int ic_text_input_close = 0x7f080411;
    /**
     * These five entries sort by spelling: five 0x7f08041c, four 0x41d, one 0x41e, three 0x41f,
     * two 0x420. Step-number order is not value order here.
     */
    public static final int ic_tip_wx_five = 0x7f08041c;
    public static final int ic_tip_wx_four = 0x7f08041d;
    public static final int ic_tip_wx_one = 0x7f08041e;
    public static final int ic_tip_wx_three = 0x7f08041f;
    public static final int ic_tip_wx_two = 0x7f080420;
    public static final int ic_titlebar_more = 0x7f080421;
    public static final int ic_tmall = 0x7f080422;
    public static final int ic_user_password = 0x7f080424;
    public static final int ic_user_phone = 0x7f080425;
    public static final int ic_video = 0x7f080426;
    public static final int ic_video_back = 0x7f080427;
    public static final int ic_video_download = 0x7f080428;
    public static final int ic_vip_explain = 0x7f08042a;
    public static final int ic_wallet_detail = 0x7f08043c;
    public static final int ic_wallet_notice = 0x7f08043d;
    public static final int ic_wallet_setting = 0x7f08043e;
    public static final int ic_wx_login = 0x7f080441;
    public static final int ic_zero_rules = 0x7f080443;
    public static final int ic_zf_card = 0x7f080444;
    public static final int ico_floating_hi = 0x7f080448;
    public static final int ico_floating_wx = 0x7f080449;
    public static final int ico_integral = 0x7f08044b;
    public static final int ico_release = 0x7f08044c;
    public static final int ico_sliding_top = 0x7f08044e;
    public static final int icon_addproduct = 0x7f08044f;
    public static final int icon_address_delete = 0x7f080450;
    public static final int icon_address_edit = 0x7f080451;
    public static final int icon_address_false = 0x7f080452;
    public static final int icon_alipay_pay = 0x7f080454;
    public static final int icon_balance_pay = 0x7f080455;
    public static final int icon_clear_img = 0x7f08045a;
    public static final int icon_close = 0x7f08045b;
    public static final int icon_default_head = 0x7f08045d;
    public static final int icon_exchange_n = 0x7f080460;
    public static final int icon_exchange_s = 0x7f080461;
    public static final int icon_location = 0x7f08046b;
    public static final int icon_no_salesinfo_change = 0x7f08046e;
    public static final int icon_official = 0x7f08046f;
    public static final int icon_palyer = 0x7f080470;
    public static final int icon_pay_nochecked = 0x7f080471;
    public static final int icon_people = 0x7f080472;
    public static final int icon_popwindow_close = 0x7f080473;
    public static final int icon_salesinfo_change = 0x7f080475;
    public static final int icon_salesinfo_guarantee = 0x7f080476;
    public static final int icon_shopdetails_chat = 0x7f08047c;
    public static final int icon_shopdetails_shopcart = 0x7f08047d;
    public static final int icon_sign_in_integral = 0x7f08047e;
    public static final int icon_sign_in_record = 0x7f08047f;
    public static final int icon_stop_live = 0x7f080480;
    public static final int icon_subproduct = 0x7f080481;
    public static final int icon_topic = 0x7f080483;
    public static final int icon_wechat_pay = 0x7f080484;
    public static final int image_layer_33_4 = 0x7f080485;
    public static final int incircles_effect_anim = 0x7f080486;
    public static final int incircles_icon = 0x7f080487;
    public static final int info_sex_selector = 0x7f08048a;
    public static final int input_topic = 0x7f08048b;
    public static final int input_topic_selector = 0x7f08048c;
    public static final int input_topic_unable = 0x7f08048d;
    public static final int integral = 0x7f08048e;
    public static final int invite_firends_tag_bg = 0x7f08048f;
    public static final int invite_friend_bg = 0x7f080490;
    /**
     * This name has two underscores after "iv" and sorts before iv_bg_vip (0x7f080494) because
     * 0x5F ranks below the letter b. It is therefore the first iv entry, at 0x7f080493.
     */
    public static final int iv__sm_tb = 0x7f080493;
    public static final int iv_bg_vip = 0x7f080494;
    public static final int iv_lib_vip = 0x7f080495;
    public static final int iv_me_hi = 0x7f080496;
    public static final int iv_menu_b_n = 0x7f080497;
    public static final int iv_menu_b_p = 0x7f080498;
    public static final int iv_menu_select = 0x7f080499;
    public static final int iv_menu_show_h = 0x7f08049a;
    public static final int iv_menu_show_v = 0x7f08049b;
    public static final int iv_menu_t_p = 0x7f08049c;
    public static final int iv_sellgoods_more = 0x7f08049e;
    /**
     * The three flow entries sort as one (0x7f0804a0), three (0x4a1), two (0x4a2). Stepping by one
     * from the first field visits them out of step order.
     */
    public static final int iv_sm_flow_one = 0x7f0804a0;
    public static final int iv_sm_flow_three = 0x7f0804a1;
    public static final int iv_sm_flow_two = 0x7f0804a2;
    public static final int iv_sm_search = 0x7f0804a3;
    public static final int iv_sm_tm = 0x7f0804a4;
    public static final int iv_sm_zmh = 0x7f0804a5;
    public static final int iv_vip_more = 0x7f0804a6;
    public static final int jz_add_volume = 0x7f0804a7;
    public static final int jz_back_normal = 0x7f0804a8;
    public static final int jz_back_pressed = 0x7f0804a9;
    public static final int jz_back_tiny_normal = 0x7f0804aa;
    public static final int jz_back_tiny_pressed = 0x7f0804ab;
    public static final int jz_backward_icon = 0x7f0804ac;
    /**
     * Sorting by character puts 100 between 10 and 30: level 10 is 0x7f0804ad, 100 is 0x4ae, 30 is
     * 0x4af, 50 is 0x4b0, 70 is 0x4b1 and 90 is 0x4b2. Picking an entry from a battery percentage
     * needs an explicit mapping, because neither the percentage nor its rank gives the offset.
     */
    public static final int jz_battery_level_10 = 0x7f0804ad;
    public static final int jz_battery_level_100 = 0x7f0804ae;
    public static final int jz_battery_level_30 = 0x7f0804af;
    public static final int jz_battery_level_50 = 0x7f0804b0;
    public static final int jz_battery_level_70 = 0x7f0804b1;
    public static final int jz_battery_level_90 = 0x7f0804b2;
    public static final int jz_bottom_bg = 0x7f0804b3;
    public static final int jz_bottom_progress = 0x7f0804b4;
    public static final int jz_bottom_seek_progress = 0x7f0804b5;
    public static final int jz_bottom_seek_thumb = 0x7f0804b6;
    public static final int jz_brightness_video = 0x7f0804b7;
    public static final int jz_clarity_popwindow_bg = 0x7f0804b8;
    public static final int jz_click_back_selector = 0x7f0804b9;
    public static final int jz_click_back_tiny_selector = 0x7f0804ba;
    public static final int jz_click_pause_selector = 0x7f0804bb;
    public static final int jz_click_play_selector = 0x7f0804bc;
    public static final int jz_click_replay_selector = 0x7f0804bd;
    public static final int jz_click_share_selector = 0x7f0804be;
    public static final int jz_close_volume = 0x7f0804bf;
    public static final int jz_dialog_progress = 0x7f0804c0;
    public static final int jz_dialog_progress_bg = 0x7f0804c1;
    public static final int jz_enlarge = 0x7f0804c2;
    public static final int jz_forward_icon = 0x7f0804c3;
    public static final int jz_loading = 0x7f0804c4;
    public static final int jz_loading_bg = 0x7f0804c5;
    public static final int jz_pause_normal = 0x7f0804c6;
    public static final int jz_pause_pressed = 0x7f0804c7;
    public static final int jz_play_normal = 0x7f0804c8;
    public static final int jz_play_pressed = 0x7f0804c9;
    public static final int jz_restart_normal = 0x7f0804ca;
    public static final int jz_restart_pressed = 0x7f0804cb;
    public static final int jz_seek_thumb_normal = 0x7f0804cc;
    public static final int jz_seek_thumb_pressed = 0x7f0804cd;
    public static final int jz_share_normal = 0x7f0804ce;
    public static final int jz_share_pressed = 0x7f0804cf;
    public static final int jz_shrink = 0x7f0804d0;
    public static final int jz_title_bg = 0x7f0804d1;
    public static final int jz_volume_icon = 0x7f0804d2;
    public static final int jz_volume_progress_bg = 0x7f0804d3;
    public static final int kanjia_one = 0x7f0804d4;
    public static final int kanjia_two = 0x7f0804d5;
    public static final int kill_good_sell_pro = 0x7f0804d6;
    public static final int lable_tag_p = 0x7f0804d7;
    public static final int line_dark = 0x7f0804da;
    public static final int line_ffffff = 0x7f0804db;
    public static final int line_pink = 0x7f0804dd;
    public static final int line_pink_left = 0x7f0804de;
    public static final int line_pink_right = 0x7f0804df;
    public static final int line_tiao = 0x7f0804e0;
    public static final int live_join_bg = 0x7f0804e8;
    public static final int live_list_back_bg = 0x7f0804e9;
    public static final int live_list_bg = 0x7f0804ea;
    public static final int live_room_name_bg = 0x7f0804ed;
    public static final int live_tag = 0x7f0804ee;
    public static final int live_tag_bg = 0x7f0804ef;
    public static final int loading_base = 0x7f0804f1;
    public static final int loading_base_an = 0x7f0804f2;
    public static final int loading_circle = 0x7f0804f3;
    public static final int look_gray = 0x7f0804f6;
    public static final int lucky_button_bg = 0x7f0804f9;
    public static final int lucky_draw_bg = 0x7f0804fa;
    public static final int lucky_draw_bg_n = 0x7f0804fb;
    public static final int lucky_draw_bg_p = 0x7f0804fc;
    public static final int lucky_draw_bt_n = 0x7f0804fd;
    public static final int lucky_draw_bt_p = 0x7f0804fe;
    public static final int lucky_draw_message = 0x7f0804ff;
    public static final int lucky_draw_share = 0x7f080500;
    public static final int lucky_draw_sign = 0x7f080501;
    public static final int lucky_draw_top = 0x7f080502;
    public static final int main_loading_anima = 0x7f080503;
    public static final int mall_brand_tltile_bg = 0x7f080504;
    public static final int mall_details_share_money = 0x7f080505;
    public static final int mall_kill_title = 0x7f080506;
    public static final int mall_kill_tltile_bg = 0x7f080507;
    public static final int mall_live_back_bg = 0x7f080508;
    public static final int mall_live_bg = 0x7f080509;
    public static final int mall_live_open = 0x7f08050a;
    public static final int mall_live_recommend_bg = 0x7f08050b;
    public static final int mall_live_tag_bg = 0x7f08050c;
    public static final int mall_search_bg = 0x7f08050d;
    public static final int mall_select_tltile_bg = 0x7f08050e;
    public static final int mall_subject_tltile_bg = 0x7f08050f;
    public static final int mall_title_right = 0x7f080510;
    public static final int mall_tltile_bg = 0x7f080511;
    public static final int menu_administrator_p = 0x7f080514;
    public static final int menu_cancel_announcement_p = 0x7f080515;
    public static final int menu_cancel_blacklist = 0x7f080516;
    public static final int menu_cancel_collection_p = 0x7f080517;
    public static final int menu_cancel_essence_p = 0x7f080518;
    public static final int menu_cancel_top_p = 0x7f080519;
    public static final int menu_clock_p = 0x7f08051a;
    public static final int menu_collection_p = 0x7f08051b;
    public static final int menu_delete = 0x7f08051c;
    public static final int menu_delete_p = 0x7f08051d;
    public static final int menu_hi = 0x7f08051e;
    public static final int menu_hidden_p = 0x7f08051f;
    public static final int menu_hide_post_p = 0x7f080520;
    public static final int menu_join_blacklist = 0x7f080521;
    public static final int menu_live = 0x7f080522;
    public static final int menu_members_manage_p = 0x7f080523;
    public static final int menu_replace_main_p = 0x7f080524;
    public static final int menu_report_p = 0x7f080525;
    public static final int menu_set_announcement_p = 0x7f080526;
    public static final int menu_set_essence_p = 0x7f080527;
    public static final int menu_show_p = 0x7f080528;
    public static final int menu_three = 0x7f080529;
    public static final int menu_top_p = 0x7f08052a;
    public static final int menu_topic_p = 0x7f08052b;
    public static final int menu_wx = 0x7f08052c;
    public static final int message = 0x7f08052d;
    public static final int message_gray = 0x7f08052f;
    public static final int more_go = 0x7f080532;
    public static final int my_coupons_has = 0x7f080535;
    public static final int my_home_vip_type = 0x7f080538;
    public static final int nav_add = 0x7f08053e;
    public static final int navigation_back_icon = 0x7f08054f;
    public static final int navigation_btn_f = 0x7f080550;
    public static final int navigation_btn_n = 0x7f080551;
    public static final int navigation_empty_icon = 0x7f080552;
    public static final int navigationbar_back_btn_selector = 0x7f080553;
    public static final int navigationbar_btn_selector = 0x7f080554;
    public static final int newtab_gradual = 0x7f080555;
    public static final int no_banner = 0x7f080556;
    public static final int no_net = 0x7f080557;
    public static final int no_one = 0x7f080558;
    public static final int notification_action_background = 0x7f08055b;
    public static final int notification_bg = 0x7f08055c;
    public static final int notification_bg_low = 0x7f08055d;
    public static final int notification_bg_low_normal = 0x7f08055e;
    public static final int notification_bg_low_pressed = 0x7f08055f;
    public static final int notification_bg_normal = 0x7f080560;
    public static final int notification_bg_normal_pressed = 0x7f080561;
    public static final int notification_icon_background = 0x7f080562;
    public static final int notification_template_icon_bg = 0x7f080563;
    public static final int notification_template_icon_low_bg = 0x7f080564;
    public static final int notification_tile_bg = 0x7f080565;
    public static final int notify_panel_notification_icon_bg = 0x7f080566;
    public static final int num_background = 0x7f080568;
    public static final int oepn_live_bg = 0x7f080569;
    public static final int official_tag = 0x7f08056b;
    public static final int p_v_download = 0x7f08056d;
    public static final int people_list_p = 0x7f080573;
    public static final int personal_center_bg = 0x7f080575;
    public static final int point_head_bg = 0x7f080581;
    public static final int point_left_bg_n = 0x7f080582;
    public static final int point_left_bg_y = 0x7f080583;
    public static final int point_n = 0x7f080584;
    public static final int point_one = 0x7f080585;
    public static final int point_pink_gradient = 0x7f080587;
    public static final int point_red = 0x7f080588;
    public static final int point_red_stroke = 0x7f080589;
    public static final int point_right_bg_n = 0x7f08058a;
    public static final int point_right_bg_y = 0x7f08058b;
    public static final int point_s = 0x7f08058c;
    public static final int point_sign = 0x7f080594;
    public static final int point_triangle_top_p = 0x7f080595;
    public static final int point_two = 0x7f080596;
    public static final int post_top_tag = 0x7f08059a;
    public static final int praise = 0x7f08059b;
    public static final int praise_heart = 0x7f08059c;
    public static final int praise_heart_s = 0x7f08059d;
    public static final int praise_s = 0x7f08059e;
    /**
     * The eight numbered progress entries are consecutive, from 0x7f0805a0 to 0x7f0805a7, so
     * progress_1 + (n - 1) gives progress_n for n from 1 to 8. With n = 9 the sum is 0x7f0805a8, a
     * value no field in this class holds. The next named entry, progress_center, is 0x7f0805a9.
     */
    public static final int progress_1 = 0x7f0805a0;
    public static final int progress_2 = 0x7f0805a1;
    public static final int progress_3 = 0x7f0805a2;
    public static final int progress_4 = 0x7f0805a3;
    public static final int progress_5 = 0x7f0805a4;
    public static final int progress_6 = 0x7f0805a5;
    public static final int progress_7 = 0x7f0805a6;
    public static final int progress_8 = 0x7f0805a7;
    /**
     * Because this value is 0x7f0805a9 and not 0x7f0805a8, the progress_center entry cannot be
     * reached by adding one to progress_8.
     */
    public static final int progress_center = 0x7f0805a9;
    public static final int progress_round = 0x7f0805aa;
    public static final int progressbar = 0x7f0805ad;
    public static final int radius_ff3b4252 = 0x7f0805b1;
    public static final int radius_ffffff = 0x7f0805b2;
    public static final int receive_coupons = 0x7f0805b4;
    public static final int recharge_notice_bg = 0x7f0805b5;
    public static final int recommended_menu_bg = 0x7f0805b6;
    public static final int red_cursor = 0x7f0805b9;
    public static final int refreash = 0x7f0805ba;
    public static final int release_post_menu = 0x7f0805bc;
    public static final int release_topic_menu = 0x7f0805bd;
    public static final int remove_grey_white = 0x7f0805be;
    public static final int retry_bg = 0x7f0805c0;
    public static final int retry_btn_default = 0x7f0805c1;
    public static final int retry_btn_press = 0x7f0805c2;
    public static final int retry_btn_selector = 0x7f0805c3;
    public static final int round_bg_lowgreen = 0x7f0805ca;
    public static final int rounded_translucent_bg = 0x7f0805cb;
    public static final int sample_footer_loading = 0x7f0805cf;
    public static final int sample_footer_loading_progress = 0x7f0805d0;
    public static final int save_user_info_bg = 0x7f0805d1;
    public static final int search = 0x7f0805d3;
    public static final int search_channel_right = 0x7f0805d6;
    public static final int search_main_white = 0x7f0805d7;
    public static final int search_three = 0x7f0805d8;
    public static final int search_three_white = 0x7f0805d9;
    public static final int search_two = 0x7f0805da;
    public static final int search_white = 0x7f0805db;
    public static final int seconds_kill = 0x7f0805dc;
    public static final int seconds_kill_bg = 0x7f0805dd;
    public static final int secound_kill_bar_title = 0x7f0805de;
    public static final int secound_kill_head = 0x7f0805df;
    public static final int select_circle_s = 0x7f0805e1;
    public static final int select_n = 0x7f0805e2;
    public static final int select_p = 0x7f0805e3;
    public static final int select_placeholder_p = 0x7f0805e4;
    public static final int select_placeholder_p_main = 0x7f0805e5;
    public static final int select_placeholder_p_th = 0x7f0805e6;
    public static final int select_radius = 0x7f0805e7;
    public static final int select_tag_del = 0x7f0805e8;
    public static final int selector_pay_radio = 0x7f0805ef;
    public static final int selector_pickerview_btn = 0x7f0805f0;
    public static final int setting_back_p = 0x7f0805f4;
    public static final int setting_three_black = 0x7f0805f5;
    public static final int setting_three_white = 0x7f0805f6;
    public static final int setting_white_p = 0x7f0805f7;
    public static final int shape_dialog = 0x7f0805f9;
    public static final int shape_dialog_ffffff_10 = 0x7f0805fa;
    public static final int shape_double_btm_tab_bg = 0x7f0805fc;
    public static final int shape_indicator_bg = 0x7f0805fe;
    public static final int shape_indicator_down_bg = 0x7f0805ff;
    public static final int shape_kill_goods_over = 0x7f080600;
    public static final int shape_shop_mall_hot_sale = 0x7f080601;
    public static final int shape_shop_progress_backgroud = 0x7f080602;
    public static final int shape_shop_progress_primary_holo_dark = 0x7f080603;
    public static final int shape_shop_progress_secondary_holo_dark = 0x7f080604;
    public static final int shape_vip_center_buy_title = 0x7f080606;
    public static final int shape_vip_center_list_bg = 0x7f080607;
    public static final int shape_vip_center_shop_bg = 0x7f080608;
    public static final int shape_vip_progress_backgroud = 0x7f080609;
    public static final int shape_vip_progress_secondary_holo_dark = 0x7f08060a;
    public static final int share = 0x7f08060b;
    public static final int share_back_p = 0x7f08060c;
    public static final int share_circle_friends_p = 0x7f08060d;
    public static final int share_copy_p = 0x7f08060f;
    public static final int share_erweima = 0x7f080610;
    public static final int share_hi_p = 0x7f080611;
    public static final int share_image_tb = 0x7f080612;
    public static final int share_image_tmall = 0x7f080613;
    public static final int share_posters_p = 0x7f080615;
    public static final int share_save_p = 0x7f080617;
    public static final int share_setting = 0x7f080618;
    public static final int share_success = 0x7f08061a;
    public static final int share_three_black = 0x7f08061c;
    public static final int share_three_white = 0x7f08061d;
    public static final int share_white_p = 0x7f08061e;
    public static final int share_wx_p = 0x7f08061f;
    public static final int sharemon = 0x7f080620;
    public static final int shop_button_kill_2ed6b3_15 = 0x7f080621;
    public static final int shop_button_kill_2ed6b3_15_in = 0x7f080622;
    public static final int shop_button_kill_fc3663_8 = 0x7f080623;
    public static final int shop_home_start_skill = 0x7f080628;
    public static final int shop_kill_data_not = 0x7f080629;
    public static final int shop_more = 0x7f08062a;
    public static final int shop_progress_horizontal_holo_dark = 0x7f08062b;
    public static final int shop_tag = 0x7f08062d;
    public static final int shop_unbutton_kill_2ed6b3_15 = 0x7f08062e;
    public static final int sidebar_background = 0x7f08062f;
    public static final int sign_bg = 0x7f080630;
    public static final int sign_bg_7 = 0x7f080631;
    public static final int sign_title = 0x7f080633;
    public static final int stat_sys_third_app_notify = 0x7f080639;
    public static final int switch_off = 0x7f08063a;
    public static final int switch_on = 0x7f08063b;
    public static final int tag_look_count = 0x7f080645;
    public static final int tag_main_comments = 0x7f080646;
    public static final int tag_post_hot = 0x7f080647;
    public static final int tag_source = 0x7f080649;
    public static final int tag_topic_count = 0x7f08064a;
    public static final int tb_share_circle = 0x7f08064c;
    public static final int tb_share_img = 0x7f08064d;
    public static final int tb_share_kouling = 0x7f08064e;
    public static final int tb_share_link = 0x7f08064f;
    public static final int tb_share_qq = 0x7f080650;
    public static final int tb_share_weibo = 0x7f080651;
    public static final int tb_share_wx = 0x7f080652;
    public static final int the_ring_cccccc = 0x7f080659;
    /**
     * The entry just before this one, the_ring_cccccc, is 0x7f080659, and this one is 0x7f08065a.
     * Neighbours that differ by one, like these, are common but are not guaranteed elsewhere in
     * the listing.
     */
    public static final int the_selected = 0x7f08065a;
    public static final int title_daily_select = 0x7f08065c;
    public static final int title_high_commission = 0x7f08065d;
    public static final int tooltip_frame_dark = 0x7f080661;
    public static final int tooltip_frame_light = 0x7f080662;
    public static final int topic_tag = 0x7f080665;
    public static final int tv_bg_mall_buy = 0x7f08066a;
    public static final int tv_bg_mall_discount = 0x7f08066b;
    public static final int tv_bg_reflect = 0x7f08066c;
    public static final int umeng_socialize_back_icon = 0x7f08066e;
    public static final int umeng_socialize_btn_bg = 0x7f08066f;
    public static final int umeng_socialize_copy = 0x7f080670;
    public static final int umeng_socialize_copyurl = 0x7f080671;
    public static final int umeng_socialize_delete = 0x7f080672;
    public static final int umeng_socialize_edit_bg = 0x7f080673;
    public static final int umeng_socialize_menu_default = 0x7f080674;
    public static final int umeng_socialize_more = 0x7f080675;
    public static final int umeng_socialize_qq = 0x7f080676;
    public static final int umeng_socialize_qzone = 0x7f080677;
    public static final int umeng_socialize_share_music = 0x7f080678;
    public static final int umeng_socialize_share_video = 0x7f080679;
    public static final int umeng_socialize_share_web = 0x7f08067a;
    public static final int umeng_socialize_sina = 0x7f08067b;
    public static final int unselect_radius = 0x7f08067c;
    public static final int up_black = 0x7f08067d;
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f08067e;
    public static final int upsdk_cancel_bg = 0x7f08067f;
    public static final int upsdk_cancel_normal = 0x7f080680;
    public static final int upsdk_cancel_pressed_bg = 0x7f080681;
    public static final int upsdk_third_download_bg = 0x7f080682;
    public static final int upsdk_update_all_button = 0x7f080683;
    public static final int video_status_play = 0x7f08068a;
    public static final int video_status_suspended = 0x7f08068b;
    public static final int vip_baijing_card = 0x7f08068d;
    public static final int vip_baijing_icon = 0x7f08068e;
    public static final int vip_center_histroy = 0x7f08068f;
    public static final int vip_center_progress_top_icon = 0x7f080690;
    public static final int vip_center_setting = 0x7f080691;
    public static final int vip_center_update_btn_selector = 0x7f080692;
    public static final int vip_center_wallet = 0x7f080693;
    public static final int vip_gaoji_card = 0x7f080694;
    public static final int vip_heijing_card = 0x7f080695;
    public static final int vip_heijing_icon = 0x7f080696;
    public static final int vip_huangjing_card = 0x7f080697;
    public static final int vip_huangjing_icon = 0x7f080698;
    public static final int vip_lianchuang_card = 0x7f080699;
    public static final int vip_lianchuang_icon = 0x7f08069a;
    public static final int vip_pay_succeed = 0x7f08069b;
    public static final int vip_progress_horizontal_holo_dark = 0x7f08069c;
    public static final int vip_update_shop_title = 0x7f08069d;
    public static final int vip_zuanshi_card = 0x7f08069e;
    public static final int vip_zuanshi_icon = 0x7f08069f;
    public static final int weibosdk_common_shadow_top = 0x7f0806b2;
    public static final int weibosdk_empty_failed = 0x7f0806b3;
    public static final int wel = 0x7f0806b6;
    public static final int white_radius = 0x7f0806b7;
    public static final int wx_authorization_menu = 0x7f0806bb;
    public static final int wx_icon = 0x7f0806bc;
    public static final int wx_icon_p = 0x7f0806bd;
    public static final int yes_one = 0x7f0806bf;
    /**
     * This is the highest value in the listing. Its entry index 0x06c4 equals 1732, worked as 6 ×
     * 256 + 12 × 16 + 4. Together with the lowest index, 6, it bounds the range of entry indexes
     * used here.
     */
    public static final int zfb_pay = 0x7f0806c4;

    /**
     * The constructor is private and empty, so no instance can be created outside this class. All
     * access goes through the static fields, which need no object.
     */
    private R$drawable() {}
}
