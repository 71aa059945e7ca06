/*
 * Forwards each click on its view to the bind screen's bindWeChat method and keeps no state of its
 * own.
 */
package com.brasanix.personal.activity;

import android.view.View;

class BindWeChatUnbindClickListener implements View.OnClickListener {
    final BindWeChatActivity activity;

    BindWeChatUnbindClickListener(BindWeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.bindWeChat();
    }
}
