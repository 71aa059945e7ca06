/*
 * Holds a reflected method, the object to call it on, and the network states that method accepts,
 * all set through plain setters.
 */
package com.fensato.www.net;

import java.lang.reflect.Method;

public class MonitorMethod {

    Method method;

    Object target;
    /**
     * Starts with every NetWorkState value, so nothing is filtered out by default; setFilter
     * stores the given array reference directly.
     */
    NetWorkState[] filter = {NetWorkState.GPRS,NetWorkState.WIFI,NetWorkState.NONE};

    public Method getMethod() {
        return method;
    }

    public NetWorkState[] getFilter() {
        return filter;
    }

    public Object getTarget() {
        return target;
    }


    public void setMethod(Method method) {
        this.method = method;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public void setFilter(NetWorkState[] filter) {
        this.filter = filter;
    }
}
