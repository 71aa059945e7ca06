/*
 * The amount and the password listener are only stored by their setters and are read once, in
 * onCreate, when the dialog is first shown. Call them before show; later calls don't change an
 * already created dialog.
 */
package com.zallalin.shop.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brasanix.customviews.PasswordEditText;
import com.zallalin.shop.R;

/**
 * Asks for the payment password before a balance payment: shows the amount to pay, hands the
 * typed password to the listener on each change, and closes on its close button.
 */
public class PayCheckDialog extends Dialog {
    private final Context context;
    private String amount;
    private PasswordEditText.PasswordListener passwordListener;

    public PayCheckDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_check, null);
        setContentView(view);
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) view.findViewById(R.id.tv_pay_amount)).setText("¥" + amount);
        // The close button's click goes to PayCheckClickListener, which is given this dialog.
        view.findViewById(R.id.iv_pay_close).setOnClickListener(new PayCheckClickListener(this));
        PasswordEditText passwordEdit = (PasswordEditText) view.findViewById(R.id.pay_password_edit);
        passwordEdit.setListener(passwordListener);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPasswordListener(PasswordEditText.PasswordListener listener) {
        this.passwordListener = listener;
    }

    /**
     * This is the same as setPasswordListener.
     */
    public void setOnPasswordListener(PasswordEditText.PasswordListener listener) {
        setPasswordListener(listener);
    }
}
