/*
 * Stand-in for the tablet data-service client's connection parameters (see ServerProxy). Called
 * members only.
 */
package com.garrora.znxx.client.base;

public final class Params {
    private final String serviceName;
    private final boolean autoBind;

    private Params(String serviceName, boolean autoBind) {
        this.serviceName = serviceName;
        this.autoBind = autoBind;
    }

    public static Params create(String serviceName, boolean autoBind) {
        return new Params(serviceName, autoBind);
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isAutoBind() {
        return autoBind;
    }
}
