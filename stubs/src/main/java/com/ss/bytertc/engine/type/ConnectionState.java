// Stand-in for the outside SDK class com.ss.bytertc.engine.type.ConnectionState (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public enum ConnectionState {
    CONNECTION_STATE_CONNECTED(0), CONNECTION_STATE_CONNECTING(1), CONNECTION_STATE_DISCONNECTED(2), CONNECTION_STATE_FAILED(3), CONNECTION_STATE_LOST(4), CONNECTION_STATE_RECONNECTED(5), CONNECTION_STATE_RECONNECTING(6);
    public final int value;
    ConnectionState(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
}
