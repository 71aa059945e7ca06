// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): one part of a message.
package com.tencent.imsdk;

public class TIMElem {
    public TIMElem() {
    }
}
