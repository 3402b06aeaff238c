/*
 * Single-method listener that reports a string key with a string value back to whoever registered
 * it.
 */
package com.garrora.app.seaside.callback;

public interface Callback {
    void callback(String key, String value);
}
