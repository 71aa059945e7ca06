/*
 * Holds six named integer identifiers as compile-time constants, in name order with rising values,
 * inside a class that cannot be instantiated.
 */
package com.brasanix.resources;

public final class R$layout {
    public static final int dialog_activate = 2131427704;
    public static final int item_full_in_personal_info_layout = 2131427951;
    public static final int item_show_user_info_layout = 2131428032;
    public static final int layout_address = 2131428063;
    public static final int layout_pay_mode = 2131428084;
    public static final int loading_dialog = 2131428112;

    private R$layout() {
    }
}
