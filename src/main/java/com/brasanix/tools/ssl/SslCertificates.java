/*
 * Builds an SSLSocketFactory that checks server certificates against a key store holding only the
 * certificates the caller passes in. create reads each stream as one X.509 certificate into a new
 * in-memory key store. It then turns that store into trust managers and a TLS context, and hands
 * the context's socket factory to the constructor. Every socket method forwards to that factory,
 * and the host argument is used only to name key-store entries.
 */
package com.brasanix.tools.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * A socket factory whose connections trust only the given certificates (the app's own server
 * certificates, read from its assets); host names the server they were issued to.
 */
public class SslCertificates extends SSLSocketFactory {
    /**
     * The TLS context's factory, set once in the constructor; every override below forwards to it
     * unchanged, so cipher suites and sockets are exactly the context's.
     */
    private final SSLSocketFactory delegate;

    SslCertificates(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds the factory from X.509 certificate streams; the streams are read but not closed.
     * Returns null when no stream is given.
     */
    public static SslCertificates create(String host, InputStream... certificates) throws Exception {
        // With no streams the result is null rather than a factory with an empty store, so callers
        // must check it.
        if (certificates == null || certificates.length == 0) {
            return null;
        }
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Initialises an empty store; setCertificateEntry throws on a store that was never loaded.
        keyStore.load(null, null);
        for (int i = 0; i < certificates.length; i++) {
            Certificate certificate = certificateFactory.generateCertificate(certificates[i]);
            // The index keeps aliases distinct: host "h" with two streams gives "h-0" and "h-1",
            // where a repeated alias would replace the earlier entry.
            keyStore.setCertificateEntry(host + "-" + i, certificate);
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Without key managers no client certificate is offered; the null random means the default
        // source is used.
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        return new SslCertificates(sslContext.getSocketFactory());
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
