/*
 * Watches the password field. Once six or more characters are typed, it stores the password on the
 * paying fragment, sends it encrypted for verification with a PayPasswordCallback, and closes the
 * password dialog.
 */
package com.zallalin.smthealth.fragment.order;

import com.brasanix.customviews.PasswordEditText;
import com.brasanix.tools.Encryptor;
import com.zallalin.smthealth.api.ShopApi;

import java.util.HashMap;
import java.util.Map;

class PayingPasswordInputListener implements PasswordEditText.PasswordListener {
    final PayingFragment payingFragment;

    PayingPasswordInputListener(PayingFragment payingFragment) {
        this.payingFragment = payingFragment;
    }

    @Override
    public void onTextChanged(String password) {
        // Shorter input returns early, so nothing is sent before the sixth character: "12345" is
        // ignored, while "123456" starts verification.
        if (password.length() < 6) {
            return;
        }
        payingFragment.payPassword = password;
        Map<String, Object> map = new HashMap<>();
        map.put("paymentPassword", Encryptor.encrypt(payingFragment.payPassword));
        ShopApi.getInstance().getReturnData(map, payingFragment.getActivity(), new PayPasswordCallback(this));
        payingFragment.payCheckDialog.dismiss();
    }
}
