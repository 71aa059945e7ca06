package com.zallalin.mitao.network.standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Test helper (not app code), surefire's listener: starts the backend stand-in before the first
 * test of the JVM, so that every client that copies the server's address once (the network
 * layer's RetrofitClient) copies the stand-in's, whichever test comes first; and empties it before
 * each test, so a test sees only the answers it writes (a path with none gets the error envelope).
 */
public class StandInRunListener extends RunListener {
    private StandInServer server;

    @Override
    public void testRunStarted(Description description) {
        server = StandInServer.start();
    }

    @Override
    public void testStarted(Description description) {
        server.reset();
    }
}
