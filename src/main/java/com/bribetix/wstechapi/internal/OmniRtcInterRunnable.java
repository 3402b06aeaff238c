/*
 * The callback run by the executor; its base run returns null unless overridden.
 */
package com.bribetix.wstechapi.internal;

class OmniRtcInterRunnable<T> {
    public T run(String methodName) {
        return null;
    }
}
