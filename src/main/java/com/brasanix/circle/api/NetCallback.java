/*
 * Abstract RxCallback subtype with no members of its own.
 */
package com.brasanix.circle.api;

import com.zallalin.mitao.network.net.RxCallback;

public abstract class NetCallback<T> extends RxCallback<T> {
}
