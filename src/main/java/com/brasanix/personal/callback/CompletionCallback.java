/*
 * Single no-argument callback, onComplete, for implementers to act on.
 */
package com.brasanix.personal.callback;

public interface CompletionCallback {
    void onComplete();
}
