/*
 * Unchecked exception carrying a message, a cause or both; getBitmapFromUri throws it when
 * reading, decoding, scaling or rotating fails.
 */
package com.evrirex.jiuzhang.modules.camera.utils;

public class TppPsException extends RuntimeException {

    public TppPsException(String msg) {
        super(msg);
    }

    public TppPsException(Throwable e) {
        super(e);
    }

    public TppPsException(String msg, Throwable e) {
        super(msg, e);
    }
}
