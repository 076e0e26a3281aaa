// Part of the stand-in for the app's server (used by the tests and the start command):
// JUnit RunListener that starts the stand-in once per JVM.
package com.stub.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class ServerStarter extends RunListener {
    private static boolean started;

    @Override
    public void testRunStarted(Description description) throws Exception {
        startOnce();
    }

    /** Starts the server from the system properties server.data and server.keystore, once per JVM. */
    public static synchronized void startOnce() throws Exception {
        if (started) return;
        String data = System.getProperty("server.data");
        if (data == null) throw new IllegalStateException("system property server.data is not set");
        StubServer.start(data, System.getProperty("server.keystore"));
        started = true;
    }
}
