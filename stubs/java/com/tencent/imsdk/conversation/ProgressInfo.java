// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): the progress of a download; no download runs here.
package com.tencent.imsdk.conversation;

public class ProgressInfo {
}
