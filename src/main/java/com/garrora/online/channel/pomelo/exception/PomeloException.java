/*
 * Checked exception for Pomelo channel failures; its four constructors only pass message and cause
 * on to Exception and add no state.
 */
package com.garrora.online.channel.pomelo.exception;

public class PomeloException extends Exception {
    public PomeloException() {
        super();
    }

    public PomeloException(String detailMessage) {
        super(detailMessage);
    }

    public PomeloException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public PomeloException(Throwable throwable) {
        super(throwable);
    }
}
