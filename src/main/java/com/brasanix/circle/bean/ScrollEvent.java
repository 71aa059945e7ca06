/*
 * Has no fields, so an instance carries meaning only through its type.
 */
package com.brasanix.circle.bean;

public class ScrollEvent {
    public ScrollEvent() {
    }
}
