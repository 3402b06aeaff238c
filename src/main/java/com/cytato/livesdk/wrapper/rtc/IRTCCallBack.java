/*
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
package com.cytato.livesdk.wrapper.rtc;

public interface IRTCCallBack {

    default void initSuccess() {

    }

    default void uninitSuccess() {

    }
}
