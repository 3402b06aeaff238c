package com.bribetix.myvideoimprove.bean;

/**
 * 编码器的配置类
 */

public class CodecBaseEncoderConfigureBean extends CodecConfigureBean {
    /**
     * Unset fields stay 0, and nothing here checks their range.
     */
    public int bitrate;
    public int fps;
    public int gop;
}
