/*
 * Two-outcome callback that share listeners use to report success or failure to their caller.
 */
package com.zallalin.shop.views;

public interface ShareResultCallback {
    void onSuccess();
    void onFail();
}
