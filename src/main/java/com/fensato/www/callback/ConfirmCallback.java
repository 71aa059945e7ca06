/*
 * No-argument callback that carries nothing about which prompt was confirmed.
 */
package com.fensato.www.callback;

/**
 * 确认框点了确认
 */
public interface ConfirmCallback {
    void onConfirm();
}
