package com.midatec.omni.listener;

public enum RTCConnectionStateType {
    RTCConnectionStateTypeConnected, RTCConnectionStateTypeConnecting, RTCConnectionStateTypeDisconnected, RTCConnectionStateTypeFailed, RTCConnectionStateTypeReconnecting;
}
