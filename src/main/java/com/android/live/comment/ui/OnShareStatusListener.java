/*
 * Declares two callbacks, one for a successful share and one for a failed share.
 */
package com.android.live.comment.ui;

public interface OnShareStatusListener {
    void onSuccess();

    void onFail();
}
