/*
 * Abstract generic subclass of RxCallback that adds no members of its own.
 */
package com.brasanix.personal.api;

import com.zallalin.mitao.network.net.RxCallback;

public abstract class BaseCallback<T> extends RxCallback<T> {
}
