package com.garrora.xes.app.web.server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Picks the port a kind of local server listens on: each type has its own run of ports above the
 * default one, and the first of them that is free on this device is taken.
 */
public class ServerPortConfig {
    private static final int PORTS_PER_TYPE = 10;
    private final int type;

    public ServerPortConfig(int type) {
        this.type = type;
    }

    /**
     * The first free port of this type's run, or the default port when none is free.
     */
    public int getAvailablePort() {
        int first = ServerPort.DEFAULT.getPort() + Math.max(0, type) * PORTS_PER_TYPE;
        for (int port = first; port < first + PORTS_PER_TYPE; port++) {
            if (isFree(port)) {
                return port;
            }
        }
        return ServerPort.DEFAULT.getPort();
    }

    private static boolean isFree(int port) {
        try (ServerSocket socket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
            socket.setReuseAddress(true);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
