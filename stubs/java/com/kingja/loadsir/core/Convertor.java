// Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: picks the state for a value.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
