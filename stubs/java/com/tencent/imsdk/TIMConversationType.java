// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): the kinds of conversation the app opens.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
