package com.brasanix.config.bean;

/**
 * Home skin settings that AppPrefs keeps as JSON under SHOP_HOME_SKIN_CONFIG. No caller reads a
 * field of it yet, so it carries none.
 */
public class SkinConfigData {
}
