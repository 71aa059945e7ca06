package com.brasanix.tools.ssl;

/** SslCertificates under the name the common module's client imports. */
public class SslUtils extends SslCertificates {
    private SslUtils() {
        super(null);
    }
}
