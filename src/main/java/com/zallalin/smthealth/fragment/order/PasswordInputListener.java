/*
 * Watches the payment-password field in AllOrderFragment's pay-check dialog. Once the text reaches
 * six characters, it stores the text on the fragment, sends it encrypted to the server, and closes
 * the dialog. The server reply goes to PaymentPasswordCallback, which reaches the fragment through
 * this listener.
 */
package com.zallalin.smthealth.fragment.order;

import com.brasanix.customviews.PasswordEditText;
import com.brasanix.tools.Encryptor;
import com.zallalin.smthealth.api.ShopApi;

import java.util.HashMap;
import java.util.Map;

class PasswordInputListener implements PasswordEditText.PasswordListener {
    final AllOrderFragment fragment;

    PasswordInputListener(AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(String text) {
        // Text shorter than six characters does nothing. Every change at six or more characters
        // sends a request.
        if (text.length() < 6) return;
        // The raw text is kept on the fragment, and the encrypted form below is built from that
        // stored copy.
        fragment.cachedText = text;
        Map<String, Object> params = new HashMap<>();
        params.put("paymentPassword", Encryptor.encrypt(fragment.cachedText));
        ShopApi.getInstance().getReturnData(params, fragment.getActivity(), new PaymentPasswordCallback(this));
        // The dialog closes as soon as the request is sent, before the server answers.
        fragment.payCheckDialog.dismiss();
    }
}
