package com.garrora.util;

/** The auth SDK's log sink, given by the host app to TALUnifiedLoginAuthManager.getInstance. */
public interface SDKLog {
    void info(Object message);

    void error(Object message);

    void warn(Object message);

    void debug(Object message);
}
