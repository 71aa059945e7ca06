/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.fensato.www.eventbus;

public class GoWxAppletEvent {
}
