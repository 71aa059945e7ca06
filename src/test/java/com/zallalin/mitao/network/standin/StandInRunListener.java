package com.zallalin.mitao.network.standin;

import com.zallalin.mitao.network.net.ServerUrls;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Test helper (not app code), surefire's listener: starts the backend stand-in before the first
 * test of the JVM, so that every client that copies the server's address once (the network
 * layer's RetrofitClient) copies the stand-in's, whichever test comes first; and empties it before
 * each test, so a test sees only the answers it writes (a path with none gets the error envelope).
 * The start command's own backend (-Dbackend.data, or a server that -Dapp.server.url names) is left
 * as it is.
 */
public class StandInRunListener extends RunListener {
    private StandInServer server;

    @Override
    public void testRunStarted(Description description) {
        if (System.getProperty("backend.data") == null
                && !StandInServer.answers(System.getProperty(ServerUrls.LOCAL_SERVER_PROPERTY))) {
            server = StandInServer.start();
        }
    }

    @Override
    public void testStarted(Description description) {
        if (server != null) {
            server.empty();
        }
    }
}
