/*
 * Gives the payment callbacks a shared base type; it adds nothing to RxCallback.
 */
package com.brasanix.pay.api;

import com.zallalin.mitao.network.net.RxCallback;

public abstract class PayCallback<T> extends RxCallback<T> {
}
