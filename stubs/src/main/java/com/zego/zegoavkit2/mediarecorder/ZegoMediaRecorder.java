// Stand-in for the outside SDK class com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.mediarecorder;

public class ZegoMediaRecorder {
    public void startRecord(com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordChannelIndex a0, com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordType a1, String a2, boolean a3, int a4) {}
    public void stopRecord(com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordChannelIndex a0) {}
}
