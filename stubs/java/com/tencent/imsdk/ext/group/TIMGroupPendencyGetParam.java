// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): which page of join applications to read; the stand-in answers all of them.
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyGetParam {
}
