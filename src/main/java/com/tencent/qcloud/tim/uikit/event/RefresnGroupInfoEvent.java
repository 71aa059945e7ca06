/*
 * Declares an empty class whose instances carry no data, only their type.
 */
package com.tencent.qcloud.tim.uikit.event;

public class RefresnGroupInfoEvent {
}
