// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoAudioFrameParam (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoAudioFrameParam {
    public im.zego.zegoexpress.constants.ZegoAudioChannel channel = im.zego.zegoexpress.constants.ZegoAudioChannel.MONO;
    public im.zego.zegoexpress.constants.ZegoAudioSampleRate sampleRate = im.zego.zegoexpress.constants.ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_16K;
}
