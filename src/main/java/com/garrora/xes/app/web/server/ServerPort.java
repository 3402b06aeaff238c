package com.garrora.xes.app.web.server;

/**
 * Ports of the local web server.
 */
public enum ServerPort {
    /** The port CoreService listens on when it is given none. */
    DEFAULT(8080);

    private final int port;

    ServerPort(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }
}
