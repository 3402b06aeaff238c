package com.garrora.xol.base.business.global;

import java.util.List;

/**
 * The gate's answer: the connector to enter and its backup hosts.
 */
public class PomeloConnectorHostBean {

    private String host;
    private String port;
    private List<BackUpHost> backUpHost;

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public List<BackUpHost> getBackUpHost() {
        return backUpHost;
    }

    public static class BackUpHost {
        private String host;
        private String port;

        public String getHost() {
            return host;
        }

        public String getPort() {
            return port;
        }
    }
}
