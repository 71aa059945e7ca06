/*
 * On click, reads the stored phone number under "user_tel" and stops silently if it is empty. If
 * PhoneValidator rejects the number, it toasts a prompt. Otherwise it shows a JGDialogToast with
 * fixed texts whose positive and negative buttons are handled by CallPromptDialogListener and
 * DialogDismissListener, each given this listener.
 */
package com.brasanix.personal.activity;

import android.text.TextUtils;
import android.view.View;

import com.fensato.www.custom.JGDialogToast;
import com.fensato.www.utils.common.PhoneValidator;
import com.brasanix.personal.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.ToastUtil;

class BindWeChatVoiceClickListener implements View.OnClickListener {
    final BindWeChatActivity activity;

    BindWeChatVoiceClickListener(BindWeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phone = AppPrefs.getString("user_tel");
        // A null or empty value returns with no toast, unlike an invalid number.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtil.show(this.activity.getString(R.string.please_input_correct_phone));
            return;
        }
        JGDialogToast.Builder dialog = new JGDialogToast.Builder((activity))
                .setMessage("\u786e\u8ba4\u63a5\u542c\u8bed\u97f3\u9a8c\u8bc1\u53f7\u7801?")
                .setPositiveButton("\u786e\u5b9a", new CallPromptDialogListener(this)).setNegativeButton("\u53d6\u6d88", new DialogDismissListener(this));
        dialog.create().show();
    }
}
