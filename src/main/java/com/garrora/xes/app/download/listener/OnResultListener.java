/*
 * One callback that reports success or failure, with any error as a Throwable.
 */
package com.garrora.xes.app.download.listener;

public interface OnResultListener {
    void onResult(boolean success, Throwable error);
}
