// Stand-in for Zego AVKit2's audio processing callback: returns the processed frame.
package com.zego.zegoavkit2.callback;

import com.zego.zegoavkit2.entity.ZegoAudioFrame;

public interface IZegoAudioProcCallback {
    ZegoAudioFrame onAudioProc(ZegoAudioFrame inFrame);
}
