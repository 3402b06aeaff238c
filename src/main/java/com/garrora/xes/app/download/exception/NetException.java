/*
 * A ConnectException whose message is always a fixed no-local-network text.
 */
package com.garrora.xes.app.download.exception;

import java.net.ConnectException;

public class NetException extends ConnectException {

    @Override
    public java.lang.String getMessage() {
        return "本地无网络";
    }

}
