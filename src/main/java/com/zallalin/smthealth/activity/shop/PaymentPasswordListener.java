/*
 * Watches the payment password field. When at least six characters are entered, it stores the text
 * on OrderDetailsActivity, sends it encrypted through ShopApi.getReturnData with an
 * OrderActionCallback, hides the keyboard and dismisses the password dialog.
 */
package com.zallalin.smthealth.activity.shop;

import com.brasanix.customviews.PasswordEditText;
import com.brasanix.tools.Encryptor;
import com.zallalin.smthealth.api.ShopApi;

import java.util.HashMap;
import java.util.Map;

class PaymentPasswordListener implements PasswordEditText.PasswordListener {
    final OrderDetailsActivity activity;

    PaymentPasswordListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text) {
        // Wait until the full six-digit password has been entered
        if (text.length() >= 6) {
            this.activity.paymentPassword = text;
            Map<String, Object> map = new HashMap();
            // Only the Encryptor output goes into the request map; the plain text stays in
            // activity.paymentPassword.
            map.put("paymentPassword", Encryptor.encrypt(this.activity.paymentPassword));
            // The request starts before the keyboard is hidden and the dialog is dismissed.
            ShopApi.getInstance().getReturnData(map, this.activity, new OrderActionCallback(this));
            this.activity.hideInputMethodManager();
            this.activity.payCheckDialog.dismiss();
        }
    }
}
