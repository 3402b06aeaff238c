package com.elbevio.business.net;

import retrofit2.Retrofit;

/**
 * Tests' access to a net manager's start-up: a manager builds its client for the host stored at
 * the time it is made; after a test stored its own server, init() builds it again for that one.
 */
public final class NetManagerHosts {
    private NetManagerHosts() {
    }

    /** Builds the manager's client again for the host stored now and returns it. */
    public static Retrofit rebuild(NetManager manager) {
        manager.init();
        return manager.retrofit;
    }
}
