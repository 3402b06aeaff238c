/*
 * Checked exception for camera errors, built from a message or a cause.
 */
package com.evrirex.smart.lib.take.camera.core;

public class CameraException extends Exception {

    public CameraException(String message) {
        super(message);
    }

    public CameraException(Throwable cause) {
        super(cause);
    }

}
