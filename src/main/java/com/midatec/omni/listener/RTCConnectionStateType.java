package com.midatec.omni.listener;

/** State of the connection to a room, as the engines report it. */
public enum RTCConnectionStateType {
    RTCConnectionStateTypeConnected, RTCConnectionStateTypeConnecting, RTCConnectionStateTypeDisconnected, RTCConnectionStateTypeFailed, RTCConnectionStateTypeReconnecting;
}
