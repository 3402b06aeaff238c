package com.bribetix.myvideoimprove.bean;

/**
 * 编解码器配置的基类：编码器的配置（CodecBaseEncoderConfigureBean）由它派生。
 */

public class CodecConfigureBean {
}
