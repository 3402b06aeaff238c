// Stand-in for the outside SDK class com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordType (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.mediarecorder;

public enum ZegoMediaRecordType {
    AUDIO;
}
