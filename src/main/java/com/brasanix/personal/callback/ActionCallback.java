/*
 * Interface with two no-argument callbacks for implementers to handle: onPrimary and onSecondary.
 */
package com.brasanix.personal.callback;

public interface ActionCallback {
    void onPrimary();
    void onSecondary();
}
