// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): the sizes an image message comes in.
package com.tencent.imsdk;

public enum TIMImageType {
    Original,
    Thumb,
    Large
}
