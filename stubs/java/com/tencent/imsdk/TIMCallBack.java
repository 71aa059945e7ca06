// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): the answer of a call that returns no value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
