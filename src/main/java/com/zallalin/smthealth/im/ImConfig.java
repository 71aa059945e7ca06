/*
 * Exposes ImAppIdHolder's app id under a second constant name.
 */
package com.zallalin.smthealth.im;

public class ImConfig {
    public static final int appId = ImAppIdHolder.imAppId;
}
