/*
 * Marker subclass of RxCallback for login-module requests; it adds no behavior of its own.
 */
package com.brasanix.login.network;

import com.zallalin.mitao.network.net.RxCallback;

public abstract class LoginCallback<T> extends RxCallback<T> {
}
