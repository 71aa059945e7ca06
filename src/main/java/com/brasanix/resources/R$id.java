/*
 * Holds named integer identifiers, one public constant per name, listed in name order with values
 * that rise down the list but leave gaps between neighbours. As compile-time constants their
 * numbers are copied into reading classes, which must be recompiled after a change.
 */
package com.brasanix.resources;

public final class R$id {
    public static final int alipay_pay_layout = 2131296337;
    public static final int balance_pay_layout = 2131296406;
    public static final int btnOk = 2131296470;
    /**
     * The three edit_address_ values are consecutive, 2131296768 to 2131296770.
     */
    public static final int edit_address_detailslocal = 2131296768;
    public static final int edit_address_name = 2131296769;
    public static final int edit_address_phone = 2131296770;
    /**
     * The et_user_ fields run consecutively from 2131296814 to 2131296817 in name order.
     */
    public static final int et_user_address = 2131296814;
    public static final int et_user_name = 2131296815;
    public static final int et_user_phoneNumber = 2131296816;
    public static final int et_user_region = 2131296817;
    public static final int full_user_layout = 2131296900;
    public static final int imgbtn_address_default = 2131297031;
    public static final int item_image_key = 2131297067;
    /**
     * ivStatus comes before iv_alipay_pay because the capital 'S' sorts below '_'; tvContent
     * stands ahead of the tv_ fields for the same reason.
     */
    public static final int ivStatus = 2131297252;
    public static final int iv_alipay_pay = 2131297263;
    public static final int iv_balance_pay = 2131297268;
    public static final int iv_location = 2131297335;
    public static final int iv_region_more = 2131297357;
    public static final int iv_show_more_user_info = 2131297371;
    public static final int iv_wechat_pay = 2131297393;
    public static final int layout_address_default = 2131297510;
    public static final int pb_loading = 2131297872;
    public static final int show_user_address_layout = 2131298279;
    /**
     * The tag_ fields are sorted by their spelled-out words, not by count, so tag_one (2131298355)
     * and tag_two (2131298362) are 7 apart, and tag_nine jumps 5 past tag_four.
     */
    public static final int tag_eight = 2131298346;
    public static final int tag_first = 2131298347;
    public static final int tag_five = 2131298348;
    public static final int tag_four = 2131298349;
    public static final int tag_nine = 2131298354;
    public static final int tag_one = 2131298355;
    public static final int tag_second = 2131298356;
    public static final int tag_seven = 2131298357;
    public static final int tag_six = 2131298358;
    public static final int tag_three = 2131298359;
    public static final int tag_two = 2131298362;
    public static final int tvContent = 2131298493;
    public static final int tv_address_local = 2131298632;
    public static final int tv_balance_numb = 2131298644;
    public static final int tv_editaddress_text = 2131298705;
    public static final int tv_save_user_info = 2131298890;
    public static final int tv_show_user_detailed_address = 2131298915;
    public static final int tv_show_user_name = 2131298916;
    public static final int tv_show_user_phone_num = 2131298917;
    public static final int user_region_layout = 2131299029;
    public static final int wechat_pay_layout = 2131299116;

    private R$id() {
    }
}
