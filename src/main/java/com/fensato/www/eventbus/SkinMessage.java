package com.fensato.www.eventbus;

/**
 *
 * @desc 切换皮肤
 */

public class SkinMessage {
}
