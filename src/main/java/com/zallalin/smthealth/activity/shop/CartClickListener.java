/*
 * Handles taps on the cart entry. A user who is not logged in is sent to login. Otherwise the
 * activity's rightText is hidden, "is_hide_num" is stored as true, and ShoppingCartActivity is
 * opened.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.smthealth.navigation.LoginNavigator;

class CartClickListener implements View.OnClickListener {
    final QueryGoodsByTypeActivity activity;

    CartClickListener(QueryGoodsByTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppPrefs.getBoolean("isLogin")) {
            LoginNavigator.startLoginActivity(this.activity);
        } else {
            this.activity.rightText.setVisibility(View.GONE);
            AppPrefs.putBoolean2("is_hide_num", true);
            this.activity.startActivityWithTransition(ShoppingCartActivity.class, false, false);
        }
    }
}
