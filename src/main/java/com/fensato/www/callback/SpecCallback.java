/*
 * No-argument callback that does not pass along the chosen spec itself.
 */
package com.fensato.www.callback;

/**
 * 规格选择完成
 */
public interface SpecCallback {
    void complete();
}
