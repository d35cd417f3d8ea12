package com.norribex.networklib.Impl;

import com.norribex.cloudstub.CloudServer;

import org.junit.After;
import org.junit.Before;

/** Starts the cloud stand-in on a free port and points the app's server address at it. */
public abstract class CloudTestBase {

    protected CloudServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, and getAddress reports the one it took.
        server = new CloudServer(0);
        // Set before every test so that clients created during the test reach this server.
        System.setProperty("meterbox.server", server.getAddress());
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
