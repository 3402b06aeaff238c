// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoNetTypeCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface ZegoNetTypeCallback {
    public default void onNetTypeChange(int a0) {}
}
