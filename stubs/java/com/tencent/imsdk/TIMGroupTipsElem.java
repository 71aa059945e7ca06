// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): a group notice part; nothing here produces one, as no group events arrive.
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {
}
