/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): SDK switches. Called members only.
 */
package com.garrora.user.fusion.config;

public class TalAccSdkConfig {
    private boolean debug;
    private boolean log;

    public TalAccSdkConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public TalAccSdkConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLog() {
        return log;
    }
}
