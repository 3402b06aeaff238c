/*
 * Receives the outcome of an asynchronous answer request: data or error text.
 */
package com.garrora.vod_play.interact.newquestion.paperkit.core;

public interface DataCallback {

    void onSuccess(String data);

    void onError(String data);
}
