/*
 * Re-exposes the network module's three ServerUrls values, svrUrl, h5Url and mtmallUrl, under
 * local constant names.
 */
package com.fensato.www.utils.config;

public class ApiEndpoints {
    public static final String primaryUrl = com.zallalin.mitao.network.net.ServerUrls.svrUrl;
    public static final String secondaryUrl = com.zallalin.mitao.network.net.ServerUrls.h5Url;
    public static final String tertiaryUrl = com.zallalin.mitao.network.net.ServerUrls.mtmallUrl;
}
